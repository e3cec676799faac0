// Stand-in for XPopup's interfaces.XPopupCallback (older, no-argument form): told when the popup is
// created, about to show, shown and dismissed; onBackPressed returning true keeps it open.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    boolean onBackPressed();
}
