/*
 * Consent dialog shown before login. It displays a privacy notice in which two tinted document
 * titles open in-app web pages when tapped. The agree and cancel buttons dismiss the dialog and
 * then call onConfirm or onCancel on the OnLauncherCallback. getClickableSpan builds the linked
 * text each time initData runs.
 */
package com.jc.xyyd.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.jc.xyyd.R
import com.jc.xyyd.base.YBaseAppDialog
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.databinding.DialogLoginBinding
import com.jc.xyyd.ext.parse
import com.jc.xyyd.ui.widgets.NoLineCllickSpan
import com.qmuiteam.qmui.kotlin.onClick

class LoginDialog(context: Context, private val callback: OnLauncherCallback) :
    YBaseAppDialog<DialogLoginBinding>(context) {

    private val mainColor = parse(R.color.main_primary_color)
    override fun initData(savedInstanceState: Bundle?) {
        vb?.dialogContent2?.apply {
            text = getClickableSpan()
            // LinkMovementMethod lets taps inside the text reach the spans' onClick handlers.
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Dismiss runs before the callback, so the dialog is already closing when the caller acts.
        vb?.dialogLoginAgree?.onClick {
            dismiss()
            callback.onConfirm()
        }

        vb?.dialogLoginCancel?.onClick {
            dismiss()
            callback.onCancel()
        }

    }

    private fun getClickableSpan(): SpannableString {
        val msg =
            "有关个人信息收集、使用更详情的约定请阅读《用户隐私政策》及《用户服务协议》全文。我们承诺会不断的完善安全技术和制度措施，确保您个人信息的安全。"

        // The offsets are hard-coded and end-exclusive: 20 to 28 covers 《用户隐私政策》 with its
        // brackets, and 29 to 37 covers 《用户服务协议》. Any wording change before or inside them must
        // update all four setSpan ranges.
        val spanString = SpannableString(msg)
        //[20-28], [29-37]
        spanString.apply {
            setSpan(object : NoLineCllickSpan() {
                override fun onClick(widget: View) {
                    YiBaseWebActivity.launcher(
                        title = "用户隐私政策",
                        url = "http://203.0.113.10:10030/pages/webpage/privacy_platform.jsp"
                    )
                }
            }, 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(ForegroundColorSpan(mainColor), 20, 28, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(object : NoLineCllickSpan() {
                override fun onClick(widget: View) {
                    YiBaseWebActivity.launcher(
                        title = "用户服务协议",
                        url = "http://203.0.113.10:10030/pages/webpage/protocol_platform.jsp"
                    )
                }
            }, 29, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            setSpan(ForegroundColorSpan(mainColor), 29, 37, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return spanString

    }
}
