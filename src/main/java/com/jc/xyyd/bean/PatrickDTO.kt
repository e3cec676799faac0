/*
 * Holds settings whose comma-separated string fields are split into lists on each read, and whose
 * status of 1 means open.
 */
package com.jc.xyyd.bean

data class PatrickDTO(
    var status: Int? = null,
    var ageRange: String? = null,
    var citys: Map<String, String>? = null,
    var id: Int? = null,
    var incomeMethod: String? = null,
    var item: String? = null
) {
    val ageList: MutableList<String> get() {
        val ageRange = this.ageRange
        // Checked first because splitting an empty string would give one empty entry, not an empty
        // list.
        if (ageRange.isNullOrEmpty()) return mutableListOf()
        return ageRange.split(",") as MutableList<String>
    }

    val incomeMethodList: MutableList<String> get() {
        val incomeMethod = this.incomeMethod
        if (incomeMethod.isNullOrEmpty()) return mutableListOf()
        return incomeMethod.split(",") as MutableList<String>
    }

    val selItems: MutableList<String> get() {
        val item = this.item
        if (item.isNullOrEmpty()) return mutableListOf()
        return item.split(",") as MutableList<String>
    }

    fun open(): Boolean {
        // Null or any status other than 1 returns false.
        return status == 1
    }
}
