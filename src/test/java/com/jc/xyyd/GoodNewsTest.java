/*
 * Hosts the good-news fragment in a bare AppCompatActivity and checks its paging. The list stays
 * empty until a pull to refresh, which loads three items with "恭喜青岛王经理成单50万" first, and a
 * load-more then leaves the count at three.
 */
package com.jc.xyyd;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jc.xyyd.ui.adapter.GoodNewsAdapter;
import com.jc.xyyd.ui.fragments.GoodNewsFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J34: the good-news list, in a host built here as the app creates the fragment nowhere. */
public class GoodNewsTest extends AppRun {

    @Test
    public void pullingDownListsTheNewsAndPullingUpAsksForTheNextPage() {
        consented();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoodNewsFragment news = GoodNewsFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, news).commitNow();
        SmartRefreshLayout refresh = news.requireView().findViewById(R.id.refreshLayout);
        RecyclerView list = news.requireView().findViewById(R.id.id_recycler);
        GoodNewsAdapter adapter = (GoodNewsAdapter) list.getAdapter();
        // Waiting 100 ms first shows that merely adding the fragment loads nothing.
        later(Duration.ofMillis(100));
        assertEquals(0, adapter.getData().size());

        refresh.autoRefresh();
        settle();
        assertEquals(3, adapter.getData().size());
        assertEquals("恭喜青岛王经理成单50万", adapter.getData().get(0).getTitle());
        // All three items are laid out as children at once.
        assertEquals(3, list.getChildCount());

        refresh.autoLoadMore();
        settle();
        assertEquals(3, adapter.getData().size()); // all three fit on page 1: page 2 adds none
    }

    /**
     * Waits a second, runs the main looper, then waits again, so that work scheduled on either
     * side of the looper run gets its turn before the adapter is read.
     */
    private static void settle() {
        later(Duration.ofSeconds(1));
        idle();
        later(Duration.ofSeconds(1));
    }
}
