/*
 * Holds typed references to the web view and the close icon of the dialog_back_order_rule layout.
 * Both inflate overloads end in bind, which looks each id up under the given root and either
 * builds the holder or throws naming the view it could not find. The fields are final, so one
 * instance refers to the views of a single inflated tree.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.base.X5WebView;

/**
 * Rule page and close icon of dialog_back_order_rule under a LinearLayout root.
 */
public final class DialogBackOrderRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final X5WebView bridgeWeb;

  @NonNull
  public final ImageView ivClose;

  private DialogBackOrderRuleBinding(@NonNull LinearLayout rootView, @NonNull X5WebView bridgeWeb,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.bridgeWeb = bridgeWeb;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackOrderRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackOrderRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // left to the next step, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back_order_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackOrderRuleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set and skips the return; lookups run
    // in field order, so with both views absent bridge_web is the one reported.
    missingId: {
      id = R.id.bridge_web;
      X5WebView bridgeWeb = rootView.findViewById(id);
      if (bridgeWeb == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBackOrderRuleBinding((LinearLayout) rootView, bridgeWeb, ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
