/*
 * Collects the first step of identity verification (a name, an 18-character ID number and three ID
 * photos) and lets the user move on only when all of them are present. Text edits and upload
 * results never write the record directly. Instead they post messages to a main-looper handler,
 * which copies each value into the shared authResp record and saves it through AppData. initData
 * restores the saved record into the views. Each photo tap picks an image through
 * PermissionsUtils, uploads it, and routes the returned URL by the tapped slot. When isChecked is
 * true, every input is disabled.
 */
package com.jc.xyyd.ui.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.bean.UploadResult
import com.jc.xyyd.databinding.FragmentAuthStep1stBinding
import com.jc.xyyd.ext.loadUrl
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.request.mine.AuthResp
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.ui.activities.UserAuthActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import java.io.File

class UserAuthStep1stFragment : YiBaseFragment(R.layout.fragment_auth_step_1st), View.OnClickListener {
    /**
     * Starts as true, but onCreate replaces it with the argument value, which falls back to false
     * when the key is absent.
     */
    private var isChecked = true
    // Which photo is being picked: 0 front, 1 back, 2 handheld
    var index = 0
    private val vb : FragmentAuthStep1stBinding by viewBinding(
             CreateMethod.BIND
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { isChecked = it.getBoolean(IS_CHECKED_KEY, false) }
    }

