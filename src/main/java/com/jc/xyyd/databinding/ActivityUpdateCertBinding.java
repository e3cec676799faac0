/*
 * Binds activity_update_cert to typed fields. inflate builds the layout, can add it to a parent,
 * and hands the root to bind, which checks the header bar and then the recycler by id. A missing
 * view ends the lookups and becomes a NullPointerException carrying that view's resource name.
 * Otherwise the private constructor stores the root and both views in final fields.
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

/**
 * Header bar and qualification grid of activity_update_cert under a LinearLayout root.
 */
public final class ActivityUpdateCertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderBar headerBar;

  @NonNull
  public final RecyclerView idRecycler;

  private ActivityUpdateCertBinding(@NonNull LinearLayout rootView, @NonNull HeaderBar headerBar,
      @NonNull RecyclerView idRecycler) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.idRecycler = idRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateCertBinding inflate(@NonNull LayoutInflater inflater) {
    // YBaseAppDialog finds this single-argument form by reflection. It inflates with no parent, so
    // nothing is attached and the root takes no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateCertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_update_cert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateCertBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.header_bar;
      HeaderBar headerBar = rootView.findViewById(id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.id_recycler;
      RecyclerView idRecycler = rootView.findViewById(id);
      if (idRecycler == null) {
        break missingId;
      }

      return new ActivityUpdateCertBinding((LinearLayout) rootView, headerBar, idRecycler);
    }
    // getResourceName gives the first missing id in its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
