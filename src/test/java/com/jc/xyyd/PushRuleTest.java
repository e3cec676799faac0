/*
 * Tests the automatic push-rule screen against the stub backend. The first test switches the rule
 * on, picks cities through the city picker, ticks age, income and item conditions, saves, and
 * reads everything back on a newly opened screen. The second test seeds a rule with request 80002,
 * then checks that switching it off locks the conditions and that reset clears them. The third
 * walks the refusals a save can meet. The private helpers wrap the confirm step, the refusal
 * dialog and the lookups of switches, city text and the condition chips.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.citypicker.CitySelectActivity;
import com.jc.xyyd.ui.activities.BalanceActivity;
import com.jc.xyyd.ui.activities.CustomerListActivity;
import com.jc.xyyd.ui.activities.PatrickActivity;
import com.jc.xyyd.ui.activities.PayActivity;
import com.jc.xyyd.ui.activities.SetPushingRuleActivity;
import com.jc.xyyd.ui.activities.UserAuthActivity;
import com.jc.xyyd.ui.adapter.PdConditionAdapter;
import com.jc.xyyd.ui.widgets.SettingBar;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** J23: the automatic push rule, loaded (80001) and saved (80002) on its screen. */
public class PushRuleTest extends AppRun {

    @Test
    public void savedRuleReadsBackTheSame() throws Exception {
        loggedIn("13900000000", "123456");
        CustomerListActivity pushZone = open(CustomerListActivity.class, extras().putExtra("customer_type", 2));
        click(pushZone.findViewById(R.id.btn_right));
        // The rule screen is opened with the very intent the push-zone list started, so it gets
        // whatever extras the list put in.
        Intent toRule = shadowOf(pushZone).getNextStartedActivity();
        Activity rule = open(SetPushingRuleActivity.class, toRule);
        assertFalse(box(rule, R.id.switch_auto_receive_order).isChecked());

        press(rule.findViewById(R.id.switch_auto_receive_order));
        assertEquals("开始自动推单", toast());
        click(rule.findViewById(R.id.tv_sel_city));
        Intent toPicker = shadowOf(rule).getNextStartedActivityForResult().intent;
        // The picker is started for a result and asked for multiple choice.
        assertTrue(toPicker.getBooleanExtra("isMultiple", false));
        CitySelectActivity picker = open(CitySelectActivity.class, toPicker);
        // Each place is tapped province, city, district; 北京市 is tapped twice, once at each of the
        // first two levels.
        for (String name : new String[] {"山东省", "青岛市", "市南区", "北京市", "北京市", "东城区"}) {
            clickRow(picker.findViewById(R.id.recycler), name);
        }
        click(picker.findViewById(R.id.btn_next_step));
        assertTrue(picker.isFinishing());
        // The result is handed back by hand with no data intent, so the city text that follows
        // cannot come from the result's extras.
        shadowOf(rule).receiveResult(toPicker, Activity.RESULT_OK, null);
        // Only the city level of each pick is shown, joined by commas in the order picked.
        assertEquals("青岛市,北京市", city(rule));

        click(rule.findViewById(R.id.cb_age_B));
        click(rule.findViewById(R.id.cb_age_D));
        // The income "all" box ticks the income options; the read-back below checks A and B.
        click(rule.findViewById(R.id.cb_income_all));
        clickRow(rule.findViewById(R.id.recycler), "有房");
        clickRow(rule.findViewById(R.id.recycler), "有公积金");
        save(rule);
        assertEquals("保存成功，已开启自动推单", toast());

        Activity again = open(PatrickActivity.class, extras());
        // A newly opened PatrickActivity loads the saved rule, so these checks show the save
        // reached the backend and came back.
        assertTrue(box(again, R.id.switch_auto_receive_order).isChecked());
        assertEquals("青岛市,北京市", city(again));
        assertEquals(Arrays.asList(false, true, false, true), Arrays.asList(box(again, R.id.cb_age_A).isChecked(),
                box(again, R.id.cb_age_B).isChecked(), box(again, R.id.cb_age_C).isChecked(), box(again, R.id.cb_age_D).isChecked()));
        assertTrue(box(again, R.id.cb_income_A).isChecked() && box(again, R.id.cb_income_B).isChecked());
        // getSelected gives 2 and 5 for the 有房 and 有公积金 taps made before saving.
        assertEquals(Arrays.asList(2, 5), chips(again).getSelected());
    }

