/*
 * Shows a 温馨提示 (kind reminder) notice using the purchase-result layout. The successful flag picks
 * the icon and hides the go button; failure shows the go button labelled btnText. cancelable()
 * reports false after success. The OK button only dismisses. The go button dismisses and then
 * passes successful to callback.
 */
package com.jc.xyyd.ui.dialog

import android.content.Context
import android.os.Bundle
import com.jc.xyyd.R
import com.jc.xyyd.base.YBaseAppDialog
import com.jc.xyyd.databinding.DialogBuyResultBinding
import com.jc.xyyd.ext.setVisible
import com.qmuiteam.qmui.kotlin.onClick

class DirectionDialog(
    context: Context,
    private val callback: OnBuyOkCallback?,
    private val successful: Boolean,
    private val msg: String,
    private val btnText: String,
) : YBaseAppDialog<DialogBuyResultBinding>(context) {
    override fun cancelable(): Boolean {
        return !successful
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (successful) {
            vb?.btnGo?.apply { setVisible(this, false) }
            vb?.tvStat?.text = "温馨提示"
            vb?.ivStat?.setImageResource(R.drawable.icon_buy_success)
        } else {
            vb?.btnGo?.apply { setVisible(this, true) }
            vb?.tvStat?.text = "温馨提示"
            vb?.ivStat?.setImageResource(R.drawable.icon_buy_failed)
        }
        vb?.tvMsg?.text = msg

        // OK never reaches callback, on either branch.
        vb?.btnOk?.onClick {
            dismiss()
        }

        vb?.btnGo?.apply {
            text = btnText
            onClick {
                dismiss()
                callback?.okCallback(successful)
            }
        }
    }

}
