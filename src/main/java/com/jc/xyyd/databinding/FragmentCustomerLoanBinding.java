/*
 * Binds fragment_customer_loan, a LinearLayout holding a FrameLayout container and an included
 * header bar, and exposes the header bar as a nested binding object rather than a raw view.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class FragmentCustomerLoanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragContainer;

  /**
   * Holds the nested binding built from the header_bar view, so its children are reached through
   * headerBar rather than through this class.
   */
  @NonNull
  public final IncludeHeaderBarMiddleCityselBinding headerBar;

  private FragmentCustomerLoanBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragContainer,
      @NonNull IncludeHeaderBarMiddleCityselBinding headerBar) {
    this.rootView = rootView;
    this.fragContainer = fragContainer;
    this.headerBar = headerBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frag_container;
      FrameLayout fragContainer = rootView.findViewById(id);
      if (fragContainer == null) {
        break missingId;
      }

      id = R.id.header_bar;
      // Looked up as a plain View because only its presence is checked here; the included layout's
      // own type is left to the nested bind.
      View headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the header_bar view;
      // whatever it throws passes straight out of this method.
      IncludeHeaderBarMiddleCityselBinding binding_headerBar = IncludeHeaderBarMiddleCityselBinding.bind(headerBar);

      return new FragmentCustomerLoanBinding((LinearLayout) rootView, fragContainer,
          binding_headerBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
