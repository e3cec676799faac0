// Stand-in for XPopup's impl.PartShadowPopupView: a popup spanning the screen width, attached to an
// anchor view; the subclass gives its layout through getImplLayoutId().
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }
}
