/*
 * LoginDialogConfirm calls onConfirm for agree and onCancel for cancel, each after dismissing.
 */
package com.jc.xyyd.ui.dialog

interface OnLauncherCallback {

    fun onConfirm()
    fun onCancel()
}
