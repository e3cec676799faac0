package com.jc.xyyd.citypicker

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.ui.bean.SelectResultBean

/**
 * Cities picked so far in multiple mode; iv_close on each one removes it (a child click).
 */
class CityMultipleSelectAdapter :
    BaseQuickAdapter<SelectResultBean, BaseViewHolder>(R.layout.layout_location_select_dialog_item) {
    override fun convert(helper: BaseViewHolder, item: SelectResultBean) {
        helper.setText(R.id.btn_body, item.city)
            .addOnClickListener(R.id.iv_close)
    }
}
