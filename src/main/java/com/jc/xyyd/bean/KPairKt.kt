package com.jc.xyyd.bean

/**
 * Called as a.to(b), not infix, and builds a KPair rather than a Pair.
 */
fun <A, B> A.to(that: B): KPair<A, B> {
    return KPair(this, that)
}
