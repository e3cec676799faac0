@file:JvmName("MineFuncAdapterKt")

package com.jc.xyyd.ui.adapter

import com.jc.xyyd.R

/**
 * The list order is the display order. The last entry hides both dividers, and each call builds a
 * new list.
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
