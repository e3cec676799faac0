/*
 * Opens the settings screen for a logged-in account and taps its four agreement entries. Each must
 * start YiBaseWebActivity with the expected title and url extras. The password entry must open
 * ChangePwdActivity.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jc.xyyd.base.YiBaseWebActivity;
import com.jc.xyyd.ui.activities.ChangePwdActivity;
import com.jc.xyyd.ui.activities.SettingsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J27: the settings entries (logout is tested with the personal centre's). */
public class SettingsTest extends AppRun {

    @Test
    public void entriesOpenTheAgreementsAndThePasswordChange() throws Exception {
        loggedIn("13900000000", "123456");
        SettingsActivity settings = open(SettingsActivity.class, extras());
        // Each row holds the entry's view id, the expected title extra and the expected url extra.
        Object[][] links = {
                {R.id.settingbar_user_agreement, "用户协议", "http://static.example/agreement/service.html"},
                {R.id.settingbar_privacy_agreement, "隐私协议", "http://static.example/agreement/private.html"},
                {R.id.settingbar_user_recharge_protocol, "经理公约", "http://static.example/agreement/pact.html"},
                {R.id.settingbar_about_us, "关于我们", "http://static.example/agreement/about.html"}};
        for (Object[] link : links) {
            click(settings.findViewById((Integer) link[0]));
            // Each read removes the intent from the queue, so every pass of the loop sees only the
            // one its own click started.
            Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(YiBaseWebActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(link[1], page.getStringExtra("title"));
            assertEquals(link[2], page.getStringExtra("url"));
        }
        click(settings.findViewById(R.id.settingbar_change_pwd));
        assertEquals(ChangePwdActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
    }
}
