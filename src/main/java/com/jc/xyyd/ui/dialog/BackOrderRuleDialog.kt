/*
 * Shows the order-cancellation rules (退单说明) in a dialog. initData loads a fixed rules page into
 * the dialog's web view. It wires the close icon to dismiss the dialog.
 */
package com.jc.xyyd.ui.dialog

import android.content.Context
import android.os.Bundle
import com.jc.xyyd.base.YBaseAppDialog
import com.jc.xyyd.databinding.DialogBackOrderRuleBinding
import com.qmuiteam.qmui.kotlin.onClick

/**
 * 退单说明
 */
class BackOrderRuleDialog(context: Context) : YBaseAppDialog<DialogBackOrderRuleBinding>(context) {
        override fun initData(savedInstanceState: Bundle?) {
            vb?.bridgeWeb?.loadUrl("http://203.0.113.10:10030/pages/webpage/protocol_refund.jsp")
            vb?.ivClose?.onClick {
                dismiss()
            }
        }
}
