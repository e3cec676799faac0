/*
 * Checks both recharge screens against the stub backend without any payment completing. One is the
 * balance screen with its plans, pay-method radios and agreement box; the other is the pay screen
 * used by the 13900000001 account. Requests are counted from the stub server's log file. Before
 * each test the log's length is recorded, and requests counts only the matching POST lines written
 * after that mark. Every test ends by reading the account's balance from the backend and finding
 * it unchanged.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.jc.xyyd.net.NetworkConfiguration;
import com.jc.xyyd.ui.activities.BalanceActivity;
import com.jc.xyyd.ui.activities.CustomWebViewActivity;
import com.jc.xyyd.ui.activities.PayActivity;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.StubServer;
import okhttp3.Request;

/** J18 and J19: recharging; every payment here stays unpaid and the balance unchanged. */
public class RechargeTest extends AppRun {
    /**
     * Number of server-log lines that existed before the current test started.
     */
    private int logStart;

    @Before
    public void markServerLog() throws Exception {
        // Runs before each test, so a test counts only its own requests even though the log file
        // is shared.
        logStart = serverLog().size();
    }

    @Test
    public void balanceRechargeByAlipayIsLeftUnpaid() throws Exception {
        loggedIn("13900000000", "123456");
        BalanceActivity screen = open(BalanceActivity.class, extras());
        assertEquals("650.0", text(screen, R.id.tv_balance));
        assertEquals(4, plans(screen).getAdapter().getItemCount());
        assertEquals("100", text(screen, R.id.tv_money_unpay));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rbt_pay_wechat).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rbt_pay_alipay).getVisibility());
        // With the default pay methods only the WeChat and Alipay radios show, and both H5 radios
        // stay hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.rbt_pay_alipay_third).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rbt_pay_ipay_now).getVisibility());
        click(screen.findViewById(R.id.tv_recharge_agreement));
        Intent agreement = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("http://mobile.app.example/pages/webpage/rechargeProtocol.jsp", agreement.getStringExtra("url"));

        click(plan(screen, 1));
        // Choosing plan 1 changes the unpaid amount from 100 to 300.
        assertEquals("300", text(screen, R.id.tv_money_unpay));
        click(screen.findViewById(R.id.rbt_pay_alipay));
        click(screen.findViewById(R.id.btn_pay));
        assertEquals("请阅读并同意充值协议", toast());
        // Without the agreement tick the pay button stops at a toast, and no sign request is
        // logged.
        assertEquals(0, requests("/app/aliPaySign.do"));

        click(screen.findViewById(R.id.recharge_agreement_checkbox));
        click(screen.findViewById(R.id.btn_pay));
        // The Alipay answer arrives asynchronously, so the test polls for the failure toast
        // instead of draining the queue once.
        waitFor("the Alipay answer", () -> "支付失败".equals(toast()));
        assertEquals(1, requests("/app/aliPaySign.do"));
        assertEquals("650.0", text(screen, R.id.tv_balance));
        assertEquals(650.0, balance("10001"), 0);
    }

    @Test
    public void wechatPayFindsNoWechat() throws Exception {
        loggedIn("13900000000", "123456");
        BalanceActivity screen = open(BalanceActivity.class, extras());
        click(screen.findViewById(R.id.recharge_agreement_checkbox));
        click(screen.findViewById(R.id.btn_pay));
        assertEquals("请选择支付方式", toast());

        click(screen.findViewById(R.id.rbt_pay_wechat));
        click(screen.findViewById(R.id.btn_pay));
        idle();
        assertEquals(1, requests("/ssqd-mobile/pay/weixinPay"));
        // Still only the earlier 请选择支付方式 toast, so the WeChat attempt shows no message, and the
        // next line shows it starts nothing.
        assertEquals(1, ShadowToast.shownToastCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(650.0, balance("10001"), 0);
    }

    @Test
    public void h5PaysHandTheirUnpaidOrderToTheBrowser() throws Exception {
        loggedIn("13900000000", "123456");
        JsonArray methods = StubServer.data().getAsJsonArray("payMethods");
        // Disables the first method, sets the second to method 1 and adds a third with method 2,
        // which swaps the native radios for the two H5 ones.
        methods.get(0).getAsJsonObject().addProperty("status", 0);
        methods.get(1).getAsJsonObject().addProperty("method", 1);
        methods.add(JsonParser.parseString("{\"payName\":\"支付宝\",\"status\":1,\"method\":2}"));
        BalanceActivity screen = open(BalanceActivity.class, extras());
        assertEquals(View.GONE, screen.findViewById(R.id.rbt_pay_wechat).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.rbt_pay_alipay).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rbt_pay_alipay_third).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.rbt_pay_ipay_now).getVisibility());
        click(screen.findViewById(R.id.recharge_agreement_checkbox));

        for (int radio : new int[] {R.id.rbt_pay_alipay_third, R.id.rbt_pay_ipay_now}) {
            click(screen.findViewById(radio));
            click(screen.findViewById(R.id.btn_pay));
            idle();
            Intent browser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            // The browser URL is fetched through the app's client, and the page must describe an
            // unpaid order of 100.
            assertTrue(page(browser.getDataString()).contains("金额 100 元，状态：待支付"));
        }
        // Each H5 radio sends exactly one request to its own endpoint.
        assertEquals(1, requests("/unionPay/iNowPay_h5"));
        assertEquals(1, requests("/unionPay/huifuPay_h5"));
        assertEquals(650.0, balance("10001"), 0);
    }

    @Test
    public void shortRechargeByAlipayIsLeftUnpaid() throws Exception {
        loggedIn("13900000001", "123456");
        PayActivity screen = open(PayActivity.class, extras());
        assertEquals(4, plans(screen).getAdapter().getItemCount());
        assertEquals("100", text(screen, R.id.tv_money_unpay));
        click(screen.findViewById(R.id.button_pay));
        assertEquals("请选择支付方式", toast());

        click(plan(screen, 2));
        // Plan 2 sets the amount to 1000.
        assertEquals("1000", text(screen, R.id.tv_money_unpay));
        click(screen.findViewById(R.id.rbt_pay_alipay));
        click(screen.findViewById(R.id.button_pay));
        waitFor("the Alipay answer", () -> "支付失败".equals(toast()));
        assertEquals(1, requests("/ssqd-mobile/pay/aliPay"));

        click(screen.findViewById(R.id.rbt_pay_wechat));
        click(screen.findViewById(R.id.button_pay));
        idle();
        assertEquals(1, requests("/ssqd-mobile/pay/weixinPay"));
        // Two toasts: 请选择支付方式 and the Alipay failure; the WeChat attempt adds none.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0.0, balance("10002"), 0);
    }

    private static RecyclerView plans(Activity screen) {
        return screen.findViewById(R.id.recycler_pay_type);
    }

    private static View plan(Activity screen, int position) {
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // only plans already on screen can be picked this way.
        return plans(screen).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_pay_meal);
    }

    /** How many requests for this path the backend has logged in this test. */
    private long requests(String path) throws Exception {
        List<String> log = serverLog();
        // A space is appended so a path at the end of a line still ends in a space. The spaces on
        // both sides keep a path from matching a longer path that begins with it.
        return log.subList(logStart, log.size()).stream().filter(line -> (line + " ").contains(" POST " + path + " ")).count();
    }

    private static List<String> serverLog() throws Exception {
        // The log path comes from the xyyd.server.log system property, with target/stub-server.log
        // as the default. A missing file counts as an empty log.
        Path log = Paths.get(System.getProperty("xyyd.server.log", "target/stub-server.log"));
        return Files.exists(log) ? Files.readAllLines(log) : List.of();
    }

    private static String page(String url) throws Exception {
        // Uses the app's configured OkHttp client and returns the page body as text.
        try (okhttp3.Response response = NetworkConfiguration.INSTANCE.getOkHttpClient()
                .newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().string();
        }
    }
}
