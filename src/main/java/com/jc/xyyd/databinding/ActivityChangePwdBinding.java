/*
 * Binds the activity_change_pwd layout: inflate builds the view tree and passes its root to bind,
 * which finds the commit button and both password fields by ID and wraps them with the
 * LinearLayout root.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityChangePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonCommit;

  @NonNull
  public final AppCompatEditText edNewPwd1;

  @NonNull
  public final AppCompatEditText edNewPwd2;

  private ActivityChangePwdBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton buttonCommit, @NonNull AppCompatEditText edNewPwd1,
      @NonNull AppCompatEditText edNewPwd2) {
    this.rootView = rootView;
    this.buttonCommit = buttonCommit;
    this.edNewPwd1 = edNewPwd1;
    this.edNewPwd2 = edNewPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind casts to LinearLayout; parent only
    // supplies layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_change_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePwdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the ID being looked up, so a failed check breaks out with the name to
    // report; ed_new_pwd1 is only checked once button_commit has been found.
    missingId: {
      id = R.id.button_commit;
      QMUIRoundButton buttonCommit = rootView.findViewById(id);
      if (buttonCommit == null) {
        break missingId;
      }

      id = R.id.ed_new_pwd1;
      AppCompatEditText edNewPwd1 = rootView.findViewById(id);
      if (edNewPwd1 == null) {
        break missingId;
      }

      id = R.id.ed_new_pwd2;
      AppCompatEditText edNewPwd2 = rootView.findViewById(id);
      if (edNewPwd2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChangePwdBinding((LinearLayout) rootView, buttonCommit, edNewPwd1,
          edNewPwd2);
    }
    // Converts the missing ID to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
