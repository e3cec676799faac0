/*
 * Wraps an inflated header bar whose root is a ConstraintLayout, keeping direct references to its
 * right-hand image and its location text so callers skip repeated lookups. Either inflate method
 * builds the view tree and hands it to bind, which finds each child by id and fails at once with
 * the id's resource name if any is absent. bind can also wrap a tree that was inflated elsewhere.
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

public final class IncludeHeaderBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final TextView btnSelLocation;

  private IncludeHeaderBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRight, @NonNull TextView btnSelLocation) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnSelLocation = btnSelLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeaderBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false but still passes parent, so the root gets layout
   * params suited to that parent, then adds the view by hand. With attachToParent true and a null
   * parent, the call fails at addView.
   */
  @NonNull
  public static IncludeHeaderBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_header_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeaderBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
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

      return new IncludeHeaderBarBinding((ConstraintLayout) rootView, btnRight, btnSelLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
