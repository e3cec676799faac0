/*
 * Edits the saved preferences through five checkable views whose isChecked state is read directly,
 * with no tracked flags. The header's right button asks for confirmation, and only then does
 * save() build codes 1 to 5 and post them to Api.save_hobby. On success it marks first login and
 * opens MainActivity, the same as the first-time picker. initData loads nothing, so the checks
 * start from whatever state the views already have.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityHobbySetBinding
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.ext.internalStartActivity
import com.jc.xyyd.ui.dialog.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class HobbySetActivity : YiBaseActivity(R.layout.activity_hobby_set) {

    private val vb: ActivityHobbySetBinding by viewBinding(CreateMethod.BIND)

    override fun initData() {
    }

    override fun initUi() {

        // save() runs only from the confirm listener, after the dialog has been dismissed.
        vb.headerBar.rightView.onClick {
            MessageDialog.Builder(getContext())
                .setTitle("设置个人偏好")
                .setMessage("确定要保存个人偏好设置？")
                .setListener { dialog ->
                    dialog.dismiss()
                    save()
                }.show()
        }
    }

    private fun save() {
        // Codes map car 1 through self loan 5 in row order. For example, car and insurance checked
        // gives [1, 3].
        val list = arrayListOf<Int>()
        if (vb.ivCheckCar.isChecked) {
            list.add(1)
        }
        if (vb.ivCheckHouse.isChecked) {
            list.add(2)
        }
        if (vb.ivCheckInsurance.isChecked) {
            list.add(3)
        }
        if (vb.ivCheckEnterprise.isChecked) {
            list.add(4)
        }
        if (vb.ivCheckSelfLoan.isChecked) {
            list.add(5)
        }

        // An empty selection shows a toast and sends nothing.
        if (list.isEmpty()) {
            toast("请至少选择一个偏好")
            return
        }

        val user = getUser()
        val params = mapOf(
            "userId" to user!!.userId,
            "interests" to list
        )


        // The success path matches HobbySelActivity: it marks first login, then starts
        // MainActivity.
        HttpWrapper.commonRequest(BaseReq(Api.save_hobby, params), object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                AppData.instance().signFirstLogin()
                this@HobbySetActivity.internalStartActivity(MainActivity::class.java, arrayOf(), true)
            }
        })
    }

}
