/*
 * Holds typed references to the views of fragment_auth_step_1st, a LinearLayout-rooted screen with
 * a round button, two text inputs, three image views, five text views and one plain view. The
 * inflate overloads build the tree and delegate to bind, which resolves all twelve children in one
 * pass and either returns a fully populated holder or throws; there is no partially bound state.
 * Every field is final and set only by the private constructor, so a holder always refers to the
 * same views it was bound with.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class FragmentAuthStep1stBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNext;

  @NonNull
  public final EditText edIDCard;

  @NonNull
  public final EditText edName;

  @NonNull
  public final ImageView ivSfzfm;

  @NonNull
  public final ImageView ivSfzsc;

  @NonNull
  public final ImageView ivSfzzm;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final View v1;

  private FragmentAuthStep1stBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNext, @NonNull EditText edIDCard, @NonNull EditText edName,
      @NonNull ImageView ivSfzfm, @NonNull ImageView ivSfzsc, @NonNull ImageView ivSfzzm,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
      @NonNull TextView tv5, @NonNull View v1) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edIDCard = edIDCard;
    this.edName = edName;
    this.ivSfzfm = ivSfzfm;
    this.ivSfzsc = ivSfzsc;
    this.ivSfzzm = ivSfzzm;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthStep1stBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthStep1stBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the same bind path serves both cases; parent, if given,
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_auth_step_1st, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthStep1stBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found; with a layout lacking only tv3, the message carries the resource name of tv3.
    missingId: {
      id = R.id.btnNext;
      QMUIRoundButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edIDCard;
      EditText edIDCard = rootView.findViewById(id);
      if (edIDCard == null) {
        break missingId;
      }

      id = R.id.edName;
      EditText edName = rootView.findViewById(id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.ivSfzfm;
      ImageView ivSfzfm = rootView.findViewById(id);
      if (ivSfzfm == null) {
        break missingId;
      }

      id = R.id.ivSfzsc;
      ImageView ivSfzsc = rootView.findViewById(id);
      if (ivSfzsc == null) {
        break missingId;
      }

      id = R.id.ivSfzzm;
      ImageView ivSfzzm = rootView.findViewById(id);
      if (ivSfzzm == null) {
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

      id = R.id.tv5;
      TextView tv5 = rootView.findViewById(id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the passed root itself
      // to be a LinearLayout.
      return new FragmentAuthStep1stBinding((LinearLayout) rootView, btnNext, edIDCard, edName,
          ivSfzfm, ivSfzsc, ivSfzzm, tv1, tv2, tv3, tv4, tv5, v1);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
