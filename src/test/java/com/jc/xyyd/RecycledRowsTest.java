/*
 * Creates one view holder and binds it to two items in turn, the way RecyclerView reuses a row,
 * then checks that the second bind undoes what the first set. tagShowsAgain covers the three
 * adapters that show an occupation tag, and checkMarkFollows covers the two whose rows carry a
 * check box. All rows are created against one bare RecyclerView built by list().
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.jc.xyyd.bean.CustomerListBean;
import com.jc.xyyd.ui.adapter.CustomerAdapter;
import com.jc.xyyd.ui.adapter.ManagerAdapter;
import com.jc.xyyd.ui.adapter.MineCustomerAdapter;
import com.jc.xyyd.ui.adapter.PdConditionAdapter;
import com.jc.xyyd.ui.adapter.SelectItemBean;
import com.jc.xyyd.ui.adapter.UpdateCertAdapter;
import com.jc.xyyd.ui.bean.ManagerBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A list row that scrolled off is bound again to another item: it shows that item, not the last one. */
public class RecycledRowsTest extends AppRun {

    @Test
    public void occupationTagShowsAgainOnAReusedRow() {
        RecyclerView list = list();
        tagShowsAgain(new CustomerAdapter(), CustomerListBean.class, list, R.id.tv_tag);
        tagShowsAgain(new MineCustomerAdapter(), CustomerListBean.class, list, R.id.tv_tag);
        // ManagerAdapter keeps its tag in item_working rather than tv_tag.
        tagShowsAgain(new ManagerAdapter(), ManagerBean.class, list, R.id.item_working);
    }

    @Test
    public void checkMarkFollowsTheItemOnAReusedRow() {
        RecyclerView list = list();
        checkMarkFollows(new UpdateCertAdapter(), list);
        checkMarkFollows(new PdConditionAdapter(), list);
    }

    /** A row bound to an unknown occupation (tag hidden), then to an office worker. */
    private static <T> void tagShowsAgain(BaseQuickAdapter<T, BaseViewHolder> adapter, Class<T> bean, RecyclerView list, int tag) {
        Gson gson = new Gson();
        // Beans are built from JSON with Gson, so any class with an occupation field fits. The
        // list is copied into an ArrayList because List.of cannot be modified.
        adapter.setNewData(new ArrayList<>(List.of(gson.fromJson("{\"occupation\":3}", bean), gson.fromJson("{\"occupation\":1}", bean))));
        // View type 0 is passed directly, and the holder is bound by hand without a layout pass.
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // Occupation 3 hides the tag.
        assertEquals(View.GONE, row.getView(tag).getVisibility());
        adapter.onBindViewHolder(row, 1);
        assertEquals(View.VISIBLE, row.getView(tag).getVisibility());
        // Binding the same row to occupation 1 must show the tag again with 上班族.
        assertEquals("上班族", ((TextView) row.getView(tag)).getText().toString());
    }

    /** The user ticks the first item; its row is then bound to the second, unticked item. */
    private static void checkMarkFollows(BaseQuickAdapter<SelectItemBean, BaseViewHolder> adapter, RecyclerView list) {
        adapter.setNewData(new ArrayList<>(List.of(new SelectItemBean(1, "有房"), new SelectItemBean(2, "有车"))));
        BaseViewHolder row = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(row, 0);
        // Clicking the row root ticks the first item.
        row.getView(R.id.ly_grid_view_root).performClick();
        assertTrue(((CheckBox) row.getView(R.id.iv_check)).isChecked());
        adapter.onBindViewHolder(row, 1);
        // Rebinding to the unticked second item must clear the tick left from the first.
        assertFalse(((CheckBox) row.getView(R.id.iv_check)).isChecked());
    }

    private static RecyclerView list() {
        // The set-up activity supplies a themed context, and the LinearLayoutManager lets the
        // RecyclerView create rows.
        RecyclerView list = new RecyclerView(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        return list;
    }
}