    companion object {
        private const val IS_CHECKED_KEY = "is_checked"

        @JvmStatic
        fun newInstance(isChecked: Boolean) = UserAuthStep1stFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_CHECKED_KEY, isChecked)
            }
        }
    }
    fun setChecked(checked: Boolean) {
        this.isChecked = checked
        // Inputs stay editable only while not checked, so setChecked(true) locks both text fields
        // and all three image views.
        allActionOrNot(!isChecked)
    }
    private fun allActionOrNot(canDo: Boolean) {
        vb.edName.isEnabled= canDo
        vb.edIDCard.isEnabled= canDo
        vb.ivSfzzm.isEnabled= canDo
        vb.ivSfzfm.isEnabled= canDo
        vb.ivSfzsc.isEnabled= canDo
    }

    override fun initUi() {
        initViews()
    }
    private fun initViews() {
        vb.ivSfzzm.setOnClickListener(this)
        vb.ivSfzfm.setOnClickListener(this)
        vb.ivSfzsc.setOnClickListener(this)
        vb.btnNext.setOnClickListener {
            checkNextStep()
        }
        allActionOrNot(!isChecked)
        vb.edName.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Each change schedules message 1 for 200 ms later. The handler reads the field's
                // current trimmed text rather than s, so the stored value is whatever the field
                // holds when the message runs.
                handler.sendEmptyMessageDelayed(1, 200)
            }

        })
        vb.edIDCard.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Same scheme as the name field, using message 2 for the ID number.
                handler.sendEmptyMessageDelayed(2, 200)
            }

        })
    }

    override fun initData() {
        localTempAuthResp()
        // With nothing saved, this starts a fresh record holding only the user id and phone.
        // Otherwise the handler's authResp?. writes would have no object to fill.
        if (authResp == null) {
            authResp = AuthResp(0, user?.userId, user?.phone)
        }
        // If the text watchers are already attached, these setText calls also schedule messages 1
        // and 2, which save the record again.
        vb.edName.setText(authResp?.name ?: "")
        vb.edIDCard.setText(authResp?.idNumber ?: "")
        // Empty strings are skipped, so an image view loads only a non-empty stored address.
        authResp?.sfzzmImg?.let {
            if (it.isNotEmpty()) vb.ivSfzzm.loadUrl(it)
        }
        authResp?.sfzfmImg?.let {
            if (it.isNotEmpty()) vb.ivSfzfm.loadUrl(it)
        }
        authResp?.sfzscImg?.let {
            if (it.isNotEmpty()) vb.ivSfzsc.loadUrl(it)
        }
    }

    private var authResp: AuthResp? = null
    private fun localTempAuthResp() {
        authResp = AppData.instance().getAuth()
    }

    private fun checkNextStep() {
        // Every check reads authResp, not the edit texts, so it sees what the handler has copied
        // in. The first failing check shows a toast and returns. For the text fields, that toast
        // reuses the field's hint.
        if ((authResp?.name ?: "").isEmpty()) {
            toast(vb.edName.hint.toString())
            return
        }
        if ((authResp?.idNumber ?: "").isEmpty()) {
            toast(vb.edIDCard.hint.toString())
            return
        }
        // Example: a 17-character ID passes the empty check above but stops here.
        if ((authResp?.idNumber ?: "").length != 18) {
            toast("身份证号码有误")
            return
        }
        if (authResp?.sfzzmImg.isNullOrEmpty()) {
            toast("请上传身份证正面照")
            return
        }
        if (authResp?.sfzfmImg.isNullOrEmpty()) {
            toast("请上传身份证反面照")
            return
        }
        if (authResp?.sfzscImg.isNullOrEmpty()) {
            toast("请上传身份证手持照")
            return
        }
        val userAuthActivity = activity
        // Moves to page 1 only when the host is UserAuthActivity; any other host leaves the
        // fragment showing.
        if (userAuthActivity is UserAuthActivity) {
            userAuthActivity.changePage(1)
        }
    }
    override fun onClick(v: View) {
        // A view id outside these three leaves index at its previous value.
        when (v.id) {
            R.id.ivSfzzm -> index = 0
            R.id.ivSfzfm -> index = 1
            R.id.ivSfzsc -> index = 2
        }
        PermissionsUtils.applyCamera(requireActivity(), 1, object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: List<LocalMedia>?) {
                if (result.isNullOrEmpty()) {
                    return
                }
                // Only the first selected item is used, and its compressPath is what gets
                // uploaded.
                uploadImage(result.first().compressPath)
            }
            override fun onCancel() {
                ALog.d("用户取消图片选取")
            }
        }, this)
    }
    private fun uploadImage(filePath: String) {
        ALog.d("选择图片地址：$filePath")
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        // Copied now so the callback fills the slot tapped for this upload, even if index changes
        // before the server answers.
        val slot = index
        HttpWrapper.uploadFile("http://203.0.113.10:10020/app/uploadImage.do", "imgData",
                file, object : MyJsonCallBack<UploadResult>(UploadResult::class.java, this) {
            override fun onTransformSuccess(result: UploadResult, msg: String) {
                // Example: slot 1 shows the local file in ivSfzfm and posts message 4, which
                // stores the server URL in sfzfmImg. The view displays the local path, while the
                // record keeps the returned URL.
                when (slot) {
                    0 -> {
                        vb.ivSfzzm.loadUrl(filePath)
                        sendMessage(3, result.url)
                    }
                    1 -> {
                        vb.ivSfzfm.loadUrl(filePath)
                        sendMessage(4, result.url)
                    }
                    2 -> {
                        vb.ivSfzsc.loadUrl(filePath)
                        sendMessage(5, result.url)
                    }
                }
            }
        })
    }
    private val handler: Handler =
        @SuppressLint("HandlerLeak")
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Message codes: 1 is the name, 2 the ID number, and 3 to 5 the front, back and
                // handheld photo URLs. A code outside these still reaches the save below.
                when (msg.what) {
                    1 -> {
                        authResp?.name= vb.edName.text.toString().trim()
                    }
                    2 -> {
                        authResp?.idNumber= vb.edIDCard.text.toString().trim()
                    }
                    3 -> {
                        authResp?.sfzzmImg = msg.obj.toString()
                    }
                    4 -> {
                        authResp?.sfzfmImg = msg.obj.toString()
                    }
                    5-> {
                        authResp?.sfzscImg = msg.obj.toString()
                    }
                }
                // Runs after every message, so each text update and each successful upload
                // persists the whole record.
                saveAuthResp()
            }
        }
    private fun sendMessage(what: Int, obj: Any?) {
        val msg = Message()
        msg.what = what
        msg.obj = obj
        // Uses the same 200 ms delay as the text edits.
        handler.sendMessageDelayed(msg, 200)
    }
    private fun saveAuthResp() {
        AppData.instance().saveAuth(authResp)
        ALog.d("临时保存了本地认证信息：$authResp")
    }
    override fun onDestroy() {
        super.onDestroy()
        // Drops pending messages so that handleMessage does not read vb after the fragment is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
