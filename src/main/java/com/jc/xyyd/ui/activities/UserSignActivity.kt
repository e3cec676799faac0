/*
 * Shows a five-day sign-in record and lets the logged-in user sign in for today. On start,
 * initData calls requestData, which sends the user's id to the sign list endpoint and hands the
 * parsed SignResult to updateUI. The sign button calls startSign; when it succeeds, it toasts the
 * server's message and calls requestData again, so the day marks and the button are redrawn from
 * fresh data. Both requests send nothing when getUser returns null.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.bean.SignResult
import com.jc.xyyd.databinding.ActivityUserSignBinding
import com.jc.xyyd.ext.parse
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.qmuiteam.qmui.kotlin.onClick

class UserSignActivity : YiBaseActivity(R.layout.activity_user_sign) {

    private val vb by viewBinding(ActivityUserSignBinding::class.java, CreateMethod.BIND)


    override fun initUi() {
    vb.mLeftIv.onClick {
        finish()
    }

        vb.btnSign.onClick {
            startSign()
        }
    }

    /**
     * Both colors are resolved once, as field initializers, when the activity object is created;
     * updateUI chooses between them by the isSign flag.
     */
    private val colorUnable = parse(R.color.color_button_unable)
    private val colorEnable = parse(R.color.color_button_enable)

    override fun initData() {
        requestData()
    }

    private fun startSign() {
        // Without a user, no request is sent and the click has no visible effect.
        val user = getUser() ?: return
        val map = mapOf("userId" to user.userId)
        HttpWrapper.commonRequest(BaseReq(Api.start_sign, map), object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                toast(msg)
                // The view is refetched rather than patched locally, so the marks and button state
                // always come from the server's reply.
                requestData()
            }
        })
    }

    fun requestData() {
        val user = getUser() ?: return
        val map = mapOf("userId" to user.userId)
        HttpWrapper.commonRequest(BaseReq(Api.sign_list, map), object :
            MyJsonCallBack<SignResult>(SignResult::class.java, this) {
            override fun onTransformSuccess(result: SignResult, msg: String) {
                updateUI(result)
            }
        })
    }


    /**
     * Days 1 to 5 map to iv1 to iv5. A flag of exactly 1 shows the dot icon; any other value, for
     * example 0 or 2, shows the circle.
     */
    fun updateUI(result:SignResult){
            vb.iv1.setImageResource(
                result.day1.let {
                if (it == 1) R.drawable.icon_red_dot else R.drawable.icon_red_circle
            })
            vb.iv2.setImageResource(
                result.day2.let {
                if (it == 1) R.drawable.icon_red_dot else R.drawable.icon_red_circle
            })
            vb.iv3.setImageResource(
                result.day3.let {
                if (it == 1) R.drawable.icon_red_dot else R.drawable.icon_red_circle
            })
            vb.iv4.setImageResource(
                result.day4.let {
                if (it == 1) R.drawable.icon_red_dot else R.drawable.icon_red_circle
            })
            vb.iv5.setImageResource(
                result.day5.let {
                if (it == 1) R.drawable.icon_red_dot else R.drawable.icon_red_circle
            })

            // When isSign is 1, the button is locked with the already-signed text and the unable
            // color; any other value unlocks it, so a later refresh can undo an earlier lock.
            result.isSign.let {
              if (it==1){
                 vb.btnSign.text="今日已签到"
                  vb.btnSign.isEnabled=false
                  vb.btnSign.setBackgroundColor(colorUnable)
              }else{
                  vb.btnSign.text="签到"
                  vb.btnSign.isEnabled=true
                  vb.btnSign.setBackgroundColor(colorEnable)
              }
            }
    }
}
