// Stand-in for ipaynow's view.IpaynowLoading: a small progress dialog with a message.
package com.ipaynow.plugin.view;

import android.app.ProgressDialog;
import android.content.Context;

@SuppressWarnings("deprecation")
public class IpaynowLoading {
    private final ProgressDialog dialog;

    public IpaynowLoading(Context context) {
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
    }

    public void setLoadingMsg(String message) {
        dialog.setMessage(message);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
    }
}
