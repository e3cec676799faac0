/*
 * Binds a good-news list item with a logo image plus title and description texts under a
 * ConstraintLayout. Inflation through either inflate method ends in bind, which returns the three
 * children or throws, naming the missing one. The class keeps no other state, so one binding
 * corresponds to exactly one inflated tree.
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

public final class ItemGoodNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodNewsDescription;

  @NonNull
  public final QMUIRadiusImageView goodNewsLogo;

  @NonNull
  public final TextView goodNewsTitle;

  private ItemGoodNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodNewsDescription, @NonNull QMUIRadiusImageView goodNewsLogo,
      @NonNull TextView goodNewsTitle) {
    this.rootView = rootView;
    this.goodNewsDescription = goodNewsDescription;
    this.goodNewsLogo = goodNewsLogo;
    this.goodNewsTitle = goodNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater read the root's layout width and height against that parent
   * type. The actual attach is left to addView, so inflate always returns the layout root rather
   * than the parent.
   */
  @NonNull
  public static ItemGoodNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_good_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The lookup order is alphabetical by id name, so a layout missing both the logo and the title
    // reports good_news_logo.
    missingId: {
      id = R.id.good_news_description;
      TextView goodNewsDescription = rootView.findViewById(id);
      if (goodNewsDescription == null) {
        break missingId;
      }

      id = R.id.good_news_logo;
      QMUIRadiusImageView goodNewsLogo = rootView.findViewById(id);
      if (goodNewsLogo == null) {
        break missingId;
      }

      id = R.id.good_news_title;
      TextView goodNewsTitle = rootView.findViewById(id);
      if (goodNewsTitle == null) {
        break missingId;
      }

      return new ItemGoodNewsBinding((ConstraintLayout) rootView, goodNewsDescription,
          goodNewsLogo, goodNewsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
