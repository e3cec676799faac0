/*
 * Receives the token from AliOneKeyLoginImpl after a successful one-key login.
 */
package com.jc.xyyd.tools.one_key

interface OneKeyLoginCallback {

    /**
     *  一键登录成功
     */
    fun oneKeyLoginSuccess(token:String)

}
