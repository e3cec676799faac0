/*
 * Opens MainActivity for logged-in test users and checks the home tab against the stub backend:
 * the city label, two banners, nine menus, and the intent each banner, menu or header button
 * starts. Other tests add menus to StubServer's data before the screen opens. They check the
 * dialogs that send an unverified or non-VIP user to verification or recharge, and the toast that
 * stops a non-push member. A last test checks that a location fix updates the label and is stored
 * in AppData.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.gson.JsonObject;
import com.jc.xyyd.base.YiBaseWebActivity;
import com.jc.xyyd.bean.UserBean;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.BalanceActivity;
import com.jc.xyyd.ui.activities.CustomerListActivity;
import com.jc.xyyd.ui.activities.MainActivity;
import com.jc.xyyd.ui.activities.NotificationMessageActivity;
import com.jc.xyyd.ui.activities.UserAuthActivity;
import com.jc.xyyd.ui.activities.UserSignActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import backend.StubServer;

/** J08: the home page's banners, menus and their routes, its checks, its header and location. */
public class HomeTest extends AppRun {

    @Test
    public void homeShowsBannersAndMenusAndOpensTheirScreens() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        assertEquals("青岛市", ((TextView) main.findViewById(R.id.btn_sel_location)).getText().toString());
        // The banner pager is the first child of item_banner; tapping its first img opens the
        // banner's web page.
        ViewPager2 banners = (ViewPager2) ((ViewGroup) main.findViewById(R.id.item_banner)).getChildAt(0);
        assertEquals(2, banners.getAdapter().getItemCount());
        click(banners.findViewById(R.id.img));
        Intent page = nextScreen(main, YiBaseWebActivity.class);
        assertEquals("新用户注册送20元", page.getStringExtra("title"));
        // The url points at the local stub server, so the web page is served by the test backend.
        assertEquals("http://127.0.0.1:10030/pages/webpage/xyyd/newUser.html", page.getStringExtra("url"));

