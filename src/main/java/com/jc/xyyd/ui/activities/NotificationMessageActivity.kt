/*
 * Shows notification messages in a pull-to-refresh list. initUi wires the refresh gesture to
 * loadData and binds the adapter to the refresh layout and the RecyclerView. initData calls
 * autoRefresh, which runs loadData. loadData sends a paged message_list request built from
 * mCurrentPage, a page size of 10, type 0 and the current user's id. It then hands the parsed list
 * to the adapter's loadSuccess, or calls loadFailed on error.
 */
package com.jc.xyyd.ui.activities

import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.bean.SystemBean
import com.jc.xyyd.databinding.ActivityNotificationMessageBinding
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.ui.adapter.NoticeAdapter

class NotificationMessageActivity : YiBaseActivity(R.layout.activity_notification_message) {

    private val vb: ActivityNotificationMessageBinding by viewBinding()

    private val mRefreshLayout by lazy { vb.refreshLayout }

    private val mAdapter by lazy { NoticeAdapter() }

    override fun initUi() {
        // Load-more is turned off, so a refresh is the only thing that calls loadData.
        mRefreshLayout.setOnRefreshListener { loadData() }.setEnableLoadMore(false)
        vb.recyclerMessage.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            mAdapter.apply {
                setRefreshLayout(mRefreshLayout)
                bindToRecyclerView(vb.recyclerMessage)
            }
        }
    }

    override fun initData() {
        mRefreshLayout.autoRefresh()
    }

    /**
     * Starts at 1 and is never changed in this class, so every request asks for page 1.
     */
    private var mCurrentPage = 1

    private fun loadData() {
        // getUser may return null; the request then sends null as userId rather than failing.
        val user = getUser()
        val req = BaseReq(
            Api.message_list, mapOf(
                "pageNum" to mCurrentPage,
                "pageSize" to 10,
                "type" to 0,
                "userId" to user?.userId
            )
        )
        val type = object : TypeToken<List<SystemBean>>() {}.type
        HttpWrapper.commonRequest(req, object : MyJsonCallBack<List<SystemBean>>(type) {
            override fun onTransformSuccess(result: List<SystemBean>, msg: String) {
                mAdapter.loadSuccess(result)
            }

            // The base error handling runs first, and only then is the adapter marked as failed.
            override fun onTransformError(baseResult: BaseResult) {
                super.onTransformError(baseResult)
                mAdapter.loadFailed()
            }
        })
    }
}
