/*
 * Walks a refund application from a bought customer's detail. The rules page is checked, then a
 * reason, a screenshot and a recording are added and the application is confirmed. Afterwards the
 * list shows the customer as refund pending, and tapping that row opens nothing. A second test
 * checks the refusals along the way: a locked phone, a missing reason, missing evidence and the
 * two-recording limit. picker drains the screen's pending start-for-result requests until one with
 * the wanted request code appears, and fileName reads the single file shown in an upload list.
 */
package com.jc.xyyd;

import static com.jc.xyyd.MineCustomerTest.choose;
import static com.jc.xyyd.MineCustomerTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.ui.activities.ChargebackActivity;
import com.jc.xyyd.ui.activities.CustomerDetailActivity;
import com.jc.xyyd.ui.activities.MineCustomerListActivity;
import com.jc.xyyd.ui.bean.OrderDetailBean;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** J12: a refund application with a reason, a screenshot and a recording, from my customers' detail. */
public class ChargebackTest extends AppRun {

    @Test
    public void refundWithEvidenceMovesTheCustomerToRefundPending() throws Exception {
        loggedIn("13900000000", "123456");
        // With customer_type 2, the list holds a single row, whose action reads 查看.
        MineCustomerListActivity list = open(MineCustomerListActivity.class, extras().putExtra("customer_type", 2));
        assertEquals(List.of("沈女士|查看"), rows(list));
        clickRow(list.findViewById(R.id.id_recycler), "查看");
        CustomerDetailActivity detail = open(CustomerDetailActivity.class, nextScreen(list));
        click(detail.findViewById(R.id.button_return));
        ChargebackActivity refund = open(ChargebackActivity.class, nextScreen(detail));

        click(refund.findViewById(R.id.mRightTv));
        Dialog rules = ShadowDialog.getLatestDialog();
        WebView page = rules.findViewById(R.id.bridge_web);
        // The rules dialog must load the refund protocol page from the backend's host and port.
        assertEquals("http://203.0.113.10:10030/pages/webpage/protocol_refund.jsp", shadowOf(page).getLastLoadedUrl());
        click(rules.findViewById(R.id.iv_close));

        // Child 0 is the first reason laid out, which the next assertion pins to 空号或停机.
        View reason = ((RecyclerView) refund.findViewById(R.id.apply_reason_recycler)).getChildAt(0);
        assertEquals("空号或停机", ((TextView) reason.findViewById(R.id.iv_reason_name)).getText().toString());
        click(reason.findViewById(R.id.iv_check));

        click(refund.findViewById(R.id.btn_add_image));
        answerPermissions(refund, true);
        pick("shot.png");
        assertEquals("上传成功", toast());

        click(refund.findViewById(R.id.btn_add_voice)); // storage was allowed with the camera
        Intent chooser = picker(refund, 10401);
        assertEquals("audio/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        Uri chosen = Uri.parse("content://media/external/audio/media/7");
        byte[] recording = {'I', 'D', '3', 4, 0, 0};
        // The content resolver is told which bytes to return for this uri, so the screen can read
        // them when it uploads the chosen recording.
        shadowOf(refund.getContentResolver()).registerInputStreamSupplier(chosen, () -> new ByteArrayInputStream(recording));
        // receiveResult needs the same intent the screen started, which is why picker returns that
        // intent rather than a new one.
        shadowOf(refund).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(chosen));
        idle();
        assertEquals("上传成功", toast());
        assertEquals("shot.png", fileName(refund, R.id.upload_image_recycler));
        // Only the file_ prefix of the recording's shown name is checked; the rest of the name is
        // not pinned.
        assertTrue(fileName(refund, R.id.upload_voice_recycler).startsWith("file_"));

        // The detail's order bean is kept here, so that a different instance after the refund
        // shows the detail was reloaded.
        OrderDetailBean shown = detail.getOrderDetail();
        click(refund.findViewById(R.id.btn_apply));
        assertEquals("确定要发起退单申请?", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_message)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("退单申请已提交，请耐心等待审核", ((TextView) done.findViewById(R.id.tv_msg)).getText().toString());
        click(done.findViewById(R.id.btn_ok));
        idle();
        assertTrue(refund.isFinishing());
        assertNotSame(shown, detail.getOrderDetail());

        choose(list, R.id.view_c_2, "退单中");
        assertEquals(List.of("沈女士|退单中"), rows(list));
        // Pending starts are cleared first, so the null below proves that tapping the 退单中 row
        // started nothing.
        shadowOf(list).clearNextStartedActivities();
        clickRow(list.findViewById(R.id.id_recycler), "退单中");
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void refundNeedsAnUnlockedPhoneAReasonAndEvidence() throws Exception {
        loggedIn("13900000000", "123456");
        // Call 1015 for A001 is made before the list opens, which puts 张女士 into the customer_type
        // 1 list checked below.
        call("1015", "{\"applyId\":\"A001\",\"repOrder\":0,\"userId\":\"10001\",\"type\":1}");
        MineCustomerListActivity list = open(MineCustomerListActivity.class, extras().putExtra("customer_type", 1));
        assertEquals(List.of("张女士|查看"), rows(list));
        clickRow(list.findViewById(R.id.id_recycler), "查看");
        CustomerDetailActivity locked = open(CustomerDetailActivity.class, nextScreen(list));
        click(locked.findViewById(R.id.button_return));
        assertEquals("请先解锁手机号码", toast());
        assertNull(shadowOf(locked).getNextStartedActivity());

        // The refund screen is opened directly with the extras the detail would pass, since the
        // locked detail refuses to open it.
        ChargebackActivity refund = open(ChargebackActivity.class, extras()
                .putExtra("applyId", "A013").putExtra("ascriptionId", "C013").putExtra("customerType", 2));
        click(refund.findViewById(R.id.btn_apply));
        assertEquals("请选择退单原因", toast());
        // Child 1 picks the second reason; any reason would do, as long as one is chosen.
        click(((RecyclerView) refund.findViewById(R.id.apply_reason_recycler)).getChildAt(1).findViewById(R.id.iv_check));
        click(refund.findViewById(R.id.btn_apply));
        // Missing evidence is reported in a dialog, while a missing reason was reported in a
        // toast.
        assertEquals("请至少上传一张截图或一段录音", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_msg)).getText().toString());

