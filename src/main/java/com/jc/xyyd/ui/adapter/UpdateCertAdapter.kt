/*
 * Renders selectable certification options as toggleable cards and collects the ids of the checked
 * ones. Each bind draws the checkbox, text color and background from itemCheckState. Tapping a
 * card flips that flag on the bean and repaints the same three views directly, without notifying
 * the adapter. getSelected then reads the flags back from the adapter data.
 */
package com.jc.xyyd.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R

class UpdateCertAdapter : BaseQuickAdapter<SelectItemBean, BaseViewHolder>(R.layout.item_update_certification) {
    override fun convert(helper: BaseViewHolder, selectItemBean: SelectItemBean) {
        helper.setText(R.id.name_pd_con_select, selectItemBean.itemText)
            .setChecked(R.id.iv_check, selectItemBean.itemCheckState)
            .setTextColor(
                R.id.name_pd_con_select,
                if (selectItemBean.itemCheckState) ContextCompat.getColor(mContext, R.color.main_primary_color)
                else ContextCompat.getColor(mContext, R.color.color_text_content_level_1)
            )
            .setBackgroundRes(
                R.id.ly_grid_view_root,
                if (selectItemBean.itemCheckState) R.drawable.bg_lightgreen_all_reound_10
                else R.drawable.bg_white_shape_round_10
            )
        val constraintLayout = helper.getView<ConstraintLayout>(R.id.ly_grid_view_root)
        // The listener is replaced on every bind, so a recycled view always toggles the bean it
        // was last bound to.
        constraintLayout.setOnClickListener {v ->
            selectItemBean.itemCheckState = !selectItemBean.itemCheckState
            helper.setChecked(R.id.iv_check, selectItemBean.itemCheckState)
            v.setBackgroundResource(if (selectItemBean.itemCheckState) R.drawable.bg_lightgreen_all_reound_10
            else R.drawable.bg_white_shape_round_10)
            helper.setTextColor(
                R.id.name_pd_con_select,
                if (selectItemBean.itemCheckState) ContextCompat.getColor(mContext, R.color.main_primary_color)
                else ContextCompat.getColor(mContext, R.color.color_text_content_level_1)
            )
        }
    }

    /**
     * Returns the itemIds of checked beans in data order, or an empty list when nothing is
     * checked.
     */
    fun getSelected() : MutableList<Int>{
        val selectedList = ArrayList<Int>()
        this.data.forEach {
            if(it.itemCheckState) selectedList.add(it.itemId)
        }
        return selectedList
    }
}
