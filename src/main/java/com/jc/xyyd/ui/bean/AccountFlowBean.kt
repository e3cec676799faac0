/*
 * One account-flow entry; the adapter displays symbol as a prefix to amount.
 */
package com.jc.xyyd.ui.bean

data class AccountFlowBean(
  val amount: Double,
  val balance: Double,
  val createTime: String,
  val desc: String,
  val symbol: String,
)
