// Stand-in for XPopup's core.BasePopupView: a view holding the subclass's layout, shown in an
// android.widget.PopupWindow below its anchor view (above it when there is no room below).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lxj.xpopup.interfaces.XPopupCallback;

/**
 * The library places the popup in the activity's window and calls onShow after its show animation;
 * this stub uses a PopupWindow with no animation or dimmed shadow, so onShow runs inside show()
 * itself.
 */
public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private PopupWindow popupWindow;
    private boolean created;
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(false) {
        @Override
        public void handleOnBackPressed() {
            XPopupCallback callback = popupInfo.xPopupCallback;
            if (callback == null || !callback.onBackPressed()) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        // Inflated here so that subclasses can look up their views before the first show().
        int layoutId = getImplLayoutId();
        if (layoutId != 0) LayoutInflater.from(context).inflate(layoutId, this, true);
        if (context instanceof ComponentActivity) {
            ((ComponentActivity) context).getOnBackPressedDispatcher().addCallback(backCallback);
        }
    }

    protected int getImplLayoutId() {
        return 0;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        XPopupCallback callback = popupInfo.xPopupCallback;
        if (!created) {
            created = true;
            if (callback != null) callback.onCreated();
        }
        if (callback != null) callback.beforeShow();
        if (popupWindow == null) {
            popupWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            popupWindow.setOnDismissListener(() -> {
                backCallback.setEnabled(false);
                XPopupCallback cb = popupInfo.xPopupCallback;
                if (cb != null) cb.onDismiss();
            });
        }
        popupWindow.showAsDropDown(popupInfo.atView);
        backCallback.setEnabled(true);
        if (callback != null) callback.onShow();
        return this;
    }

    public void dismiss() {
        if (isShow()) popupWindow.dismiss();
    }

    public boolean isShow() {
        return popupWindow != null && popupWindow.isShowing();
    }
}
