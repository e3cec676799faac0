/*
 * Opens in-app web pages from settings and from the recharge screen. For each it checks the title
 * and the URL loaded, and that back first walks the WebView history and then finishes the
 * activity. It also checks the JavaScript bridges registered as myAndroid: a phone call that waits
 * on the call permission, and a WeChat share that fails to a toast. Robolectric's ShadowWebView
 * records loads and history, so history entries are pushed by hand.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.jc.xyyd.base.YiBaseWebActivity;
import com.jc.xyyd.ui.activities.BalanceActivity;
import com.jc.xyyd.ui.activities.CustomWebViewActivity;
import com.jc.xyyd.ui.activities.SettingsActivity;
import com.jc.xyyd.ui.activities.ShareActivity;
import com.jc.xyyd.ui.widgets.HeaderBar;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** J25 in-app web pages and J33 the share page: what they load, their history and their bridges. */
public class WebPagesTest extends AppRun {

    private static final String PAGE = "http://static.example/agreement/service.html";

    @Test
    public void webPageLoadsItsUrlAndBacksThroughItsHistory() {
        YiBaseWebActivity web = agreementPage();
        assertEquals("用户协议", ((HeaderBar) web.findViewById(R.id.header_bar)).getTitle().toString());
        WebView view = web.findViewById(R.id.webView);
        ShadowWebView page = shadowOf(view);
        assertEquals(PAGE, page.getLastLoadedUrl());

        // With two entries pushed, the first back returns to PAGE instead of closing. The second
        // back finds no earlier page and finishes the activity.
        page.pushEntryToHistory(PAGE);
        page.pushEntryToHistory("http://static.example/agreement/private.html");
        web.onBackPressed();
        assertEquals(PAGE, view.getOriginalUrl());
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void pageDialsThroughTheBridgeOnceCallsAreAllowed() {
        YiBaseWebActivity web = agreementPage();
        // The bridge is the object the page registered under myAndroid, called here directly as
        // page script would call it.
        YiBaseWebActivity.MyInterface bridge = (YiBaseWebActivity.MyInterface)
                shadowOf((WebView) web.findViewById(R.id.webView)).getJavascriptInterface("myAndroid");

        bridge.callPhoneAction("4001234567");
        // The permission request follows after a short delay. Denying it shows the refusal toast
        // and starts no call.
        later(Duration.ofMillis(200));
        answerPermissions(web, false);
        assertEquals("权限已被拒绝，请到设置修改", toast());

        bridge.callPhoneAction("4001234567");
        later(Duration.ofMillis(200));
        // Granting on the second try lets the dial intent start. It is polled for because it may
        // start only after the answer is handled.
        answerPermissions(web, true);
        waitFor("the call", () -> shadowOf(web).peekNextStartedActivity() != null);
        Intent call = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals(Uri.parse("tel:4001234567"), call.getData());
    }

    @Test
    public void rechargeAgreementShowsItsPageAndBacksThroughItsHistory() throws Exception {
        loggedIn("13900000000", "123456");
        BalanceActivity balance = open(BalanceActivity.class, extras());
        click(balance.findViewById(R.id.tv_recharge_agreement));
        // The recharge agreement's screen is read from the activities recorded for the
        // application, as in agreementPage.
        CustomWebViewActivity web = open(CustomWebViewActivity.class, started());
        assertEquals("充值协议", ((HeaderBar) web.findViewById(R.id.header_bar)).getTitle().toString());
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        assertEquals("http://mobile.app.example/pages/webpage/rechargeProtocol.jsp", page.getLastLoadedUrl());

        // As with the user agreement, two entries are needed for the first back to stay on the
        // page.
        page.pushEntryToHistory("http://mobile.app.example/pages/webpage/rechargeProtocol.jsp");
        page.pushEntryToHistory("http://mobile.app.example/pages/webpage/refund.jsp");
        web.onBackPressed();
        assertFalse(web.isFinishing());
        web.onBackPressed();
        assertTrue(web.isFinishing());
    }

    @Test
    public void sharingWithoutWeChatToastsTheFailure() throws Exception {
        loggedIn("13900000000", "123456");
        // The share URL carries the userId, and the page must load it unchanged.
        String url = "http://203.0.113.1:10030/pages/webpage/share/index.html?userId=10001";
        ShareActivity share = open(ShareActivity.class, extras().putExtra("title", "邀请好友").putExtra("url", url));
        assertEquals("邀请好友", ((HeaderBar) share.findViewById(R.id.header_bar)).getTitle().toString());
        WebView view = share.findViewById(R.id.webView);
        assertEquals(url, shadowOf(view).getLastLoadedUrl());

        ((ShareActivity.MyJavaScriptInterface) shadowOf(view).getJavascriptInterface("myAndroid")).share();
        later(Duration.ofMillis(200));
        // No WeChat app is installed under Robolectric, so the share ends in the failure toast.
        assertEquals("分享失败：微信未安装", toast());
    }

    /** The user agreement, opened from the settings. */
    private static YiBaseWebActivity agreementPage() {
        consented();
        SettingsActivity settings = open(SettingsActivity.class, extras());
        click(settings.findViewById(R.id.settingbar_user_agreement));
        return open(YiBaseWebActivity.class, started());
    }

    private static Intent started() {
        // Takes the next activity intent Robolectric recorded for the application, whichever
        // screen started it.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
