/*
 * Binds recharge options into rows and keeps a single choice in each RecharVO's itemChecked flag.
 * Row clicks go out through addOnClickListener, selection changes happen in selectOne, and
 * selected reads the current choice.
 */
package com.jc.xyyd.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.ui.bean.RecharVO

class BalanceAdapter : BaseQuickAdapter<RecharVO, BaseViewHolder>(R.layout.adapter_pay_type) {
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: RecharVO) {
        helper.setText(R.id.tv_money, item.name)
            .setText(R.id.tv_desc, item.summary)
            .setTextColor(R.id.tv_money, if (item.itemChecked) ContextCompat.getColor(mContext, R.color.main_primary_color) else ContextCompat.getColor(mContext, R.color.color_text_content_level_1))
            .setBackgroundRes(R.id.ll_pay_meal, if (item.itemChecked) R.drawable.bg_lightblue_all_round_10 else R.drawable.bg_white_shape_round_10)
            .setImageResource(R.id.icon_badge, if (item.type == 1) R.drawable.ic_badge_loan else R.drawable.ic_badge_push)
            .addOnClickListener(R.id.ll_pay_meal)
    }

    /**
     * Tapping the already-checked item returns early and skips a full refresh. Otherwise every
     * item whose rechargeId equals the tapped one is checked and all others are cleared, so items
     * that share an id are checked together.
     */
    fun selectOne(item: RecharVO) {
        if (item.itemChecked) {
            return
        }

        data?.forEach {
            it.itemChecked = TextUtils.equals(item.rechargeId, it.rechargeId)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the first checked item, or null when data is absent or nothing is checked yet.
     */
    val selected: RecharVO? get() {
        return data?.find {
            return@find it.itemChecked
        }
    }
}
