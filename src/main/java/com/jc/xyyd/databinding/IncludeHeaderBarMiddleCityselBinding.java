/*
 * Holds typed references to the three controls of a header bar: a back image, a right-hand image
 * and a city selection text, all under a ConstraintLayout root. The inflate overloads create the
 * tree from include_header_bar_middle_citysel and pass it to bind. bind resolves the children in
 * field order, and the resulting object keeps those same view instances for its whole lifetime.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class IncludeHeaderBarMiddleCityselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final TextView btnSelLocation;

  private IncludeHeaderBarMiddleCityselBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnRight, @NonNull TextView btnSelLocation) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.btnSelLocation = btnSelLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBarMiddleCityselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeaderBarMiddleCityselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header_bar_middle_citysel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run back, right, location, and id is left at the first one that returned null. So with
   * btn_back present and btn_right absent, the exception names btn_right even if btn_sel_location
   * is also missing. The cast to ConstraintLayout throws ClassCastException when the root passed
   * in is some other view type.
   */
  @NonNull
  public static IncludeHeaderBarMiddleCityselBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.btn_sel_location;
      TextView btnSelLocation = rootView.findViewById(id);
      if (btnSelLocation == null) {
        break missingId;
      }

      return new IncludeHeaderBarMiddleCityselBinding((ConstraintLayout) rootView, btnBack,
          btnRight, btnSelLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
