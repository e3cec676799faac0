package com.jc.xyyd.bean

/**
 * Answer of an image upload: the address the server keeps the file at.
 */
data class UploadResult(
    val url: String?
)
