/*
 * Runs an identity-authentication flow of three step fragments in auth_container, with
 * mCurrentPage choosing the visible one. initData asks Api.get_user_auth for the status. When
 * isCheck is 0, it resumes the locally cached AuthResp at its saved step. Any other status
 * replaces the cache with the server record, fills empty image fields from their path fields,
 * saves it through AppData and starts at page 0; status 3 also lists the refused items. changePage
 * and submitSuccess move between pages, and finish asks for confirmation unless the status is 1 or
 * 2.
 */
package com.jc.xyyd.ui.activities

import android.text.TextUtils
import androidx.fragment.app.FragmentTransaction
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aliyun.aliyunface.api.ZIMFacade
import com.blankj.ALog
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.databinding.ActivityUserAuthBinding
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.request.mine.AuthResp
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.ui.dialog.MessageDialog
import com.jc.xyyd.ui.fragments.UserAuthStep1stFragment
import com.jc.xyyd.ui.fragments.UserAuthStep2scFragment
import com.jc.xyyd.ui.fragments.UserAuthStep3rdFragment

class UserAuthActivity : YiBaseActivity(R.layout.activity_user_auth) {
    private val vb: ActivityUserAuthBinding by viewBinding()

    /**
     * Each step fragment is created on first use and kept, so later page switches show or hide it
     * instead of rebuilding it.
     */
    private var step1Fragment: UserAuthStep1stFragment? = null
    private var step2Fragment: UserAuthStep2scFragment? = null
    private var step3Fragment: UserAuthStep3rdFragment? = null

    /**
     * 0, 1 and 2 select steps 1, 2 and 3 in addFragment.
     */
    var mCurrentPage = 0

    var authResp: AuthResp? = null

    /**
     * Null until the status response arrives; 1 and 2 count as finished, 3 as refused, and 0
     * resumes the local draft.
     */
    var authStatus: Int? = null

    /**
     * A null status (no response yet) also asks for confirmation; the dialog calls super.finish
     * directly, so confirming does not reopen it.
     */
    override fun finish() {
        if (authStatus == 1 || authStatus == 2) {
            super.finish()
        } else {
            MessageDialog.Builder(context)
                .setTitle("退出认证")
                .setMessage("确定要退出身份认证?")
                .setListener { dialog ->
                    dialog.dismiss()
                    super.finish()
                }
                .show()
        }
    }

    override fun initUi() {
        ZIMFacade.install(context);
    }

    override fun initData() {
        val userId = user?.userId
        HttpWrapper.commonRequest(BaseReq(Api.get_user_auth, mapOf(Pair("userId", userId))), object : MyJsonCallBack<AuthResp>(AuthResp::class.java, this) {
            override fun onTransformSuccess(result: AuthResp, msg: String) {
                // The cache is loaded first so the status-0 branch can read its steps; the other
                // branch overwrites it.
                localTempAuthResp()
                authStatus = result.isCheck
                if (authStatus != 0) {
                    if (authStatus == 3) {
                        handleRefuseInfo(result.isRefuseList)
                    }
                    authResp = result
                    // Resetting steps to 0 and taking name from userName makes the saved copy
                    // restart at page 0 with the server's name.
                    authResp!!.steps = 0
                    authResp!!.name = result.userName

                    // Each empty image field falls back to its Path twin, e.g. sfzzmImg "" with
                    // sfzzmImgPath "a.jpg" becomes "a.jpg".
                    if (TextUtils.isEmpty(authResp?.sfzzmImg)) {
                        authResp?.sfzzmImg = authResp?.sfzzmImgPath
                    }

                    if (TextUtils.isEmpty(authResp?.sfzfmImg)) {
                        authResp?.sfzfmImg = authResp?.sfzfmImgPath
                    }

                    if (TextUtils.isEmpty(authResp?.sfzscImg)) {
                        authResp?.sfzscImg = authResp?.sfzscImgPath
                    }

                    if (TextUtils.isEmpty(authResp?.zzzmGpImg)) {
                        authResp?.zzzmGpImg = authResp?.zzzmGpImgPath
                    }

                    if (TextUtils.isEmpty(authResp?.zzzmMpImg)) {
                        authResp?.zzzmMpImg = authResp?.zzzmMpImgPath
                    }


                    saveAuthResp()
                    mCurrentPage = 0
                } else {
                    // Resumes at the cached step, or at 0 when there is no cache.
                    mCurrentPage = authResp?.steps ?: 0
                }
                addFragment()
            }
        }
        )
    }

