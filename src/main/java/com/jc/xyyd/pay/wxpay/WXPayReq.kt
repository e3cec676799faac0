/*
 * Holds seven mutable payment request strings, all empty by default; `package` is backticked
 * because it is a Kotlin keyword.
 */
package com.jc.xyyd.pay.wxpay

data class WXPayReq(
    var partnerid: String = "",
    var prepayid: String = "",
    var sign: String = "",
    var noncestr: String = "",
    var `package`: String = "",
    var appid: String = "",
    var timestamp: String = ""
)
