/*
 * A page of coupons: a total count plus the current list.
 */
package com.jc.xyyd.ui.bean

data class CouponDTO(
    var totalCount : Int,
    var list : MutableList<CouponBean>,
)
