/*
 * Nullable text record holding content, id, title and type fields.
 */
package com.jc.xyyd.ui.bean

data class WxOfficialBean(
    val content: String? = "",
    val id: String? = "",
    val title: String? = "",
    val type: String? = ""
)
