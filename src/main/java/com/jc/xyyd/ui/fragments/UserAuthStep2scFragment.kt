/*
 * Holds the second step of an authentication form: city, organisation name, position, and a badge
 * or business card photo, kept in an AuthResp draft loaded from AppData. Each edit becomes a
 * delayed main-looper Handler message. The handler writes one field into the draft and then saves
 * the whole draft back to AppData, so the stored copy follows the screen. Picked photos are
 * uploaded, and the returned URL is filed under the slot chosen when the image was tapped. On
 * finish, checkCommit validates the draft and then either runs Aliyun face verification before
 * commit or calls commit directly, depending on isFace.
 */
package com.jc.xyyd.ui.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.blankj.ALog
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseFragment
import com.jc.xyyd.bean.UploadResult
import com.jc.xyyd.citypicker.CitySelectActivity
import com.jc.xyyd.databinding.FragmentAuthStep2scBinding
import com.jc.xyyd.event.AuthEvent
import com.jc.xyyd.ext.internalStartActivityForResult
import com.jc.xyyd.ext.loadUrl
import com.jc.xyyd.ext.setVisible
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.AuthReqImpl
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.net.request.mine.AuthResp
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.tools.AppData
import com.jc.xyyd.tools.GsonTools
import com.jc.xyyd.ui.activities.UserAuthActivity
import com.jc.xyyd.ui.dialog.MessageDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import org.greenrobot.eventbus.EventBus
import java.io.File

class UserAuthStep2scFragment : YiBaseFragment(R.layout.fragment_auth_step_2sc),View.OnClickListener {
    internal val vb : FragmentAuthStep2scBinding by viewBinding(CreateMethod.BIND)
    /**
     * Set by onClick just before the camera picker opens. uploadImage reads it to decide which
     * image view and which draft field get the result.
     */
    internal var index = 0 // 0 工牌 1 名片
    /**
     * When true the form is read-only: the finish button is hidden and every input is disabled. It
     * defaults to true, but onCreate overwrites it from the arguments, where a missing key gives
     * false.
     */
    private var isChecked = true
    /**
     * Filled in onActivityResult before message 0 is posted, so the handler can copy it into the
     * draft together with the city name.
     */
    private var cityCode: String? = ""
    /**
     * Null until initData loads it. The handler calls use safe access and do nothing while it is
     * null, but checkCommit's dialog listener and commit assert that it is non-null.
     */
    private var authResp : AuthResp? = null

