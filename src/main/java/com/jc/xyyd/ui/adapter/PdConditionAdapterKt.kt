@file:JvmName("PdConditionAdapterKt")

package com.jc.xyyd.ui.adapter

/**
 * These ids (1 to 8) are what getSelected returns. Each call returns new, unchecked items.
 */
fun buildPushData(): List<SelectItemBean> = arrayListOf(
    SelectItemBean(1, "有保单"),
    SelectItemBean(2, "有房"),
    SelectItemBean(3, "有车"),
    SelectItemBean(4, "有社保"),
    SelectItemBean(5, "有公积金"),
    SelectItemBean(6, "有芝麻分"),
    SelectItemBean(7, "有信用卡"),
    SelectItemBean(8, "有营业执照")
)
