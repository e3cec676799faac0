package com.jc.xyyd.ui.bean

/**
 * Whether a payment channel is offered: status 1 means on. payName is the channel's label
 * ("微信"/"支付宝").
 */
data class PayCtrlBean(
    val payName: String?,
    val status: Int?,
    val method: Int?
)
