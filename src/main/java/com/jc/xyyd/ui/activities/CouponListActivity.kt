/*
 * Shows the current user's coupons in a pull-to-refresh list, filtered by one of four radio tabs.
 * Choosing a tab moves the underline, stores the filter in type and reloads, while pulling down
 * reloads with the same filter. Every load asks for the first page of up to 100 coupons and gives
 * the result list to the adapter. Both the success path and the error path stop the refresh
 * spinner.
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
import com.jc.xyyd.databinding.ActivityCouponListBinding
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.ui.adapter.CouponAdapter
import com.jc.xyyd.ui.bean.CouponDTO

class CouponListActivity : YiBaseActivity(R.layout.activity_coupon_list), CompoundButton.OnCheckedChangeListener,
    BaseQuickAdapter.OnItemChildClickListener {

    private val vb: ActivityCouponListBinding by viewBinding(CreateMethod.BIND)

    private val swipeRefreshLayout by lazy { vb.swipeRefreshLayout }

    override fun initUi() {
        run {
            swipeRefreshLayout.setColorSchemeResources(
                R.color.main_primary_color,
                R.color.main_primary_color,
                R.color.main_primary_color
            )
            swipeRefreshLayout.setOnRefreshListener { loadData(false) }
            vb.couponRecycler.run {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                // mAdapter is lazy, so it is created here on first access even though it is
                // declared further down.
                mAdapter.apply {
                    bindToRecyclerView(vb.couponRecycler)
                    onItemChildClickListener = this@CouponListActivity
                }
            }
        }
    }

    override fun initData() {
        loadData(true)
    }

    override fun addListeners() {
        run {
            vb.rbCpAll.setOnCheckedChangeListener(this)
            vb.rbCpUnused.setOnCheckedChangeListener(this)
            vb.rbCpUsed.setOnCheckedChangeListener(this)
            vb.rbCpExpired.setOnCheckedChangeListener(this)
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

    }

    private var type = 0
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only a button that was touched and became checked goes on. Events from setChecked calls
        // or from a button being unchecked are ignored, so one tap triggers one reload.
        if (!buttonView.isPressed) return
        if (!isChecked) return
        when (buttonView.id) {
            R.id.rb_cp_all -> {
                changeViewLineStatus(true, false, false, false)
                type = 0
            }
            R.id.rb_cp_expired -> {
                changeViewLineStatus(false, false, false, true)
                type = 3
            }
            R.id.rb_cp_unused -> {
                changeViewLineStatus(false, true, false, false)
                type = 1
            }
            R.id.rb_cp_used -> {
                changeViewLineStatus(false, false, true, false)
                type = 2
            }
        }

        loadData(true)
    }

    /**
     * After each tab choice only the underline matching that tab is visible.
     */
    private fun changeViewLineStatus(showAll: Boolean, showUnused: Boolean, showUsed: Boolean, showExpired: Boolean) {
        vb.viewLine1.setVisible(showAll)
        vb.viewLine2.setVisible(showUnused)
        vb.viewLine3.setVisible(showUsed)
        vb.viewLine4.setVisible(showExpired)
    }

    private val mAdapter by lazy { CouponAdapter() }

    /**
     * loading is true for the first load and for tab changes, and false for pull-to-refresh. Only
     * the false case turns the spinner on, posted to the view's message queue.
     */
    private fun loadData(loading: Boolean) {
        if (!loading) {
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = true }
        }
        // The page is fixed at 1 with a size of 100, so no further pages are requested.
        val params:Map<String,Any?> = mapOf(
            "pageNum" to 1,
            "pageSize" to 100,
            "type" to type,//0-不限1-未使用2-已使用3-已失效
            "userId" to user?.userId,
        )
        HttpWrapper.postJson(
            "http://203.0.113.10:8082/ssqd-mobile/mobile/myCouponList",
            params,
            object : MyJsonCallBack<CouponDTO>(
                CouponDTO::class.java,
                this@CouponListActivity
            ) {
                override fun onTransformSuccess(result: CouponDTO, msg: String) {
                    loadComplete()
                    mAdapter.loadSuccess(result.list)
                }

                override fun onTransformError(baseResult: BaseResult) {
                    super.onTransformError(baseResult)
                    loadComplete()
                }
            })
    }

    private fun loadComplete() {
        // Only a spinner that is running is stopped. When loading was true no spinner was started,
        // so nothing changes.
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.post { swipeRefreshLayout.isRefreshing = false }
        }
    }

}
