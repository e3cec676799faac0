package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R

/**
 * The rows come from buildFuncData, so a new adapter always starts with the same fixed entries.
 */
class MineFuncAdapter : BaseQuickAdapter<MineFuncData, BaseViewHolder>(
    R.layout.adapter_mine_func,
    buildFuncData()
) {
  override fun convert(helper: BaseViewHolder, item: MineFuncData) {
    // setGone(id, true) shows the divider and false hides it.
    helper
        .setImageResource(R.id.mine_func_icon, item.iconId)
        .setText(R.id.mine_func_name, item.title)
        .setGone(R.id.v1,item.showV1)
        .setGone(R.id.v2,item.showV2)
  }
}
