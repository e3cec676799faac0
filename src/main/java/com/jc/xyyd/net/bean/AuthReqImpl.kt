/*
 * Request body that carries only a params payload and no func.
 */
package com.jc.xyyd.net.bean

class AuthReqImpl : IBaseReq {
    var params: Any? = null

    constructor(map: Map<*, *>) {
        params = map
    }

    constructor(params: Any?) {
        this.params = params
    }

}
