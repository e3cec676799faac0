/*
 * Binds the item_screening layout, whose LinearLayoutCompat root also serves as the hasData
 * container and holds a RecyclerView. bind reuses the root for hasData and looks up only the
 * recycler by id.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class ItemScreeningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object getRoot returns, because bind assigns it from the root view.
   */
  @NonNull
  public final LinearLayoutCompat hasData;

  @NonNull
  public final RecyclerView recycler;

  private ItemScreeningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat hasData, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.hasData = hasData;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below. Passing attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_screening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreeningBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // even when recycler exists.
    LinearLayoutCompat hasData = (LinearLayoutCompat) rootView;

    int id;
    missingId: {
      // recycler is the only child that can be missing, so the error message can only name
      // recycler.
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      return new ItemScreeningBinding((LinearLayoutCompat) rootView, hasData, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
