/*
 * Holds one recharge option, with rechargeId kept as a String.
 */
package com.jc.xyyd.ui.bean

data class RecharVO(
    val amount: Int,
    val desc: String,
    val itemShow: Int,
    val name: String,
    val present: Int,
    val rechargeId: String,
    val summary: String,
    val type: Int
){
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var itemChecked:Boolean = false
}
