/*
 * Robolectric tests of the account screens, driven through the AppRun helpers against the backend.
 * They cover choosing or skipping preferences at first login, editing preferences, logging out
 * from two screens and changing the password. Each test logs a user in, opens screens, taps and
 * waits for requests. It then checks the toast, the next started activity, whether the screen is
 * finishing, and what AppData holds.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.ChangePwdActivity;
import com.jc.xyyd.ui.activities.CustomerListActivity;
import com.jc.xyyd.ui.activities.HobbySelActivity;
import com.jc.xyyd.ui.activities.HobbySetActivity;
import com.jc.xyyd.ui.activities.LoginSmsCodePhoneActivity;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.SettingsActivity;
import com.jc.xyyd.ui.activities.WelcomeActivity;
import com.jc.xyyd.ui.widgets.HeaderBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** J06, J24: business preferences; J14: logout; J16: change password. */
public class AccountTest extends AppRun {

    @Test
    public void firstLoginPreferencesAreSavedOrSkipped() throws Exception {
        UserBean user = loggedIn("13900000001", null);
        // loggedIn marks the first login as done, so the store is cleared and only the user is
        // saved again to return the app to the preference step.
        AppData.instance().clear();
        AppData.instance().saveUser(user);
        HobbySelActivity sel = open(HobbySelActivity.class, extras());
        click(sel.findViewById(R.id.btn_next));
        assertEquals("请至少选择一个偏好", toast());
        click(sel.findViewById(R.id.hobby_car));
        click(sel.findViewById(R.id.hobby_insurance));
        assertEquals(View.VISIBLE, sel.findViewById(R.id.iv_check_car).getVisibility());
        // The flag stays unset until next succeeds with at least one choice.
        assertFalse(AppData.instance().isFirstLoginDone());
        click(sel.findViewById(R.id.btn_next));
        // idle waits until no OkHttp call is running or queued, so the save has been answered
        // before the next screen is checked.
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(sel).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sel.isFinishing());
        assertTrue(AppData.instance().isFirstLoginDone());

        // The same reset is repeated with skip instead, which reaches MainActivity and sets the
        // flag with nothing chosen.
        AppData.instance().clear();
        AppData.instance().saveUser(user);
        HobbySelActivity skipped = open(HobbySelActivity.class, extras());
        click(skipped.findViewById(R.id.btn_jump));
        assertEquals(MainActivity.class.getName(), shadowOf(skipped).getNextStartedActivity().getComponent().getClassName());
        assertTrue(AppData.instance().isFirstLoginDone());
    }

    @Test
    public void preferencesAreEdited() throws Exception {
        loggedIn("13900000000", "123456");
        CustomerListActivity vipZone = open(CustomerListActivity.class, extras().putExtra("customer_type", 3));
        click(vipZone.findViewById(R.id.btn_right));
        // nextScreen fails unless the screen the list starts is HobbySetActivity.
        HobbySetActivity set = open(HobbySetActivity.class, nextScreen(vipZone, HobbySetActivity.class));
        // The header's right item asks for confirmation first, and confirming with nothing ticked
        // gives the same refusal as at first login.
        click(((HeaderBar) set.findViewById(R.id.header_bar)).getRightView());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        assertEquals("请至少选择一个偏好", toast());
        click(set.findViewById(R.id.iv_check_house));
        click(((HeaderBar) set.findViewById(R.id.header_bar)).getRightView());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    @Test
    public void logoutReturnsToSmsLogin() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        // The v_self tab shows the page with btn_exit, and idle lets its requests finish before
        // the tap.
        click(main.findViewById(R.id.v_self));
        idle();
        click(main.findViewById(R.id.btn_exit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        assertNull(AppData.instance().getUser());
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The restart intent is run by hand to follow Welcome's route: with no stored user it
        // finishes and opens the SMS login.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class, restart).setup().get();
        waitFor("the route", welcome::isFinishing);
        assertEquals(LoginSmsCodePhoneActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());

        loggedIn("13900000000", "123456");
        SettingsActivity settings = open(SettingsActivity.class, extras());
        click(settings.findViewById(R.id.button_logout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        assertNull(AppData.instance().getUser());
        assertEquals(WelcomeActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void changedPasswordLogsIn() throws Exception {
        loggedIn("13900000001", "123456");
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.v_self));
        idle();
        // row only sees children the RecyclerView has already laid out, so it runs after idle.
        click(row(main.findViewById(R.id.recycler), "修改密码"));
        ChangePwdActivity change = open(ChangePwdActivity.class, shadowOf(main).getNextStartedActivity());
        ((EditText) change.findViewById(R.id.ed_new_pwd1)).setText("abcde");
        // Five characters fall short of the length the toast states, so commit is refused.
        click(change.findViewById(R.id.button_commit));
        assertEquals("请输入6-21位新密码", toast());

        ((EditText) change.findViewById(R.id.ed_new_pwd1)).setText("abcdef");
        ((EditText) change.findViewById(R.id.ed_new_pwd2)).setText("abcdef");
        // Both fields now hold the same six characters, the shortest length allowed.
        click(change.findViewById(R.id.button_commit));
        idle();
        assertEquals("密码修改成功", toast());
        assertTrue(change.isFinishing());
        // passwordLogin opens a fresh login screen on each call and returns its toast.
        assertEquals("账号或密码错误", passwordLogin("13900000001", "123456"));
        assertEquals("登录成功", passwordLogin("13900000001", "abcdef"));
    }

    /**
     * Compares each laid-out child's mine_func_name text and fails the test instead of returning
     * null when no row matches.
     */
    private static View row(RecyclerView list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.mine_func_name);
            if (name != null && label.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + label);
    }
}