    /**
     * Every message, including an unknown `what`, ends with saveAuthResp, so each field update is
     * persisted immediately after it is applied.
     */
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                0 -> {// 选择城市
                    authResp?.city = msg.obj.toString()
                    authResp?.cityCode = cityCode
                }
                // Messages 1 and 2 carry no payload. They read the EditText contents when they
                // run, so the trimmed text at that moment is what gets stored.
                1 -> // 单位名称
                    authResp?.orgName = vb.edOrgName.text.toString().trim()
                2 -> // 职务
                    authResp?.orgType = vb.edOrgType.text.toString().trim()
                3// 工牌
                -> authResp?.zzzmGpImg = msg.obj.toString()
                4// 名片
                -> authResp?.zzzmMpImg = msg.obj.toString()
            }
            saveAuthResp()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isChecked = it.getBoolean("is_checked",false)
        }
    }

    /**
     * Lets the host flip read-only mode after the view exists. It needs vb, so it must not be
     * called before the view is created.
     */
    fun setChecked(checked : Boolean) {
        this.isChecked = checked
        vb.btnFinish.setVisible(!checked)
        allActionOrNot(!checked)
    }

    private fun allActionOrNot(is_able : Boolean) {
        vb.relCitySel.isEnabled = is_able
        vb.edOrgName.isEnabled = is_able
        vb.edOrgType.isEnabled = is_able
        vb.ivBadgeCard.isEnabled = is_able
        vb.ivBusinessCard.isEnabled = is_able
        vb.btnFinish.isEnabled = is_able
    }

    override fun initUi() {
        vb.relCitySel.setOnClickListener(this)
        vb.ivBadgeCard.setOnClickListener(this)
        vb.ivBusinessCard.setOnClickListener(this)
        // Goes back to page 0 only when hosted by UserAuthActivity. Nothing is saved here, because
        // the handler has already persisted each edit.
        vb.btnPre.setOnClickListener {
            val act = activity
            if (act is UserAuthActivity) {
                act.changePage(0)
            }
        }
        vb.btnFinish.setOnClickListener {
            checkCommit()
        }
        vb.edOrgName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each keystroke queues its own message 200 ms later. Earlier messages are not
            // removed, so a burst of typing stores the field several times.
            override fun afterTextChanged(s: Editable?) { // 延迟更新
                handler.sendEmptyMessageDelayed(1,200)
            }
        })
        vb.edOrgType.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // 延迟更新
                handler.sendEmptyMessageDelayed(2,200)
            }
        })
        // This repeats setChecked's effect for the isChecked value read in onCreate, because the
        // view did not exist when that value was set.
        vb.btnFinish.setVisible(!isChecked)
        allActionOrNot(!isChecked)
    }

    override fun initData() {
        localTempAuthResp()
        // Without a stored draft the form stays empty and checkCommit will fail its city check.
        if (null == authResp) {
            toast("认证信息有误，请重新认证")
            return
        }
        // This marks the in-memory draft as being on this step. It reaches AppData only with the
        // next handler-driven save.
        authResp?.steps = 1
        val city = authResp?.city ?: ""
        vb.tvCitySel.text = city
        val orgName = authResp?.orgName ?: ""
        // setText fires the TextWatchers, so loading a saved name or position also queues a save
        // message.
        vb.edOrgName.setText(orgName)
        val orgType = authResp?.orgType ?: ""
        vb.edOrgType.setText(orgType)
        // 显示图片
        val badgeUrl = authResp?.zzzmGpImg
        if (null != badgeUrl && badgeUrl.isNotEmpty()) {
            vb.ivBadgeCard.loadUrl(badgeUrl, R.drawable.default_empty)
        }
        val busCardUrl = authResp?.zzzmMpImg
        if (null != busCardUrl && busCardUrl.isNotEmpty()) {
            vb.ivBusinessCard.loadUrl(busCardUrl, R.drawable.default_empty)
        }
    }

    private fun localTempAuthResp() {
        authResp = AppData.instance().getAuth()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.relCitySel -> {
                // The city picker returns through onActivityResult with request code 1001. The
                // early return keeps the camera flow below from starting.
                internalStartActivityForResult(this, requireContext(), CitySelectActivity::class.java, 1001, arrayOf("type" to 1))
                return
            }
            R.id.ivBadgeCard -> index = 0
            R.id.ivBusinessCard -> index = 1
        }
        // The badge and business card views fall through to here with index already set. The
        // picker is opened for a single image, and only the first result is used.
        PermissionsUtils.applyCamera(requireActivity(),1,
            object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    if (result.isNullOrEmpty()) return
                    val media = result.first()
                    ALog.d("获取到图片信息：$media")
                    // The compressed path is uploaded rather than the original image.
                    uploadImage(media.compressPath)
                }

                override fun onCancel() {
                    ALog.d("用户取消图片选取")
                }
            }, this
        )
    }

    private fun uploadImage(filePath : String) {
        ALog.d("选择图片地址：$filePath")
        val file = File(filePath)
        if (!file.exists()) return
        // Captures the slot now, so tapping the other image before the upload finishes cannot
        // redirect this result.
        val slot = index
        HttpWrapper.uploadFile("http://203.0.113.10:10020/app/uploadImage.do","imgData",file,
            object : MyJsonCallBack<UploadResult>(UploadResult::class.java,this) {
                override fun onTransformSuccess(result: UploadResult, message: String) {
                    when(slot) {
                        0 -> {// 工牌
                            // The image view shows the local file, while the draft stores the
                            // server URL from the upload response.
                            vb.ivBadgeCard.loadUrl(filePath)
                            sendMessage(3,result.url)
                        }
                        1 -> {// 名片
                            vb.ivBusinessCard.loadUrl(filePath)
                            sendMessage(4,result.url)
                        }
                    }
                }
            }
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any non-OK result, such as a cancelled picker, leaves the city unchanged.
        if (Activity.RESULT_OK != resultCode) return
        when (requestCode) {
            1001 -> {
                // The chosen city is read from `user`, not from the result Intent. The picker is
                // expected to have updated it there.
                val city = user?.city ?: ""
                cityCode = user?.cityCode
                vb.tvCitySel.text = city
                sendMessage(0,city)
            }
        }
    }

    internal fun sendMessage(what: Int, obj: Any?) {
        val msg = Message()
        msg.what = what
        msg.obj = obj
        // Every field update funnels through this 200 ms delay, so the draft is written only after
        // the message runs.
        handler.sendMessageDelayed(msg,200)
    }

    private fun checkCommit() {
        // Validation follows the form order and stops at the first missing item. For the two text
        // fields the toast shows the field's hint text.
        if (authResp?.cityCode.isNullOrEmpty()) {
            toast("请选择所在城市")
            return
        }
        if ((authResp?.orgName ?: "").isEmpty()) {
            toast(vb.edOrgName.hint.toString())
            return
        }
        if ((authResp?.orgType ?: "").isEmpty()) {
            toast(vb.edOrgType.hint.toString())
            return
        }
        val badgeUrl = authResp?.zzzmGpImg ?: ""
        val busCardUrl = authResp?.zzzmMpImg ?: ""
        // One photo is enough. The check fails only when both URLs are empty.
        if (badgeUrl.isEmpty() && busCardUrl.isEmpty()) {
            toast("工牌、名片请至少上传一张")
            return
        }
        ALog.d("待提交的临时保存的本地认证信息：${mutableMapOf("params" to authResp!!.toMap())}")
        // 提交申请
        MessageDialog.Builder(context)
            .setTitle("上传认证信息")
            .setMessage("确定要上传认证信息吗?")
            .setListener{
                it.dismiss()
                // An isFace value of 0 sends the user through face verification first. Any other
                // value submits straight away.
                if (authResp!!.isFace == 0) {
                    getCertifyIdFromServer() // 人脸认证
                } else {
                    commit() // 后台保存
                }
            }
            .show()
    }

    private fun getCertifyIdFromServer() {
        // The device meta info comes from the Aliyun SDK and goes to the server together with the
        // name and ID number. The server's string response is used as the certifyId for verify.
        val metaInfo = ZIMFacade.getMetaInfos(context)
        ALog.i("认证信息metaInfos："+metaInfo)
        // 获取认证信息 -- 基于阿里云的人脸认证
        HttpWrapper.commonRequest(BaseReq(Api.real_auth_get_certifyId, mapOf(
            "MetaInfo" to metaInfo,
            "CertName" to authResp?.name,
            "CertNo" to authResp?.idNumber,
            "userId" to user!!.userId)),
            object : MyStringCallBack(this) {
                override fun onTransformSuccess(result: String, message: String) {
                    sendRealAuthentication(result)
                }
            }
        )
    }

    // 发起实名认证验证请求，成功则提交，失败则查询后台结果
    internal fun sendRealAuthentication(certifyId: String) {
        ZIMFacadeBuilder.create(context).verify(certifyId, true) { zimResponse ->
            ALog.i("认证结果：" + GsonTools.toJson(zimResponse))
            // Only response code 1000 leads straight to commit. Any other code queries the backend
            // with the same certifyId.
            if (1000 == zimResponse.code) {
                ALog.w("认证成功")
                commit()
            } else {
                ALog.e("认证失败")
                aliApiCheckFailed(certifyId)
            }
            true
        }
    }

    private fun aliApiCheckFailed(certifyId : String) {
        // 每次认证后台查询获取结果
        HttpWrapper.commonRequest(BaseReq(Api.real_auth_result_check, mapOf("certifyId" to certifyId)),
            object : MyStringCallBack(this) {
                // commit is called on any successful response from the result query, whatever the
                // result string contains.
                override fun onTransformSuccess(result: String, message: String) {
                    // 提交后台认证
                    commit()
                }
            }
        )
    }

    /**
     * Sends the whole draft as a map. On success it clears the stored draft, tells the host
     * activity, and posts an AuthEvent on EventBus.
     */
    internal fun commit() {
        HttpWrapper.baseCommonRequest("http://203.0.113.10:10020/app/me/newShimingApprove.do",
            AuthReqImpl(authResp!!.toMap()),
            object : MyStringCallBack(this) {
                override fun onTransformSuccess(result: String, message: String) {
                    toast(message)
                    AppData.instance().saveAuth(null)
                    val act = activity
                    if (act is UserAuthActivity) {
                        act.submitSuccess()
                    }
                    EventBus.getDefault().post(AuthEvent())
                }
            }
        )
    }

    private fun saveAuthResp() {
        // 本地全局保存
        AppData.instance().saveAuth(authResp)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops queued field updates, so any not yet delivered when the fragment is destroyed
        // never reach the draft or AppData.
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * The flag is stored under the key that onCreate reads back into isChecked.
         */
        @JvmStatic fun newInstance(is_checked : Boolean) : UserAuthStep2scFragment {
            val bundle = Bundle()
            bundle.putBoolean("is_checked",is_checked)
            val f = UserAuthStep2scFragment()
            f.arguments = bundle
            return f
        }
    }
}
