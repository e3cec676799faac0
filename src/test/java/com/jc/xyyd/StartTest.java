/*
 * Checks the launch path through WelcomeActivity. On a first launch a consent dialog appears.
 * Agreeing sets the first-launch flag and opens SMS login, while refusing twice in a row finishes
 * the activity with the flag still false. On a later launch the saved user is refreshed from the
 * backend and routed to MainActivity or HobbySelActivity. A saved user the backend doesn't know
 * leads back to SMS login with the backend's 401 message.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.tools.HPrefs;
import com.jc.xyyd.ui.activities.HobbySelActivity;
import com.jc.xyyd.ui.activities.LoginSmsCodePhoneActivity;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J01: the app starts from its launcher, asks for consent on a first launch, later restores the user. */
public class StartTest extends AppRun {

    @Test
    public void firstLaunchAsksConsentThenOpensSmsLogin() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof WelcomeActivity);
        Dialog dialog = consentDialog();
        TextView content = dialog.findViewById(R.id.dialog_content2);
        assertTrue(content.getText().toString().startsWith("有关个人信息收集"));
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.dialog_login_agree)).getText().toString());

        click(dialog.findViewById(R.id.dialog_login_agree));
        // Agreeing stores the first-launch flag as true; the disagree test checks that it stays
        // false.
        assertTrue(HPrefs.INSTANCE.getFirstLauncher());
        assertEquals(LoginSmsCodePhoneActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeingTwiceClosesTheApp() throws Exception {
        Activity activity = AppStart.launch();
        click(consentDialog().findViewById(R.id.dialog_login_cancel));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Cancelling the consent opens a second confirmation dialog, and agreeing there brings the
        // consent dialog back.
        assertTrue(((TextView) confirm.findViewById(R.id.dialog_content)).getText().toString().startsWith("示例平台"));
        click(confirm.findViewById(R.id.dialog_login_agree));
        assertNotNull(consentDialog().findViewById(R.id.dialog_content2));

        // Cancelling twice in a row, first the consent and then its confirmation, closes the app.
        // The one-second later() gives a delayed finish time to run before the check.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login_cancel));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_login_cancel));
        later(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertFalse(HPrefs.INSTANCE.getFirstLauncher());
    }

    @Test
    public void laterLaunchRestoresTheUserAndRoutes() throws Exception {
        UserBean user = loggedIn("13900000001", "123456");
        // The name is changed only in the locally saved copy, so seeing 李经理 after the relaunch
        // proves the user was restored from the backend.
        user.setName("旧名字");
        user.setCity("青岛市");
        user.setCityCode("370200");
        AppData.instance().saveUser(user);
        assertEquals(MainActivity.class.getName(), launchAndRoute());
        UserBean restored = AppData.instance().getUser();
        assertEquals("李经理", restored.getName());
        assertEquals("370200", restored.getCityCode());

        // Only the user is saved again after clear(), and the same restore now routes to hobby
        // selection. So the route depends on other data that clear() removes, not on the user bean
        // alone.
        AppData.instance().clear();
        AppData.instance().saveUser(user);
        assertEquals(HobbySelActivity.class.getName(), launchAndRoute());
    }

    @Test
    public void failedRestoreGoesToSmsLogin() throws Exception {
        // The test relies on no backend account having userId 99999. Backend.user then answers 401
        // with 用户不存在，请重新登录, which the app shows as a toast.
        consented();
        UserBean gone = new UserBean();
        gone.setUserId("99999");
        AppData.instance().saveUser(gone);
        assertEquals(LoginSmsCodePhoneActivity.class.getName(), launchAndRoute());
        assertEquals("用户不存在，请重新登录", toast());
    }

    private static Dialog consentDialog() {
        // The dialog may appear after launch returns, so the helper polls until Robolectric has
        // recorded a dialog and only then checks that it is showing.
        waitFor("the consent dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Launches the app and gives the screen it goes on to. */
    private static String launchAndRoute() throws Exception {
        Activity welcome = AppStart.launch();
        // Routing ends by finishing the welcome screen, so the helper waits for that and then
        // reads the intent the screen started.
        waitFor("the route", welcome::isFinishing);
        return shadowOf(welcome).getNextStartedActivity().getComponent().getClassName();
    }
}
