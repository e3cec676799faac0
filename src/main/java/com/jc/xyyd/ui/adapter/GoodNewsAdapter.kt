/*
 * Declares the list adapter for GoodNewsModel rows, inflating item_good_news for each row through
 * BaseRefreshListAdapter.
 */
package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.base.BaseRefreshListAdapter
import com.jc.xyyd.bean.GoodNewsModel

class GoodNewsAdapter :
  BaseRefreshListAdapter<GoodNewsModel, BaseViewHolder>(R.layout.item_good_news) {
  override fun convert(helper: BaseViewHolder, item: GoodNewsModel) {

  }
}
