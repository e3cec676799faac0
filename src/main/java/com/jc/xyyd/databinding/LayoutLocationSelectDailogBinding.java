/*
 * Binds the layout_location_select_dailog layout, whose QMUIRoundLinearLayout root holds a
 * RecyclerView and two text views. inflate builds the view tree and passes it to bind. bind finds
 * recycler_view, txt_close_all and txt_select_count in turn and creates the holder only when all
 * three exist. A failure at any step stops the search and reports that one id.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

public final class LayoutLocationSelectDailogBinding implements ViewBinding {
  /**
   * The root is private and exposed through getRoot, typed as the round linear layout rather than
   * a plain View.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView txtCloseAll;

  @NonNull
  public final AppCompatTextView txtSelectCount;

  private LayoutLocationSelectDailogBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtCloseAll,
      @NonNull AppCompatTextView txtSelectCount) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtCloseAll = txtCloseAll;
    this.txtSelectCount = txtSelectCount;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationSelectDailogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationSelectDailogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView below does the attaching, so
    // attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.layout_location_select_dailog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationSelectDailogBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves it naming the absent child. If
    // recycler_view is missing, neither text view is searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txt_close_all;
      AppCompatTextView txtCloseAll = rootView.findViewById(id);
      if (txtCloseAll == null) {
        break missingId;
      }

      id = R.id.txt_select_count;
      AppCompatTextView txtSelectCount = rootView.findViewById(id);
      if (txtSelectCount == null) {
        break missingId;
      }

      // The root must be a QMUIRoundLinearLayout. This cast runs only after all three lookups
      // succeed and throws ClassCastException otherwise.
      return new LayoutLocationSelectDailogBinding((QMUIRoundLinearLayout) rootView, recyclerView,
          txtCloseAll, txtSelectCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
