/*
 * Checks the notices screen behind the home page's right title-bar button. One test checks that
 * the first of four rows carries the expected title, content and send time. The other empties the
 * stub backend's notices data and checks that the list shows its empty view. Each test logs in and
 * calls settleList before it reads the RecyclerView.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.NotificationMessageActivity;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import org.junit.Test;

import backend.StubServer;

/** J22: the notices behind the home page's bell. */
public class NoticesTest extends AppRun {

    @Test
    public void bellOpensTheNoticesNewestFirst() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.btn_right));
        NotificationMessageActivity notices = open(NotificationMessageActivity.class, nextScreen(main, NotificationMessageActivity.class));
        settleList();
        RecyclerView list = notices.findViewById(R.id.recycler_message);
        assertEquals(4, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals("签到有礼", ((TextView) first.findViewById(R.id.notice_title)).getText().toString());
        assertEquals("每日签到可获得1元奖励，连续签到5天额外惊喜。", ((TextView) first.findViewById(R.id.notice_content)).getText().toString());
        // sent at 2024-06-10 12:00 in Beijing, shown in the device's own time zone
        String sent = LocalDateTime.of(2024, 6, 10, 12, 0).atZone(ZoneId.of("Asia/Shanghai"))
                .withZoneSameInstant(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // The expected text converts the Shanghai send time into the JVM's default zone, so the
        // check holds in any zone; on a UTC machine the 12:00 send time is expected as 04:00:00.
        assertEquals(sent, ((TextView) first.findViewById(R.id.notice_time)).getText().toString());
    }

    @Test
    public void noNoticesShowsTheEmptyView() throws Exception {
        // Gson's asList returns a view backed by the JsonArray, so clearing it empties the stub's
        // own notices data before the screen loads.
        StubServer.data().getAsJsonArray("notices").asList().clear();
        loggedIn("13900000000", "123456");
        NotificationMessageActivity notices = open(NotificationMessageActivity.class, extras());
        settleList();
        RecyclerView list = notices.findViewById(R.id.recycler_message);
        // The empty view is found inside the RecyclerView, so it is part of the list's own layout.
        assertEquals(View.VISIBLE, list.findViewById(R.id.clt_empty_view).getVisibility());
        assertEquals("暂无数据", ((TextView) list.findViewById(R.id.tv1)).getText().toString());
    }
}
