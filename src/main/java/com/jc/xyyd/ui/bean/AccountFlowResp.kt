/*
 * Account-flow response wrapping a nullable service type and a nullable entry list.
 */
package com.jc.xyyd.ui.bean

data class AccountFlowResp(
  val serviceType: Int?,
  val accList: MutableList<AccountFlowBean>?
)
