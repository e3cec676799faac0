/*
 * Qualification record with a mutable sort; its toString returns only the name.
 */
package com.jc.xyyd.bean

// 资质
data class QualificationsModel(var sort: Int, val id: Int, val name: String, val field: String) {
    override fun toString(): String {
        return name
    }
}
