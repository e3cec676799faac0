/*
 * Binds the layout_no_authentication layout: a QMUIRoundLinearLayout root, also exposed as
 * noAuthentic, that holds one round button found by id. inflate always ends in bind, which needs
 * the certification button to be present and the root to be of the expected type.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class LayoutNoAuthenticationBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundButton certification;

  /**
   * This is the same object as rootView, because bind takes it from the root rather than by
   * lookup.
   */
  @NonNull
  public final QMUIRoundLinearLayout noAuthentic;

  private LayoutNoAuthenticationBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundButton certification, @NonNull QMUIRoundLinearLayout noAuthentic) {
    this.rootView = rootView;
    this.certification = certification;
    this.noAuthentic = noAuthentic;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.layout_no_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoAuthenticationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // certification is the only lookup, so a missing-id exception can only name it.
      id = R.id.certification;
      QMUIRoundButton certification = rootView.findViewById(id);
      if (certification == null) {
        break missingId;
      }

      // This cast comes after the lookup, so a missing button is reported before a wrong root type
      // would raise ClassCastException.
      QMUIRoundLinearLayout noAuthentic = (QMUIRoundLinearLayout) rootView;

      return new LayoutNoAuthenticationBinding((QMUIRoundLinearLayout) rootView, certification,
          noAuthentic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
