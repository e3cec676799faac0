/*
 * Binds fragment_auth_step_2sc into one holder of fifteen typed child views plus the LinearLayout
 * root: two round buttons, two text inputs, three image views, a RelativeLayout, six text views
 * and a plain view. Callers create it with inflate, which builds the tree under an optional parent
 * and then runs bind, or call bind directly on an existing root. bind checks every required id in
 * the same order as the fields and throws on the first absent one, so the constructor only ever
 * receives non-null views matching the @NonNull fields.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAuthStep2scBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnFinish;

  @NonNull
  public final QMUIRoundButton btnPre;

  @NonNull
  public final EditText edOrgName;

  @NonNull
  public final EditText edOrgType;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivBadgeCard;

  @NonNull
  public final ImageView ivBusinessCard;

  /**
   * The lookup in bind only checks that a view with this id exists; the RelativeLayout type is
   * enforced by the assignment, so a view of another type under the id throws ClassCastException
   * in bind.
   */
  @NonNull
  public final RelativeLayout relCitySel;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvCitySel;

  @NonNull
  public final View v1;

  private FragmentAuthStep2scBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnFinish, @NonNull QMUIRoundButton btnPre,
      @NonNull EditText edOrgName, @NonNull EditText edOrgType, @NonNull ImageView iv1,
      @NonNull ImageView ivBadgeCard, @NonNull ImageView ivBusinessCard,
      @NonNull RelativeLayout relCitySel, @NonNull TextView tv, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tvCitySel, @NonNull View v1) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnPre = btnPre;
    this.edOrgName = edOrgName;
    this.edOrgType = edOrgType;
    this.iv1 = iv1;
    this.ivBadgeCard = ivBadgeCard;
    this.ivBusinessCard = ivBusinessCard;
    this.relCitySel = relCitySel;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvCitySel = tvCitySel;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep2scBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent, so the root gets no layout params from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep2scBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation rather than passed to the inflater,
    // because the inflater would then return the parent instead of the layout root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.fragment_auth_step_2sc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep2scBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so the break lands below with the name of
    // whichever required view is absent; e.g. without tvCitySel the first thirteen lookups succeed
    // and the fourteenth breaks.
    missingId: {
      id = R.id.btnFinish;
      QMUIRoundButton btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnPre;
      QMUIRoundButton btnPre = rootView.findViewById(id);
      if (btnPre == null) {
        break missingId;
      }

      id = R.id.edOrgName;
      EditText edOrgName = rootView.findViewById(id);
      if (edOrgName == null) {
        break missingId;
      }

      id = R.id.edOrgType;
      EditText edOrgType = rootView.findViewById(id);
      if (edOrgType == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.ivBadgeCard;
      ImageView ivBadgeCard = rootView.findViewById(id);
      if (ivBadgeCard == null) {
        break missingId;
      }

      id = R.id.ivBusinessCard;
      ImageView ivBusinessCard = rootView.findViewById(id);
      if (ivBusinessCard == null) {
        break missingId;
      }

      id = R.id.relCitySel;
      RelativeLayout relCitySel = rootView.findViewById(id);
      if (relCitySel == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      id = R.id.tv4;
      TextView tv4 = rootView.findViewById(id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tvCitySel;
      TextView tvCitySel = rootView.findViewById(id);
      if (tvCitySel == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out, so all fifteen child arguments are non-null.
      return new FragmentAuthStep2scBinding((LinearLayout) rootView, btnFinish, btnPre, edOrgName,
          edOrgType, iv1, ivBadgeCard, ivBusinessCard, relCitySel, tv, tv1, tv2, tv3, tv4,
          tvCitySel, v1);
    }
    // Fallback path: the message is built from the resource name of the last id tried, and a
    // NullPointerException is thrown instead of returning a partial holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
