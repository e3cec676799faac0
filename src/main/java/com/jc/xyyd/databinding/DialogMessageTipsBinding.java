/*
 * Gives typed access to the message text, OK button and close icon of the dialog_message_tips
 * layout, whose root is a FrameLayout. inflate produces the tree and bind pulls out btn_ok,
 * iv_close and tv_msg in that order, building a holder only when all three are found. A missing
 * view ends the search and is reported by its resource name in a NullPointerException.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Message, OK button and close icon of dialog_message_tips under a FrameLayout root.
 */
public final class DialogMessageTipsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRoundButton btnOk;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvMsg;

  private DialogMessageTipsBinding(@NonNull FrameLayout rootView, @NonNull QMUIRoundButton btnOk,
      @NonNull ImageView ivClose, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the root stays unattached; addView below attaches it on
    // request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.dialog_message_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageTipsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Breaking out leaves id at the first missing view, e.g. btn_ok when none of the three exist.
    missingId: {
      id = R.id.btn_ok;
      QMUIRoundButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Unlike the other dialogs here, this root is cast to FrameLayout, so a layout whose root is
      // another type throws.
      return new DialogMessageTipsBinding((FrameLayout) rootView, btnOk, ivClose, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
