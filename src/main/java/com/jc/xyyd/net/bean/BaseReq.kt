/*
 * Request body that pairs a func identifier with an optional params payload. Each Int func is
 * converted with toString, so func is always held as a String.
 */
package com.jc.xyyd.net.bean

class BaseReq : IBaseReq
{
    private var func: String
    // Stays null when the constructor used takes no map or params.
    private var params: Any? = null

    constructor(func: Int)
    {
        this.func = func.toString()
    }

    constructor(func: String)
    {
        this.func = func
    }

    constructor(func: String, map: Map<*, *>)
    {
        this.func = func
        this.params = map
    }

    constructor(func: Int, map: Map<*, *>)
    {
        this.func = func.toString()
        this.params = map
    }


    constructor(func: String, params: Any?)
    {
        this.func = func
        this.params = params
    }

    constructor(func: Int, params: Any?)
    {
        this.func = func.toString()
        this.params = params
    }
}
