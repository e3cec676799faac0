/*
 * Permission result callback: onDenied does nothing by default, and onGrant takes an optional
 * callPhone string.
 */
package com.jc.xyyd.permissions

interface OnPermissionCallback {

    fun onGrant(callPhone: String = "")

    fun onDenied() {}
}
