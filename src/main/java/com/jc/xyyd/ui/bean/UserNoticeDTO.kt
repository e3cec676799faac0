/*
 * Pairs a total count with a mutable list of user notices.
 */
package com.jc.xyyd.ui.bean

data class UserNoticeDTO(var total: Int, var list: MutableList<UserNoticeBean>)
