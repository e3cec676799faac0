/*
 * Holds a user balance with nullable check and vip codes.
 */
package com.jc.xyyd.ui.bean

data class UserCoreBean(
    val balance: Double,
    val isCheck: Int?,
    val vip: Int?
){
    /**
     * Codes 0 to 3 map to labels; null or other values give an empty string.
     */
    fun authInfo() = when (isCheck) {
        0 -> "未认证"
        1 -> "认证中"
        2 -> "认证通过"
        3 -> "认证拒绝"
        else -> ""
    }

}
