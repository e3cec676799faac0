/*
 * Lists files chosen for upload. It shows a thumbnail only for images and exposes a delete button
 * through the adapter's child-click callback.
 */
package com.jc.xyyd.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jc.xyyd.R
import com.jc.xyyd.ext.loadUrl
import com.jc.xyyd.ui.bean.UploadVFile

/**
 * @Description: 上传文件
 */
class UploadFileAdapter : BaseQuickAdapter<UploadVFile, BaseViewHolder>(R.layout.adapter_upload_file) {
  override fun convert(helper: BaseViewHolder, item: UploadVFile) {
    helper.setGone(R.id.iv_file_type, item.type == UploadVFile.VOICE)
      .setText(R.id.tv_file_name, item.name)
      .addOnClickListener(R.id.iv_file_delete)
    if (item.type == UploadVFile.IMAGE) {
      helper.getView<ImageView>(R.id.iv_file_path).loadUrl(item.localPath)
    }
  }

  /**
   * Removes the item at position and rebinds all rows. It does nothing on empty data, but an
   * out-of-range position throws.
   */
  fun removeOne(position: Int) {
    if (data.isNullOrEmpty()) return
    data.removeAt(position)
    notifyDataSetChanged()
  }
}
