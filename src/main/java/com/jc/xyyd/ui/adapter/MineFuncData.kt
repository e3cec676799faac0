/*
 * One menu row: icon drawable, title, and visibility flags for v1 and v2.
 */
package com.jc.xyyd.ui.adapter

data class MineFuncData(
    val iconId: Int,
    val title: String,
    val showV1:Boolean = true,
    val showV2:Boolean = false
)
