/*
 * Drives the daily sign-in screen against the backend's 70009 and 70010 rules. The first test
 * reaches the screen from the home page's iv_activity_zone view. It checks the button text, the
 * toast and the first two day dots after one sign-in. The second test signs in by calling 70009
 * directly, so the screen's tap then meets the backend's once-a-day refusal.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.UserSignActivity;

import org.junit.Test;

/** J21: the daily sign-in, reached from the home page. */
public class SignInTest extends AppRun {

    @Test
    public void signInFromHomeMarksTodayAndClosesTheButton() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.iv_activity_zone));
        UserSignActivity sign = open(UserSignActivity.class, nextScreen(main, UserSignActivity.class));
        TextView button = sign.findViewById(R.id.btn_sign);
        assertEquals("签到", button.getText().toString());
        assertEquals(R.drawable.icon_red_circle, dot(sign, R.id.iv1));

        click(button);
        idle();
        // This matches the message Backend.signIn builds for a streak of 1 and a rules.signReward
        // of 1.0.
        assertEquals("签到成功，已连续签到1天，奖励1.0元", toast());
        assertEquals("今日已签到", button.getText().toString());
        assertFalse(button.isEnabled());
        // Day 1 turns into a filled dot while day 2 keeps the circle. With today signed and a
        // streak of 1, 70010 gives done = (1 - 1) % 5 + 1 = 1, so only day1 is 1.
        assertEquals(R.drawable.icon_red_dot, dot(sign, R.id.iv1));
        assertEquals(R.drawable.icon_red_circle, dot(sign, R.id.iv2));
    }

    @Test
    public void secondSignInTheSameDayIsRefused() throws Exception {
        loggedIn("13900000000", "123456");
        UserSignActivity sign = open(UserSignActivity.class, extras());
        // The sign-in is made on the server behind the open screen, which still shows the button
        // enabled. The next tap therefore reaches the backend's same-day check and gets its 400
        // message. This relies on 10001 being the account loggedIn made for this phone.
        call("70009", "{\"userId\":\"10001\"}");
        TextView button = sign.findViewById(R.id.btn_sign);
        assertTrue(button.isEnabled());
        click(button);
        idle();
        assertEquals("今日已签到，明天再来吧", toast());
    }

    /**
     * Reads which drawable resource the day's ImageView was created from, through Robolectric's
     * shadow of the drawable. In these tests icon_red_circle marks a day not yet done and
     * icon_red_dot a day done.
     */
    private static int dot(UserSignActivity sign, int id) {
        return shadowOf(((ImageView) sign.findViewById(id)).getDrawable()).getCreatedFromResId();
    }
}
