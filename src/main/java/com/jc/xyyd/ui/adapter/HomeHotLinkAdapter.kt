package com.jc.xyyd.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.bean.HomeBean

/**
 * Menu grid of the home page: each entry's icon and name.
 */
class HomeHotLinkAdapter : BaseQuickAdapter<HomeBean, BaseViewHolder>(R.layout.item_home_hot_link) {
    override fun convert(helper: BaseViewHolder, item: HomeBean) {
        helper.setImageResource(R.id.iv, item.iconResource)
            .setText(R.id.tv, item.name)
    }
}
