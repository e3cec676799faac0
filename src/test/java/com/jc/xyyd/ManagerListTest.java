/*
 * Opens ManagerListActivity with type 1 and checks its order list: the title, the two stub orders,
 * filtering by the all, bought and refunded tabs. Only the bought order opens
 * CustomerDetailActivity, carrying its applyId. rows waits for each reload before reading the
 * laid-out rows as "name|button".
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.ui.activities.CustomerDetailActivity;
import com.jc.xyyd.ui.activities.ManagerListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J29: order management (nothing in the app opens it), opened with the "type" extra its code reads. */
public class ManagerListTest extends AppRun {

    @Test
    public void tabsFilterByRefundAndAPurchaseOpensItsDetail() throws Exception {
        loggedIn("13900000000", "123456");
        ManagerListActivity screen = open(ManagerListActivity.class, extras().putExtra("type", 1));
        assertEquals("抢单管理", ((TextView) screen.findViewById(R.id.mTitleTv)).getText().toString());
        assertEquals(List.of("褚先生|查看", "卫女士|已退单"), rows(screen));

        // Each tab press reloads the list; rows waits for that reload before reading.
        press(screen.findViewById(R.id.rb_buy));
        assertEquals(List.of("褚先生|查看"), rows(screen));
        press(screen.findViewById(R.id.rb_return));
        assertEquals(List.of("卫女士|已退单"), rows(screen));

        press(screen.findViewById(R.id.rb_all));
        assertEquals(2, rows(screen).size());
        clickRow(screen.findViewById(R.id.voucher_recycler), "卫女士");
        // Tapping the refunded order starts no screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        clickRow(screen.findViewById(R.id.voucher_recycler), "褚先生");
        Intent toDetail = shadowOf(screen).getNextStartedActivity();
        assertEquals(CustomerDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("A010", toDetail.getStringExtra("applyId"));
    }

    /** "name|button" of each row, top to bottom, once the list's refresh has answered. */
    private static List<String> rows(ManagerListActivity screen) {
        // A second, then the looper, then another second let both the refresh and its answer run;
        // without this the previous tab's rows could still be read.
        later(Duration.ofSeconds(1));
        idle();
        later(Duration.ofSeconds(1));
        RecyclerView list = screen.findViewById(R.id.voucher_recycler);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.item_name);
            // Children without an item_name are skipped.
            if (name != null) {
                shown.add(name.getText() + "|" + ((TextView) list.getChildAt(i).findViewById(R.id.item_order)).getText());
            }
        }
        return shown;
    }
}
