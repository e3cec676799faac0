// Stand-in for pager2banner (com.to.aboomy.pager2banner.Banner): a ViewPager2 over the given
// adapter that turns to the next page every autoTurningTime ms while attached, with an indicator.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Auto-turning runs as one runnable that reposts itself on the main-looper handler: attaching to a
 * window, or setting an adapter while attached, restarts it, and detaching removes it. An adapter
 * observer and a page callback keep the indicator's count and selection in step. After the last
 * page the stub jumps back to page 0 without animation.
 */
public class Banner extends RelativeLayout {
    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long autoTurningTime = 3000;
    private Indicator indicator;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            int count = pageCount();
            if (count > 1) {
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
            }
            handler.postDelayed(this, autoTurningTime);
        }
    };

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateIndicator();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateIndicator();
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) indicator.onPageSelected(position);
            }
        });
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        return this;
    }

    public Banner setIndicator(Indicator indicator) {
        if (this.indicator != null) removeView(this.indicator.getView());
        this.indicator = indicator;
        addView(indicator.getView(), indicator.getParams());
        updateIndicator();
        return this;
    }

    @SuppressWarnings("rawtypes")
    public Banner setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = viewPager.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(dataObserver);
        viewPager.setAdapter(adapter);
        adapter.registerAdapterDataObserver(dataObserver);
        updateIndicator();
        if (isAttachedToWindow()) startTurning();
        return this;
    }

    private int pageCount() {
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private void updateIndicator() {
        if (indicator == null) return;
        indicator.initIndicatorCount(pageCount());
        indicator.onPageSelected(viewPager.getCurrentItem());
    }

    private void startTurning() {
        handler.removeCallbacks(turnPage);
        handler.postDelayed(turnPage, autoTurningTime);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startTurning();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }
}