    @Test
    public void switchOffLocksTheRuleAndResetClearsIt() throws Exception {
        loggedIn("13900000000", "123456");
        // Seeds a switched-on rule directly through the backend; age [1] is why cb_age_A starts
        // ticked.
        call("80002", "{\"userId\":\"10001\",\"buttonSwitch\":1,\"citys\":{\"青岛市\":\"370200\"},\"age\":[1],\"income\":[2],\"items\":[3]}");
        Activity rule = open(SetPushingRuleActivity.class, extras());
        assertTrue(box(rule, R.id.cb_age_A).isChecked());

        press(rule.findViewById(R.id.switch_auto_receive_order));
        assertEquals("关闭自动推单", toast());
        // Once the switch is off, the age and income boxes are disabled.
        assertFalse(box(rule, R.id.cb_age_B).isEnabled() || box(rule, R.id.cb_income_all).isEnabled());
        clickRow(rule.findViewById(R.id.recycler), "有房");
        // The chip tap is ignored too, so the selection stays at the seeded item 3.
        assertEquals(Arrays.asList(3), chips(rule).getSelected());
        click(rule.findViewById(R.id.tv_sel_city));
        // A null result intent shows that the city row starts no picker while the switch is off.
        assertNull(shadowOf(rule).getNextStartedActivityForResult());

        click(rule.findViewById(R.id.btn_reset));
        assertEquals("", city(rule));
        assertFalse(box(rule, R.id.cb_age_A).isChecked() || box(rule, R.id.cb_income_B).isChecked());
        assertTrue(chips(rule).getSelected().isEmpty());
        save(rule);
        assertEquals("保存成功，自动推单已关闭", toast());
        // The stored rule is checked as a substring of the raw JSON, so it relies on that field
        // order and formatting in the response.
        assertTrue(call("80001", "{\"userId\":\"10001\"}").contains("\"status\":0,\"citys\":{},\"ageRange\":\"\""));
    }

    @Test
    public void refusedSavesLeadWhereTheirCodesSay() throws Exception {
        loggedIn("13712345678", null);
        // The first refusal comes before any switch is pressed and leads to the authentication
        // screen.
        assertEquals(UserAuthActivity.class.getName(), refusal(open(SetPushingRuleActivity.class, extras()), "去认证"));

        loggedIn("13900000001", "123456");
        // Seeds a switched-off rule that already has a city for the second account, so pressing
        // the switch turns the rule on with a city in place.
        call("80002", "{\"userId\":\"10002\",\"buttonSwitch\":0,\"citys\":{\"北京市\":\"110000\"}}");
        Activity rule = open(SetPushingRuleActivity.class, extras());
        press(rule.findViewById(R.id.switch_auto_receive_order));
        // The same 去充值 button opens PayActivity here and BalanceActivity in the last case, so the
        // caller compares the class actually started.
        assertEquals(PayActivity.class.getName(), refusal(rule, "去充值"));

        loggedIn("13900000000", "123456");
        rule = open(SetPushingRuleActivity.class, extras());
        press(rule.findViewById(R.id.switch_auto_receive_order));
        save(rule);
        Dialog tip = ShadowDialog.getLatestDialog();
        // With no city chosen, the save stops at a tip dialog instead of the 保存失败 dialog.
        assertEquals("请选择推送城市", ((TextView) tip.findViewById(R.id.tv_msg)).getText().toString());

        call("80002", "{\"userId\":\"10001\",\"buttonSwitch\":0,\"citys\":{\"青岛市\":\"370200\"}}");
        // Raises the stub's pushMinBalance to 1000, above the 650.0 balance other tests show for
        // 13900000000.
        StubServer.data().getAsJsonObject("rules").addProperty("pushMinBalance", 1000);
        rule = open(SetPushingRuleActivity.class, extras());
        press(rule.findViewById(R.id.switch_auto_receive_order));
        assertEquals(BalanceActivity.class.getName(), refusal(rule, "去充值"));
    }

    /** Saves, expects the "保存失败" dialog with the given button, taps it and gives the screen it opens. */
    private static String refusal(Activity rule, String button) {
        save(rule);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("保存失败", ((TextView) dialog.findViewById(R.id.tv_stat)).getText().toString());
        TextView go = dialog.findViewById(R.id.btn_go);
        assertEquals(button, go.getText().toString());
        click(go);
        // Class name of the activity the button started, for the caller to compare.
        return shadowOf(rule).getNextStartedActivity().getComponent().getClassName();
    }

    private static void save(Activity rule) {
        // Every save goes through the confirm dialog. idle then lets the response and its toast or
        // dialog arrive before the caller looks.
        click(rule.findViewById(R.id.btn_confirm));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
    }

    private static CompoundButton box(Activity screen, int id) {
        return screen.findViewById(id);
    }

    private static String city(Activity screen) {
        return ((SettingBar) screen.findViewById(R.id.tv_sel_city)).getRightText().toString();
    }

    private static PdConditionAdapter chips(Activity screen) {
        // Reads selection state straight from the adapter rather than from the row views.
        return (PdConditionAdapter) ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter();
    }
}
