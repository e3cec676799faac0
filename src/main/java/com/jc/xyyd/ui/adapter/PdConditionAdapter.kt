/*
 * Shows eight condition tiles from buildPushData as a toggle grid. A tap flips the bean's
 * itemCheckState in place and repaints the check mark, text color and background directly, without
 * notifying the adapter. getSelected later collects the ids of the checked beans. Because state
 * lives in the SelectItemBean objects, a rebind repaints each tile from its bean.
 */
package com.jc.xyyd.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R

class PdConditionAdapter :
    BaseQuickAdapter<SelectItemBean, BaseViewHolder>(
        R.layout.adapter_pd_condition_select,
        buildPushData()
    ) {

    /**
     * Paints from the bean's current state, so a recycled view shows the right tile. The click
     * listener set here replaces the one from any earlier bind, so taps always act on this row's
     * bean.
     */
    override fun convert(helper: BaseViewHolder, selectItemBean: SelectItemBean) {
        helper.setText(R.id.name_pd_con_select, selectItemBean.itemText).apply {
            this.setChecked(R.id.iv_check, selectItemBean.itemCheckState)
            this.setTextColor(
                R.id.name_pd_con_select,
                if (selectItemBean.itemCheckState) ContextCompat.getColor(mContext, android.R.color.white) else ContextCompat.getColor(
                    mContext,
                    R.color.color_text_content_level_1
                )
            )
            this.setBackgroundRes(
                R.id.ly_grid_view_root,
                if (selectItemBean.itemCheckState) R.drawable.bg_lightgreen_all_reound_10 else R.drawable.bg_white_shape_round_10
            )
            this.getView<ConstraintLayout>(R.id.ly_grid_view_root)
                .setOnClickListener {
                    // Locked beans ignore taps, but convert still paints their checked or
                    // unchecked look.
                    if (selectItemBean.itemLocking) return@setOnClickListener

                    // The bean is flipped first, so the repaint below and later getSelected calls
                    // see the new state. `this` is the holder captured at bind time.
                    selectItemBean.itemCheckState = !selectItemBean.itemCheckState
                    this.setChecked(R.id.iv_check, selectItemBean.itemCheckState)
                    it.setBackgroundResource(
                        if (selectItemBean.itemCheckState) R.drawable.bg_lightgreen_all_reound_10 else R.drawable.bg_white_shape_round_10
                    )

                    this.setTextColor(
                        R.id.name_pd_con_select,
                        if (selectItemBean.itemCheckState) ContextCompat.getColor(
                            mContext,
                            android.R.color.white
                        ) else ContextCompat.getColor(mContext, R.color.color_text_content_level_1)
                    )
                }
        }
    }

    /**
     * Walks the beans in list order. For example, checking 有房 and 有车 returns [2, 3], and nothing
     * checked returns an empty list.
     */
    fun getSelected(): List<Int> {
        val list = arrayListOf<Int>()
        for (bean in data) {
            if (bean.itemCheckState) {
                list.add(bean.itemId)
            }
        }
        return list
    }
}

/**
 * The ids 1 to 8 are what getSelected reports. Each call builds new beans, all unchecked and
 * unlocked.
 */
fun buildPushData(): List<SelectItemBean> = arrayListOf(
    SelectItemBean(1, "有保单"),
    SelectItemBean(2, "有房"),
    SelectItemBean(3, "有车"),
    SelectItemBean(4, "有社保"),
    SelectItemBean(5, "有公积金"),
    SelectItemBean(6, "有芝麻分"),
    SelectItemBean(7, "有信用卡"),
    SelectItemBean(8, "有营业执照")
)
