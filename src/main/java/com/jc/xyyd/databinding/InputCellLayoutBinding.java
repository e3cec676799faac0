/*
 * Binds an input cell made of an EditText, a LinearLayout and four TextViews under a
 * RelativeLayout root. Callers either inflate input_cell_layout through one of the two inflate
 * methods or pass an existing tree to bind. Both paths end in bind, which looks up six children in
 * a fixed order and either returns a binding holding all of them or throws, naming the first id it
 * could not find.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;

public final class InputCellLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LinearLayout llVerity;

  /**
   * tvPay1 to tvPay4 are four separate TextViews resolved by the distinct ids tv_pay1 through
   * tv_pay4; the binding sets up no link between them and etInput.
   */
  @NonNull
  public final TextView tvPay1;

  @NonNull
  public final TextView tvPay2;

  @NonNull
  public final TextView tvPay3;

  @NonNull
  public final TextView tvPay4;

  private InputCellLayoutBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull LinearLayout llVerity, @NonNull TextView tvPay1, @NonNull TextView tvPay2,
      @NonNull TextView tvPay3, @NonNull TextView tvPay4) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llVerity = llVerity;
    this.tvPay1 = tvPay1;
    this.tvPay2 = tvPay2;
    this.tvPay3 = tvPay3;
    this.tvPay4 = tvPay4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputCellLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputCellLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_cell_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its whole subtree, so a child nested deep inside llVerity
   * is still found. If two views share an id, the first match in the traversal is the one kept.
   */
  @NonNull
  public static InputCellLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_verity;
      LinearLayout llVerity = rootView.findViewById(id);
      if (llVerity == null) {
        break missingId;
      }

      id = R.id.tv_pay1;
      TextView tvPay1 = rootView.findViewById(id);
      if (tvPay1 == null) {
        break missingId;
      }

      id = R.id.tv_pay2;
      TextView tvPay2 = rootView.findViewById(id);
      if (tvPay2 == null) {
        break missingId;
      }

      id = R.id.tv_pay3;
      TextView tvPay3 = rootView.findViewById(id);
      if (tvPay3 == null) {
        break missingId;
      }

      id = R.id.tv_pay4;
      TextView tvPay4 = rootView.findViewById(id);
      if (tvPay4 == null) {
        break missingId;
      }

      return new InputCellLayoutBinding((RelativeLayout) rootView, etInput, llVerity, tvPay1, tvPay2,
          tvPay3, tvPay4);
    }
    // getResourceName gives the full package:type/entry name, so a missing tv_pay3 appears in the
    // message as package:id/tv_pay3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
