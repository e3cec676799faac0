/*
 * Holds an optional text description for a chargeback rejection reason.
 */
package com.jc.xyyd.ui.bean

data class ChargebackRejectionReasonResult(
  val desc: String?
)
