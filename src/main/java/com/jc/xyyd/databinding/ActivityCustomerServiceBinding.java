/*
 * Holds direct references to the views of the activity_customer_service layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree and hands its root to bind,
 * and bind can also be called on a root inflated elsewhere. bind resolves each of the four views
 * by id and only constructs the holder once all are found. A missing view aborts with a
 * NullPointerException naming its resource, so no partly filled instance is ever returned.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityCustomerServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final QMUIRadiusImageView iv;

  @NonNull
  public final QMUIRoundButton vr;

  private ActivityCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull HeaderBar headerBar,
      @NonNull QMUIRadiusImageView iv, @NonNull QMUIRoundButton vr) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.headerBar = headerBar;
    this.iv = iv;
    this.vr = vr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself rather than
    // the parent; passing parent still lets the root's layout params be built for that parent.
    View root = inflater.inflate(R.layout.activity_customer_service, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerServiceBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.btn_save;
      QMUIRoundButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv;
      QMUIRadiusImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.vr;
      QMUIRoundButton vr = rootView.findViewById(id);
      if (vr == null) {
        break missingId;
      }

      return new ActivityCustomerServiceBinding((ConstraintLayout) rootView, btnSave, headerBar,
          iv, vr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
