/*
 * Gives typed access to the views of fragment_auth_step_3rd: four image views, five text views,
 * one round button stored as tvAuthResult, and the LinearLayout root. inflate creates the tree and
 * passes its root to bind; bind walks the ten required ids in a fixed order and builds the holder
 * only if all are present. The fields are public and final, set once by the private constructor,
 * so code holding a binding reads the same view instances for its whole life.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAuthStep3rdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivAuthStatus;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAuthRemark;

  /**
   * Typed as a round button; bind assigns the tv_auth_result lookup to this type, so the view
   * under that id must be that widget or a subclass of it, or bind throws ClassCastException.
   */
  @NonNull
  public final QMUIRoundButton tvAuthResult;

  @NonNull
  public final TextView tvAuthStatus;

  private FragmentAuthStep3rdBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView ivAuthStatus,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3,
      @NonNull TextView tvAuthRemark, @NonNull QMUIRoundButton tvAuthResult,
      @NonNull TextView tvAuthStatus) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivAuthStatus = ivAuthStatus;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAuthRemark = tvAuthRemark;
    this.tvAuthResult = tvAuthResult;
    this.tvAuthStatus = tvAuthStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep3rdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep3rdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, even though the view is not attached
    // yet.
    View root = inflater.inflate(R.layout.fragment_auth_step_3rd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep3rdBinding bind(@NonNull View rootView) {
    int id;
    // Lookups use ids in two naming styles, iv1 and iv_auth_status, each matching the layout
    // exactly; an id missing from R makes this fail to compile, while an id present in R but
    // absent from this layout fails at run time with the exception below.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_auth_status;
      ImageView ivAuthStatus = rootView.findViewById(id);
      if (ivAuthStatus == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_auth_remark;
      TextView tvAuthRemark = rootView.findViewById(id);
      if (tvAuthRemark == null) {
        break missingId;
      }

      id = R.id.tv_auth_result;
      QMUIRoundButton tvAuthResult = rootView.findViewById(id);
      if (tvAuthResult == null) {
        break missingId;
      }

      id = R.id.tv_auth_status;
      TextView tvAuthStatus = rootView.findViewById(id);
      if (tvAuthStatus == null) {
        break missingId;
      }

      // Ten checks passed; the root cast is the last thing that can fail here.
      return new FragmentAuthStep3rdBinding((LinearLayout) rootView, iv1, iv2, iv3, ivAuthStatus,
          tv1, tv2, tv3, tvAuthRemark, tvAuthResult, tvAuthStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
