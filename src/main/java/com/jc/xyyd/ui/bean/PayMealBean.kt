/*
 * Holds one recharge option's amount, bonus, status and display text.
 */
package com.jc.xyyd.ui.bean

data class PayMealBean(
    val rechargeId: Int,
    val amount: Int,
    val name: String? = "",
    val present: Int,
    val status: Int,
    val type: Int,
    val vipLevel: Int,
    val itemShow : Int,
    val desc:String?="",
   //备注
    val summary:String?="",
) {
    /**
     * Declared in the body, so equals and copy ignore it.
     */
    var itemChecked:Boolean = false
}
