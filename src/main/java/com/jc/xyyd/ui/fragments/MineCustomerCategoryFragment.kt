/*
 * Shows the customer categories as a horizontal, page-snapping row of cards built from a fixed
 * list. A tap on a card, or on its name button, goes to direction, which reads the tapped item's
 * id and opens MineCustomerListActivity with a matching customer_type extra. A relaunch flag,
 * carried in the fragment arguments by newInstance and read in onCreate, makes initUi scroll
 * straight to the third card.
 */
package com.jc.xyyd.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.bean.CustomerCategoryItem
import com.jc.xyyd.databinding.FragmentCustomerMineCategoryBinding
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ui.activities.MineCustomerListActivity
import com.jc.xyyd.ui.adapter.MineCustomerCategoryAdapter

/**
 *
 * 我的客户分类
 */
class MineCustomerCategoryFragment : YiBaseFragment(R.layout.fragment_customer_mine_category),
    BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener {

    private val vb by viewBinding<FragmentCustomerMineCategoryBinding>()
    /**
     * Built lazily from buildData, so the adapter's item positions follow that list's order.
     */
    private val mAdapter by lazy { MineCustomerCategoryAdapter(buildData()) }
    private var _relaunch: Boolean = false  //用来标记当这个Fragment重新被创建的时

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false.
        _relaunch = arguments?.getBoolean("relaunch") ?: false
    }

    override fun initUi() {
        mAdapter.onItemClickListener = this
        mAdapter.onItemChildClickListener = this
        vb.idRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            // Horizontal, not reversed: cards sit left to right in buildData order.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        // Makes each fling settle on a single card, as a pager would.
        PagerSnapHelper().attachToRecyclerView(vb.idRecycler)

        //我的页面重新创建时，自动滚动到第三个位置
        if(_relaunch) {
            // Position 2 is the third entry of buildData, the item with id 1.
            vb.idRecycler.scrollToPosition(2)
        }
    }

    override fun initData() {

    }

    /**
     * Ids are not in list order, so direction matches on id rather than on position. Changing this
     * order changes what each position opens.
     */
    private fun buildData(): MutableList<CustomerCategoryItem> {
        return mutableListOf(
            CustomerCategoryItem(3, "高级VIP专区", R.drawable.shape_green, R.mipmap.icon_vip),
            CustomerCategoryItem(2, "初级VIP专区", R.drawable.shape_redlight, R.mipmap.icon_loan),
            CustomerCategoryItem(1, "推送客户", R.drawable.shape_yellow, R.mipmap.icon_push),
            CustomerCategoryItem(4, "电销专区", R.drawable.shape_orange, R.mipmap.icon_phone),
            CustomerCategoryItem(5, "网络专区", R.drawable.shape_purple, R.mipmap.icon_network)
        )
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        direction(position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        // Other child views with click handlers do nothing here.
        if (view.id == R.id.btn_category_name) {
            direction(position)
        }
    }

    /**
     * Maps an item id to a customer_type extra. For example, position 0 holds id 3 and sends 3,
     * and position 2 holds id 1 and sends 2. Ids with no branch, a null item, or a detached
     * fragment with a null context open nothing.
     */
    private fun direction(position: Int) {
        mAdapter.getItem(position)?.let {
            when (it.id) {
                1 -> context?.internalStartActivity(
                    MineCustomerListActivity::class.java,
                    arrayOf("customer_type" to 2),
                    false
                )
                2 -> context?.internalStartActivity(
                    MineCustomerListActivity::class.java,
                    arrayOf("customer_type" to 1),
                    false
                )
                3 -> context?.internalStartActivity(
                    MineCustomerListActivity::class.java,
                    arrayOf("customer_type" to 3),
                    false
                )
                4 -> context?.internalStartActivity(
                    MineCustomerListActivity::class.java,
                    arrayOf("customer_type" to 5),
                    false
                )
                5 -> context?.internalStartActivity(
                    MineCustomerListActivity::class.java,
                    arrayOf("customer_type" to 6),
                    false
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(relaunch: Boolean = false): MineCustomerCategoryFragment {
            val fragment = MineCustomerCategoryFragment()
            // Kept in the arguments Bundle so the flag is still there when the system re-creates
            // the fragment and onCreate reads it again.
            fragment.arguments = Bundle().apply { putBoolean("relaunch", relaunch) }
            return fragment
        }
    }
}
