package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.HobbySelActivity;
import com.jc.xyyd.ui.activities.LoginSmsCodePhoneActivity;
import com.jc.xyyd.ui.activities.LoginSmsCodeVerifyActivity;

import org.junit.Test;

/** J02: SMS-code login, from the phone screen through the code screen into the app. */
public class LoginTest extends AppRun {

    @Test
    public void smsCodeLoginEntersTheApp() throws Exception {
        consented();
        LoginSmsCodePhoneActivity phoneScreen = open(LoginSmsCodePhoneActivity.class, extras());
        ((EditText) phoneScreen.findViewById(R.id.login_phone)).setText("13712345678");
        click(phoneScreen.findViewById(R.id.login_checkbox));
        click(phoneScreen.findViewById(R.id.btn_getcode));

        Intent toVerify = shadowOf(phoneScreen).getNextStartedActivityForResult().intent;
        assertEquals("13712345678", toVerify.getStringExtra("phone"));
        LoginSmsCodeVerifyActivity verify = open(LoginSmsCodeVerifyActivity.class, toVerify);
        ((EditText) verify.findViewById(R.id.et_input)).setText(smsCode("13712345678"));
        waitFor("the login", verify::isFinishing);
        assertEquals("登录成功", toast());
        assertEquals("13712345678", AppData.instance().getUser().getPhone());

        shadowOf(phoneScreen).receiveResult(toVerify, Activity.RESULT_OK, null);
        Intent next = shadowOf(phoneScreen).getNextStartedActivity();
        assertEquals(HobbySelActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(phoneScreen.isFinishing());
    }

    @Test
    public void phoneIsCheckedBeforeAnyCodeIsSent() {
        consented();
        LoginSmsCodePhoneActivity phoneScreen = open(LoginSmsCodePhoneActivity.class, extras());
        ((EditText) phoneScreen.findViewById(R.id.login_phone)).setText("1371234567");
        click(phoneScreen.findViewById(R.id.login_checkbox));
        click(phoneScreen.findViewById(R.id.btn_getcode));
        assertEquals("请输入正确的手机号", toast());
        assertNull(shadowOf(phoneScreen).getNextStartedActivity());
    }
}
