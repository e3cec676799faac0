/*
 * Opens the personal-centre tab of the main screen and checks the balance, authentication status
 * and phone it shows. It then taps each entry in turn and checks the screen class or url extra of
 * the intent started. nextScreen is read after every tap, so each assertion sees only the intent
 * that tap produced. The test ends with the push-off entry, its confirm dialog and the two toasts
 * that follow.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;

import com.jc.xyyd.base.YiBaseWebActivity;
import com.jc.xyyd.ui.activities.BalanceActivity;
import com.jc.xyyd.ui.activities.ChangePwdActivity;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.ProfileActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J14: the personal centre (tab 2 of the main screen), its account state and its entries. */
public class PersonCentreTest extends AppRun {

    @Test
    public void personCentreShowsTheAccountAndOpensItsEntries() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.v_self));
        assertEquals("650.0", text(main, R.id.tv_amount));
        assertEquals("认证通过", text(main, R.id.tv_auth_status));
        assertEquals("13900000000", text(main, R.id.tv_phone));

        click(main.findViewById(R.id.btn_pay));
        assertEquals(BalanceActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        click(main.findViewById(R.id.view_go_usercenter));
        assertEquals(ProfileActivity.class.getName(), nextScreen(main).getComponent().getClassName());

        ViewGroup menu = main.findViewById(R.id.recycler);
        clickRow(menu, "服务协议");
        // The web entries are told apart by their url extra alone.
        assertEquals("http://203.0.113.10:10030/pages/webpage/protocol_platform.jsp", nextScreen(main).getStringExtra("url"));
        clickRow(menu, "隐私政策");
        assertEquals("http://203.0.113.10:10030/pages/webpage/privacy_platform.jsp", nextScreen(main).getStringExtra("url"));
        clickRow(menu, "修改密码");
        assertEquals(ChangePwdActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        clickRow(menu, "邀请好友");
        Intent invite = nextScreen(main);
        assertEquals(YiBaseWebActivity.class.getName(), invite.getComponent().getClassName());
        // The invite link carries userId 10001, the account logged in above; ProfileTest and
        // PushRuleTest use 10002 for 13900000001.
        assertEquals("http://203.0.113.1:10030/pages/webpage/share/index.html?userId=10001", invite.getStringExtra("url"));
        clickRow(menu, "联系我们");
        assertEquals("http://203.0.113.10:10030/pages/webpage/xyyd/mobileContactUs.html", nextScreen(main).getStringExtra("url"));

        clickRow(menu, "认证中心");
        // An account that is already verified gets a toast instead of a new screen.
        assertEquals("当前用户已认证通过", toast());

        clickRow(menu, "关闭推送");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ui_confirm));
        // Confirming the dialog shows the first toast at once.
        assertEquals("正在清除个人信息", toast());
        // The second toast appears only after three more seconds of scheduler time.
        later(Duration.ofSeconds(3));
        assertEquals("清除完毕", toast());
    }
}
