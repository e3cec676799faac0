/*
 * Shows a paged list of applications, fetched by posting a JSON query, with pull-to-refresh and
 * load-more on a SmartRefreshLayout that feeds ManagerAdapter. initData reads the list type from
 * the intent, sets the header title and calls autoRefresh, which runs the refresh listener set in
 * initUi and so loadData(true). Three radio buttons set refundStatus as a filter and start a new
 * refresh. Taps on a row or on a row's child view open CustomerDetailActivity with the item's
 * applyId, unless the filter is 2 or the item status is 0 or 2.
 */
package com.jc.xyyd.ui.activities

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityManagerListBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.ui.adapter.ManagerAdapter
import com.jc.xyyd.ui.bean.ManagerDTO
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class ManagerListActivity:
        YiBaseActivity(R.layout.activity_manager_list),
        CompoundButton.OnCheckedChangeListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * CreateMethod.BIND binds to the existing view instead of inflating a new layout.
     */
    private val vb:ActivityManagerListBinding by viewBinding(CreateMethod.BIND)

    private val mRefreshLayout:SmartRefreshLayout by lazy {
        vb.refreshLayout
    }
    private val mAdapter:ManagerAdapter by lazy {
        ManagerAdapter()
    }

    override fun initUi() {
        with(mRefreshLayout){
            setOnRefreshListener {
                loadData(true)
            }
            setOnLoadMoreListener {
                loadData(false)
            }
        }

        with(vb.voucherRecycler){
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL,false)
        }
        mAdapter.run {
            setRefreshLayout(mRefreshLayout)
            bindToRecyclerView(vb.voucherRecycler)
            setOnItemClickListener(this@ManagerListActivity)
            this.setOnItemChildClickListener(this@ManagerListActivity)
        }
    }

    /**
     * Stays 0 until initData reads the "type" extra, and is sent as is in every request; 1, 2 and
     * 4 get titles, and any other value gets an empty title.
     */
    private var type = 0

    override fun initData() {
        type = intent.getIntExtra("type", 0)
        vb.headerBar.setTitle(when(type){
            1 -> "抢单管理"
            2 -> "免单管理"
            4 -> "派单管理"
            else ->""
        })
        mRefreshLayout.autoRefresh()
    }

    override fun addListeners() {
        vb.rbAll.setOnCheckedChangeListener(this)
        vb.rbBuy.setOnCheckedChangeListener(this)
        vb.rbReturn.setOnCheckedChangeListener(this)
    }

    /**
     * 0 means no filter, so the key is left out of the request; 1 and 2 are set by the radio
     * buttons.
     */
    private var refundStatus = 0
    /**
     * A refresh resets curPage to 1, and the page only advances on success, so a failed load-more
     * asks for the same page again. For example, a successful refresh leaves curPage at 2, and the
     * next load-more sends pageNum 2.
     */
    private fun loadData(isRefresh:Boolean){
        if(isRefresh){
            curPage = 1
        }

        val map = mutableMapOf<String, Any?>()
        map["pageNum"] = curPage
        map["pageSize"] = 10
        map["type"] = type
        // When user is null, the map holds a null userId.
        map["userId"] = user?.userId
        if(refundStatus != 0){
            map["refundStatus"] = refundStatus
        }
        HttpWrapper.postJson("http://203.0.113.10:8082/ssqd-mobile/mobile/myApplyList",map,object : MyJsonCallBack<ManagerDTO>(ManagerDTO::class.java){
            override fun onTransformSuccess(result: ManagerDTO, msg: String) {
                mAdapter.loadSuccess(result.list)
                curPage++
            }

            override fun onTransformError(baseResult: BaseResult) {
                super.onTransformError(baseResult)
                mAdapter.loadFailed()
            }
        })
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // isPressed filters out check changes made in code, so only a user's tap reaches the
        // filter logic.
        if(!buttonView.isPressed)
            return
        // The radio button being unchecked also fires this listener; returning here means each tap
        // is handled once, by the newly checked button.
        if(!isChecked) return
        when(buttonView.id){
            R.id.rb_all ->{
                changeViewLineStatus(showAll = true)
                refundStatus = 0
            }
            R.id.rb_buy -> {
                changeViewLineStatus(showBuy = true)
                refundStatus = 1  //买单
            }
            R.id.rb_return ->{
                changeViewLineStatus(showReturn = true)
                refundStatus = 2  //退单
            }
        }
        // Refreshes with the new refundStatus and restarts from page 1.
        mRefreshLayout.autoRefresh()
    }

    /**
     * The other flags default to false, so exactly one underline stays visible.
     */
    private fun changeViewLineStatus(showAll:Boolean = false, showBuy:Boolean = false, showReturn:Boolean = false){
        with(vb){
            viewLineVc1.setVisible(showAll)
            viewLineVc2.setVisible(showBuy)
            viewLineVc3.setVisible(showReturn)
        }
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = mAdapter.getItem(position)
        if(item == null) return
        // Nothing opens while the filter is 2, or for items whose status is 0 or 2.
        if(refundStatus == 2){
            return
        }
        if((item.status == 0) || (item.status == 2)){
            return
        }

        internalStartActivity(CustomerDetailActivity::class.java, arrayOf<Pair<String, Any?>>("applyId" to item.applyId), false)
    }

    /**
     * Uses the same checks as onItemClick, so taps on a child view and taps on the row act alike.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = mAdapter.getItem(position)
        if(item == null) return
        if(refundStatus == 2){
            return
        }
        if((item.status == 0) || (item.status == 2)){
            return
        }
        internalStartActivity(CustomerDetailActivity::class.java, arrayOf<Pair<String, Any?>>("applyId" to item.applyId), false)
    }
}
