/*
 * MessageTipsDialog's OK button calls this, always passing true.
 */
package com.jc.xyyd.ui.dialog

interface OnBuyOkCallback {

    /**
     * 成功支付回调
     */
    fun okCallback(successful: Boolean)
}
