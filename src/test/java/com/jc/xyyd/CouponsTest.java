/*
 * Checks the coupon list's state tabs by reading the amount shown in each laid-out row, and the
 * voucher screen's two tabs by which underline is visible. amounts skips rows that have no amount
 * view, which is how the empty view's single row yields an empty list.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.ui.activities.CouponListActivity;
import com.jc.xyyd.ui.activities.VoucherListActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** J28 coupons and J32 vouchers: screens nothing opens, opened as they are (they read no extras). */
public class CouponsTest extends AppRun {

    @Test
    public void couponTabsListCouponsByState() throws Exception {
        loggedIn("13900000000", "123456");
        CouponListActivity screen = open(CouponListActivity.class, extras());
        // Before any tab is pressed, every coupon is listed: 10, 20 and 50.
        assertEquals(List.of("10", "20", "50"), amounts(screen));

        press(screen.findViewById(R.id.rb_cp_unused));
        // Queued work from the tab press is run before the rows are read again.
        idle();
        assertEquals(List.of("50"), amounts(screen));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_line_2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.view_line_1).getVisibility());
        TextView expiry = list(screen).getChildAt(0).findViewById(R.id.tv_cp_use_stat);
        // Only the label, the line break and the leading digits 20 are checked, not the full date.
        assertTrue(expiry.getText().toString().startsWith("有效期至：\n20"));

        press(screen.findViewById(R.id.rb_cp_used));
        idle();
        assertEquals(List.of("20"), amounts(screen));
        press(screen.findViewById(R.id.rb_cp_expired));
        idle();
        assertEquals(List.of("10"), amounts(screen));
    }

    @Test
    public void noCouponsShowsTheEmptyView() throws Exception {
        loggedIn("13900000001", "123456");
        CouponListActivity screen = open(CouponListActivity.class, extras());
        assertEquals(List.of(), amounts(screen));
        // With no coupons, the list holds a single row, the empty view, whose text is 暂无数据.
        assertEquals("暂无数据", ((TextView) list(screen).getChildAt(0).findViewById(R.id.tv1)).getText().toString());
    }

    @Test
    public void voucherTabsMoveTheUnderline() {
        consented();
        VoucherListActivity screen = open(VoucherListActivity.class, extras());
        // The voucher tab presses are followed by no idle; the underline checks read the views
        // right after each press.
        press(screen.findViewById(R.id.rb_vc_voucher));
        assertEquals(View.GONE, screen.findViewById(R.id.view_line_vc_1).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_line_vc_2).getVisibility());
        press(screen.findViewById(R.id.rb_vc_coupon));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_line_vc_1).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.view_line_vc_2).getVisibility());
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.coupon_recycler);
    }

    private static List<String> amounts(Activity screen) {
        List<String> shown = new ArrayList<>();
        // getChildCount counts only the rows the RecyclerView has laid out, so the result covers
        // what is on screen.
        for (int i = 0; i < list(screen).getChildCount(); i++) {
            TextView amount = list(screen).getChildAt(i).findViewById(R.id.tv_cp_amount);
            if (amount != null) {
                shown.add(amount.getText().toString());
            }
        }
        return shown;
    }
}
