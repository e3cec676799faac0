/*
 * Holds one customer's loan application as nullable fields, so any value absent from the source
 * data stays null. The only derived value is a display label for the sesame-point band.
 */
package com.jc.xyyd.bean

data class CustomerListBean(
    val amount: String?,
    val amountStatus: Int?,
    val applyId: String?,
    val applyStatus: Int?,
    val applyTime: String?,
    val deadline: String?,
    val getType: Int?,
    val haveCar: Int?,
    val haveHouse: Int?,
    val houseFund: Int?,
    /**
     * 0没有
     * 1-3存在
     */
    val sesamePoint: Int?,
    val creditCard: Int?,
    val uInsurance: Int?,
    val id: String?,
    val lockStatus: Int?,
    val name: String?,
    val noReturn: Int?,
    val occupation: Int?,
    val payMethods: Int?,
    val salary: Int?,
    val sourceType: String?,
    val status: Int?,
    val zone: String?,
    val province: String?,
    val city: String?,
    val sex: Int?
) {

    /**
     *1-3存在
     *0没有
     */
    val sesamePointData: String get() {
        // Only 1, 2 and 3 get a threshold label. Anything else, including null and 0, falls to the
        // else branch and yields "无". For example, sesamePoint = 2 gives "650以上".
        return when (sesamePoint) {
            1 -> {
                "600以上"
            }
            2 -> {
                "650以上"
            }
            3 -> {
                "700以上"
            }
            else -> "无"
        }
    }
}
