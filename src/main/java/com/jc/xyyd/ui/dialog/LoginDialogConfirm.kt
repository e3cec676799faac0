/*
 * Shows a login consent dialog whose message text carries two tappable agreement titles and two
 * buttons that report the user's choice. initData sets up the styled text and the buttons on the
 * view binding `vb`. getClickableSpan builds that text, adding click and colour spans over fixed
 * character ranges. Each title opens a web page through YiBaseWebActivity.launcher. Each button
 * dismisses the dialog before forwarding to the caller's OnLauncherCallback.
 */
package com.jc.xyyd.ui.dialog

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.jc.xyyd.R
import com.jc.xyyd.base.YBaseAppDialog
import com.jc.xyyd.base.YiBaseWebActivity
import com.jc.xyyd.databinding.DialogLoginConfirmBinding
import com.jc.xyyd.ext.parse
import com.jc.xyyd.ui.widgets.NoLineCllickSpan
import com.qmuiteam.qmui.kotlin.onClick

class LoginDialogConfirm(context: Context, private val callback: OnLauncherCallback) :
    YBaseAppDialog<DialogLoginConfirmBinding>(context) {

    /**
     * Resolved once when the dialog is constructed, then shared by both colour spans.
     */
    private val mainColor: Int = parse(R.color.main_primary_color)

    override fun initData(savedInstanceState: Bundle?) {
        vb?.run {
            dialogContent.text = getClickableSpan()
            // Without LinkMovementMethod the TextView does not dispatch taps to the click spans,
            // so the agreement titles would not respond.
            dialogContent.movementMethod = LinkMovementMethod.getInstance()
        }
        vb?.run {
            dialogLoginAgree.onClick {
                dismiss()
                callback.onConfirm()
            }
        }

        vb?.run {
            dialogLoginCancel.onClick {
                dismiss()
                callback.onCancel()
            }
        }
    }

    private fun getClickableSpan(): SpannableString {
        // textview显示可点击超链接+部分字体颜色+可点击
        val spannableString = SpannableString("示例平台非常重视对您个人信息的保护，将严格按照《用户隐私协议》及《用户服务协议》向您提供服务，请您仔细阅读以便了解我们对您个人信息的处理规则及权限申请目的。" +
                "如您不同意本隐私政策，很遗憾我们将无法为您提供服务，您可以点击“退出应用”放弃使用本应用。")

        // Offsets are end-exclusive character indices into the literal text: 23 to 31 covers the
        // first bracketed title including its 《》 marks, and 32 to 40 covers the second. Any edit
        // to the text before or inside them shifts these ranges.
        spannableString.setSpan(object : NoLineCllickSpan() {

            override fun onClick(widget: View) {
                YiBaseWebActivity.launcher(
                    "用户隐私协议",
                    "http://agreement-host.example/agreement/private.html"
                )
            }
        }, 23, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(mainColor), 23, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        spannableString.setSpan(object : NoLineCllickSpan() {


            override fun onClick(widget: View) {
                YiBaseWebActivity.launcher(
                    "用户服务协议",
                    "http://agreement-host.example/agreement/service.html"
                )
            }
        }, 32, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(mainColor), 32, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannableString
    }

}
