/*
 * Binds the item_mine_customer_category layout and keeps typed references to a round button, an
 * icon image and a round relative layout under a ConstraintLayout root. inflate builds the view
 * tree and passes it to bind. bind resolves the three children in a fixed order and throws at the
 * first absent one. The resulting object only exposes those references and the root.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

public final class ItemMineCustomerCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton btnCategoryName;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final QMUIRoundRelativeLayout relCategory;

  private ItemMineCustomerCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton btnCategoryName, @NonNull ImageView ivCategoryIcon,
      @NonNull QMUIRoundRelativeLayout relCategory) {
    this.rootView = rootView;
    this.btnCategoryName = btnCategoryName;
    this.ivCategoryIcon = ivCategoryIcon;
    this.relCategory = relCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineCustomerCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. Attaching is done explicitly below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_customer_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineCustomerCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order button, icon, layout, and each sets id first. If the button is
    // found but the icon is not, the exception names iv_category_icon and rel_category is never
    // searched.
    missingId: {
      id = R.id.btn_category_name;
      QMUIRoundButton btnCategoryName = rootView.findViewById(id);
      if (btnCategoryName == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.rel_category;
      QMUIRoundRelativeLayout relCategory = rootView.findViewById(id);
      if (relCategory == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-id error.
      return new ItemMineCustomerCategoryBinding((ConstraintLayout) rootView, btnCategoryName,
          ivCategoryIcon, relCategory);
    }
    // getResourceName turns the numeric id into its resource name, so the NullPointerException
    // message names the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
