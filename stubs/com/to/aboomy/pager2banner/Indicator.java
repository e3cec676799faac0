// Stand-in for pager2banner's Indicator: a view the Banner places over its pages and keeps told of
// the page count and the current page.
package com.to.aboomy.pager2banner;

import android.view.View;
import android.widget.RelativeLayout;

public interface Indicator {
    View getView();

    /** Where the Banner places getView(). */
    RelativeLayout.LayoutParams getParams();

    void initIndicatorCount(int pagerCount);

    void onPageSelected(int position);
}
