/*
 * Holds two values; toString shows only the second, while toJson shows both as (first, second).
 */
package com.jc.xyyd.bean

data class KPair<A, B>(val first: A, val second: B) {
    override fun toString(): String {
        return "$second"
    }

    fun toJson(): String {
        return "($first, $second)"
    }
}

fun <A, B> A.to(that: B): KPair<A, B> {
    return KPair(this, that)
}
