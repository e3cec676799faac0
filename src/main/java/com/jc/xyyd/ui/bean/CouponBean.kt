/*
 * Coupon record with Int validity, owner and amount, and nullable time strings.
 */
package com.jc.xyyd.ui.bean

data class CouponBean(
  val id: Int,
  val valid: Int,//是否有效
  val userId: Int,//优惠券所属用户ID
  val amount: Int,//优惠券金额
  val createTime: String? = "",
  val expireTime: String? = ""
  )
