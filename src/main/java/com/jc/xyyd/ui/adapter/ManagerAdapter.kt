/*
 * Fills each item_home row from a ManagerBean with plain text fields, an optional occupation
 * label, and yes/no asset labels. It also sets an action button whose text and background depend
 * on the status. The two button colors are resolved once, when the adapter is built. Clicks on
 * item_order are registered, so they reach the owner's item-child click listener rather than the
 * row click.
 */
package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.base.BaseRefreshListAdapter
import com.jc.xyyd.ext.parse
import com.jc.xyyd.ui.bean.ManagerBean

/**
 * 我的管理 我的分销
 */
class ManagerAdapter :
    BaseRefreshListAdapter<ManagerBean, BaseViewHolder>(R.layout.item_home) {
    /**
     * Both colors are passed to setBackgroundColor, so parse() must yield a color value, not a
     * resource id.
     */
    private val colorUnable = R.color.color_button_grayma.parse()
    private val colorEnable = R.color.color_button_enable.parse()

    override fun convert(helper: BaseViewHolder, item: ManagerBean) {
        // addOnClickListener makes taps on item_order arrive through BaseQuickAdapter's
        // OnItemChildClickListener with the row position.
        helper.addOnClickListener(R.id.item_order)
            .setText(R.id.item_name, item.name)
            .setText(R.id.textView, item.applyTime)
            .setText(R.id.item_city, item.city)
            .setText(R.id.item_amount_txt, item.amount.toString())
            .setText(R.id.item_date_txt, item.deadline.toString())
            .setText(R.id.item_shouru, "月收入 ${item.salary}")

        // setGone(id, false) hides the view; only occupation 1 or 2 gets a label, shown again on a
        // reused row.
        when (item.occupation) {
            1 -> helper.setText(R.id.item_working, "上班族").setGone(R.id.item_working, true)
            2 -> helper.setText(R.id.item_working, "企业主").setGone(R.id.item_working, true)
            else -> helper.setGone(R.id.item_working, false)
        }

        // Only payMethods 1 reads as 现金; every other value, including an unset one, reads as 打卡.
        helper.setText(
            R.id.item_shouru_txt,
            when (item.payMethods) {
                1 -> "现金"
                else -> "打卡"
            }
        ).setText(R.id.item_home, if (item.haveHouse == 1) "有房产" else "无房产")
            .setText(R.id.item_car, if (item.haveCar == 1) "有车产" else "无车产")
            .setText(R.id.item_security, if (item.uinsurance == 1) "有社保" else "无社保")
            .setText(R.id.item_funds, if (item.houseFund == 1) "有公积金" else "无公积金")

        // Every branch sets both text and color, so a recycled row never keeps the previous row's
        // button state. Status 0 and 2 turn grey, and any other status, such as 1, shows 查看 in the
        // enabled color.
        when (item.status) {
            //申请失效
            0 -> helper.setText(R.id.item_order, "已失效").setBackgroundColor(
                R.id.item_order,
                colorUnable
            )
            2 -> helper.setText(R.id.item_order, "已退单")
                .setBackgroundColor(R.id.item_order, colorUnable)
            else -> helper.setText(R.id.item_order, "查看")
                .setBackgroundColor(R.id.item_order, colorEnable)
        }

    }
}
