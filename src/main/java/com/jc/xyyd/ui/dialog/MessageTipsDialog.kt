/*
 * Shows a message dialog in one of two modes chosen by needcallback. With it, only the OK button
 * shows, the dialog reports itself not cancelable, and OK dismisses and then calls
 * okCallback(true). Without it, only the close icon shows, and it just dismisses.
 */
package com.jc.xyyd.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import com.jc.xyyd.base.YBaseAppDialog
import com.jc.xyyd.databinding.DialogMessageTipsBinding
import com.jc.xyyd.ext.setVisible
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

class MessageTipsDialog(context: Context, private val callback: OnBuyOkCallback?, private val needcallback: Boolean, private val msg: String? = "error") :
    YBaseAppDialog<DialogMessageTipsBinding>(context) {

    override fun cancelable(): Boolean {
        return !needcallback
    }

    override fun initData(savedInstanceState: Bundle?) {

        // msg falls back to "error" only when the argument is omitted; an explicit null passes
        // through.
        vb?.tvMsg?.text = msg
        val iBtnOk: QMUIRoundButton? = vb?.btnOk
        val iBtnClose: ImageView? = vb?.ivClose

        if (needcallback) {
            iBtnOk?.setVisible(true)
            iBtnClose?.setVisible(false)


            iBtnOk?.onClick {
                dismiss()
                callback?.okCallback(true)
            }
        } else {
            iBtnOk?.setVisible(false)
            iBtnClose?.setVisible(true)
            iBtnClose?.onClick { dismiss() }
        }

    }


}
