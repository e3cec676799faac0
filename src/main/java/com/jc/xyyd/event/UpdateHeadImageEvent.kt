/*
 * Event carrying an optional image URL and a required nickname.
 */
package com.jc.xyyd.event

data class UpdateHeadImageEvent(
    val imageUrl: String?,
    val nickname: String
): BaseEvent
