/*
 * Binds the activity_profile layout, a ConstraintLayout root, to fields for its commit button,
 * nickname edit box, header bar and rounded head image. Inflate builds the tree and passes it to
 * bind, which finds the four views by ID and throws a NullPointerException naming the first absent
 * one. Otherwise bind returns the holder, whose getRoot gives back the ConstraintLayout.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Each public field is final and non-null; bind fills them all before the instance exists.
 */
public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonCommit;

  @NonNull
  public final AppCompatEditText edNickname;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final QMUIRadiusImageView ivProfileHead;

  private ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton buttonCommit, @NonNull AppCompatEditText edNickname,
      @NonNull HeaderBar headerBar, @NonNull QMUIRadiusImageView ivProfileHead) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.edNickname = edNickname;
    this.headerBar = headerBar;
    this.ivProfileHead = ivProfileHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params; the root joins it through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // The order of checks decides which ID is reported: with both ed_nickname and iv_profile_head
    // absent, the message names ed_nickname.
    missingId: {
      id = R.id.button_commit;
      QMUIRoundButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.ed_nickname;
      AppCompatEditText edNickname = rootView.findViewById(id);
      if (edNickname == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_profile_head;
      QMUIRadiusImageView ivProfileHead = rootView.findViewById(id);
      if (ivProfileHead == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityProfileBinding((ConstraintLayout) rootView, buttonCommit, edNickname,
          headerBar, ivProfileHead);
    }
    // id is the ID of the failed lookup, turned into its resource name so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
