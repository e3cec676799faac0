/*
 * Lists chargeback reasons with a check icon per row and handles single choice itself. Tapping an
 * icon runs selectOne, which rewrites the itemCheckState flags and redraws the list, and
 * getSelected reads the result.
 */
package com.jc.xyyd.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.ui.bean.ReturnDataBean

class ChargebackReasonAdapter :
    BaseQuickAdapter<ReturnDataBean, BaseViewHolder>(R.layout.adapter_chargeback_reason) {
    override fun convert(helper: BaseViewHolder, item: ReturnDataBean) {
        helper.setText(R.id.iv_reason_name, item.text)
            .setImageResource(
                R.id.iv_check,
                if (item.itemCheckState) R.drawable.system_complete else R.drawable.system_waiting
            )
            .getView<ImageView>(R.id.iv_check)
            .setOnClickListener {
                // Only the check icon gets a selection listener here; the rest of the row has
                // none.
                selectOne(item)
            }
    }

    /**
     * Re-tapping the checked reason does nothing. Otherwise every reason whose reasonId equals the
     * tapped one becomes checked and the rest are cleared.
     */
    private fun selectOne(rdb: ReturnDataBean) {
        if (rdb.itemCheckState) {
            return
        }

        data?.forEach {
            it.itemCheckState = TextUtils.equals(rdb.reasonId, it.reasonId)
        }
        notifyDataSetChanged()
    }

    /**
     * Returns the first checked reason, or null when none is checked or data is absent.
     */
    fun getSelected(): ReturnDataBean? {
        return data?.find {
            return@find it.itemCheckState
        }
    }
}
