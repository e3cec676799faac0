package com.jc.xyyd.ui.bean

/**
 * One application in the grab/free/dispatch management list. Every field is nullable.
 */
data class ManagerBean(
    val applyId: String?,
    val name: String?,
    val applyTime: String?,
    val city: String?,
    val amount: Int?,
    val deadline: String?,
    val salary: Int?,
    //1：上班族，2：企业主
    val occupation: Int?,
    //1：现金
    val payMethods: Int?,
    val haveHouse: Int?,
    val haveCar: Int?,
    val uinsurance: Int?,
    val houseFund: Int?,
    //0：已失效，2：已退单
    val status: Int?
)
