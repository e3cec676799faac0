/*
 * Binds the layout_city_item layout: a LinearLayout holding a city text view and a letter text
 * view. Both inflate overloads build the view tree and pass it to bind. bind resolves tv_city and
 * then tv_letter, and throws naming the first one that is absent.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class LayoutCityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvLetter;

  private LayoutCityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCity,
      @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.tvCity = tvCity;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_city_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCityItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after a break it still names the missing view. If both
    // are absent, only tv_city is reported.
    int id;
    missingId: {
      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCityItemBinding((LinearLayout) rootView, tvCity, tvLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
