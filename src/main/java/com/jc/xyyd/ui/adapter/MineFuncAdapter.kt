/*
 * Shows a fixed menu of seven entries built by buildFuncData when the adapter is created. Each row
 * sets its icon and title and shows or hides v1 and v2 from the entry's flags.
 */
package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R

class MineFuncAdapter : BaseQuickAdapter<MineFuncData, BaseViewHolder>(
    R.layout.adapter_mine_func,
    buildFuncData()
) {
  override fun convert(helper: BaseViewHolder, item: MineFuncData) {
    helper
        .setImageResource(R.id.mine_func_icon, item.iconId)
        .setText(R.id.mine_func_name, item.title)
        .setGone(R.id.v1,item.showV1)
        .setGone(R.id.v2,item.showV2)
  }
}

/**
 * Returns a new list on each call, and the entry order is the row order.
 */
fun buildFuncData(): List<MineFuncData> =
  arrayListOf(
    MineFuncData(R.drawable.icon_privacy, "服务协议"),
    MineFuncData(R.drawable.mine_func_chongzhi, "隐私政策"),
    MineFuncData(R.drawable.icon_changepwd, "修改密码"),
    MineFuncData(R.drawable.mine_func_renzheng, "认证中心"),
    MineFuncData(R.drawable.mine_func_invite, "邀请好友"),
    MineFuncData(R.drawable.mine_func_kefu, "联系我们"),
    MineFuncData(R.drawable.mine_func_toggle, "关闭推送", false, false)
  )
