/*
 * Holds one banner entry; id and status are required, text fields default empty.
 */
package com.jc.xyyd.bean

data class BannerBean(
    var contentUrl: String? = "",
    val content: String? = "",
    var createTime: String? = "",
    val id: Int,
    val title: String? = "",
    val status: Int
)
