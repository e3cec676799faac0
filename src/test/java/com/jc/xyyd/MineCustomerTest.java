/*
 * Logs in, switches the main screen to the tab behind v_mine, taps one category and checks the
 * customer list it opens as the status and time filters change, then follows one row into the
 * customer detail. Three static helpers carry the repeated steps. choose taps a filter, then taps
 * the matching entry in the dialog that opens. withText searches a view tree depth first. rows
 * lets the list's delayed refresh run before it reads each visible row as a name and button pair.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.ui.activities.CustomerDetailActivity;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.MineCustomerListActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** J13: my customers, from tab 1 through a category into its list with the time and status filters. */
public class MineCustomerTest extends AppRun {

    @Test
    public void refusedRefundOpensTheDetailWithItsReason() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.v_mine));
        click(withText(main.getWindow().getDecorView(), "高级VIP专区"));
        MineCustomerListActivity list = open(MineCustomerListActivity.class, nextScreen(main));
        assertEquals("高级VIP专区", ((TextView) list.findViewById(R.id.mTitleTv)).getText().toString());
        assertEquals(List.of(), rows(list));
        // Cleared so that the later getNextStartedActivity checks see only what the list starts,
        // not an intent already queued by the home tab.
        shadowOf(list).clearNextStartedActivities(); // the home tab's location request

        choose(list, R.id.view_c_2, "已退单");
        // The status filter alone leaves two rows. Adding the time filter next cuts them to the
        // single 已退单 row.
        assertEquals(List.of("褚先生|退单拒绝", "卫女士|已退单"), rows(list));
        choose(list, R.id.view_c_1, "一周以上");
        assertEquals(List.of("卫女士|已退单"), rows(list));
        clickRow(list.findViewById(R.id.id_recycler), "已退单");
        // A null next activity shows that tapping a row whose button reads 已退单 opens nothing.
        assertNull(shadowOf(list).getNextStartedActivity());

        // Setting the time filter back to 默认 brings back both rows, so the 退单拒绝 row can be tapped.
        choose(list, R.id.view_c_1, "默认");
        assertEquals(2, rows(list).size());
        clickRow(list.findViewById(R.id.id_recycler), "退单拒绝");
        // Runs the work the tap queued, so the started intent exists before it is read.
        idle();
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals("A010", toDetail.getStringExtra("applyId"));
        assertEquals("C010", toDetail.getStringExtra("ascriptionId"));
        assertEquals(3, toDetail.getIntExtra("customerType", 0));
        CustomerDetailActivity detail = open(CustomerDetailActivity.class, toDetail);
        assertEquals("退单拒绝原因：通话录音显示客户仍有贷款意向，不符合退单条件",
                ((TextView) detail.findViewById(R.id.tv_refund_reason)).getText().toString());
        // The detail of a refused refund hides its bottom button bar, so the reason text is all it
        // shows.
        assertEquals(View.GONE, detail.findViewById(R.id.bottom_button_layout).getVisibility());
    }

    /** Picks an entry of the filter's bottom sheet. */
    static void choose(Activity list, int filter, String entry) {
        click(list.findViewById(filter));
        View item = withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        // The click goes to the text view's parent, the row that holds the entry. If no entry has
        // that text, withText returns null and getParent throws a NullPointerException.
        click((View) item.getParent());
    }

    /**
     * Pre-order search: the root is tested first, then each child subtree in index order, so the
     * first match in layout order wins. Subclasses of TextView such as EditText and Button match
     * too, and null comes back when no text equals the string exactly.
     */
    static View withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text)) {
            return root;
        }
        // The instanceof test sits in the loop condition, so a leaf view simply skips the loop.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** "name|button" of each row, top to bottom, once the list's refresh has answered. */
    static List<String> rows(Activity list) {
        // The wait, drain, wait sequence gives a refresh posted with a delay, and the work it
        // queues in turn, time to finish before the rows are read.
        later(Duration.ofSeconds(1));
        idle();
        later(Duration.ofSeconds(1));
        RecyclerView recycler = list.findViewById(R.id.id_recycler);
        List<String> shown = new ArrayList<>();
        // Only children currently attached to the RecyclerView are read, so rows outside its
        // laid-out area are not listed.
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.tv_title);
            // Children without a tv_title are skipped.
            if (title != null) {
                TextView button = recycler.getChildAt(i).findViewById(R.id.button_buy);
                // The title is cut at its first " - ": a title "A - B" gives "A", and with button
                // text X the entry becomes "A|X".
                shown.add(title.getText().toString().split(" - ")[0] + "|" + button.getText());
            }
        }
        return shown;
    }
}
