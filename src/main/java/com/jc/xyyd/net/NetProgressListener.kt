/*
 * A pair of hooks for the start and finish of a network operation.
 */
package com.jc.xyyd.net

interface NetProgressListener {
    fun myStart()
    fun myFinish()
}
