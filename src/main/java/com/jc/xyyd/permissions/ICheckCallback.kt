/*
 * Receives the UserCoreBean once checkUser's required checks all pass.
 */
package com.jc.xyyd.permissions

import com.jc.xyyd.ui.bean.UserCoreBean

interface ICheckCallback {
    fun onCheckResult(
        result: UserCoreBean
    )
}
