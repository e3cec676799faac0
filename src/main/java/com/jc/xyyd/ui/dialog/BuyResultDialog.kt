/*
 * Shows the outcome of a purchase. The constructor flags pick the icon, the title and which
 * buttons appear. Both buttons pass the same success flag, but to two separate callbacks. Only the
 * go button dismisses before calling back; the details button leaves the dialog open.
 */
package com.jc.xyyd.ui.dialog

import android.content.Context
import android.os.Bundle
import com.jc.xyyd.R
import com.jc.xyyd.base.YBaseAppDialog
import com.jc.xyyd.databinding.DialogBuyResultBinding
import com.jc.xyyd.ext.setVisible
import com.qmuiteam.qmui.kotlin.onClick

class BuyResultDialog(
    context: Context,
    private val callback: OnBuyOkCallback?,
    private val successful: Boolean,
    private val msg: String,
    private val btnText: String,
    private val state: String? = "购买失败",
    private val okCallback: OnBuyOkCallback? = null,
) : YBaseAppDialog<DialogBuyResultBinding>(context) {
    override fun cancelable(): Boolean {
        return !successful
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (successful) {
            vb?.tvStat?.text = "购买成功"
            vb?.btnOk?.text = "查看详情"
            vb?.btnGo?.text = "我再看看"
            vb?.ivStat?.setImageResource(R.drawable.icon_buy_success)
        } else {
            // On failure the title comes from state, which defaults to 购买失败 (purchase failed).
            vb?.tvStat?.text = state
            vb?.ivStat?.setImageResource(R.drawable.icon_buy_failed)
        }

        // The details button is visible only on success and calls okCallback without dismissing.
        vb?.btnOk?.apply {
            setVisible(this, successful)
            onClick {
                okCallback?.okCallback(successful)
            }
        }
        vb?.tvMsg?.text = msg
        vb?.btnGo?.apply {
            // btnText always replaces this label, including the 我再看看 set above for success.
            text = btnText
            onClick {
                dismiss()
                callback?.okCallback(successful)
            }
        }
    }

}
