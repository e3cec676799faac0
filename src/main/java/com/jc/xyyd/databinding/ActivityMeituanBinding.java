/*
 * Binds the views of the activity_meituan layout to typed fields so callers skip repeated lookups.
 * Either inflate overload builds the layout and passes its root to bind. bind looks up all nine
 * child views by ID and stops at the first one absent. Otherwise it builds the holder through the
 * private constructor, and getRoot hands back the LinearLayout root. Call inflate when no view
 * exists yet, or bind when a view of this layout is already inflated.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.mcxt.indexlib.indexbar.widget.IndexBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Holds one final reference per view with an ID; the constructor is private and only bind calls
 * it, so every field is non-null on any instance.
 */
public final class ActivityMeituanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnNextStep;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RelativeLayout lytBottom;

  @NonNull
  public final LinearLayoutCompat lytSelectCount;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvSideBar;

  @NonNull
  public final AppCompatTextView txtCount;

  private ActivityMeituanBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnNextStep, @NonNull HeaderBar headerBar,
      @NonNull IndexBar indexBar, @NonNull AppCompatImageView ivArrow,
      @NonNull RelativeLayout lytBottom, @NonNull LinearLayoutCompat lytSelectCount,
      @NonNull RecyclerView recycler, @NonNull TextView tvSideBar,
      @NonNull AppCompatTextView txtCount) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.headerBar = headerBar;
    this.indexBar = indexBar;
    this.ivArrow = ivArrow;
    this.lytBottom = lytBottom;
    this.lytSelectCount = lytSelectCount;
    this.recycler = recycler;
    this.tvSideBar = tvSideBar;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityMeituanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call below throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityMeituanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent,
    // while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_meituan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each field's view under rootView in a fixed order; the first ID not found ends the
   * scan, so only that one is named even if more are absent.
   */
  @NonNull
  public static ActivityMeituanBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_next_step;
      QMUIRoundButton btnNextStep = rootView.findViewById(id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.index_bar;
      IndexBar indexBar = rootView.findViewById(id);
      if (indexBar == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.lyt_bottom;
      RelativeLayout lytBottom = rootView.findViewById(id);
      if (lytBottom == null) {
        break missingId;
      }

      id = R.id.lyt_select_count;
      LinearLayoutCompat lytSelectCount = rootView.findViewById(id);
      if (lytSelectCount == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_side_bar;
      TextView tvSideBar = rootView.findViewById(id);
      if (tvSideBar == null) {
        break missingId;
      }

      id = R.id.txt_count;
      AppCompatTextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException even when
      // all children were found.
      return new ActivityMeituanBinding((LinearLayout) rootView, btnNextStep, headerBar, indexBar,
          ivArrow, lytBottom, lytSelectCount, recycler, tvSideBar, txtCount);
    }
    // id still holds the last ID tried, the one whose lookup returned null, and getResourceName
    // renders it as a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
