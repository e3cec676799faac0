package com.jc.xyyd.ext

import android.view.View
import android.widget.EditText

/**
 * true shows the view, false removes it from the layout (GONE).
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

@JvmName("setVisibleOf")
fun setVisible(view: View, visible: Boolean) {
    view.setVisible(visible)
}

var View.visible: Boolean
    get() = visibility == View.VISIBLE
    @JvmName("setVisibleProperty")
    set(value) {
        setVisible(value)
    }

/**
 * The entered text, trimmed.
 */
fun EditText.text(): String = text.toString().trim()