        Uri chosen = Uri.parse("content://media/external/audio/media/8");
        shadowOf(refund.getContentResolver()).registerInputStreamSupplier(chosen, () -> new ByteArrayInputStream(new byte[] {1, 2}));
        // The same uri is picked twice to fill both recording slots, and permissions are answered
        // only on the first pass.
        for (int i = 0; i < 2; i++) {
            click(refund.findViewById(R.id.btn_add_voice));
            if (i == 0) {
                answerPermissions(refund, true);
            }
            shadowOf(refund).receiveResult(picker(refund, 10401), Activity.RESULT_OK, new Intent().setData(chosen));
            idle();
        }
        RecyclerView voices = refund.findViewById(R.id.upload_voice_recycler);
        assertEquals(2, voices.getAdapter().getItemCount());
        click(refund.findViewById(R.id.btn_add_voice));
        assertEquals("最多上传两条录音", toast());
        later(Duration.ofMillis(100));
        click(voices.getChildAt(0).findViewById(R.id.iv_file_delete));
        assertEquals(1, voices.getAdapter().getItemCount());
        // Deleting one recording frees a slot, so this click must start the picker with code 10401
        // again instead of showing the limit toast.
        click(refund.findViewById(R.id.btn_add_voice));
        picker(refund, 10401);
    }

    /** The request the screen starts for a result with this code (the system's content picker). */
    static Intent picker(Activity screen, int requestCode) {
        // A one-element array lets the lambda store the intent, since Java locals captured by a
        // lambda must be effectively final.
        Intent[] found = new Intent[1];
        waitFor("a request " + requestCode, () -> {
            // Each getNextStartedActivityForResult call removes one entry, so the loop drains
            // every pending request and keeps the last one with the wanted code; the others are
            // dropped.
            for (ShadowActivity.IntentForResult i = shadowOf(screen).getNextStartedActivityForResult(); i != null;
                    i = shadowOf(screen).getNextStartedActivityForResult()) {
                if (i.requestCode == requestCode) {
                    found[0] = i.intent;
                }
            }
            // Returning false keeps the wait going until a matching request shows up.
            return found[0] != null;
        });
        return found[0];
    }

    private static String fileName(Activity screen, int list) {
        RecyclerView files = screen.findViewById(list);
        // Exactly one file must be listed, so the name read from child 0 belongs to that file.
        assertEquals(1, files.getAdapter().getItemCount());
        return ((TextView) files.getChildAt(0).findViewById(R.id.tv_file_name)).getText().toString();
    }
}
