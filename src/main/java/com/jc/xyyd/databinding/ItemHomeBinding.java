/*
 * Collects typed references to the nineteen children of the item_home layout, whose root is a
 * LinearLayoutCompat: thirteen TextViews, five QMUIRoundButtons and one plain View. Either inflate
 * method creates the tree and passes it to bind, which also accepts a tree inflated elsewhere.
 * bind checks each id in turn and builds the binding in a single constructor call only after all
 * nineteen are found. So either every public field is set or no object exists, and the binding
 * never changes its references afterwards.
 */
package com.jc.xyyd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jc.xyyd.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ItemHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * itemAmount, itemDate, itemShouru and itemCity each have companion Txt or Flag views resolved
   * by their own ids. The binding links them only by name and treats each one as an independent
   * field.
   */
  @NonNull
  public final TextView itemAmount;

  @NonNull
  public final TextView itemAmountTxt;

  @NonNull
  public final QMUIRoundButton itemCar;

  @NonNull
  public final TextView itemCity;

  @NonNull
  public final TextView itemCityFlag;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemDateFlag;

  @NonNull
  public final TextView itemDateTxt;

  /**
   * The five QMUIRoundButton fields (itemCar, itemFunds, itemHome, itemOrder, itemSecurity) get
   * their type from findViewById's generic return. A view of another type under the same id
   * therefore throws ClassCastException at its assignment in bind.
   */
  @NonNull
  public final QMUIRoundButton itemFunds;

  @NonNull
  public final QMUIRoundButton itemHome;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final QMUIRoundButton itemOrder;

  @NonNull
  public final QMUIRoundButton itemSecurity;

  @NonNull
  public final TextView itemShouru;

  @NonNull
  public final TextView itemShouruFlag;

  @NonNull
  public final TextView itemShouruTxt;

  @NonNull
  public final TextView itemWorking;

  /**
   * textView and view take their names straight from the ids R.id.textView and R.id.view.
   */
  @NonNull
  public final TextView textView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ItemHomeBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView itemAmount,
      @NonNull TextView itemAmountTxt, @NonNull QMUIRoundButton itemCar,
      @NonNull TextView itemCity, @NonNull TextView itemCityFlag, @NonNull TextView itemDate,
      @NonNull TextView itemDateFlag, @NonNull TextView itemDateTxt,
      @NonNull QMUIRoundButton itemFunds, @NonNull QMUIRoundButton itemHome,
      @NonNull TextView itemName, @NonNull QMUIRoundButton itemOrder,
      @NonNull QMUIRoundButton itemSecurity, @NonNull TextView itemShouru,
      @NonNull TextView itemShouruFlag, @NonNull TextView itemShouruTxt,
      @NonNull TextView itemWorking, @NonNull TextView textView, @NonNull View view) {
    this.rootView = rootView;
    this.itemAmount = itemAmount;
    this.itemAmountTxt = itemAmountTxt;
    this.itemCar = itemCar;
    this.itemCity = itemCity;
    this.itemCityFlag = itemCityFlag;
    this.itemDate = itemDate;
    this.itemDateFlag = itemDateFlag;
    this.itemDateTxt = itemDateTxt;
    this.itemFunds = itemFunds;
    this.itemHome = itemHome;
    this.itemName = itemName;
    this.itemOrder = itemOrder;
    this.itemSecurity = itemSecurity;
    this.itemShouru = itemShouru;
    this.itemShouruFlag = itemShouruFlag;
    this.itemShouruTxt = itemShouruTxt;
    this.itemWorking = itemWorking;
    this.textView = textView;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and then added with addView, which appends it as the last
    // child of parent. If attachToParent is true and parent is null, the call fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nineteen lookups run in alphabetical order of their id names, which is also the
   * constructor's argument order. For example, a layout missing only item_date_flag passes the
   * first six checks, leaves id at R.id.item_date_flag, and the message names item_date_flag.
   */
  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_amount;
      TextView itemAmount = rootView.findViewById(id);
      if (itemAmount == null) {
        break missingId;
      }

      id = R.id.item_amount_txt;
      TextView itemAmountTxt = rootView.findViewById(id);
      if (itemAmountTxt == null) {
        break missingId;
      }

      id = R.id.item_car;
      QMUIRoundButton itemCar = rootView.findViewById(id);
      if (itemCar == null) {
        break missingId;
      }

      id = R.id.item_city;
      TextView itemCity = rootView.findViewById(id);
      if (itemCity == null) {
        break missingId;
      }

      id = R.id.item_city_flag;
      TextView itemCityFlag = rootView.findViewById(id);
      if (itemCityFlag == null) {
        break missingId;
      }

      id = R.id.item_date;
      TextView itemDate = rootView.findViewById(id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.item_date_flag;
      TextView itemDateFlag = rootView.findViewById(id);
      if (itemDateFlag == null) {
        break missingId;
      }

      id = R.id.item_date_txt;
      TextView itemDateTxt = rootView.findViewById(id);
      if (itemDateTxt == null) {
        break missingId;
      }

      id = R.id.item_funds;
      QMUIRoundButton itemFunds = rootView.findViewById(id);
      if (itemFunds == null) {
        break missingId;
      }

      id = R.id.item_home;
      QMUIRoundButton itemHome = rootView.findViewById(id);
      if (itemHome == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = rootView.findViewById(id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_order;
      QMUIRoundButton itemOrder = rootView.findViewById(id);
      if (itemOrder == null) {
        break missingId;
      }

      id = R.id.item_security;
      QMUIRoundButton itemSecurity = rootView.findViewById(id);
      if (itemSecurity == null) {
        break missingId;
      }

      id = R.id.item_shouru;
      TextView itemShouru = rootView.findViewById(id);
      if (itemShouru == null) {
        break missingId;
      }

      id = R.id.item_shouru_flag;
      TextView itemShouruFlag = rootView.findViewById(id);
      if (itemShouruFlag == null) {
        break missingId;
      }

      id = R.id.item_shouru_txt;
      TextView itemShouruTxt = rootView.findViewById(id);
      if (itemShouruTxt == null) {
        break missingId;
      }

      id = R.id.item_working;
      TextView itemWorking = rootView.findViewById(id);
      if (itemWorking == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; any other root type throws ClassCastException here,
      // after all the lookups have already succeeded.
      return new ItemHomeBinding((LinearLayoutCompat) rootView, itemAmount, itemAmountTxt,
          itemCar, itemCity, itemCityFlag, itemDate, itemDateFlag, itemDateTxt, itemFunds,
          itemHome, itemName, itemOrder, itemSecurity, itemShouru, itemShouruFlag, itemShouruTxt,
          itemWorking, textView, view);
    }
    // Only the first missing id is reported, so fixing it may reveal another missing view on the
    // next call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
