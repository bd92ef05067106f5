/*
 * Keeps typed references to the children of the fast_recharge_coin_dialog layout, whose root is a
 * RelativeLayout, so callers reach each view through a field instead of repeated lookups. The
 * inflate overloads build the view tree and pass it to bind. bind finds every required child by id
 * and only then calls the private constructor, and it can also wrap a tree inflated elsewhere. A
 * missing child aborts with a NullPointerException naming its id, so any instance that exists has
 * all of its fields set.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class FastRechargeCoinDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast root here and to main, so both fields hold one
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnShouchongPrice;

  @NonNull
  public final ConstraintLayout conCon;

  @NonNull
  public final ConstraintLayout conVip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoinImg;

  @NonNull
  public final LinearLayout linZhekou;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relCheck;

  @NonNull
  public final RelativeLayout relShouchong;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView textCheckTitle;

  @NonNull
  public final TextView textGuoqiTime;

  @NonNull
  public final TextView textMycoin;

  @NonNull
  public final TextView textShouchongCoin;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVipDiscount;

  @NonNull
  public final Button vipBtn;

  @NonNull
  public final TextView vipCoin;

  @NonNull
  public final TextView vipOldCoin;

  @NonNull
  public final TextView vipTitle;

  /**
   * Called only from bind after every null check has passed, and all fields are final, so the
   * references never change for the life of the binding.
   */
  private FastRechargeCoinDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnShouchongPrice, @NonNull ConstraintLayout conCon,
      @NonNull ConstraintLayout conVip, @NonNull ImageView imgClose, @NonNull ImageView imgCoinImg,
      @NonNull LinearLayout linZhekou, @NonNull RelativeLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relCheck,
      @NonNull RelativeLayout relShouchong, @NonNull RelativeLayout relTop,
      @NonNull TextView textCheckTitle, @NonNull TextView textGuoqiTime,
      @NonNull TextView textMycoin, @NonNull TextView textShouchongCoin, @NonNull TextView textTitle,
      @NonNull TextView textVipDiscount, @NonNull Button vipBtn, @NonNull TextView vipCoin,
      @NonNull TextView vipOldCoin, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnShouchongPrice = btnShouchongPrice;
    this.conCon = conCon;
    this.conVip = conVip;
    this.imgClose = imgClose;
    this.imgCoinImg = imgCoinImg;
    this.linZhekou = linZhekou;
    this.main = main;
    this.recyclerView = recyclerView;
    this.relCheck = relCheck;
    this.relShouchong = relShouchong;
    this.relTop = relTop;
    this.textCheckTitle = textCheckTitle;
    this.textGuoqiTime = textGuoqiTime;
    this.textMycoin = textMycoin;
    this.textShouchongCoin = textShouchongCoin;
    this.textTitle = textTitle;
    this.textVipDiscount = textVipDiscount;
    this.vipBtn = vipBtn;
    this.vipCoin = vipCoin;
    this.vipOldCoin = vipOldCoin;
    this.vipTitle = vipTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastRechargeCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastRechargeCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params from it, while attaching is
    // always left to the addView below.
    View root = inflater.inflate(R.layout.fast_recharge_coin_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this call throw, so a parent is required in
      // that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: the lookups search beneath rootView in the order written, and
   * a root of another class fails the RelativeLayout cast with ClassCastException.
   */
  @NonNull
  public static FastRechargeCoinDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Each step sets id before its lookup so the value is current at every break; a new child
      // added without that assignment would be reported under the previous id.
      id = R.id.btn_check;
      // The result is cast to Button on assignment, so a view of another class under this id
      // throws ClassCastException rather than reaching the null check.
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_shouchong_price;
      Button btnShouchongPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnShouchongPrice == null) {
        break missingId;
      }

      id = R.id.con_con;
      ConstraintLayout conCon = ViewBindings.findChildViewById(rootView, id);
      if (conCon == null) {
        break missingId;
      }

      id = R.id.con_vip;
      ConstraintLayout conVip = ViewBindings.findChildViewById(rootView, id);
      if (conVip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_coin_img;
      ImageView imgCoinImg = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinImg == null) {
        break missingId;
      }

      id = R.id.lin_zhekou;
      LinearLayout linZhekou = ViewBindings.findChildViewById(rootView, id);
      if (linZhekou == null) {
        break missingId;
      }

      // The root needs no lookup; a root of the wrong class stops bind here, before recyclerView
      // and the later ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_check;
      RelativeLayout relCheck = ViewBindings.findChildViewById(rootView, id);
      if (relCheck == null) {
        break missingId;
      }

      id = R.id.rel_shouchong;
      RelativeLayout relShouchong = ViewBindings.findChildViewById(rootView, id);
      if (relShouchong == null) {
        break missingId;
      }

      id = R.id.rel_top;
      RelativeLayout relTop = ViewBindings.findChildViewById(rootView, id);
      if (relTop == null) {
        break missingId;
      }

      id = R.id.text_check_title;
      TextView textCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckTitle == null) {
        break missingId;
      }

      id = R.id.text_guoqi_time;
      TextView textGuoqiTime = ViewBindings.findChildViewById(rootView, id);
      if (textGuoqiTime == null) {
        break missingId;
      }

      id = R.id.text_mycoin;
      TextView textMycoin = ViewBindings.findChildViewById(rootView, id);
      if (textMycoin == null) {
        break missingId;
      }

      id = R.id.text_shouchong_coin;
      TextView textShouchongCoin = ViewBindings.findChildViewById(rootView, id);
      if (textShouchongCoin == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_vip_discount;
      TextView textVipDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textVipDiscount == null) {
        break missingId;
      }

      id = R.id.vip_btn;
      Button vipBtn = ViewBindings.findChildViewById(rootView, id);
      if (vipBtn == null) {
        break missingId;
      }

      id = R.id.vip_coin;
      TextView vipCoin = ViewBindings.findChildViewById(rootView, id);
      if (vipCoin == null) {
        break missingId;
      }

      id = R.id.vip_old_coin;
      TextView vipOldCoin = ViewBindings.findChildViewById(rootView, id);
      if (vipOldCoin == null) {
        break missingId;
      }

      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no partly filled binding is ever built.
      return new FastRechargeCoinDialogBinding((RelativeLayout) rootView, btnCheck,
          btnShouchongPrice, conCon, conVip, imgClose, imgCoinImg, linZhekou, main, recyclerView,
          relCheck, relShouchong, relTop, textCheckTitle, textGuoqiTime, textMycoin,
          textShouchongCoin, textTitle, textVipDiscount, vipBtn, vipCoin, vipOldCoin, vipTitle);
    }
    // getResourceName yields the package:type/entry form, so a missing vip_title gives a name
    // ending in id/vip_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing child in lookup order is named: with both img_close and vip_btn
    // absent, the message names img_close.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
