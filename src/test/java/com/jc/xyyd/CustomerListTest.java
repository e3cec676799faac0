/*
 * Drives the customer-list screens under Robolectric and checks their rows against the stub
 * backend's data. A logged-in user taps a home menu row, and the started intent is opened as the
 * next activity. Laid-out rows are read back as "name|button" strings. The tests cover which rows
 * open the detail screen, the gender, source and condition filters, the city picker in the grab
 * zone, paging by load-more and refresh, and refresh after the list fragment's view is rebuilt.
 * rows and clickCustomer are package-visible so other tests can reuse them, while choose taps
 * dialog entries and then lets the list reload before the next read.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.bean.CustomerListBean;
import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.citypicker.CitySelectActivity;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.CustomerDetailActivity;
import com.jc.xyyd.ui.activities.CustomerListActivity;
import com.jc.xyyd.ui.activities.JuniorVipListActivity;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.adapter.CustomerAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J10: the customer lists of the four zones, their paging and their filters. */
public class CustomerListTest extends AppRun {

    /**
     * The push zone hides the location button and marks a row taken by another user as "已被抢".
     * Tapping that taken row before the buyable one checks that only buyable rows reach the detail
     * screen: the intent that follows must carry A006, C006 and customer type 2.
     */
    @Test
    public void pushZoneListsTheCityAndOpensOnlyBuyableRows() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        clickRow(main.findViewById(R.id.id_recycler), "推送专区");
        CustomerListActivity list = open(CustomerListActivity.class, nextScreen(main, CustomerListActivity.class));
        // The list loads asynchronously, so it must settle before its title and rows are read.
        settleList();
        assertEquals("推送专区", ((TextView) list.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, list.findViewById(R.id.btn_sel_location).getVisibility());
        assertEquals(List.of("吴先生|购买", "沈女士|已被抢"), rows(list));

        clickCustomer(list, "沈女士");
        clickCustomer(list, "吴先生");
        Intent detail = nextScreen(list, CustomerDetailActivity.class);
        assertEquals("A006", detail.getStringExtra("applyId"));
        assertEquals("C006", detail.getStringExtra("ascriptionId"));
        // Customer type 2 is the same value the home menu passes for "推送专区", as HomeTest checks.
        assertEquals(2, detail.getIntExtra("customerType", 0));
    }

    /**
     * Each filter is reset to "默认" before the next one, so each assertion shows one filter alone.
     * "女" keeps 张女士, "搜索推广" keeps 刘先生 and 韩先生, and "有公积金" keeps 张女士 again.
     */
    @Test
    public void filtersNarrowTheGrabZone() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        clickRow(main.findViewById(R.id.id_recycler), "我要抢单");
        // Built through a controller rather than open, so that this same activity can later be
        // paused and resumed after the city picker.
        ActivityController<JuniorVipListActivity> zone = Robolectric.buildActivity(JuniorVipListActivity.class,
                nextScreen(main, JuniorVipListActivity.class)).setup();
        settleList();
        Activity list = zone.get();
        assertEquals(List.of("张女士|购买", "刘先生|购买", "韩先生|购买"), rows(list));

        click(list.findViewById(R.id.view_c_3));
        choose("女");
        assertEquals(List.of("张女士|购买"), rows(list));
        click(list.findViewById(R.id.view_c_3));
        choose("默认");
        click(list.findViewById(R.id.view_c_2));
        // idle runs pending work so that the source dialog is the newest one when choose looks it
        // up.
        idle();
        choose("搜索推广");
        assertEquals(List.of("刘先生|购买", "韩先生|购买"), rows(list));
        click(list.findViewById(R.id.view_c_2));
        choose("默认");
        assertEquals(3, rows(list).size());

        click(list.findViewById(R.id.view_c_1));
        idle();
        // The condition dialog takes a check and then its "确定" button, and the chosen label then
        // shows in condition_1.
        choose("有公积金", "确定");
        assertEquals("有公积金", ((TextView) list.findViewById(R.id.condition_1)).getText().toString());
        assertEquals(List.of("张女士|购买"), rows(list));
        click(list.findViewById(R.id.view_c_1));
        // Checking the same entry again and confirming clears the condition, so the final list
        // reflects the city alone.
        choose("有公积金", "确定");

