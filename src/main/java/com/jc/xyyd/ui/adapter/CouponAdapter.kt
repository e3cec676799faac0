/*
 * Binds coupons with their amount and expiry date. loadSuccess either swaps in a new list or shows
 * an empty view.
 */
package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.ui.bean.CouponBean

class CouponAdapter : BaseQuickAdapter<CouponBean, BaseViewHolder>(R.layout.adapter_coupon_list) {
    override fun convert(helper: BaseViewHolder, item: CouponBean) {
        // The newline puts the expiry label and its date on separate lines.
        helper.setText(R.id.tv_cp_amount, item.amount.toString())
            .setText(R.id.tv_cp_use_stat,"有效期至：\n${item.expireTime}")
            .addOnClickListener(R.id.rel_button_cp_use)
    }

    /**
     * Null and empty lists are handled alike: data is cleared and layout_empty_view is attached to
     * the current recyclerView.
     */
    fun loadSuccess(list: MutableList<CouponBean>?) {
        if (list.isNullOrEmpty()) {
            setNewData(null)
            setEmptyView(R.layout.layout_empty_view, recyclerView)
        } else {
            setNewData(list)
        }
    }
}
