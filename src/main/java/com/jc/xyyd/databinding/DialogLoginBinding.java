/*
 * Binds the agreement text and the agree and cancel buttons of dialog_login to typed fields. Both
 * inflate overloads lead to bind, which searches the root for the three ids in turn and returns a
 * holder only when every one is present; otherwise it throws with the name of the first absent
 * view. The holder keeps the root so getRoot can hand the whole dialog content to whatever shows
 * it.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Agreement text and the agree and cancel buttons of dialog_login under a LinearLayout root.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent2;

  @NonNull
  public final QMUIRoundButton dialogLoginAgree;

  @NonNull
  public final QMUIRoundButton dialogLoginCancel;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent2,
      @NonNull QMUIRoundButton dialogLoginAgree, @NonNull QMUIRoundButton dialogLoginCancel) {
    this.rootView = rootView;
    this.dialogContent2 = dialogContent2;
    this.dialogLoginAgree = dialogLoginAgree;
    this.dialogLoginCancel = dialogLoginCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so its layout params come from parent;
    // attaching, if wanted, happens below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each break lands after this block with id at the view that failed: with dialog_login_agree
    // absent, the message names it even if dialog_login_cancel is missing too.
    missingId: {
      id = R.id.dialog_content2;
      TextView dialogContent2 = rootView.findViewById(id);
      if (dialogContent2 == null) {
        break missingId;
      }

      id = R.id.dialog_login_agree;
      QMUIRoundButton dialogLoginAgree = rootView.findViewById(id);
      if (dialogLoginAgree == null) {
        break missingId;
      }

      id = R.id.dialog_login_cancel;
      QMUIRoundButton dialogLoginCancel = rootView.findViewById(id);
      if (dialogLoginCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogLoginBinding((LinearLayout) rootView, dialogContent2, dialogLoginAgree,
          dialogLoginCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
