/*
 * Gives typed access to the status icon, two texts and two round buttons of the dialog_buy_result
 * layout. inflate builds the view tree and hands it to bind, which finds all five views by id
 * under the root and either wraps them with the root or throws a NullPointerException carrying the
 * resource name of the first missing one. Callers reach the whole layout through getRoot and its
 * parts through the public final fields.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Result icon, texts and the two buttons of dialog_buy_result under a LinearLayout root. Shared by
 * BuyResultDialog and DirectionDialog.
 */
public final class DialogBuyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnGo;

  @NonNull
  public final QMUIRoundButton btnOk;

  @NonNull
  public final ImageView ivStat;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStat;

  private DialogBuyResultBinding(@NonNull LinearLayout rootView, @NonNull QMUIRoundButton btnGo,
      @NonNull QMUIRoundButton btnOk, @NonNull ImageView ivStat, @NonNull TextView tvMsg,
      @NonNull TextView tvStat) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnOk = btnOk;
    this.ivStat = ivStat;
    this.tvMsg = tvMsg;
    this.tvStat = tvStat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root's layout params come from it without attaching;
    // addView below attaches when asked, which fails for a null parent.
    View root = inflater.inflate(R.layout.dialog_buy_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuyResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks run btn_go, btn_ok, iv_stat, tv_msg, tv_stat and each null breaks here with id left
    // at that view, so with tv_msg and tv_stat both missing the message names tv_msg.
    missingId: {
      id = R.id.btn_go;
      QMUIRoundButton btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      QMUIRoundButton btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_stat;
      ImageView ivStat = rootView.findViewById(id);
      if (ivStat == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_stat;
      TextView tvStat = rootView.findViewById(id);
      if (tvStat == null) {
        break missingId;
      }

      // Reached only once all five views are found; the cast requires the root to be a
      // LinearLayout.
      return new DialogBuyResultBinding((LinearLayout) rootView, btnGo, btnOk, ivStat, tvMsg,
          tvStat);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
