package com.jc.xyyd.net

class Http {
    lateinit var url: String
    var method: HttpMethod = HttpMethod.POST

    /*** 是否是json请求 ***/
    var json = false
    var body: MutableMap<String, Any>? = null

    /*** 回调 ***/
    var success: ((String) -> Unit)? = null
    var fail: ((String) -> Unit)? = null
}
