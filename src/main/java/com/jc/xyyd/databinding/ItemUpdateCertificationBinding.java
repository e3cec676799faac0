/*
 * Binds the item_update_certification layout: a ConstraintLayout root that doubles as
 * lyGridViewRoot and contains one text view found by id. inflate always ends in bind, which needs
 * the root to be a ConstraintLayout and name_pd_con_select to be present.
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

public final class ItemUpdateCertificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This refers to the same view as rootView, because bind takes it from the root instead of
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout lyGridViewRoot;

  @NonNull
  public final TextView namePdConSelect;

  private ItemUpdateCertificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lyGridViewRoot, @NonNull TextView namePdConSelect) {
    this.rootView = rootView;
    this.lyGridViewRoot = lyGridViewRoot;
    this.namePdConSelect = namePdConSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpdateCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpdateCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. The addView below does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_update_certification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpdateCertificationBinding bind(@NonNull View rootView) {
    // The cast happens first, so a wrong root type throws ClassCastException before the text view
    // is searched for.
    ConstraintLayout lyGridViewRoot = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.name_pd_con_select;
      TextView namePdConSelect = rootView.findViewById(id);
      if (namePdConSelect == null) {
        break missingId;
      }

      return new ItemUpdateCertificationBinding((ConstraintLayout) rootView, lyGridViewRoot,
          namePdConSelect);
    }
    // This is reached only when name_pd_con_select is absent, since it is the only lookup, and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
