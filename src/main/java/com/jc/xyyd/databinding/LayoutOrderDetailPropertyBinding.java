/*
 * Holds the thirteen TextViews of the layout_order_detail_property layout behind a single
 * ConstraintLayout root, in the same way as the basic section binding. inflate inflates the
 * layout, optionally adds it to a parent, and hands the root to bind. bind resolves every view by
 * id, in a fixed order, before the object exists. A layout missing any of these ids, or whose root
 * is not a ConstraintLayout, cannot produce an instance. Callers write text through the public
 * fields and show getRoot.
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

public final class LayoutOrderDetailPropertyBinding implements ViewBinding {
  /**
   * Holds exactly the view passed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView propertyTv;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv11;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvHaveCar;

  @NonNull
  public final TextView tvHaveHouse;

  @NonNull
  public final TextView tvSesamePoint;

  @NonNull
  public final TextView tvSxPolicy;

  @NonNull
  public final TextView tvWldAmount;

  /**
   * The constructor is reached only from bind, once every lookup has returned a non-null view.
   */
  private LayoutOrderDetailPropertyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView propertyTv, @NonNull TextView tv10, @NonNull TextView tv11,
      @NonNull TextView tv6, @NonNull TextView tv7, @NonNull TextView tv8, @NonNull TextView tv9,
      @NonNull TextView tvCreditCard, @NonNull TextView tvHaveCar, @NonNull TextView tvHaveHouse,
      @NonNull TextView tvSesamePoint, @NonNull TextView tvSxPolicy, @NonNull TextView tvWldAmount) {
    this.rootView = rootView;
    this.propertyTv = propertyTv;
    this.tv10 = tv10;
    this.tv11 = tv11;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvCreditCard = tvCreditCard;
    this.tvHaveCar = tvHaveCar;
    this.tvHaveHouse = tvHaveHouse;
    this.tvSesamePoint = tvSesamePoint;
    this.tvSxPolicy = tvSxPolicy;
    this.tvWldAmount = tvWldAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout root's layout_ attributes are dropped; set params or add the
   * view to a container before it is shown.
   */
  @NonNull
  public static LayoutOrderDetailPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderDetailPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make it return parent instead
    // of the inflated root. parent is still passed so the root gets layout params that fit that
    // parent.
    View root = inflater.inflate(R.layout.layout_order_detail_property, parent, false);
    // parent.addView runs only after a complete inflate, so bind sees the same root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id in lexicographic order of field name, so tv10 and tv11 are looked up before
   * tv6. If tv6 and tv10 are both missing, the error names tv10, because it is checked first and
   * the search stops there. Fixing that id and running again would then report tv6.
   */
  @NonNull
  public static LayoutOrderDetailPropertyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so when a break leaves this block it holds the id that
    // failed.
    missingId: {
      id = R.id.property_tv;
      TextView propertyTv = rootView.findViewById(id);
      if (propertyTv == null) {
        break missingId;
      }

      id = R.id.tv10;
      TextView tv10 = rootView.findViewById(id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv11;
      TextView tv11 = rootView.findViewById(id);
      if (tv11 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView tv6 = rootView.findViewById(id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = rootView.findViewById(id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv8;
      TextView tv8 = rootView.findViewById(id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv9;
      TextView tv9 = rootView.findViewById(id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_credit_card;
      TextView tvCreditCard = rootView.findViewById(id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tv_have_car;
      TextView tvHaveCar = rootView.findViewById(id);
      if (tvHaveCar == null) {
        break missingId;
      }

      id = R.id.tv_have_house;
      TextView tvHaveHouse = rootView.findViewById(id);
      if (tvHaveHouse == null) {
        break missingId;
      }

      id = R.id.tv_sesame_point;
      TextView tvSesamePoint = rootView.findViewById(id);
      if (tvSesamePoint == null) {
        break missingId;
      }

      id = R.id.tv_sx_policy;
      TextView tvSxPolicy = rootView.findViewById(id);
      if (tvSxPolicy == null) {
        break missingId;
      }

      id = R.id.tv_wld_amount;
      TextView tvWldAmount = rootView.findViewById(id);
      if (tvWldAmount == null) {
        break missingId;
      }

      // Control reaches this line only after all thirteen views were found; a root that is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-view error.
      return new LayoutOrderDetailPropertyBinding((ConstraintLayout) rootView, propertyTv, tv10,
          tv11, tv6, tv7, tv8, tv9, tvCreditCard, tvHaveCar, tvHaveHouse, tvSesamePoint, tvSxPolicy,
          tvWldAmount);
    }
    // The thrown message carries the resource name of the first missing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