        click(list.findViewById(R.id.btn_sel_location));
        // The city button starts the picker for a result, and its intent is opened here as a
        // separate activity.
        CitySelectActivity picker = open(CitySelectActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        // "北京市" is tapped at two picker levels in turn, then "东城区".
        for (String name : new String[] {"北京市", "北京市", "东城区"}) {
            clickRow(picker.findViewById(R.id.recycler), name);
        }
        // No activity result is delivered back here; pausing and resuming the zone is what makes
        // it load again, and its button then shows the city, not the district.
        zone.pause().resume();
        settleList();
        assertEquals("北京市", ((TextView) list.findViewById(R.id.btn_sel_location)).getText().toString());
        assertEquals(List.of("孙女士|购买"), rows(list));
    }

    /**
     * Whole country lifts the city limit: the first page holds 10 customers, and load-more appends
     * 尤先生 at index 10. After the call on 1015 for A001, a refresh goes back to a single page of 10
     * and the first row reads 张女士|已被抢.
     */
    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        wholeCountry(loggedIn("13900000000", "123456"));
        JuniorVipListActivity zone = open(JuniorVipListActivity.class, extras());
        settleList();
        assertEquals(10, customers(zone).size());
        SmartRefreshLayout refresh = zone.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        settleList();
        assertEquals(11, customers(zone).size());
        assertEquals("尤先生", customers(zone).get(10).getName());

        call("1015", "{\"applyId\":\"A001\",\"repOrder\":0,\"userId\":\"10001\",\"type\":1}");
        refresh.autoRefresh();
        settleList();
        assertEquals(10, customers(zone).size());
        assertEquals("张女士|已被抢", rows(zone).get(0));
    }

    /**
     * Detaching and reattaching the fragment destroys and recreates its view. The first load then
     * gives the three type-1 customers of the user's city, and a pull on the new refreshLayout
     * must still work.
     */
    @Test
    public void pullToRefreshWorksInTheListsNewViewWhenTheViewIsMadeAgain() throws Exception {
        UserBean user = loggedIn("13900000000", "123456");
        CustomerListActivity list = open(CustomerListActivity.class, extras().putExtra("customer_type", 1));
        Fragment fragment = list.getSupportFragmentManager().findFragmentById(R.id.frag_container);
        // commitNow runs at once, so the view is torn down before the attach recreates it.
        list.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        idle();
        list.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        settleList();
        assertEquals(3, customers(list).size());

        // The saved place changes only now, so the 3 above comes from the user's own city and the
        // 10 below from the whole country.
        wholeCountry(user);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh();
        settleList();
        assertEquals(10, customers(list).size());
    }

    /** Stores the user's place as the whole country, as the city picker's "全国" does. */
    private static void wholeCountry(UserBean user) {
        user.setProvince("");
        user.setProvinceCode("");
        user.setCity("全国");
        user.setCityCode("");
        // Saving through AppData makes the new place reach screens and refreshes that read the
        // stored user.
        AppData.instance().saveUser(user);
    }

    /** The rows the screen's customer list shows: name (or "投资公司") and button. */
    static List<String> rows(Activity screen) {
        // Only laid-out children are read, so rows scrolled off screen are absent; the paging test
        // uses customers for that reason.
        RecyclerView recycler = screen.findViewById(R.id.id_recycler);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.tv_title);
            TextView button = recycler.getChildAt(i).findViewById(R.id.button_buy);
            // Children without a tv_title are skipped.
            if (title != null) {
                // Only the part before " - " is kept, so a title such as "吴先生 - …" becomes
                // "吴先生|购买"; a title with no " - " stays whole.
                out.add(title.getText().toString().split(" - ")[0] + "|" + button.getText());
            }
        }
        return out;
    }

    /** Taps the row of the customer. */
    static void clickCustomer(Activity screen, String name) {
        RecyclerView recycler = screen.findViewById(R.id.id_recycler);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            TextView title = recycler.getChildAt(i).findViewById(R.id.tv_title);
            // Matching the name plus " - " keeps a name from matching a longer one that starts
            // with it.
            if (title != null && title.getText().toString().startsWith(name + " - ")) {
                click(recycler.getChildAt(i));
                return;
            }
        }
        // Failing here keeps a missing row from passing silently as a tap that did nothing.
        throw new AssertionError("no row of " + name);
    }

    /** All customers the list holds, also those scrolled off. */
    private static List<CustomerListBean> customers(Activity screen) {
        return ((CustomerAdapter) ((RecyclerView) screen.findViewById(R.id.id_recycler)).getAdapter()).getData();
    }

    /** Taps these entries of the newest dialog (a bottom sheet, or checks and then a button). */
    private static void choose(String... entries) {
        // The latest dialog is looked up again for each entry, so a check and then a button land
        // in the same dialog as long as the check opens no new one.
        for (String entry : entries) {
            tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), entry);
        }
        // A single settle after all taps lets the reloaded list lay out before the caller reads
        // rows.
        settleList();
    }
}
