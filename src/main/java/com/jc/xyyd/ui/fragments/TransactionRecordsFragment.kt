/*
 * Shows a paged list of account transactions of one type, fetched from the server and fed into a
 * list adapter. Pull-to-refresh and load-more on the refresh layout both go through load, which
 * builds the request from the shared curPage and type fields. The first load and any later change
 * of type come from autoRefresh, which runs the refresh listener set in initUi.
 */
package com.jc.xyyd.ui.fragments

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.databinding.FragmentTransactionRecordsBinding
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.ui.adapter.TransactionRecordsAdapter
import com.jc.xyyd.ui.bean.AccountFlowResp

class TransactionRecordsFragment : YiBaseFragment(R.layout.fragment_transaction_records) {

    private val vb by viewBinding<FragmentTransactionRecordsBinding>()

    private val refreshLayout get() = vb.refreshLayout
    private val mAdapter by lazy { TransactionRecordsAdapter() }

    /**
     * Next page to request; reset to 1 on refresh and advanced only after a successful response,
     * so a failed load-more asks for the same page again.
     */
    private var curPage = 1
    private var type = 0

    companion object {
        const val TYPE_RECHARGE = 1

        const val TYPE_CONSUME = 0

        /**
         * The type is stored in the arguments under the key that initData reads back.
         */
        fun newInstance(type: Int = TYPE_RECHARGE) = TransactionRecordsFragment().apply {
            arguments = Bundle().apply { putInt("transaction_type", type) }
        }
    }

    override fun initUi() {
        refreshLayout.apply {
            setOnRefreshListener { load(true) }
            setOnLoadMoreListener { load(false) }
        }

        vb.transRecordsRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context)
        }
        mAdapter.run {
            setRefreshLayout(refreshLayout)
            bindToRecyclerView(vb.transRecordsRecycler)
        }

    }

    override fun initData() {
        // A missing key yields 0, which is TYPE_CONSUME, not the factory default.
        type = requireArguments().getInt("transaction_type")
        refreshLayout.autoRefresh()
    }

    /**
     * Switches the record type and reloads from page 1 through the refresh listener.
     */
    fun refresh(type: Int) {
        this.type = type
        refreshLayout.autoRefresh()

    }

    private fun load(refresh: Boolean) {
        if (refresh) curPage = 1
        val user = getUser()
        // userId is sent as null when getUser returns no user.
        val map = mapOf(
            "pageIndex" to curPage,
            "pageSize" to 20,
            "userId" to user?.userId,
            "type" to type,
        )
        HttpWrapper.commonRequest(
            BaseReq(Api.transaction_details, map),
            object : MyJsonCallBack<AccountFlowResp>(AccountFlowResp::class.java) {
                override fun onTransformSuccess(result: AccountFlowResp, msg: String) {
                    mAdapter.loadSuccess(result.accList)
                    // For example, after page 1 loads, curPage becomes 2 for the next load-more.
                    curPage ++
                }

                override fun onTransformError(baseResult: BaseResult) {
                    super.onTransformError(baseResult)
                    mAdapter.loadFailed()
                }
            }
        )
    }
}
