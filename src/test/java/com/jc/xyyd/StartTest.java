package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.jc.xyyd.ui.activities.WelcomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J01: the app starts from its launcher and, on a first launch, asks for consent. */
public class StartTest extends AppRun {

    @Test
    public void firstLaunchShowsConsentDialog() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof WelcomeActivity);
        waitFor("the consent dialog", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView content = dialog.findViewById(R.id.dialog_content2);
        assertTrue(content.getText().toString().startsWith("有关个人信息收集"));
        assertEquals("同意", ((TextView) dialog.findViewById(R.id.dialog_login_agree)).getText().toString());
    }
}
