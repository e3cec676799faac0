/*
 * Binds activity_wechat_pub_zone to typed fields. inflate builds the layout, can add it to a
 * parent, and gives the root to bind. bind checks the save button, the picture and the QR code in
 * that order, and the first one not found ends the lookups with a NullPointerException carrying
 * its resource name. On success the private constructor keeps the root and the three views in
 * final fields, and getRoot hands the root back as a LinearLayout.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Picture, QR code and save button of activity_wechat_pub_zone under a LinearLayout root.
 */
public final class ActivityWechatPubZoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSave;

  @NonNull
  public final ImageView ivWechatPubzoneImage;

  @NonNull
  public final ImageView ivWechatPubzoneQrcode;

  private ActivityWechatPubZoneBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSave, @NonNull ImageView ivWechatPubzoneImage,
      @NonNull ImageView ivWechatPubzoneQrcode) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivWechatPubzoneImage = ivWechatPubzoneImage;
    this.ivWechatPubzoneQrcode = ivWechatPubzoneQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatPubZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatPubZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is asked for, so parent only supplies layout
    // params here. With attachToParent true and a null parent, the addView call below throws.
    View root = inflater.inflate(R.layout.activity_wechat_pub_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatPubZoneBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_save;
      // findViewById searches the root and all its descendants, and the variable's type sets the
      // cast to QMUIRoundButton.
      QMUIRoundButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pubzone_image;
      ImageView ivWechatPubzoneImage = rootView.findViewById(id);
      if (ivWechatPubzoneImage == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pubzone_qrcode;
      ImageView ivWechatPubzoneQrcode = rootView.findViewById(id);
      if (ivWechatPubzoneQrcode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWechatPubZoneBinding((LinearLayout) rootView, btnSave,
          ivWechatPubzoneImage, ivWechatPubzoneQrcode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
