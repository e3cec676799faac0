/*
 * Shows banner images, and when an image is tapped, opens that banner's content in
 * YiBaseWebActivity.
 */
package com.jc.xyyd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.bean.BannerBean
import com.jc.xyyd.tools.GlideUtils
import com.qmuiteam.qmui.kotlin.onClick

class BannerAdapter : BaseQuickAdapter<BannerBean, BaseViewHolder>(R.layout.item_banner_pic) {
    override fun convert(helper: BaseViewHolder, banner: BannerBean) {
        GlideUtils.loadImageView(mContext, banner.contentUrl, helper.getView(R.id.img))
        // The listener is set on every bind, replacing the one left by the row's previous banner.
        itemClick(banner, helper.getView(R.id.img))
    }

    private fun itemClick(item: BannerBean, iv: ImageView) {
        iv.onClick {
            // Only content starting with "http", which also covers "https", opens a page. Empty or
            // other content makes the tap do nothing.
            if (!item.content.isNullOrEmpty() && item.content.startsWith("http")) {
                YiBaseWebActivity.launcher(item.title, item.content)
            }
        }
    }
}
