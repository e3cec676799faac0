/*
 * Screen where a user requests a chargeback on an order: they pick one reason from a server-loaded
 * list, attach up to two uploaded recordings and three uploaded images, and submit. initUi copies
 * the intent extras into returnOrderResp, which holds the request body. initData loads the reason
 * list. addListeners connects the add and submit buttons. Each image or recording is uploaded as
 * soon as it is picked, and only a successful upload adds it to its grid. checkCommit checks the
 * form and asks for confirmation, then commit posts returnOrderResp as JSON.
 */
package com.jc.xyyd.ui.activities

import android.app.Activity
import android.os.Build
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.google.gson.reflect.TypeToken
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.config.AppConfig
import com.jc.xyyd.config.RequestCodes
import com.jc.xyyd.databinding.ActivityChargebackBinding
import com.jc.xyyd.event.ReloadOrderDetailEvent
import com.jc.xyyd.ext.getThis
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.bean.BaseResult
import com.jc.xyyd.net.callback.MyJsonCallBack
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.tools.GsonTools
import com.jc.xyyd.tools.RealPathUtils
import com.jc.xyyd.ui.adapter.ChargebackReasonAdapter
import com.jc.xyyd.ui.adapter.UploadFileAdapter
import com.jc.xyyd.ui.bean.ReturnDataBean
import com.jc.xyyd.ui.bean.UploadVFile
import com.jc.xyyd.ui.dialog.BackOrderRuleDialog
import com.jc.xyyd.ui.dialog.MessageDialog
import com.jc.xyyd.ui.dialog.MessageTipsDialog
import com.jc.xyyd.ui.dialog.OnBuyOkCallback
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import java.io.File
import me.rosuh.filepicker.config.FilePickerManager
import org.greenrobot.eventbus.EventBus

class ChargebackActivity : YiBaseActivity(R.layout.activity_chargeback) {

    private val vb: ActivityChargebackBinding by viewBinding(CreateMethod.BIND)

    /**
     * Holds the reason list; checkCommit reads the chosen row through getSelected.
     */
    private val mAdapter: ChargebackReasonAdapter by lazy { ChargebackReasonAdapter() }
    /**
     * Recordings and images use two separate UploadFileAdapter instances, so each grid keeps its
     * own list and its own size limit.
     */
    private val mAdapterVoice: UploadFileAdapter by lazy { UploadFileAdapter() }
    private val mAdapterImage: UploadFileAdapter by lazy { UploadFileAdapter() }

    private var applyId: String = ""
    private var ascriptionId: String = ""
    /**
     * Defaults to 2 when the intent has no "customerType" extra, and is sent as a string in
     * getType.
     */
    private var customerType: Int = 2  //客户类型

    override fun initUi() {
        vb.headerBar.rightView.onClick {
            BackOrderRuleDialog(getThis()).show()
        }

        // A missing extra becomes an empty string rather than null, so the request fields are
        // never null from this source.
        applyId = intent.getStringExtra("applyId") ?: ""
        ascriptionId = intent.getStringExtra("ascriptionId") ?: ""
        customerType = intent.getIntExtra("customerType", 2)


        // returnOrderResp is created when the activity is constructed, and these three fields are
        // filled here from the extras.
        returnOrderResp.also {
            it.applyId = applyId
            it.ascriptionId = ascriptionId
            it.getType = customerType.toString()
        }


        vb.applyReasonRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
        }

