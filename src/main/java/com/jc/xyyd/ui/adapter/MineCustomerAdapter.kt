/*
 * Binds CustomerListBean rows to item_customer. Two owner-set fields, showB and queryMark, apply
 * to every row: showB masks the title, tag and property line, and queryMark picks the button text
 * and color. Rows already on screen only change after the owner rebinds them. Clicks on button_buy
 * go to the item-child click listener.
 */
package com.jc.xyyd.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.base.BaseRefreshListAdapter
import com.jc.xyyd.bean.CustomerListBean
import com.jc.xyyd.ext.parse

/**
 * 我的管理 我的客户
 */
class MineCustomerAdapter :
  BaseRefreshListAdapter<CustomerListBean, BaseViewHolder>(R.layout.item_customer) {
  /**
   * When true, each title becomes 投资公司, the tag is hidden and the property line is blank.
   */
  var showB: Boolean = false
  private val colorUnable = R.color.color_button_grayma.parse()
  private val colorEnable = R.color.color_button_enable.parse()
  /**
   * List-wide mode: 2 shows 退单中, 3 picks a label from each item's noReturn, and anything else
   * shows 查看. Modes 2 and 3 use the grey color.
   */
  var queryMark = 0

  override fun convert(helper: BaseViewHolder, item: CustomerListBean) {
    helper.addOnClickListener(R.id.button_buy).apply {
      setText(
        R.id.tv_title,
        if (showB) "投资公司" else
          "%s - %s".format(item.name, item.applyTime)
      )
      // sex 1 shows the female icon and 2 the male one. Any other non-null value shows the alien
      // icon, and null sets no image.
      when (item.sex) {
        null -> Unit
        1 -> setImageResource(R.id.iv_head, R.mipmap.icon_female)
        2 -> setImageResource(R.id.iv_head, R.mipmap.icon_male)
        else -> setImageResource(R.id.iv_head, R.mipmap.icon_alien)
      }
      // TextUtils.isEmpty is true for null or "", and then the row shows province and city joined
      // by "-".
      if (TextUtils.isEmpty(item.zone)) {
        setText(R.id.tv_city, "${item.province}-${item.city}")
      } else {
        setText(R.id.tv_city, item.zone)
      }

      if (showB)
        setGone(R.id.tv_tag, false)
      else when (item.occupation) {
        1 -> setText(R.id.tv_tag, "上班族").setGone(R.id.tv_tag, true)
        2 -> setText(R.id.tv_tag, "企业主").setGone(R.id.tv_tag, true)
        else -> setGone(R.id.tv_tag, false)
      }

      // Builds the property line from flags. For example, house, car and credit card set with
      // sesamePointData "无" gives "房产/ 车产 / 信用卡 ".
      StringBuilder().apply {
        append(if (item.haveHouse == 1) "房产" else "")
        append(if (item.haveCar == 1) "/ 车产 " else "")
        append(if (item.uInsurance == 1) "/ 社保 " else "")
        append(if (item.houseFund == 1) "/ 公积金 " else "")
        append(if (TextUtils.equals(item.sesamePointData, "无")) "" else "/ ${item.sesamePointData} ")
        append(if (item.creditCard == 1) "/ 信用卡 " else "")
        when {
          // Inside this apply, `this` is the StringBuilder, while setText resolves to the outer
          // BaseViewHolder receiver.
          showB -> setText(R.id.tv_property, "")
          else -> setText(R.id.tv_property, this.toString())
        }
      }
      setText(
        R.id.button_buy,
        when (queryMark) {
          2 -> "退单中"
          // noReturn 0 means the refund went through (已退单); any other value reads as refused.
          3 -> if (item.noReturn == 0) "已退单" else "退单拒绝"
          else -> "查看"
        }
      ).setBackgroundColor(
        R.id.button_buy,
        when (queryMark) {
          2, 3 -> colorUnable
          else -> colorEnable
        }
      )
    }
  }
}
