/*
 * Renders a caller-supplied list of CustomerCategoryItem tiles, each with a background, an icon
 * and a name button whose clicks go to the item-child click listener.
 */
package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.bean.CustomerCategoryItem

class MineCustomerCategoryAdapter(list: MutableList<CustomerCategoryItem>) :
  BaseQuickAdapter<CustomerCategoryItem, BaseViewHolder>(
    R.layout.item_mine_customer_category,
    list
  ) {
  override fun convert(helper: BaseViewHolder, item: CustomerCategoryItem) {
    // item.source is used as a drawable resource id for the tile background.
    helper.setBackgroundRes(R.id.rel_category, item.source)
      .setImageResource(R.id.iv_category_icon, item.icon)
      .setText(R.id.btn_category_name, item.name)
      .addOnClickListener(R.id.btn_category_name)
  }
}
