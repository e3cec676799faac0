/*
 * Binds one account-flow record per row: name, time and signed amount, with the text color and
 * icon chosen by the record's symbol.
 */
package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.base.BaseRefreshListAdapter
import com.jc.xyyd.ext.parse
import com.jc.xyyd.ui.bean.AccountFlowBean

/**
 * @Description: 交易记录适配器
 */
class TransactionRecordsAdapter :
  BaseRefreshListAdapter<AccountFlowBean, BaseViewHolder>(R.layout.adapter_transaction_records) {

  override fun convert(helper: BaseViewHolder, item: AccountFlowBean) {
    // The amount text is the symbol followed by the Double's string form, so "-" and 12.5 give
    // "-12.5", and "+" and 3.0 give "+3.0".
    helper.setText(R.id.tv_name, item.desc)
      .setText(R.id.tv_time, item.createTime)

      .setText(R.id.tv_remark, item.symbol + item.amount)
    // Only "-" gets the dark color and icon 2; "+" and any other symbol get the red color and icon
    // 1.
    when (item.symbol) {
      "-" -> {
        helper.setTextColor(R.id.tv_remark, "#1A1A1A".parse())
          .setImageResource(R.id.iv_type, R.drawable.icon_transaction_record_2)

      }
      "+" -> {
        helper.setTextColor(R.id.tv_remark, "#E43535".parse())
          .setImageResource(R.id.iv_type, R.drawable.icon_transaction_record_1)
      }
      else -> {
        helper.setTextColor(R.id.tv_remark, "#E43535".parse())
          .setImageResource(R.id.iv_type, R.drawable.icon_transaction_record_1)
      }
    }
  }
}
