/*
 * Binds the content text and the agree and cancel buttons of dialog_login_confirm to typed fields.
 * inflate creates the view tree and passes it to bind, which looks up dialog_content,
 * dialog_login_agree and dialog_login_cancel in that order. Only when all three exist is a holder
 * built around the root; the first missing one stops the search and its resource name goes into a
 * NullPointerException.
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
 * Agreement text and the two buttons of dialog_login_confirm under a LinearLayout root.
 */
public final class DialogLoginConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final QMUIRoundButton dialogLoginAgree;

  @NonNull
  public final QMUIRoundButton dialogLoginCancel;

  private DialogLoginConfirmBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogContent,
      @NonNull QMUIRoundButton dialogLoginAgree, @NonNull QMUIRoundButton dialogLoginCancel) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
    this.dialogLoginAgree = dialogLoginAgree;
    this.dialogLoginCancel = dialogLoginCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params from parent;
    // attaching is done below, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.dialog_login_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginConfirmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A null lookup breaks to the code after this block, where id still names that view; e.g. a
    // layout lacking dialog_content reports dialog_content before the buttons are even searched.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = rootView.findViewById(id);
      if (dialogContent == null) {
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

      // The root has to be a LinearLayout for this cast to succeed.
      return new DialogLoginConfirmBinding((LinearLayout) rootView, dialogContent, dialogLoginAgree,
          dialogLoginCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
