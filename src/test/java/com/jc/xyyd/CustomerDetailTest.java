/*
 * Tests the customer detail screen, opened the way the lists open it: buying under each backend
 * answer, unlocking the phone and dialing, the refused-refund view, and recovery after a failed
 * load. openDetail builds the same extras every time and derives ascriptionId from applyId, so
 * A001 becomes C001. buy presses buy and then confirms. refusal buys as whoever is logged in,
 * checks the failure dialog and returns the class of the screen its button starts.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.event.ReloadOrderDetailEvent;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.BalanceActivity;
import com.jc.xyyd.ui.activities.ChargebackActivity;
import com.jc.xyyd.ui.activities.CustomerDetailActivity;
import com.jc.xyyd.ui.activities.CustomerListActivity;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.PayActivity;
import com.jc.xyyd.ui.activities.UserAuthActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J11: a customer's detail, buying it with each answer of the backend, unlocking and calling. */
public class CustomerDetailTest extends AppRun {

    @Test
    public void buyFromTheListAndGoToMyCustomers() throws Exception {
        loggedIn("13900000000", "123456");
        // MainActivity is kept alive so that it can receive the intent the detail sends after the
        // purchase.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        CustomerListActivity list = open(CustomerListActivity.class, extras().putExtra("customer_type", 7));
        settleList();
        CustomerListTest.clickCustomer(list, "张女士");
        CustomerDetailActivity detail = open(CustomerDetailActivity.class, nextScreen(list, CustomerDetailActivity.class));
        assertEquals("张女士", text(detail, R.id.tv_name));
        assertEquals("价格：30.0", text(detail, R.id.tv_price));
        assertEquals("5.5万", text(detail, R.id.tv_amount));
        // The phone number is fully masked before the purchase.
        assertEquals("***********", text(detail, R.id.tv_phone));

        click(detail.findViewById(R.id.button_buy));
        assertEquals("确定要立即联系Ta吗?", text(ShadowDialog.getLatestDialog(), R.id.tv_message_message));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("购买成功", text(result, R.id.tv_stat));
        assertEquals("购买成功，已扣除30.0元，解锁号码后即可联系客户", text(result, R.id.tv_msg));
        // User 10001's balance drops by the price, from 650.0 to 620.0.
        assertEquals(620.0, balance("10001"), 0);

        click(result.findViewById(R.id.btn_ok));
        // The detail's next start targets MainActivity, and it is delivered as a new intent to the
        // running main screen, which must then select the mine tab.
        main.newIntent(nextScreen(detail, MainActivity.class));
        idle();
        assertTrue(main.get().findViewById(R.id.tv_mine).isSelected());
    }

    @Test
    public void refusedBuysLeadToVerifyRechargeOrATip() throws Exception {
        // Each loggedIn call switches the user, so a single test covers three refusals: not
        // verified, an empty balance, and 650.0 against a price of 888.0.
        loggedIn("13712345678", null);
        assertEquals(UserAuthActivity.class, refusal("A001", "您还未通过实名认证，认证后才能联系客户", "去认证"));
        loggedIn("13900000001", "123456");
        assertEquals(PayActivity.class, refusal("A001", "余额不足，当前余额0.0元，请先充值", "去充值"));
        loggedIn("13900000000", "123456");
        assertEquals(BalanceActivity.class, refusal("A009", "余额不足，当前余额650.0元，需要888.0元，请充值", "去充值"));

        CustomerDetailActivity detail = openDetail("A001", 0, "");
        // Once A001 has been bought through call 1015, buying it again is refused as already
        // bought.
        call("1015", "{\"applyId\":\"A001\",\"repOrder\":0,\"userId\":\"10001\",\"type\":7}");
        buy(detail);
        assertEquals("您已购买过该客户，请在我的客户中查看", text(ShadowDialog.getLatestDialog(), R.id.tv_msg));
    }

