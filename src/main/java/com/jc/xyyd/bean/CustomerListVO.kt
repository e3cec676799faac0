/*
 * Wraps a customer application list together with a change flag.
 */
package com.jc.xyyd.bean

import android.text.TextUtils

data class CustomerListVO(
    val applyList: MutableList<CustomerListBean>?,
    val change: String?
) {
    fun showB(): Boolean {
        // A null change gives false; only the exact string "1" gives true.
        return TextUtils.equals(change, "1")
    }
}
