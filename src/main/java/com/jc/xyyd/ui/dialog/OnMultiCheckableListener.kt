package com.jc.xyyd.ui.dialog

import com.qmuiteam.qmui.widget.dialog.QMUIDialog

/**
 * MultiCheckableListener
 */
interface OnMultiCheckableListener {
    /**
     * onMultiCheckable
     *
     * @param dialog dialog
     * @param array  checked indexes
     */
    fun onMultiCheckable(dialog: QMUIDialog, array: IntArray)
}
