/*
 * Shows twelve fixed selectable items in a RecyclerView through UpdateCertAdapter and sends the
 * chosen ones to the server. The header's right button opens a confirmation dialog, and only a
 * confirm leads to save(). save() reads the adapter's current selection, posts it with the user id
 * to Api.update_cert, and closes the screen once the request succeeds. initUi wires the list and
 * the button, and initData fills the adapter.
 */
package com.jc.xyyd.ui.activities

import by.kirich1409.viewbindingdelegate.viewBinding
import com.jc.xyyd.R
import com.jc.xyyd.base.YiBaseActivity
import com.jc.xyyd.databinding.ActivityUpdateCertBinding
import com.jc.xyyd.net.Api
import com.jc.xyyd.net.HttpWrapper
import com.jc.xyyd.net.bean.BaseReq
import com.jc.xyyd.net.callback.MyStringCallBack
import com.jc.xyyd.ui.adapter.SelectItemBean
import com.jc.xyyd.ui.adapter.UpdateCertAdapter
import com.jc.xyyd.ui.dialog.MessageDialog
import com.qmuiteam.qmui.kotlin.onClick

class UpdateCertificationActivity : YiBaseActivity(R.layout.activity_update_cert) {

    private val vb: ActivityUpdateCertBinding by viewBinding()
    private val mAdapter by lazy { UpdateCertAdapter() }

    override fun initUi() {
        // The dialog is dismissed before save() runs, so the request starts only after an explicit
        // confirm.
        vb.headerBar.rightView.onClick {
            MessageDialog.Builder(context)
                .setTitle("修改资质")
                .setMessage("确定要修改资质吗？")
                .setListener { dialog ->
                    dialog.dismiss()
                    save()
                }
                .show()
        }

        vb.idRecycler.run {
            // Fixed size tells the RecyclerView that adapter changes never resize it, and nested
            // scrolling is turned off on the list.
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mAdapter
        }
    }

    /**
     * The numeric ids 1 to 12 are the values sent as itemId, so renumbering an entry changes what
     * the server receives.
     */
    private fun buildData(): List<SelectItemBean> {
        return mutableListOf<SelectItemBean>().apply {
            add(SelectItemBean(1, "企业精英"))
            add(SelectItemBean(2, "个人项目"))
            add(SelectItemBean(3, "高级白领"))
            add(SelectItemBean(4, "基础补贴"))
            add(SelectItemBean(5, "保险项目"))
            add(SelectItemBean(6, "政府发放"))
            add(SelectItemBean(7, "房产项目"))
            add(SelectItemBean(8, "车产项目"))
            add(SelectItemBean(9, "个人申请"))
            add(SelectItemBean(10, "网络开发"))
            add(SelectItemBean(11, "网络投放"))
            add(SelectItemBean(12, "银行合作"))
        }
    }

    override fun initData() {
        mAdapter.setNewData(buildData())
    }

    private fun save() {
        val selectedIds = mAdapter.getSelected()
        // Throws if no user is set, before any request is made.
        val userId = user!!.userId
        HttpWrapper.commonRequest(
            BaseReq(
                Api.update_cert, mapOf(
                    Pair("userId", userId),
                    Pair("itemId", selectedIds)
                )
            ), object : MyStringCallBack(this) {
            // Only the success path closes the screen, so the activity stays open for the user to
            // retry when MyStringCallBack reports a failure.
            override fun onTransformSuccess(result: String, msg: String) {
                toast(msg)
                this@UpdateCertificationActivity.finish()
            }
        }
        )
    }
}
