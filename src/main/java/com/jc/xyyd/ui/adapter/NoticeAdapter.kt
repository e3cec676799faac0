/*
 * Binds SystemBean messages to item_notice, showing the content, the title and the creation time
 * formatted by getCreateTimeData.
 */
package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.base.BaseRefreshListAdapter
import com.jc.xyyd.bean.SystemBean

/**
 * 公共消息
 */
class NoticeAdapter :
  BaseRefreshListAdapter<SystemBean, BaseViewHolder>(R.layout.item_notice) {
  override fun convert(helper: BaseViewHolder, item: SystemBean) {
    helper.setText(R.id.notice_content, item.content)
      .setText(R.id.notice_title, item.title)
      .setText(R.id.notice_time, item.getCreateTimeData())
  }
}
