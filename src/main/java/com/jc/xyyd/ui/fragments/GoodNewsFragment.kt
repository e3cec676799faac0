/*
 * Shows a paged list of GoodNewsModel entries in a recycler, with pull-to-refresh and load-more on
 * a SmartRefreshLayout. Both gestures call requestData, which sends the shared pageIndex in a
 * request and hands the decoded list to the adapter. A refresh first resets the page to 1, and
 * each successful load moves it forward by one. On a failure, the callback's base error handling
 * runs and then the adapter is told through loadFailed.
 */
package com.jc.xyyd.ui.fragments

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.bean.GoodNewsModel
import com.jc.xyyd.databinding.FragmentGoodNewsBinding
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.ui.adapter.GoodNewsAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 *
 * 捷报
 */
class GoodNewsFragment : YiBaseFragment(R.layout.fragment_good_news), BaseQuickAdapter.OnItemClickListener {

    private val vb by viewBinding<FragmentGoodNewsBinding>()
    /**
     * Next page to request. It is set back to 1 on refresh and raised only after a success, so a
     * failed page is asked for again with the same index.
     */
    private var pageIndex = 1
    /**
     * smartRefreshLayout reads the current view's binding, so it is usable only while the view
     * exists.
     */
    private val smartRefreshLayout: SmartRefreshLayout get() = vb.refreshLayout
    private val mAdapter: GoodNewsAdapter by lazy { GoodNewsAdapter() }

    override fun initUi() {
        vb.idRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        mAdapter.apply {
            // The adapter gets the refresh layout before it is bound, so its loadSuccess and
            // loadFailed calls can act on the same layout the listeners below are attached to.
            setRefreshLayout(smartRefreshLayout)
            bindToRecyclerView(vb.idRecycler)
            setOnItemClickListener(this@GoodNewsFragment)
        }
        smartRefreshLayout.apply {
            // Within this class, requestData is called only from these two listeners, so data
            // loads only through refresh and load-more gestures.
            setOnRefreshListener { requestData(true) }
            setOnLoadMoreListener { requestData(false) }
        }
    }

    /**
     * 数据请求
     * @param isRefresh true:下拉刷新操作
     */
    private fun requestData(isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        // Built through an anonymous TypeToken subclass so that the full List<GoodNewsModel> type
        // survives erasure and Gson can decode each element.
        val goodNewsListType = object : TypeToken<List<GoodNewsModel>>(){}.type
        HttpWrapper.commonRequest(
            BaseReq("", mapOf("pageIndex" to pageIndex)),
            object : MyJsonCallBack<List<GoodNewsModel>>(goodNewsListType) {
                override fun onTransformSuccess(result: List<GoodNewsModel>, msg: String) {
                    mAdapter.loadSuccess(result)
                    // Example: a refresh sends page 1, and on success pageIndex becomes 2, so the
                    // next load-more asks for page 2.
                    pageIndex += 1
                }

                override fun onTransformError(baseResult: BaseResult) {
                    super.onTransformError(baseResult)
                    // Runs after super so the callback's own error handling comes first.
                    mAdapter.loadFailed()
                }
            })
    }

    override fun initData() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    companion object {
        @JvmStatic
        fun newInstance(): GoodNewsFragment {
            return GoodNewsFragment()
        }
    }

}
