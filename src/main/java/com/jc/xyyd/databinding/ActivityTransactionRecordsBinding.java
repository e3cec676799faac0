/*
 * Binds activity_transaction_records to typed fields. inflate builds the layout without attaching
 * it, can add it to a parent, and hands the root to bind. bind looks up each required view by id
 * and either builds the binding or throws a NullPointerException naming the first view not found.
 * The constructor is private and the fields are final, so bind is the only way to get an instance
 * and its views never change afterwards.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

/**
 * The two record-type buttons of activity_transaction_records under a LinearLayout root. The
 * fragment container is used by id, so it has no field.
 */
public final class ActivityTransactionRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton segmentLeftButton;

  @NonNull
  public final RadioButton segmentRightButton;

  private ActivityTransactionRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton segmentLeftButton, @NonNull RadioButton segmentRightButton) {
    this.rootView = rootView;
    this.segmentLeftButton = segmentLeftButton;
    this.segmentRightButton = segmentRightButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; the parent only supplies layout params.
    // Attaching happens in addView below, so passing true also needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transaction_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionRecordsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.segment_left_button;
      RadioButton segmentLeftButton = rootView.findViewById(id);
      if (segmentLeftButton == null) {
        break missingId;
      }

      id = R.id.segment_right_button;
      RadioButton segmentRightButton = rootView.findViewById(id);
      if (segmentRightButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTransactionRecordsBinding((LinearLayout) rootView, segmentLeftButton,
          segmentRightButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