    /**
     * Each known code maps to a label ending in the separator; unknown codes, including 6, append
     * the number itself. dropLast(1) removes the trailing separator, so [2, 6] ends in "6".
     */
    fun handleRefuseInfo(list: List<Int>?) {
        if (list.isNullOrEmpty()) {
            vb.tvRefuseReason.setVisible(false)
        } else {
            val buffer = StringBuilder("您的资料并不符合相关规定，请重新上传：")
            list.forEachIndexed { index, code ->
                val str = when (code) {
                    1 -> {
                        "姓名、"
                    }
                    2 -> {
                        "身份证号、"
                    }
                    3 -> {
                        "身份证正面、"
                    }
                    4 -> {
                        "身份证反面、"
                    }
                    5 -> {
                        "手持身份证、"
                    }
                    //以下未 企业认证清单
                    7 -> {
                        "所在城市、"
                    }
                    8 -> {
                        "机构类型、"
                    }
                    9 -> {
                        "机构名称、"
                    }
                    10 -> {
                        "工牌、"
                    }
                    11 -> {
                        "名片、"
                    }
                    else -> {
                        "${code}、"
                    }
                }
                buffer.append(str)
            }
            vb.tvRefuseReason.setVisible(true)
            vb.tvRefuseReason.text = buffer.toString().dropLast(1)
        }
    }

    fun addFragment() {
        // Passed to steps 1 and 2 via newInstance on creation or setChecked on reuse.
        val finished = authStatus == 1 || authStatus == 2
        val transaction = supportFragmentManager.beginTransaction()
        when (mCurrentPage) {
            0 -> {
                // Null fragments are skipped in hideFragment, so hiding steps not yet created is
                // harmless.
                hideFragment(transaction, step2Fragment, step3Fragment)
                if (step1Fragment == null) {
                    step1Fragment = UserAuthStep1stFragment.newInstance(finished)
                    transaction.add(R.id.auth_container, step1Fragment!!)
                } else {
                    step1Fragment!!.setChecked(finished)
                    transaction.show(step1Fragment!!)
                }
            }
            1 -> {
                hideFragment(transaction, step1Fragment, step3Fragment)
                if (step2Fragment == null) {
                    step2Fragment = UserAuthStep2scFragment.newInstance(finished)
                    transaction.add(R.id.auth_container, step2Fragment!!)
                } else {
                    step2Fragment!!.setChecked(finished)
                    transaction.show(step2Fragment!!)
                }
            }
            2 -> {
                hideFragment(transaction, step1Fragment, step2Fragment)
                if (step3Fragment == null) {
                    step3Fragment = UserAuthStep3rdFragment.newInstance(authStatus!!)
                    // replace, unlike add in the other branches, removes the fragments already in
                    // the container in this transaction.
                    transaction.replace(R.id.auth_container, step3Fragment!!)
                } else {
                    transaction.show(step3Fragment!!)
                }
            }
        }
        // Allows the commit even after the activity state is saved, since this runs from network
        // callbacks and clicks; the change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }

    private fun hideFragment(transaction: FragmentTransaction, vararg fragments: YiBaseFragment?) {
        if (fragments.isNullOrEmpty()) {
            return
        }
        for (f in fragments) {
            if (f == null) {
                continue
            }
            transaction.hide(f)
        }
    }

    fun changePage(page: Int) {
        // Only pages 0 and 1 pass; page 2 is reached through submitSuccess here, and a negative
        // page is stored but matches no branch.
        if (page > 1) {
            return
        }
        mCurrentPage = page
        addFragment()
    }

    fun submitSuccess() {
        // Setting status 1 marks the fragments as finished and lets finish close without the
        // dialog.
        authStatus = 1
        mCurrentPage = 2
        addFragment()
    }

    fun localTempAuthResp() {
        // A null result leaves authResp null, which makes the status-0 branch start at page 0.
        authResp = AppData.instance().getAuth()
        ALog.d("本地认证信息：$authResp")
    }

    fun saveAuthResp() {
        AppData.instance().saveAuth(authResp)
    }
}