    @Test
    public void boughtCustomerIsUnlockedThenCalled() throws Exception {
        loggedIn("13900000000", "123456");
        call("1015", "{\"applyId\":\"A001\",\"repOrder\":0,\"userId\":\"10001\",\"type\":7}");
        CustomerDetailActivity detail = openDetail("A001", 0, "");
        // Once bought, the phone shows its first three digits until it is unlocked.
        assertEquals("138********", text(detail, R.id.tv_phone));
        click(detail.findViewById(R.id.button_return));
        assertEquals("请先解锁手机号码", toast());

        // The first tap on the call button unlocks the number; afterwards the same button reads
        // 点击拨打 and dials.
        click(detail.findViewById(R.id.iv_call));
        assertEquals("确定要解锁电话号码?", text(ShadowDialog.getLatestDialog(), R.id.tv_message_message));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
        assertEquals("解锁成功，现在可以拨打客户电话", text(ShadowDialog.getLatestDialog(), R.id.tv_msg));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        idle();
        assertEquals("13800000001", text(detail, R.id.tv_phone));
        assertEquals("点击拨打", text(detail, R.id.iv_call));

        click(detail.findViewById(R.id.iv_call));
        // The call permission is granted before the dial confirm, and the call goes out as
        // ACTION_CALL with a tel: uri.
        answerPermissions(detail, true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        assertEquals("tel:13800000001", dial.getDataString());

        // Now that the number is unlocked, the return button opens the refund screen with the
        // customer's ids and type 7.
        click(detail.findViewById(R.id.button_return));
        Intent refund = nextScreen(detail, ChargebackActivity.class);
        assertEquals("A001", refund.getStringExtra("applyId"));
        assertEquals("C001", refund.getStringExtra("ascriptionId"));
        assertEquals(7, refund.getIntExtra("customerType", 0));
    }

    @Test
    public void refusedRefundShowsItsReason() throws Exception {
        loggedIn("13900000000", "123456");
        // With lockStatus 1 and a refund reason, the screen shows the reason, hides the bottom
        // buttons and shows the number in full.
        CustomerDetailActivity detail = openDetail("A010", 1, "通话录音显示客户仍有贷款意向，接受月息1%，不符合退单条件");
        assertEquals("退单拒绝原因：通话录音显示客户仍有贷款意向，接受月息1%，不符合退单条件", text(detail, R.id.tv_refund_reason));
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_button_layout).getVisibility());
        assertEquals("13800000010", text(detail, R.id.tv_phone));
    }

    @Test
    public void detailShowsAgainWhenAReloadSucceedsAfterAFailure() throws Exception {
        UserBean user = loggedIn("13900000000", "123456");
        user.setUserId("99999"); // unknown to the backend: 1014 fails
        AppData.instance().saveUser(user);
        CustomerDetailActivity detail = openDetail("A001", 0, "");
        assertEquals(View.GONE, detail.findViewById(R.id.customer_detail_view).getVisibility());
        View empty = detail.findViewById(R.id.empty_view);
        assertEquals("用户不存在，请重新登录", ((TextView) empty.findViewById(R.id.tv1)).getText().toString());

        // With the real id restored, posting ReloadOrderDetailEvent reloads the screen, and a
        // successful load must swap the empty view for the detail.
        user.setUserId("10001");
        AppData.instance().saveUser(user);
        EventBus.getDefault().post(new ReloadOrderDetailEvent());
        idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.customer_detail_view).getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("张女士", text(detail, R.id.tv_name));
    }

    /** Opens the detail as the lists open it (customer type 7, recommended; A001 is C001 and so on). */
    private static CustomerDetailActivity openDetail(String applyId, int lockStatus, String refundReason) {
        // substring(1) drops the leading A, so A010 becomes C010.
        return open(CustomerDetailActivity.class, extras().putExtra("applyId", applyId).putExtra("ascriptionId", "C" + applyId.substring(1))
                .putExtra("lockStatus", lockStatus).putExtra("customerType", 7).putExtra("refundReason", refundReason));
    }

    private static void buy(CustomerDetailActivity detail) {
        click(detail.findViewById(R.id.button_buy));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        idle();
    }

    /** Buys as the current user, checks the refusal and follows its button; gives the screen it opens. */
    private static Class<?> refusal(String applyId, String message, String button) throws Exception {
        CustomerDetailActivity detail = openDetail(applyId, 0, "");
        buy(detail);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("购买失败", text(dialog, R.id.tv_stat));
        assertEquals(message, text(dialog, R.id.tv_msg));
        assertEquals(button, text(dialog, R.id.btn_go));
        click(dialog.findViewById(R.id.btn_go));
        // The target of the refusal button is returned as a class, so callers can compare it with
        // the screen they expect.
        return Class.forName(nextScreen(detail).getComponent().getClassName());
    }
}
