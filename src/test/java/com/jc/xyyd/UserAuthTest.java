/*
 * Walks the three-step real-name verification against the backend's review rules. The first test
 * fills and uploads everything through the screens and submits. It then reads the backend record
 * (1069) to see approval and the stored fields. The other two tests store a step-2 draft in
 * AppData. In one, the image URLs name files never uploaded, so review refuses it. In the other,
 * the ID number fails its check digit, so the face check is refused and nothing is submitted.
 * Camera, storage and phone-state permissions are granted before each test so no prompt interrupts
 * the photo picks.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.citypicker.CityHelper;
import com.jc.xyyd.citypicker.CitySelectActivity;
import com.jc.xyyd.net.request.mine.AuthResp;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.UserAuthActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** J17: real-name verification in three steps, with the face check, and its review by the backend. */
public class UserAuthTest extends AppRun {

    @Before
    public void grantPermissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void newUserIsVerifiedFromThePersonCentre() throws Exception {
        loggedIn("13712340000", null);
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.v_self));
        assertEquals("未认证", text(main, R.id.tv_auth_status));
        clickRow(main.findViewById(R.id.recycler), "认证中心");
        Intent toAuth = nextScreen(main);
        assertEquals(UserAuthActivity.class.getName(), toAuth.getComponent().getClassName());
        UserAuthActivity auth = open(UserAuthActivity.class, toAuth);

        type(auth, R.id.edName, "张三");
        // Only 17 characters, so the app refuses to move on with 身份证号码有误 before any photo is asked
        // for.
        type(auth, R.id.edIDCard, "37020219900101123");
        click(auth.findViewById(R.id.btnNext));
        assertEquals("身份证号码有误", toast());
        // The full 18-character number ends in check digit 7, which Backend.validIdNumber also
        // accepts. That is needed for the approval asserted further down.
        type(auth, R.id.edIDCard, "370202199001011237");
        // Each ID photo view opens a picker, pick supplies the file, and the 300 ms wait lets its
        // handling finish. Review only accepts photos that are files uploaded to the server.
        for (int photo : new int[]{R.id.ivSfzzm, R.id.ivSfzfm, R.id.ivSfzsc}) {
            click(auth.findViewById(photo));
            pick("id.png");
            later(Duration.ofMillis(300));
        }
        click(auth.findViewById(R.id.btnNext));
        assertTrue(auth.findViewById(R.id.relCitySel).isShown());

        click(auth.findViewById(R.id.relCitySel));
        Intent toCity = shadowOf(auth).getNextStartedActivityForResult().intent;
        assertEquals(CitySelectActivity.class.getName(), toCity.getComponent().getClassName());
        // The verification screen opens the city picker for a result with extra type 1.
        assertEquals(1, toCity.getIntExtra("type", 0));
        // The test makes the pick by saving the choice through CityHelper and then delivering
        // RESULT_OK. The screen reads 青岛市 back from it.
        CityHelper.newInstance().saveCityInfo("山东省", "青岛市", null);
        shadowOf(auth).receiveResult(toCity, Activity.RESULT_OK, null);
        assertEquals("青岛市", text(auth, R.id.tvCitySel));
        type(auth, R.id.edOrgName, "青岛某某融资服务有限公司");
        type(auth, R.id.edOrgType, "信贷经理");
        click(auth.findViewById(R.id.ivBadgeCard));
        pick("badge.png");
        later(Duration.ofMillis(300));
        click(auth.findViewById(R.id.btnFinish));
        // Submitting first asks for confirmation in a dialog. Its confirm runs the face check and
        // then the submission, which the third test shows by a refused face check submitting
        // nothing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();

        assertEquals("认证资料已提交，请等待审核", toast());
        // Right after submitting, the verification screen shows 认证中. The backend holds isCheck 1
        // until a read of the state reviews it.
        assertEquals("认证中", text(auth, R.id.tv_auth_status));
        // The local draft is gone once the submission is accepted.
        assertNull(AppData.instance().getAuth());
        // The person centre shows 认证通过 because its own read of the state made the backend review
        // the submission and answer 2.
        assertEquals("认证通过", text(main, R.id.tv_auth_status));
        JsonObject record = authRecord(AppData.instance().getUser());
        assertEquals("张三", record.get("userName").getAsString());
        // cityCode 370200 comes from the city picked above. 1069 returns the stored submission
        // fields, with the name also given as userName.
        assertEquals("370200", record.get("cityCode").getAsString());
        click(auth.findViewById(R.id.tv_auth_result));
        assertTrue(auth.isFinishing());

        // Reopened after approval, the form shows the stored name and no longer lets it be edited.
        UserAuthActivity again = open(UserAuthActivity.class, extras());
        assertEquals("张三", text(again, R.id.edName));
        assertFalse(again.findViewById(R.id.edName).isEnabled());
    }

    @Test
    public void draftWhosePhotosTheServerLacksIsRefused() throws Exception {
        // The draft's image URLs name files that this run never uploaded. Review therefore refuses
        // the three ID photos (3, 4, 5) and the badge and card pair (10, 11).
        draft(loggedIn("13712340001", null), "370202199001011237");
        UserAuthActivity auth = open(UserAuthActivity.class, extras());
        assertEquals("青岛市", text(auth, R.id.tvCitySel));
        click(auth.findViewById(R.id.btnFinish));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
        assertEquals("认证资料已提交，请等待审核", toast());

        UserAuthActivity again = open(UserAuthActivity.class, extras());
        // The refusal list comes back through 1069 and the app names each refused item. Name, ID
        // number, city and org fields pass, so they are not listed.
        assertEquals("您的资料并不符合相关规定，请重新上传：身份证正面、身份证反面、手持身份证、工牌、名片",
                text(again, R.id.tv_refuse_reason));
        assertEquals("张三", text(again, R.id.edName));
        // A refused verification leaves the name editable, unlike the approved one in the first
        // test.
        assertTrue(again.findViewById(R.id.edName).isEnabled());
    }

    @Test
    public void faceCheckTheServerRefusesSubmitsNothing() throws Exception {
        UserBean user = loggedIn("13712340002", null);
        // The number ends in 0 where the valid one above ends in 7, so its check digit is wrong.
        draft(user, "370202199001011230");
        UserAuthActivity auth = open(UserAuthActivity.class, extras());
        click(auth.findViewById(R.id.btnFinish));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
        // 70013 refuses the certifyId because it was issued for an invalid ID number. The app then
        // stays on the last step and submits nothing.
        assertEquals("人脸核验未通过：身份证号码有误", toast());
        assertTrue(auth.findViewById(R.id.btnFinish).isShown());
        // isCheck 0 in 1069 means the backend holds no submission at all for this user.
        assertEquals(0, authRecord(user).get("isCheck").getAsInt());
    }

    /** What the backend holds of the user's verification (1069). */
    private static JsonObject authRecord(UserBean user) throws Exception {
        // Builds the 1069 request body by hand. The record is the result object of the reply that
        // call gives back.
        return JsonParser.parseString(call("1069", "{\"userId\":\"" + user.getUserId() + "\"}"))
                .getAsJsonObject().getAsJsonObject("result");
    }

    /** A draft left at step 2 (as the app stores it), whose photos are not files the server holds. */
    private static void draft(UserBean user, String idNumber) {
        AuthResp draft = new AuthResp(1, user.getUserId(), user.getPhone());
        draft.setName("张三");
        draft.setIdNumber(idNumber);
        draft.setSfzzmImg("http://127.0.0.1:10020/stub-uploads/front.png");
        draft.setSfzfmImg("http://127.0.0.1:10020/stub-uploads/back.png");
        draft.setSfzscImg("http://127.0.0.1:10020/stub-uploads/hand.png");
        draft.setCity("青岛市");
        draft.setCityCode("370200");
        draft.setOrgName("青岛某某融资服务有限公司");
        draft.setOrgType("信贷经理");
        draft.setZzzmGpImg("http://127.0.0.1:10020/stub-uploads/badge.png");
        AppData.instance().saveAuth(draft);
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        // Each typed field gets 300 ms so that delayed handling of the text runs before the next
        // step.
        later(Duration.ofMillis(300));
    }
}
