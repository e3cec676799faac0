/*
 * Tests the qualification screen. Rows are toggled by their text, then the header's right button
 * and the confirm dialog submit the choice. The toast and whether the screen finishes show the
 * outcome, and submit holds the click order that both tests share.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.jc.xyyd.ui.activities.UpdateCertificationActivity;
import com.jc.xyyd.ui.widgets.HeaderBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J31: the qualifications chosen on their screen are sent (70003). */
public class CertificationTest extends AppRun {

    @Test
    public void chosenQualificationsAreSaved() throws Exception {
        loggedIn("13900000000", "123456");
        UpdateCertificationActivity screen = open(UpdateCertificationActivity.class, extras());
        clickRow(screen.findViewById(R.id.id_recycler), "企业精英");
        clickRow(screen.findViewById(R.id.id_recycler), "基础补贴");
        submit(screen);
        assertEquals("资质更新成功", toast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void nothingChosenIsRefusedAndTheScreenStays() throws Exception {
        loggedIn("13900000000", "123456");
        UpdateCertificationActivity screen = open(UpdateCertificationActivity.class, extras());
        // Clicking the same row a second time toggles it back off, so nothing is chosen when the
        // screen is submitted.
        clickRow(screen.findViewById(R.id.id_recycler), "企业精英");
        clickRow(screen.findViewById(R.id.id_recycler), "企业精英");
        submit(screen);
        assertEquals("请至少选择一项资质", toast());
        assertFalse(screen.isFinishing());
    }

    private static void submit(UpdateCertificationActivity screen) {
        click(((HeaderBar) screen.findViewById(R.id.header_bar)).getRightView());
        // The confirm button is looked up on the dialog that the header click has just opened, so
        // this step must follow that click.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        // Work queued by the confirm click is run here, before the caller reads the toast.
        idle();
    }
}
