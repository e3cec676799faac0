/*
 * Groups a balance, level and notice with the list of RecharVO options.
 */
package com.jc.xyyd.ui.bean

data class PayMealResultVO(
    val balance: Double,
    val level: Int,
    val notice: String,
    val recharList: List<RecharVO>
)
