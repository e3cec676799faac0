/*
 * Shows a paged, pull-to-refresh list of customers of one customer type, filtered by a sort value
 * and a status value chosen from bottom sheets. Every reload goes through
 * smartRefreshLayout.autoRefresh, whose listeners call requestData. requestData sends the type, a
 * page size of 10, the page index, sortTime, queryMark and userId, then hands the result to the
 * adapter. The fields sortTime, queryMark and pageIndex are shared by the sheets, the request and
 * the click handlers. Tapping a row opens CustomerDetailActivity, either directly or after
 * fetching a rejection reason when the row's noReturn is 1.
 */
package com.jc.xyyd.ui.fragments

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.bean.CustomerListBean
import com.jc.xyyd.bean.CustomerListVO
import com.jc.xyyd.bean.KPair
import com.jc.xyyd.databinding.FragmentCustomerMineBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.tools.DataManager
import com.jc.xyyd.ui.activities.CustomerDetailActivity
import com.jc.xyyd.ui.adapter.MineCustomerAdapter
import com.jc.xyyd.ui.bean.ChargebackRejectionReasonResult
import com.qmuiteam.qmui.kotlin.onClick

/**
 * Whole-row clicks and child-view clicks both go through the same queryMark == 2 guard and then to
 * goDetail.
 */
class MineCustomerFragment : YiBaseFragment(R.layout.fragment_customer_mine),
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    private val vb: FragmentCustomerMineBinding by viewBinding(FragmentCustomerMineBinding::class.java)
    private val smartRefreshLayout get() = vb.refreshLayout
    private val mAdapter by lazy { MineCustomerAdapter() }
    /**
     * Sent as sortTime until a time is picked; it is then replaced by the first value of the
     * chosen timeData pair.
     */
    private var sortTime = 15 //排序方式
    /**
     * Copied into the adapter after each successful load. A value of 2 blocks all detail opening,
     * and 3 blocks it unless noReturn is 1.
     */
    private var queryMark: Int = 1 //状态
    /**
     * The next page to request. It is reset to 1 on refresh and advanced only after a successful
     * load, so a failed load-more asks for the same page again.
     */
    private var pageIndex = 1
    /**
     * Read from the fragment arguments in onCreate, falling back to 1 when the key is absent.
     */
    private var customerType = 1

    companion object {
        /**
         * Stores the type under "customer_type", the same key onCreate reads back.
         */
        fun newInstance(customerType:Int): MineCustomerFragment {
            val args = Bundle()
            args.putInt("customer_type",customerType)
            val fragment = MineCustomerFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            customerType = getInt("customer_type", 1)

        }
    }

    override fun initUi() {
        vb.idRecycler.setHasFixedSize(true)
        vb.idRecycler.isNestedScrollingEnabled = false

        mAdapter.setRefreshLayout(smartRefreshLayout)
        mAdapter.bindToRecyclerView(vb.idRecycler)
        mAdapter.onItemClickListener = this
        mAdapter.onItemChildClickListener = this

        smartRefreshLayout.apply {
            // A pull to refresh restarts from page 1, while load-more asks for whatever pageIndex
            // currently holds.
            setOnRefreshListener { requestData(true) }
            setOnLoadMoreListener { requestData(false) }
        }
    }

    override fun initData() {
        vb.viewC1.onClick { showBottomSheet(1, "选择时间", DataManager.timeData) }
        vb.viewC2.onClick { showBottomSheet(2, "选择状态", DataManager.statData) }
    }

    private fun onRefresh() {
        smartRefreshLayout.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        // The list reloads each time the fragment resumes, so changes made in the detail screen
        // show on return.
        onRefresh()
    }

    private fun showBottomSheet(
        sheetType: Int,
        title: String,
        list: List<KPair<Int, String>>
    ) {
        DataManager.showSimpleBottomSheetList(
            requireContext(),
            title, list
        ) { dialog, itemView, position, tag ->
            dialog.dismiss()
            if (sheetType == 1) {
                // The position indexes the same list the sheet was shown with (timeData for
                // sheetType == 1), so the two must stay in the same order.
                val kPair = DataManager.timeData[position]
                sortTime = kPair.first
                vb.condition1.text = kPair.second
            }
            if (sheetType == 2) {
                val kPair = DataManager.statData[position]
                queryMark = kPair.first
                vb.condition2.text = kPair.second
            }
            // After either choice the list reloads from page 1 with the new filter.
            smartRefreshLayout.autoRefresh()
        }
    }

    private fun requestData(refresh: Boolean) {
        if (refresh) pageIndex = 1

        // Throws if there is no current user.
        val user = getUser()!!
        val map = mapOf(
            "type" to customerType,
            "pageSize" to 10,
            "pageIndex" to pageIndex,
            "sortTime" to sortTime,
            "queryMark" to queryMark,
            "userId" to user.userId,
        )
        val req = BaseReq(Api.mine_list, map)
        HttpWrapper.commonRequest(req, object : MyJsonCallBack<CustomerListVO>(CustomerListVO::class.java) {
            override fun onTransformSuccess(result: CustomerListVO, msg: String) {
                // Reads the field at callback time, so the adapter gets whatever status is current
                // when the response arrives.
                mAdapter.queryMark = queryMark
                mAdapter.showB = (result.showB())
                mAdapter.loadSuccess(result.applyList)
                // For example, a refresh loads page 1 and leaves pageIndex at 2 for the next
                // load-more.
                ++pageIndex
            }

            override fun onTransformError(baseResult: BaseResult) {
                super.onTransformError(baseResult)
                // pageIndex is left unchanged here, so the next attempt retries the same page.
                mAdapter.loadFailed()
            }
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (queryMark == 2) {
            return
        }
        goDetail(position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if (queryMark == 2) {
            return
        }
        goDetail(position)
    }

    private fun goDetail(position: Int) {
        val item = mAdapter.getItem(position) ?: return
        // This check runs before the status-3 check, so a row with noReturn of 1 still opens its
        // detail under status 3, after the reason is fetched.
        if (item.noReturn != null && item.noReturn == 1) {
            getChargebackRejection(item)
            return
        }
        if (queryMark == 3) {
            return
        }
        // A normal open passes an empty refund reason.
        go(item, "")
    }

    private fun go(item: CustomerListBean, refundReason: String) {
        val args = arrayOf(
            "ascriptionId" to item.id,
            "applyId" to item.applyId,
            "lockStatus" to item.lockStatus,
            "customerType" to customerType,
            "refundReason" to refundReason,
        )
        // Does nothing if the fragment is no longer attached to a context.
        context?.run { internalStartActivity(this, CustomerDetailActivity::class.java, args, false) }
    }

    /**
     * 获取拒退原因  1040
     */
    private fun getChargebackRejection(item: CustomerListBean) {
        val user = getUser()!!
        val map = mapOf(
            "userId" to user.userId,
            "ascriptionId" to item.id,
        )
        val baseReq = BaseReq(Api.chargeback_rejection, map)
        HttpWrapper.commonRequest(
            baseReq,
            object : MyJsonCallBack<ChargebackRejectionReasonResult>(ChargebackRejectionReasonResult::class.java) {
                // Only success is handled, so on error no detail screen opens. A null desc is
                // passed as an empty string.
                override fun onTransformSuccess(result: ChargebackRejectionReasonResult, msg: String) {
                    go(item, result.desc ?: "")
                }
            })
    }
}