        RecyclerView menus = main.findViewById(R.id.id_recycler);
        assertEquals(9, menus.getAdapter().getItemCount());
        clickRow(menus, "推送专区");
        assertEquals(2, nextScreen(main, CustomerListActivity.class).getIntExtra("customer_type", 0));
        clickRow(menus, "电销专区");
        // The phone-sales menu opens a web page whose url ends with the user's id, 10001 for this
        // account.
        assertEquals("http://127.0.0.1:10030/pages/webpage/xyyd/phone.html?userId=10001",
                nextScreen(main, YiBaseWebActivity.class).getStringExtra("url"));
        click(main.findViewById(R.id.btn_right));
        nextScreen(main, NotificationMessageActivity.class);
        click(main.findViewById(R.id.iv_activity_zone));
        nextScreen(main, UserSignActivity.class);
        click(main.findViewById(R.id.iv_recommend));
        idle();
        // The recommend button's route is read only after idle; its list uses customer_type 7.
        assertEquals(7, nextScreen(main, CustomerListActivity.class).getIntExtra("customer_type", 0));
    }

    /**
     * The added menus carry APP_CUSTOMER and APP_PERSON urls, which switch MainActivity's tab
     * instead of starting a screen; the selected tab label shows which tab is active.
     */
    @Test
    public void customerAndPersonMenusOpenTheirTabs() throws Exception {
        menu("我的客户", "icon-work", "APP_CUSTOMER");
        menu("个人中心", "icon-service", "APP_PERSON");
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        clickRow(main.findViewById(R.id.id_recycler), "我的客户");
        idle();
        assertTrue(main.findViewById(R.id.tv_mine).isSelected());
        // The menus live on the home tab, so home is selected again before the second menu is
        // tapped.
        click(main.findViewById(R.id.v_home));
        clickRow(main.findViewById(R.id.id_recycler), "个人中心");
        idle();
        assertTrue(main.findViewById(R.id.tv_self).isSelected());
    }

    /**
     * 13712345678 logged in without a password is not verified, so the recommend button shows
     * "还未认证" and its button leads to UserAuthActivity. 13900000001 can open the VIP zone with type
     * 3, but the recommend menu asks it to upgrade and leads to BalanceActivity.
     */
    @Test
    public void unverifiedAndNonVipUsersAreSentToVerifyOrRecharge() throws Exception {
        menu("推荐客户", "icon-vip", "APP_RECOMMEND");
        loggedIn("13712345678", null);
        MainActivity main = open(MainActivity.class, extras());
        click(main.findViewById(R.id.iv_recommend));
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("还未认证", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        click(dialog.findViewById(R.id.btn_go));
        nextScreen(main, UserAuthActivity.class);

        loggedIn("13900000001", "123456");
        main = open(MainActivity.class, extras());
        clickRow(main.findViewById(R.id.id_recycler), "VIP专区");
        idle();
        assertEquals(3, nextScreen(main, CustomerListActivity.class).getIntExtra("customer_type", 0));
        clickRow(main.findViewById(R.id.id_recycler), "推荐客户");
        idle();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("请升级VIP", ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString());
        click(dialog.findViewById(R.id.btn_go));
        nextScreen(main, BalanceActivity.class);
    }

    @Test
    public void appointmentOpensOnlyForPushMembers() throws Exception {
        loggedIn("13900000000", "123456");
        MainActivity main = open(MainActivity.class, extras());
        clickRow(main.findViewById(R.id.id_recycler), "订单预约");
        idle();
        assertEquals("您还不是推送会员", toast());

        // Calling 80002 with buttonSwitch 1 and a city map makes the user a push member, so the
        // same menu now opens the appointment page with the user's id as uid.
        call("80002", "{\"userId\":\"10001\",\"buttonSwitch\":1,\"citys\":{\"青岛市\":\"370200\"}}");
        clickRow(main.findViewById(R.id.id_recycler), "订单预约");
        idle();
        Intent web = nextScreen(main, YiBaseWebActivity.class);
        assertEquals("订单预约", web.getStringExtra("title"));
        assertEquals("http://127.0.0.1:10030/pages/webpage/xyyd/appointment.html?uid=10001", web.getStringExtra("url"));
    }

    @Test
    public void locationFixIsStored() throws Exception {
        loggedIn("13900000000", "123456");
        ShadowAMapLocationClient.allowLocation();
        MainActivity main = open(MainActivity.class, extras());
        TextView city = main.findViewById(R.id.btn_sel_location);
        assertEquals("青岛市", city.getText().toString());
        // The fix changes the label and the stored user: 江苏省 is stored with 320000 and 南京市 with
        // 320100, while the district appears in neither.
        ShadowAMapLocationClient.answer("江苏省", "南京市", "鼓楼区");
        assertEquals("南京市", city.getText().toString());
        assertEquals("江苏省 320000 南京市 320100", place(AppData.instance().getUser()));
    }

    /** A menu entry the backend serves from now on. */
    private static void menu(String name, String icon, String url) {
        // Each entry is appended to StubServer's shared "menus" array and stays there for the rest
        // of the test; status 1 and createTime fill the remaining fields.
        JsonObject menu = new JsonObject();
        menu.addProperty("name", name);
        menu.addProperty("icon", icon);
        menu.addProperty("url", url);
        menu.addProperty("status", 1);
        menu.addProperty("createTime", "2024-01-01 00:00:00");
        StubServer.data().getAsJsonArray("menus").add(menu);
    }

    /**
     * Joins the four place fields with single spaces, e.g. "江苏省 320000 南京市 320100"; empty fields
     * leave adjacent spaces.
     */
    static String place(UserBean user) {
        return user.getProvince() + " " + user.getProvinceCode() + " " + user.getCity() + " " + user.getCityCode();
    }
}
