/*
 * Shows a paged customer list, filtered by qualification, channel and sex, for the customer type
 * passed in through the arguments. Each filter sheet writes its choice into a state field and then
 * calls onRefresh. That triggers the refresh listener, which calls requestData with page 1, while
 * load-more calls requestData with the current page. The qualification and channel lists are
 * fetched on the first tap and cached, and the sheet opens from the fetch callback. Tapping a row
 * opens the detail screen only for some statuses.
 */
package com.jc.xyyd.ui.fragments

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.bean.ChannelModel
import com.jc.xyyd.bean.CustomerListVO
import com.jc.xyyd.bean.KPair
import com.jc.xyyd.bean.QualificationsModel
import com.jc.xyyd.databinding.FragmentCustomerListBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.parse
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.tools.DataManager
import com.jc.xyyd.ui.activities.CustomerDetailActivity
import com.jc.xyyd.ui.adapter.CustomerAdapter
import com.jc.xyyd.ui.dialog.OnMultiCheckableListener
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 客户列表
 */
class CustomerListFragment : YiBaseFragment(R.layout.fragment_customer_list),
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Set from the arguments in onCreate. It picks the list endpoint in requestData, the channel
     * type in loadChannelList, and whether two filters are disabled in initUi.
     */
    private var customerType = 1
    private val vb by viewBinding<FragmentCustomerListBinding>()
    private val smartRefreshLayout: SmartRefreshLayout get() = vb.refreshLayout
    /**
     * Stays empty until the first tap on the channel filter loads it, and the first entry is
     * always the added default item.
     */
    var channelList = mutableListOf<ChannelModel>()
    /**
     * Stays empty until the first tap on the qualification filter. Each item's sort holds its
     * index in this list.
     */
    var qualifyList = mutableListOf<QualificationsModel>()
    /**
     * Kept across sheet openings, so checkItems can pre-check the earlier choice and requestData
     * can send its ids.
     */
    private var selectedQualifyList = mutableListOf<QualificationsModel>()
    /**
     * A value of 0 means no channel filter, and requestData then leaves sourceType out of the
     * request.
     */
    private var sourceType = 0  //渠道
    /**
     * An empty value is sent as sex until a gender is picked.
     */
    private var sortSex = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //客户类型
        arguments?.let {
            // A missing key keeps the default of 1.
            customerType = it.getInt("customer_type", 1)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(customerType: Int) =
            CustomerListFragment().apply {
                arguments = Bundle().apply {
                    putInt("customer_type", customerType)
                }
            }
    }

    override fun initUi() {

        // For type 7 the qualification and sex selectors stop taking clicks, and their hints are
        // greyed out.
        if (customerType == 7) {//类型7时 资质与性别 选项disable
            vb.viewC1.isEnabled = false
            vb.condition1.setHintTextColor(parse(R.color.color_button_unable))
            vb.viewC3.isEnabled = false
            vb.condition3.setHintTextColor(parse(R.color.color_button_unable))
        }

        // The first tap fetches and then shows the sheet from the callback. Only a success fills
        // the list, so after a failure the next tap fetches again.
        vb.viewC1.onClick {
            if (qualifyList.isEmpty()) {
                loadQualifyList()
            } else {
                showQualifySheet()
            }
        }

        vb.viewC2.onClick {
            if (channelList.isEmpty()) {
                loadChannelList()
            } else {
                showChannelSheet()
            }
        }

        vb.viewC3.onClick {
            showSexSel(DataManager.getGenderData())
        }

        vb.idRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }

        //adapter
        mAdapter.run {
            setRefreshLayout(smartRefreshLayout)
            bindToRecyclerView(vb.idRecycler)
            //设置点击事件
            onItemClickListener = this@CustomerListFragment
            onItemChildClickListener = this@CustomerListFragment
        }

        //下拉 上拉
        smartRefreshLayout.run {
            // A pull-down refresh resets the page to 1. Load-more keeps pageIndex, which the last
            // success has already moved forward.
            setOnRefreshListener { requestData() }
            setOnLoadMoreListener { requestData(false) }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is current with the active filters when returning
        // from the detail screen.
        onRefresh()
    }

    private fun onRefresh() {
        // This fires the refresh listener set in initUi, which leads to requestData(true).
        smartRefreshLayout.autoRefresh()
    }

    private fun loadChannelList() {
        val userBean = getUser()!!
        // Types 2 and 3 ask for channel type 2, and every other type, including 7, asks for 1. For
        // example, customerType 3 gives type 2.
        val customerType = if (customerType == 2 || customerType == 3) 2 else 1
        val reqData = mapOf(
            "userId" to userBean.userId,
            "type" to customerType
        )

        val channelListType = object : TypeToken<List<ChannelModel>>() {}.type

        HttpWrapper.commonRequest(BaseReq(Api.channel_list, reqData),
            object : MyJsonCallBack<List<ChannelModel>>(channelListType) {
                override fun onTransformSuccess(result: List<ChannelModel>, msg: String) {
                    channelList.clear()
                    // The default entry with id 0 is prepended, so picking it sets sourceType to 0
                    // and clears the channel filter.
                    channelList.add(ChannelModel(0, "默认", 1))
                    channelList.addAll(result)
                    showChannelSheet()
                }
            })
    }


    private fun loadQualifyList() {
        val userBean = getUser()!!
        val reqData = mapOf("userId" to userBean.userId)

        val qualifyListType = object : TypeToken<List<QualificationsModel>>() {}.type

        HttpWrapper.commonRequest(BaseReq(Api.qualifications_list, reqData), object :
            MyJsonCallBack<List<QualificationsModel>>(qualifyListType) {
            override fun onTransformSuccess(result: List<QualificationsModel>, msg: String) {

                // Stores each item's position so checkItems can turn the selection back into the
                // indices the dialog pre-checks. For example, the third item gets sort 2.
                result.forEachIndexed { index, it ->
                    it.sort = index
                }
                qualifyList.clear()
                qualifyList.addAll(result)
                showQualifySheet()
            }
        })
    }


    private fun showSexSel(list: List<KPair<String, String>>) {
        DataManager.showSimpleBottomSheetList(requireContext(),
            "选择性别",
            list
        ) { dialog, itemView, position, tag ->
            dialog.dismiss()
            // Reads the item by position from a fresh getGenderData call, which relies on it
            // returning the same order as the list that was shown.
            val model = DataManager.getGenderData()[position]
            // The pair's first value is the sex filter, and the second is the label.
            sortSex = model.first
            vb.condition3.text = model.second
            onRefresh()
        }
    }


    fun showChannelSheet() {

        DataManager.showSimpleBottomSheetList(requireContext(),
            "选择渠道",
            channelList
        ) { dialog, itemView, position, tag ->
            dialog.dismiss()
            val model = channelList[position]
            sourceType = model.id
            vb.condition2.text = model.name
            onRefresh()
        }
    }

    fun showQualifySheet() {

        DataManager.showMultiCheckableDialog(requireContext(),
            qualifyList,
            object : OnMultiCheckableListener {
                override fun onMultiCheckable(dialog: QMUIDialog, array: IntArray) {
                    dialog.dismiss()
                    // The selection is rebuilt from the checked indices, so an empty array clears
                    // it and resets the label to the default text.
                    selectedQualifyList.clear()
                    if (array.isNotEmpty()) {
                        qualifyList.forEachIndexed { index, sourceModel ->
                            if (array.contains(index)) {
                                selectedQualifyList.add(sourceModel)
                            }
                        }
                    }
                    vb.condition1.text = if (selectedQualifyList.isEmpty()) {
                        "默认"
                    } else {
                        // Only the first selected name is shown, even when several are chosen.
                        selectedQualifyList.first().name
                    }
                    onRefresh()
                }
            },
            checkItems()
        )
    }

    /**
     * Returns the sort values of the selected items, which are their indices in qualifyList. For
     * example, if items 0 and 3 are selected, it returns [0, 3].
     */
    private fun checkItems(): IntArray {
        val list = mutableListOf<Int>()
        if (selectedQualifyList.isNotEmpty()) {
            selectedQualifyList.forEach {
                list.add(it.sort)
            }
        }
        return list.toIntArray()
    }

    /**
     * The page to request next. It increases only on success, so a failed load-more asks for the
     * same page again.
     */
    private var pageIndex = 1

    private val mAdapter: CustomerAdapter by lazy { CustomerAdapter() }

    private fun requestData(isRefresh: Boolean = true) {

        if (isRefresh) pageIndex = 1

        val selectedQualifyIds = mutableListOf<Int>()
        if (selectedQualifyList.isNotEmpty()) {
            selectedQualifyList.forEach{
                selectedQualifyIds.add(it.id)
            }
        }


        // Ten rows per page. The ids of the selected qualifications go in items, and user fields
        // are read from getUser, which must not be null.
        val map = mutableMapOf<String, Any?>(
            "pageIndex" to pageIndex,
            "pageSize" to 10,
            "items" to selectedQualifyIds,
            "sex" to sortSex,
            "province" to getUser()!!.province,
            "provinceCode" to getUser()!!.provinceCode,
            "city" to getUser()!!.city,
            "cityCode" to getUser()!!.cityCode,
            "userId" to getUser()!!.userId,
        )
        // The key is added only for a real channel, so the default entry sends no channel filter.
        if (sourceType != 0) {
            map["sourceType"] = sourceType
        }
        // Types 1, 2, 3 and 7 each map to their own endpoint.
        val reqMethodName = when (customerType) {
            1 -> Api.loan_list
            2 -> Api.push_list
            3 -> Api.vip_list
            7 -> Api.recommend_list
            else -> ""
        }

        HttpWrapper.commonRequest(BaseReq(reqMethodName, map),
            object : MyJsonCallBack<CustomerListVO>(CustomerListVO::class.java) {
                override fun onTransformSuccess(result: CustomerListVO, msg: String) {
                    mAdapter.run {
                        // showB is set before loadSuccess receives the rows of this page.
                        showB = result.showB()
                        loadSuccess(result.applyList)
                    }
                    pageIndex++
                }

                override fun onTransformError(baseResult: BaseResult) {
                    super.onTransformError(baseResult)
                    // The adapter is told the load failed, and pageIndex is left unchanged.
                    mAdapter.loadFailed()
                }

            })

    }


    override fun initData() {

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        goDetail(position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Child-view clicks open the detail screen in the same way as row clicks.
        goDetail(position)
    }

    private fun goDetail(position: Int) {
        // A position with no item does nothing.
        val model = mAdapter.getItem(position) ?: return
        val status = model.status
        // Only statuses 2 and 4 open the detail screen, and the other statuses ignore the tap. The
        // customer type is passed along with the ids.
        if (status == 2 || status == 4) {
            context?.let {
                internalStartActivity(it, CustomerDetailActivity::class.java,
                    arrayOf<Pair<String, Any?>>(
                        "ascriptionId" to model.id,
                        "applyId" to model.applyId,
                        "lockStatus" to model.lockStatus,
                        "customerType" to customerType),
                    false)
            }
        }
    }
}
