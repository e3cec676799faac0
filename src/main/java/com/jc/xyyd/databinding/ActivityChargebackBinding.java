/*
 * Binds the activity_chargeback layout to typed, final fields. Both inflate methods end in bind,
 * which checks that each of the seven required IDs exists before the private constructor runs, so
 * every public field is non-null once an instance exists. A missing view stops the search at once
 * and is reported by its resource name.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.jc.xyyd.ui.widgets.HeaderBar;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityChargebackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView applyReasonRecycler;

  @NonNull
  public final QMUIRoundButton btnAddImage;

  @NonNull
  public final QMUIRoundButton btnAddVoice;

  @NonNull
  public final QMUIRoundButton btnApply;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView uploadImageRecycler;

  @NonNull
  public final RecyclerView uploadVoiceRecycler;

  /**
   * Private: only bind creates instances, after confirming all seven views exist.
   */
  private ActivityChargebackBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView applyReasonRecycler, @NonNull QMUIRoundButton btnAddImage,
      @NonNull QMUIRoundButton btnAddVoice, @NonNull QMUIRoundButton btnApply,
      @NonNull HeaderBar headerBar, @NonNull RecyclerView uploadImageRecycler,
      @NonNull RecyclerView uploadVoiceRecycler) {
    this.rootView = rootView;
    this.applyReasonRecycler = applyReasonRecycler;
    this.btnAddImage = btnAddImage;
    this.btnAddVoice = btnAddVoice;
    this.btnApply = btnApply;
    this.headerBar = headerBar;
    this.uploadImageRecycler = uploadImageRecycler;
    this.uploadVoiceRecycler = uploadVoiceRecycler;
  }

  /**
   * Returns the LinearLayout root that bind received and cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChargebackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root has no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChargebackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the result is the layout root and
    // not parent; a null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_chargeback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChargebackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order apply_reason_recycler, btn_add_image, btn_add_voice, btn_apply,
    // header_bar, upload_image_recycler, upload_voice_recycler; if two are missing, only the first
    // in this order is named in the error.
    missingId: {
      id = R.id.apply_reason_recycler;
      RecyclerView applyReasonRecycler = rootView.findViewById(id);
      if (applyReasonRecycler == null) {
        break missingId;
      }

      id = R.id.btn_add_image;
      QMUIRoundButton btnAddImage = rootView.findViewById(id);
      if (btnAddImage == null) {
        break missingId;
      }

      id = R.id.btn_add_voice;
      QMUIRoundButton btnAddVoice = rootView.findViewById(id);
      if (btnAddVoice == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      QMUIRoundButton btnApply = rootView.findViewById(id);
      if (btnApply == null) {
        break missingId;
      }

      // The header_bar view must be a HeaderBar. Any other class fails the assignment with
      // ClassCastException instead of reaching the null check.
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.upload_image_recycler;
      RecyclerView uploadImageRecycler = rootView.findViewById(id);
      if (uploadImageRecycler == null) {
        break missingId;
      }

      id = R.id.upload_voice_recycler;
      RecyclerView uploadVoiceRecycler = rootView.findViewById(id);
      if (uploadVoiceRecycler == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is another class.
      return new ActivityChargebackBinding((LinearLayout) rootView, applyReasonRecycler,
          btnAddImage, btnAddVoice, btnApply, headerBar, uploadImageRecycler, uploadVoiceRecycler);
    }
    // id still holds the ID whose lookup returned null, since each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
