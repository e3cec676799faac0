/*
 * Holds references to the parts of a customer list item: a buy button, a head image, city and tag
 * round buttons, property and title texts, and a decoration view, all inside a ConstraintLayout.
 * The inflate overloads create item_customer and feed it to bind, which is also the entry point
 * for a view that was inflated elsewhere. bind looks up the seven children one after another and
 * builds the binding only after every lookup succeeds, so a returned object never holds a null
 * field.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton buttonBuy;

  @NonNull
  public final QMUIRadiusImageView ivHead;

  @NonNull
  public final QMUIRoundButton tvCity;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final QMUIRoundButton tvTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast.
   */
  @NonNull
  public final View viewItemDecoration;

  private ItemCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton buttonBuy, @NonNull QMUIRadiusImageView ivHead,
      @NonNull QMUIRoundButton tvCity, @NonNull TextView tvProperty,
      @NonNull QMUIRoundButton tvTag, @NonNull TextView tvTitle,
      @NonNull View viewItemDecoration) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.ivHead = ivHead;
    this.tvCity = tvCity;
    this.tvProperty = tvProperty;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
    this.viewItemDecoration = viewItemDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The seven lookups stop at the first null. For example, if button_buy and iv_head are found but
   * tv_city is not, id holds R.id.tv_city when the block is left and the later ids are never
   * checked. The root is cast to ConstraintLayout only on the success path.
   */
  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.button_buy;
      QMUIRoundButton buttonBuy = rootView.findViewById(id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.iv_head;
      QMUIRadiusImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_city;
      QMUIRoundButton tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = rootView.findViewById(id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      QMUIRoundButton tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_item_decoration;
      View viewItemDecoration = rootView.findViewById(id);
      if (viewItemDecoration == null) {
        break missingId;
      }

      return new ItemCustomerBinding((ConstraintLayout) rootView, buttonBuy, ivHead, tvCity,
          tvProperty, tvTag, tvTitle, viewItemDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
