// Stand-in for XPopup's core.PopupInfo: what the builder gave a popup (anchor view and callback).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public XPopupCallback xPopupCallback;
}
