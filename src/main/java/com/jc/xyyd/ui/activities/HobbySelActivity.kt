/*
 * Runs a preference picker in which each of five rows toggles a check mark, backed by a matching
 * boolean flag. Tapping Next calls save(), which turns the checked flags into codes 1 to 5 and
 * posts them with the user id to Api.save_hobby. On success, or straight away through the skip
 * button, it marks first login with AppData and starts MainActivity. Closing this screen plays a
 * fade animation.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityHobbySelBinding
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.ext.internalStartActivity
import com.qmuiteam.qmui.kotlin.onClick

class HobbySelActivity : YiBaseActivity(R.layout.activity_hobby_sel) {


    private val vb: ActivityHobbySelBinding by viewBinding(CreateMethod.BIND)

    /**
     * The flags start unchecked, each row's click flips its own flag, and save() is the only
     * reader.
     */
    private var checkCar: Boolean = false

    private var checkHouse: Boolean = false

    private var checkInsurance: Boolean = false

    private var checkEnterprise: Boolean = false

    private var checkSelfLoan: Boolean = false

    override fun initData() {
    }

    override fun initUi() {

        // Each row flips its flag, then shows its check icon when the flag is now true and hides
        // it when it is false, so the icon and the flag stay in step.
        vb.hobbyCar.onClick {
            checkCar = !checkCar
            vb.ivCheckCar.setVisible(checkCar)
        }

        //房贷
        vb.hobbyHouse.onClick {
            checkHouse = !checkHouse
            vb.ivCheckHouse.setVisible(checkHouse)
        }

        //保险
        vb.hobbyInsurance.onClick {
            checkInsurance = !checkInsurance
            vb.ivCheckInsurance.setVisible(checkInsurance)
        }

        //企业贷
        vb.hobbyEnterprise.onClick {
            checkEnterprise = !checkEnterprise
            vb.ivCheckEnterprise.setVisible(checkEnterprise)
        }

        //个人信用贷款
        vb.hobbySelfLoan.onClick {
            checkSelfLoan = !checkSelfLoan
            vb.ivCheckSelfLoan.setVisible(checkSelfLoan)
        }


        // The skip path marks first login and opens MainActivity without sending any preferences,
        // the same step the save success runs.
        vb.btnJump.onClick {
            AppData.instance().signFirstLogin()
            this@HobbySelActivity.internalStartActivity(MainActivity::class.java, arrayOf(), true)
        }

        vb.btnNext.onClick {
            save()
        }
    }


    private fun save() {
        // The codes follow the row order: car 1, house 2, insurance 3, enterprise 4, self loan 5.
        // For example, house and self loan checked gives [2, 5].
        val list = arrayListOf<Int>()
        if (checkCar) {
            list.add(1)
        }
        if (checkHouse) {
            list.add(2)
        }
        if (checkInsurance) {
            list.add(3)
        }
        if (checkEnterprise) {
            list.add(4)
        }
        if (checkSelfLoan) {
            list.add(5)
        }

        // With nothing checked, a toast is shown and no request is sent.
        if (list.isEmpty()) {
            toast("请至少选择一个偏好")
            return
        }

        // getUser() must return a user here, since its id is sent with the list.
        val user = getUser()
        val params = mapOf(
            "userId" to user!!.userId,
            "interests" to list
        )


        // Only the success override is given, so first login is marked and MainActivity opened
        // just when the request succeeds.
        HttpWrapper.commonRequest(BaseReq(Api.save_hobby, params), object : MyStringCallBack(this) {
            override fun onTransformSuccess(result: String, msg: String) {
                AppData.instance().signFirstLogin()
                this@HobbySelActivity.internalStartActivity(MainActivity::class.java, arrayOf(), true)
            }
        })
    }

    /**
     * finish() is overridden so that closing this screen plays the alpha in and out animation
     * pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
    }
}
