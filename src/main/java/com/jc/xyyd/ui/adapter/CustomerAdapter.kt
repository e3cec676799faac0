/*
 * Binds customer rows for a refreshable list, building the title, avatar, location, tag, asset
 * summary and buy button from each CustomerListBean. When showB is true, the title becomes a fixed
 * label and the tag and asset summary are hidden or blanked, so less about the customer is shown.
 * The buy button's click goes out through addOnClickListener, and its text and colour come from
 * status.
 */
package com.jc.xyyd.ui.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.base.BaseRefreshListAdapter
import com.jc.xyyd.bean.CustomerListBean
import com.jc.xyyd.ext.parse

class CustomerAdapter : BaseRefreshListAdapter<CustomerListBean, BaseViewHolder>(
    R.layout.item_customer
) {

    /**
     * The flag is read on each bind, so existing rows reflect a change only after they are
     * redrawn.
     */
    var showB: Boolean = false
    /**
     * Both colours are resolved once when the adapter is created and reused for every row.
     */
    private val colorUnable = parse(R.color.color_button_grayma)
    private val colorEnable = parse(R.color.color_button_enable)


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: CustomerListBean) {

        helper.addOnClickListener(R.id.button_buy)

        // Outside showB mode the title reads "name - applyTime".
        helper.setText(R.id.tv_title, if (showB) "投资公司" else String.format("%s - %s", item.name, item.applyTime))

        // no head image change when sex is unknown
        item.sex?.let {
            when (it) {
                1 -> helper.setImageResource(R.id.iv_head, R.mipmap.icon_female)
                2 -> helper.setImageResource(R.id.iv_head, R.mipmap.icon_male)
                else -> helper.setImageResource(R.id.iv_head, R.mipmap.icon_alien)
            }
        }

        // An empty or null zone falls back to "province-city", e.g. province A and city B give
        // "A-B".
        if (TextUtils.isEmpty(item.zone)) {
            helper.setText(R.id.tv_city, item.province + "-" + item.city)
        } else {
            helper.setText(R.id.tv_city, item.zone)
        }

        // setGone(id, false) hides the tag. Occupation 1 or 2 shows a label, and any other value
        // hides the tag.
        if (showB) {
            helper.setGone(R.id.tv_tag, false)
        } else {
            when (item.occupation) {
                1 -> helper.setText(R.id.tv_tag, "上班族").setGone(R.id.tv_tag, true)
                2 -> helper.setText(R.id.tv_tag, "企业主").setGone(R.id.tv_tag, true)
                else -> helper.setGone(R.id.tv_tag, false)
            }
        }

        // Each flag equal to 1 appends its label. For example, haveHouse 1, haveCar 1, the other
        // flags 0 and sesamePointData "无" give "房产/ 车产 ". Without a house, the text starts with "/
        // ".
        val property = StringBuilder()
        property.append(if (item.haveHouse == 1) "房产" else "")
        property.append(if (item.haveCar == 1) "/ 车产 " else "")
        property.append(if (item.uInsurance == 1) "/ 社保 " else "")
        property.append(if (item.houseFund == 1) "/ 公积金 " else "")
        property.append(
            if (TextUtils.equals(
                    item.sesamePointData,
                    "无"
                )
            ) "" else "/ " + item.sesamePointData + " "
        )
        property.append(if (item.creditCard == 1) "/ 信用卡 " else "")

        if (showB) {
            helper.setText(R.id.tv_property, "")
        } else {
            helper.setText(R.id.tv_property, property.toString())
        }

        // Status 2 or 4 shows the buy label with the enabled colour. Status 3 shows the taken
        // label with the grey colour. Any other status shows the view label with the enabled
        // colour.
        when (item.status) {
            2, 4 -> helper.setText(R.id.button_buy, "购买").setBackgroundColor(R.id.button_buy, colorEnable)
            3 -> helper.setText(R.id.button_buy, "已被抢").setBackgroundColor(R.id.button_buy, colorUnable)
            else -> helper.setText(R.id.button_buy, "查看").setBackgroundColor(R.id.button_buy, colorEnable)
        }
    }
}