        vb.uploadVoiceRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapterVoice
            // Tapping a child view of a grid cell removes that file from the local list only;
            // nothing here tells the server.
            mAdapterVoice.setOnItemChildClickListener { _, _, position ->
                mAdapterVoice.removeOne(position)
            }
        }
        vb.uploadImageRecycler.apply {
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapterImage
            mAdapterImage.setOnItemChildClickListener { _, _, position ->
                mAdapterImage.removeOne(position)
            }
        }

    }


    override fun initData() {
        loadRefundReasons()
    }

    override fun addListeners() {
        vb.btnAddVoice.onClick {
            // The limit is checked only when the button is tapped, so two stored recordings block
            // a third from being picked.
            if (mAdapterVoice.data.size >= 2) {
                toast("最多上传两条录音")
                return@onClick
            }
            PermissionsUtils.applyAudio(this, RequestCodes.AUDIO_REQUEST_CODE, this)
        }

        vb.btnAddImage.onClick {
            // Same check with a limit of three: with three images stored the picker is not opened.
            if (mAdapterImage.data.size >= 3) {
                toast("最多上传三张图片")
                return@onClick
            }
            // Only the first selected item is used, and its compressPath is what gets uploaded
            // rather than the original file.
            PermissionsUtils.applyCamera(this, 1, object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: List<LocalMedia>?) {
                    result ?: return
                    if (result.isEmpty()) {
                        return
                    }
                    val first = result.first()
                    ALog.d("获取到图片信息：${first}")
                    uploadImage(first.compressPath)
                }

                override fun onCancel() {
                    ALog.d("用户取消图片选取")
                }
            }, this)
        }

        vb.btnApply.onClick {
            checkCommit()
        }
    }

    /**
     * Fetches the reasons as a JSON list of ReturnDataBean and replaces the adapter data when the
     * call succeeds.
     */
    private fun loadRefundReasons() {
        val baseReq = BaseReq(Api.chargeback_reason)
        val type = object : TypeToken<List<ReturnDataBean>>() {}.type
        HttpWrapper.commonRequest(baseReq, object : MyJsonCallBack<List<ReturnDataBean>>(type, this@ChargebackActivity) {
            override fun onTransformSuccess(result: List<ReturnDataBean>, msg: String) {
                mAdapter.setNewData(result)
            }
        })
    }

    /**
     * Returns silently when the path is null or empty or the file does not exist, so nothing is
     * shown to the user in those cases.
     */
    private fun uploadImage(filePath: String?) {
        if (filePath.isNullOrEmpty()) {
            return
        }
        ALog.d("选择图片地址：$filePath")
        val file = File(filePath)
        if (!file.exists()) {
            //图片文件不存在
            return
        }
        HttpWrapper.uploadFile(
            Api.uploadImage(user!!.userId, ascriptionId),
            "IMG",
            file,
            object : MyStringCallBack(this@ChargebackActivity) {
                override fun onTransformSuccess(result: String, msg: String) {
                    toast(msg)

                    // The server's result string is stored with the local name and path, so each
                    // list item keeps both the local file and the server's answer.
                    val uploadVFile = UploadVFile(file.name, filePath, result, UploadVFile.IMAGE)
                    // An empty list gets a fresh mutable list. Otherwise the upload is appended to
                    // the adapter's current list, and that list is set again so the grid
                    // refreshes.
                    if (mAdapterImage.data.isEmpty()) {
                        mAdapterImage.setNewData(mutableListOf(uploadVFile))
                    } else {
                        val newList = mAdapterImage.data
                        newList.add(uploadVFile)
                        mAdapterImage.setNewData(newList)
                    }
                }
            })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful audio pick is handled. Images come back through the picker callback in
        // addListeners instead.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RequestCodes.AUDIO_REQUEST_CODE) {
                // On devices where AppConfig.isHuaWei() is true, the path comes from
                // FilePickerManager's stored picks, and only the first pick is used.
                if (AppConfig.isHuaWei()) {
                    val pickedPaths = FilePickerManager.obtainData(true)
                    if (pickedPaths.isEmpty()) {
                        return
                    }
                    val path = pickedPaths.first()
                    if (path.isEmpty()) {
                        return
                    }
                    uploadVoice(path)
                } else {
                    val uri: Uri = data?.data ?: return
                    // A "file" URI already holds a filesystem path. Other schemes go through
                    // RealPathUtils, with a different helper chosen when SDK_INT is 19 or lower.
                    val path: String? = if ("file".equals(uri.scheme, true)) uri.path else {
                        if (Build.VERSION.SDK_INT > 19) {
                            //4.4以后
                            RealPathUtils.getPath(this, uri)
                        } else {
                            RealPathUtils.getRealPathFromURI(this, uri)
                        }
                    }
                    if (path.isNullOrEmpty()) {
                        return
                    }
                    uploadVoice(path)
                }
            }
        }
    }

    /**
     * Works the same way as uploadImage but sends type "MP3" and tags the item VOICE. The caller
     * has already rejected empty paths.
     */
    private fun uploadVoice(filePath: String) {
        val file = File(filePath)
        if (!file.exists()) {
            return
        }
        HttpWrapper.uploadFile(
            Api.uploadVoice(user!!.userId, ascriptionId),
            "MP3",
            file,
            object : MyStringCallBack(this@ChargebackActivity) {
                override fun onTransformSuccess(result: String, msg: String) {
                    toast(msg)
                    val uploadVFile = UploadVFile(file.name, filePath, result, UploadVFile.VOICE)
                    if (mAdapterVoice.data.isEmpty()) {
                        mAdapterVoice.setNewData(mutableListOf(uploadVFile))
                    } else {
                        val newList = mAdapterVoice.data
                        newList.add(uploadVFile)
                        mAdapterVoice.setNewData(newList)
                    }
                }
            })
    }


    /**
     * The order of checks is reason first, then attachments, so with no reason chosen the user
     * never sees the attachment message.
     */
    internal fun checkCommit() {
        val selectedReason = mAdapter.getSelected() ?: run {
            toast("请选择退单原因")
            return
        }
        val voiceVFiles = mAdapterVoice.data
        val imageVFiles = mAdapterImage.data
        // A single image or a single recording is enough; only both lists being empty blocks
        // submission.
        if (imageVFiles.isEmpty() && voiceVFiles.isEmpty()) {
            MessageTipsDialog(getThis(), null, false, "请至少上传一张截图或一段录音").show()
            return
        }
        // Only one reason can be sent: the list is rebuilt each time with the chosen reasonId, and
        // refundReason is cleared.
        returnOrderResp.reasons = mutableListOf(selectedReason.reasonId)
        returnOrderResp.refundReason = ""
        // commit runs only after the user confirms in this dialog; dismissing it leaves the form
        // as it is.
        MessageDialog.Builder(getThis())
            .setTitle("退单申请")
            .setMessage("确定要发起退单申请?")
            .setListener { dialog ->
                dialog.dismiss()
                commit()
            }
            .show()
    }

    private fun commit() {
        // The whole request is a BaseReq wrapping returnOrderResp, serialized by Gson and sent as
        // a single "json" form field.
        val map = mapOf("json" to GsonTools.toJson(BaseReq("0", returnOrderResp)))
        HttpWrapper.post("http://203.0.113.10:10020/app/order/refundOrderApply.do", map, object : MyStringCallBack(this@ChargebackActivity) {
            override fun onTransformSuccess(result: String, msg: String) {
                // When the success dialog's callback fires, a ReloadOrderDetailEvent is posted so
                // EventBus subscribers can refresh, and then this screen closes.
                MessageTipsDialog(context, object : OnBuyOkCallback {
                    override fun okCallback(successful: Boolean) {
                        EventBus.getDefault().post(ReloadOrderDetailEvent())
                        finish()
                    }
                }, true, msg).show()
            }

            // On a server error the message is shown and the screen stays open, so the user can
            // edit the form and submit again.
            override fun onTransformError(baseResult: BaseResult) {
                MessageTipsDialog(context, null, false, baseResult.message).show()
            }
        })
    }

    private var returnOrderResp: ReturnOrderResp = ReturnOrderResp(user!!.userId)

    /**
     * Mutable request body that stays alive for the whole screen. initUi sets the id fields, and
     * checkCommit sets reasons and refundReason before each submit.
     */
    inner class ReturnOrderResp(val userId: String) {
        var reasons: List<String?>? = null
        var applyId: String? = ""
        var ascriptionId: String? = ""
        var getType: String? = ""
        var refundReason: String = ""

    }
}
