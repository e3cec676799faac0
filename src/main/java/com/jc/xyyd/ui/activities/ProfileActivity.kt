/*
 * Lets the user change their nickname and head image. initData fills the image view and nickname
 * field from the cached user. Tapping the image opens a picker, and the first picked item's
 * compressed file is uploaded; the string the server returns is kept in headUrl. Commit, after a
 * confirm dialog, posts the user id, nickname and any uploaded headUrl, then updates the cached
 * user, broadcasts UpdateHeadImageEvent and saves the user.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.viewBinding
import com.blankj.ALog
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityProfileBinding
import com.jc.xyyd.event.UpdateHeadImageEvent
import com.jc.xyyd.ext.getThis
import com.jc.xyyd.ext.loadUrl
import com.jc.xyyd.ext.text
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.permissions.PermissionsUtils
import com.jc.xyyd.ui.dialog.MessageDialog
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.qmuiteam.qmui.kotlin.onClick
import org.greenrobot.eventbus.EventBus
import java.io.File

class ProfileActivity :  YiBaseActivity(R.layout.activity_profile) {
    private val vb: ActivityProfileBinding by viewBinding()
    /**
     * Stays empty until an upload in uploadImage succeeds; changeUserInfo sends it and writes it
     * to the cache only when it is non-empty.
     */
    var headUrl = ""
    override fun initUi() {
    }

    override fun initData() {
        val userInfo = getUser()

        userInfo?.headimg?.let {
            if (!it.isNullOrEmpty() && it.startsWith("http://")) {
                vb.ivProfileHead.loadUrl(it, R.mipmap.icon_alien)
            }
        }
        getUser()?.name?.let {
            vb.edNickname.setText(it)
        }
    }



    override fun addListeners() {
        vb.ivProfileHead.onClick {
            PermissionsUtils.applyCamera(this,1,object :OnResultCallbackListener<LocalMedia>{
                override fun onResult(result: MutableList<LocalMedia>?) {
                   // A null or empty pick does nothing, and of several picks only the first is
                   // used.
                   if (result.isNullOrEmpty()) return
                    val media = result.first()
                    ALog.d("获取到图片信息：${media}")
                    uploadImage(media.compressPath)
                }

                override fun onCancel() {
                    ALog.d("用户取消图片选取")
                }

            },this)
        }
        vb.buttonCommit.setOnClickListener {
            // A blank nickname stops submission, and the field's hint is shown as the toast.
            if (vb.edNickname.text().isEmpty()){
                toast(vb.edNickname.hint)
                return@setOnClickListener
            }
            MessageDialog.Builder(getThis())
                .setTitle("用户信息")
                .setMessage("确定修改用户信息?")
                .setListener { dialog ->
                    dialog.dismiss()
                    changeUserInfo()
                }
                .show()
        }
    }
    private fun changeUserInfo(){
        // The user id is null when no user is cached, which is why the map allows null values.
        val data = mutableMapOf<String,String?>("userId" to getUser()?.userId)
        val name:String = vb.edNickname.text()
        if (name.isNotEmpty()){
            data["nickName"] = name
        }
        if (headUrl.length > 0){
            data["headUrl"] = headUrl
        }
        HttpWrapper.postJson("http://203.0.113.10:8082/ssqd-mobile/mobile/system/setHead",data,object : MyStringCallBack(this@ProfileActivity){
            override fun onTransformSuccess(result: String, msg: String) {
                toast(msg)
                //修改本地缓存
                val user = getUser()

                // The cached head image changes only when a new image was uploaded in this screen.
                if (headUrl.length > 0 && user != null){
                    user.headimg = headUrl
                }

                // headUrl is posted as is, so listeners get an empty string when only the nickname
                // changed.
                EventBus.getDefault().post(UpdateHeadImageEvent(headUrl,name))
                user?.name = name

                saveUser(user)
            }
        })
    }
    fun uploadImage(filePath:String?){
        if (filePath.isNullOrEmpty()) return
        ALog.d("选择图片地址：${filePath}")
        val file = File(filePath)
        // A path whose file no longer exists is dropped without any message.
        if (!file.exists()) return
        HttpWrapper.uploadFile("http://203.0.113.10:8082/ssqd-mobile/mobile/user/upLoadFile","file",file,object : MyStringCallBack(){
            override fun onTransformSuccess(result: String, msg: String) {
                // The view shows the local file, while the server's returned string is what gets
                // saved on commit.
                headUrl = result
                vb.ivProfileHead.loadUrl(filePath, R.mipmap.icon_alien)
            }
        })
    }

}
