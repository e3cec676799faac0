/*
 * Opens the transaction records from the recharge screen's header button. It checks the amounts
 * the list shows in each segment against the seeded account flow: "+" records on the left segment
 * and "-" records on the right. Switching back to the left segment shows the first list again.
 * amounts() lets the list's refresh run before reading the visible rows top to bottom.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.ui.activities.BalanceActivity;
import com.jc.xyyd.ui.activities.TransactionRecordsActivity;
import com.jc.xyyd.ui.widgets.HeaderBar;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J20: the transaction records, opened from the recharge screen, in two segments. */
public class TransactionRecordsTest extends AppRun {

    @Test
    public void segmentsShowRechargesAndSpending() throws Exception {
        loggedIn("13900000000", "123456");
        BalanceActivity balance = open(BalanceActivity.class, extras());
        click(((HeaderBar) balance.findViewById(R.id.header_bar)).getRightView());
        Intent next = shadowOf(balance).getNextStartedActivity();
        TransactionRecordsActivity records = open(TransactionRecordsActivity.class, next);
        // Each amount is shown with its sign and one decimal, for example +100.0, in the order the
        // list lays them out.
        assertEquals(List.of("+100.0", "+300.0", "+500.0"), amounts(records));

        press(records.findViewById(R.id.segment_right_button));
        assertEquals(List.of("-120.0", "-100.0", "-30.0"), amounts(records));

        press(records.findViewById(R.id.segment_left_button));
        assertEquals(List.of("+100.0", "+300.0", "+500.0"), amounts(records));
    }

    /** The amounts the list shows, top to bottom, once its refresh has run and finished. */
    private static List<String> amounts(Activity records) {
        // Time is moved on, pending main-looper work is run, then time is moved on again. This
        // lets the refresh both start and finish before any rows are read.
        later(Duration.ofSeconds(1));
        idle();
        later(Duration.ofSeconds(1));
        RecyclerView list = records.findViewById(R.id.transRecordsRecycler);
        List<String> shown = new ArrayList<>();
        // Only rows laid out as children of the RecyclerView are read, so off-screen rows are not
        // counted. Children without a tv_remark view are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView amount = list.getChildAt(i).findViewById(R.id.tv_remark);
            if (amount != null) {
                shown.add(amount.getText().toString());
            }
        }
        return shown;
    }
}
