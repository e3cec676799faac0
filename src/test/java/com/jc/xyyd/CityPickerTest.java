/*
 * Drives the city picker by tapping rows by their text: in single mode from the home page and the
 * customer list, and in multiple mode. A single pick ends the screen with RESULT_OK and writes the
 * province, the city and their codes into the stored user. Multiple picks collect in
 * CitySelectStore, whose static maxNum is lowered for one step and then restored. One test queries
 * CityHelper directly, once its area data has loaded.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jc.xyyd.citypicker.CityHelper;
import com.jc.xyyd.citypicker.CitySelectActivity;
import com.jc.xyyd.citypicker.CitySelectStore;
import com.jc.xyyd.tools.AppData;
import com.jc.xyyd.ui.activities.CustomerListActivity;
import com.jc.xyyd.ui.activities.MainActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** J09: the city picker, single (home page, customer list) and multiple (push rule). */
public class CityPickerTest extends AppRun {

    @Test
    public void homeCityPickDrillsDownAndIsStored() throws Exception {
        loggedIn("13900000000", "123456");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        click(home.get().findViewById(R.id.btn_sel_location));
        // The picker is opened with the exact intent that the home screen started for a result.
        CitySelectActivity picker = open(CitySelectActivity.class, shadowOf(home.get()).getNextStartedActivityForResult().intent);
        ViewGroup rows = picker.findViewById(R.id.recycler);
        clickRow(rows, "江苏省");
        // Here finish does what Back does: the picker stays open and goes up from the city list to
        // the province list, which is why 江苏省 is tapped again below.
        picker.finish(); // where Back ends: one level up
        assertFalse(picker.isFinishing());
        // The taps go province, then city, then district; the district tap completes the pick.
        for (String name : new String[] {"江苏省", "南京市", "鼓楼区"}) {
            clickRow(rows, name);
        }
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The stored place holds the province and the city with their codes, not the district: 南京市
        // is 320100.
        assertEquals("江苏省 320000 南京市 320100", HomeTest.place(AppData.instance().getUser()));

        // The home screen is cycled through pause and resume before its button is read, so the
        // check covers coming back to it.
        home.pause().resume();
        assertEquals("南京市", ((TextView) home.get().findViewById(R.id.btn_sel_location)).getText().toString());
    }

    @Test
    public void locatedCityIsOfferedOnceAMapHasAFix() throws Exception {
        loggedIn("13900000000", "123456");
        ShadowAMapLocationClient.allowLocation();
        CitySelectActivity picker = open(CitySelectActivity.class, extras().putExtra("type", 0));
        // Until the location client answers, the located-city entry reads 定位中.
        assertNotNull(viewWithText(picker.findViewById(R.id.recycler), "定位中"));

        ShadowAMapLocationClient.answer("广东省", "深圳市", "南山区");
        // The location answer arrives later, so time is advanced before the located city 深圳市 is
        // tapped.
        later(Duration.ofMillis(100));
        tapText(picker.findViewById(R.id.recycler), "深圳市");
        assertTrue(picker.isFinishing());
        assertEquals("广东省 440000 深圳市 440300", HomeTest.place(AppData.instance().getUser()));
    }

    @Test
    public void wholeCountryClearsTheCodesAndIsHandedBack() throws Exception {
        loggedIn("13900000000", "123456");
        CustomerListActivity list = open(CustomerListActivity.class, extras().putExtra("customer_type", 3));
        click(list.findViewById(R.id.btn_sel_location));
        CitySelectActivity picker = open(CitySelectActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
        tapText(picker.findViewById(R.id.recycler), "全国");
        assertTrue(picker.isFinishing());
        assertEquals("全国", AppData.instance().getUser().getCity());
        assertEquals("", AppData.instance().getUser().getCityCode());
        assertEquals("全国", shadowOf(picker).getResultIntent().getStringExtra("quanguo"));
    }

    @Test
    public void placesThatMatchNoProvinceAreNotLookedUp() {
        consented();
        waitFor("the area data", () -> !CityHelper.newInstance().getProvinces().isEmpty());
        // A null province, or a city name that is not under the given province, gives null. Only a
        // matching pair, such as 山东省 with 青岛市, yields a city, here code 370200.
        assertNull(CityHelper.newInstance().getCity(null, "青岛市", null));
        assertNull(CityHelper.newInstance().getCity("河北省", "市辖区", null));
        assertEquals("370200", CityHelper.newInstance().getCity("山东省", "青岛市", null).getCityCode());
    }

    @Test
    public void multiplePicksAreCheckedAndKeptInTheStore() throws Exception {
        loggedIn("13900000000", "123456");
        // The store is a singleton that outlives each test, so it is emptied before the picks are
        // counted.
        CitySelectStore.getInstance().clear();
        CitySelectActivity picker = open(CitySelectActivity.class, extras().putExtra("type", 1).putExtra("isMultiple", true));
        ViewGroup rows = picker.findViewById(R.id.recycler);
        // Multiple mode offers no 全国 entry.
        assertNull(viewWithText(rows, "全国"));
        click(picker.findViewById(R.id.btn_next_step));
        assertEquals("还未选中任何城市", toast());
        assertFalse(picker.isFinishing());

        // The first path ends at 市南区 and the second at 市北区 in the same city. The second is refused
        // as a repeat, so the count stays at 1.
        for (String name : new String[] {"山东省", "青岛市", "市南区", "山东省", "青岛市", "市北区"}) {
            clickRow(rows, name);
        }
        assertEquals("请勿重复选择", toast());
        assertEquals("已选择1个", ((TextView) picker.findViewById(R.id.txt_count)).getText().toString());
        // maxNum is static and is seen by every later test, so its old value is put back in
        // finally even when an assertion fails.
        int level = CitySelectStore.maxNum;
        try {
            CitySelectStore.maxNum = 1; // as 1092 answers for a user below level 5
            clickRow(rows, "北京市");
            assertEquals("最多选择1个城市", toast());
        } finally {
            CitySelectStore.maxNum = level;
        }
        // The kept entry is the city 青岛市 with code 370200, not its district.
        assertEquals("370200", CitySelectStore.getInstance().getCityList().get(0).getCityCode());

        // The confirm button is pressed while a city list is showing, and it must still close the
        // picker.
        clickRow(rows, "江苏省"); // confirm closes from a city list too
        click(picker.findViewById(R.id.btn_next_step));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}
