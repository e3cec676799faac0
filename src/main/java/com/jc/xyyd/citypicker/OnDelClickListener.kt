/*
 * Callback for removing one selected city or clearing all.
 */
package com.jc.xyyd.citypicker

import com.jc.xyyd.ui.bean.SelectResultBean

interface OnDelClickListener {
    fun onDelClick(isClear: Boolean, data: SelectResultBean?)
}
