/*
 * Walks through the login screens with Robolectric, opening each started intent by hand and
 * delivering activity results through shadowOf. Code login starts the verify screen for a result.
 * Once the verify or password screen finishes with RESULT_OK, the phone screen starts
 * HobbySelActivity and finishes. The tests check the rules on phone number, agreement box,
 * password and repeated password, the toasts for a wrong code or password, the unavailable one-key
 * login, and a password reset proved by logging in with the new password. Each test calls
 * consented before opening a screen.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.EditText;

import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.FindPasswordActivity;
import com.jc.xyyd.ui.activities.HobbySelActivity;
import com.jc.xyyd.ui.activities.LoginAccountActivity;
import com.jc.xyyd.ui.activities.LoginSmsCodePhoneActivity;
import com.jc.xyyd.ui.activities.LoginSmsCodeVerifyActivity;

import org.junit.Test;

/** J02-J05: SMS-code, password and one-key login, and the reset of a forgotten password. */
public class LoginTest extends AppRun {

    @Test
    public void smsCodeLoginEntersTheApp() throws Exception {
        consented();
        LoginSmsCodePhoneActivity phoneScreen = open(LoginSmsCodePhoneActivity.class, extras());
        ((EditText) phoneScreen.findViewById(R.id.login_phone)).setText("13712345678");
        // The agreement box must be ticked before a code is asked for; smsCode reads the code
        // issued for that number.
        click(phoneScreen.findViewById(R.id.login_checkbox));
        click(phoneScreen.findViewById(R.id.btn_getcode));

        Intent toVerify = shadowOf(phoneScreen).getNextStartedActivityForResult().intent;
        assertEquals("13712345678", toVerify.getStringExtra("phone"));
        LoginSmsCodeVerifyActivity verify = open(LoginSmsCodeVerifyActivity.class, toVerify);
        ((EditText) verify.findViewById(R.id.et_input)).setText(smsCode("13712345678"));
        // Typing the code alone triggers the login; waitFor keeps checking until the verify screen
        // finishes.
        waitFor("the login", verify::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("13712345678", AppData.instance().getUser().getPhone());

        // The verify screen's result is delivered by hand, after which the phone screen starts
        // HobbySelActivity and finishes itself.
        shadowOf(phoneScreen).receiveResult(toVerify, Activity.RESULT_OK, null);
        Intent next = shadowOf(phoneScreen).getNextStartedActivity();
        assertEquals(HobbySelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(phoneScreen.isFinishing());
    }

    /**
     * A ten-digit number is refused even with the box ticked. The second tap unticks the box, so
     * the correct number is then refused for the agreement, and no screen starts either way.
     */
    @Test
    public void phoneIsCheckedBeforeAnyCodeIsSent() {
        consented();
        LoginSmsCodePhoneActivity phoneScreen = open(LoginSmsCodePhoneActivity.class, extras());
        ((EditText) phoneScreen.findViewById(R.id.login_phone)).setText("1371234567");
        click(phoneScreen.findViewById(R.id.login_checkbox));
        click(phoneScreen.findViewById(R.id.btn_getcode));
        assertEquals("请输入正确的手机号", toast());
        click(phoneScreen.findViewById(R.id.login_checkbox));
        ((EditText) phoneScreen.findViewById(R.id.login_phone)).setText("13712345678");
        click(phoneScreen.findViewById(R.id.btn_getcode));
        assertEquals("请阅读并同意用户服务协议和用户隐私政策", toast());
        assertNull(shadowOf(phoneScreen).getNextStartedActivity());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        consented();
        LoginSmsCodeVerifyActivity verify = open(LoginSmsCodeVerifyActivity.class, extras().putExtra("phone", "13712345678"));
        String code = smsCode("13712345678");
        ((EditText) verify.findViewById(R.id.et_input)).setText(code.equals("0000") ? "1111" : "0000");
        idle();
        assertEquals("验证码错误", toast());
        assertFalse(verify.isFinishing());
        assertNull(AppData.instance().getUser());
    }

    @Test
    public void passwordLoginFromTheCodeLoginScreen() throws Exception {
        consented();
        LoginSmsCodePhoneActivity phoneScreen = open(LoginSmsCodePhoneActivity.class, extras());
        click(phoneScreen.findViewById(R.id.btn_password_login));
        Intent toAccount = shadowOf(phoneScreen).getNextStartedActivityForResult().intent;
        LoginAccountActivity account = open(LoginAccountActivity.class, toAccount);
        // With a calling activity set, a successful login ends with RESULT_OK and finish, as
        // checked below.
        shadowOf(account).setCallingActivity(phoneScreen.getComponentName());
        ((EditText) account.findViewById(R.id.login_phone)).setText("13900000000");
        click(account.findViewById(R.id.login_checkbox));
        click(account.findViewById(R.id.login));
        // An empty password is refused before any request is made.
        assertEquals("请输入密码", toast());
        ((EditText) account.findViewById(R.id.login_password)).setText("654321");
        click(account.findViewById(R.id.login));
        idle();
        // The backend rejects 654321 for this account, and the screen stays open for another try.
        assertEquals("账号或密码错误", toast());
        assertFalse(account.isFinishing());

        ((EditText) account.findViewById(R.id.login_password)).setText("123456");
        click(account.findViewById(R.id.login));
        idle();
        assertEquals("登录成功", toast());
        assertEquals("10001", AppData.instance().getUser().getUserId());
        assertEquals(Activity.RESULT_OK, shadowOf(account).getResultCode());
        assertTrue(account.isFinishing());
        shadowOf(phoneScreen).receiveResult(toAccount, Activity.RESULT_OK, null);
        assertEquals(HobbySelActivity.class.getName(), shadowOf(phoneScreen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Opened plainly, the code-login link starts LoginSmsCodePhoneActivity and finishes. Opened
     * for a result by the phone screen, it only finishes and starts nothing.
     */
    @Test
    public void passwordScreenLinks() {
        consented();
        LoginAccountActivity account = open(LoginAccountActivity.class, extras());
        click(account.findViewById(R.id.btn_forget_pwd));
        assertEquals(FindPasswordActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        click(account.findViewById(R.id.btn_code_login));
        assertEquals(LoginSmsCodePhoneActivity.class.getName(), shadowOf(account).getNextStartedActivity().getComponent().getClassName());
        assertTrue(account.isFinishing());

        LoginAccountActivity forResult = open(LoginAccountActivity.class, extras());
        shadowOf(forResult).setCallingActivity(new ComponentName(forResult, LoginSmsCodePhoneActivity.class));
        click(forResult.findViewById(R.id.btn_code_login));
        assertNull(shadowOf(forResult).getNextStartedActivity());
        assertTrue(forResult.isFinishing());
    }

    /**
     * One-key login shows the same toast on both screens; it neither blocks SMS login nor closes
     * the password screen.
     */
    @Test
    public void oneKeyLoginIsUnavailableAndSmsLoginStaysUsable() {
        consented();
        LoginSmsCodePhoneActivity phoneScreen = open(LoginSmsCodePhoneActivity.class, extras());
        click(phoneScreen.findViewById(R.id.btn_onekey_login));
        assertEquals("一键登录在此设备上不可用，请使用短信验证码登录", toast());
        ((EditText) phoneScreen.findViewById(R.id.login_phone)).setText("13712345678");
        click(phoneScreen.findViewById(R.id.login_checkbox));
        click(phoneScreen.findViewById(R.id.btn_getcode));
        assertEquals(LoginSmsCodeVerifyActivity.class.getName(),
                shadowOf(phoneScreen).getNextStartedActivityForResult().intent.getComponent().getClassName());

        LoginAccountActivity account = open(LoginAccountActivity.class, extras());
        click(account.findViewById(R.id.btn_onekey_login));
        assertEquals("一键登录在此设备上不可用，请使用短信验证码登录", toast());
        assertFalse(account.isFinishing());
    }

    /**
     * Asking for a code disables the code button, and mismatched passwords are refused on confirm.
     * After the reset, a password login with the new password succeeds.
     */
    @Test
    public void forgottenPasswordIsReset() throws Exception {
        consented();
        LoginAccountActivity account = open(LoginAccountActivity.class, extras());
        click(account.findViewById(R.id.btn_forget_pwd));
        FindPasswordActivity find = open(FindPasswordActivity.class, shadowOf(account).getNextStartedActivity());
        ((EditText) find.findViewById(R.id.et_phone)).setText("13900000001");
        click(find.findViewById(R.id.btn_getcode));
        idle();
        // idle lets the send request answer before the button state is checked.
        assertFalse(find.findViewById(R.id.btn_getcode).isEnabled());
        ((EditText) find.findViewById(R.id.et_code)).setText(smsCode("13900000001"));
        ((EditText) find.findViewById(R.id.et_new_pwd1)).setText("654321");
        ((EditText) find.findViewById(R.id.et_new_pwd2)).setText("654322");
        click(find.findViewById(R.id.btn_confirm));
        assertEquals("请确保两次密码一致", toast());

        ((EditText) find.findViewById(R.id.et_new_pwd2)).setText("654321");
        click(find.findViewById(R.id.btn_confirm));
        idle();
        assertEquals("密码重置成功，请重新登录", toast());
        assertTrue(find.isFinishing());
        // passwordLogin returns the toast, so "登录成功" shows that the new password took effect.
        assertEquals("登录成功", passwordLogin("13900000001", "654321"));
    }
}
