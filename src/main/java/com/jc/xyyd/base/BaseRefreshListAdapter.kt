package com.jc.xyyd.base

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * List adapter paged through a SmartRefreshLayout. The callers load a page and hand it over with
 * loadSuccess or loadFailed; the bound layout's state tells whether it was a refresh (the page
 * replaces the list) or a load-more (the page is appended), and is finished accordingly.
 */
abstract class BaseRefreshListAdapter<T, VH : BaseViewHolder>(@LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, VH>(layoutResId) {

    private var refreshLayout: SmartRefreshLayout? = null
    private var emptyViewSet = false

    fun setRefreshLayout(layout: SmartRefreshLayout) {
        refreshLayout = layout
    }

    /**
     * An empty or null page ends paging: no more load-more until the next refresh.
     */
    fun loadSuccess(list: List<T>?) {
        val layout = refreshLayout
        if (layout != null && layout.state == RefreshState.Loading) {
            if (!list.isNullOrEmpty()) {
                addData(list)
                layout.finishLoadMore()
            } else {
                layout.finishLoadMoreWithNoMoreData()
            }
        } else {
            setNewData(if (list == null) null else ArrayList(list))
            if (!list.isNullOrEmpty()) {
                layout?.finishRefresh()
            } else {
                layout?.finishRefreshWithNoMoreData()
            }
        }
        showEmptyView()
    }

    /**
     * The list keeps what it had; a failed load-more asks for the same page next time.
     */
    fun loadFailed() {
        val layout = refreshLayout
        if (layout != null && layout.state == RefreshState.Loading) {
            layout.finishLoadMore(false)
        } else {
            layout?.finishRefresh(false)
        }
        showEmptyView()
    }

    /**
     * The empty view is set after the first answer, so it does not show while that first page is
     * still loading. It needs the RecyclerView the adapter is bound to.
     */
    private fun showEmptyView() {
        if (emptyViewSet) return
        val recycler = recyclerView ?: return
        setEmptyView(R.layout.layout_empty_view, recycler)
        emptyViewSet = true
    }
}
