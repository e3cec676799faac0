package com.jc.xyyd.ui.widgets

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable text drawn without the link underline.
 */
abstract class NoLineCllickSpan : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
