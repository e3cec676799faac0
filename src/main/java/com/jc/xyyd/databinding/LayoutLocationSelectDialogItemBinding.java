/*
 * Binds the layout_location_select_dialog_item layout: a QMUIRoundFrameLayout root containing a
 * button and a close image. inflate creates the tree and passes it to bind. bind resolves btn_body
 * and then iv_close, and throws with the name of the first one missing.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout;

public final class LayoutLocationSelectDialogItemBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundFrameLayout rootView;

  @NonNull
  public final AppCompatButton btnBody;

  @NonNull
  public final AppCompatImageView ivClose;

  private LayoutLocationSelectDialogItemBinding(@NonNull QMUIRoundFrameLayout rootView,
      @NonNull AppCompatButton btnBody, @NonNull AppCompatImageView ivClose) {
    this.rootView = rootView;
    this.btnBody = btnBody;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public QMUIRoundFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout params. Attaching is
    // done by the explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_location_select_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSelectDialogItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it on the missing view. If btn_body is
    // absent, iv_close is never looked up and only btn_body is reported.
    int id;
    missingId: {
      id = R.id.btn_body;
      AppCompatButton btnBody = rootView.findViewById(id);
      if (btnBody == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast after both lookups, and a root of another type throws ClassCastException
      // here.
      return new LayoutLocationSelectDialogItemBinding((QMUIRoundFrameLayout) rootView, btnBody,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
