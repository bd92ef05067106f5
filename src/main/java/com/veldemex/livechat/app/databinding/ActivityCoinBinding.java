/*
 * Binds the activity_coin layout, whose root is a ConstraintLayout, to twenty-two typed fields.
 * Twenty-one of them come from id lookups under the root, and main is the root itself. Callers get
 * an instance through one of the inflate methods, which inflate the layout and pass the root to
 * bind, or by calling bind on a view tree they already have. bind builds the binding only when
 * every lookup succeeds; otherwise it reports the first id it could not find. All fields are final
 * and set once in the private constructor, so a binding never changes which views it points to.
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

public final class ActivityCoinBinding implements ViewBinding {
  /**
   * Root view handed to bind; getRoot returns it and main refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final Button btnShouchongPrice;

  /**
   * Unlike main, this is found by id among the views under the root, so it is a nested
   * ConstraintLayout, not the root itself.
   */
  @NonNull
  public final ConstraintLayout conVip;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCoinVip;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linZhekou;

  /**
   * Not looked up by id: bind casts the root into it, so this and rootView always hold the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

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
   * Private so that bind is the only way to build a binding, which ensures each argument was found
   * before the object exists.
   */
  private ActivityCoinBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCheck,
      @NonNull Button btnShouchongPrice, @NonNull ConstraintLayout conVip,
      @NonNull ImageView imgBack, @NonNull ImageView imgCoinVip, @NonNull ImageView imgRecord,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linZhekou, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relCheck,
      @NonNull RelativeLayout relShouchong, @NonNull RelativeLayout relTop,
      @NonNull TextView textCheckTitle, @NonNull TextView textGuoqiTime,
      @NonNull TextView textMycoin, @NonNull TextView textShouchongCoin,
      @NonNull TextView textVipDiscount, @NonNull Button vipBtn, @NonNull TextView vipCoin,
      @NonNull TextView vipOldCoin, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.btnShouchongPrice = btnShouchongPrice;
    this.conVip = conVip;
    this.imgBack = imgBack;
    this.imgCoinVip = imgCoinVip;
    this.imgRecord = imgRecord;
    this.linTop = linTop;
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
    this.textVipDiscount = textVipDiscount;
    this.vipBtn = vipBtn;
    this.vipCoin = vipCoin;
    this.vipOldCoin = vipOldCoin;
    this.vipTitle = vipTitle;
  }

  /**
   * Returns the ConstraintLayout type rather than plain View, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout params from the layout file are
    // not applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag lets the parent supply layout params without attaching; the addView below
    // then attaches only on request, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before searching, so on a break id names exactly the view that was
    // missing; a view found later in the order is never searched for once an earlier one fails.
    missingId: {
      id = R.id.btn_check;
      // findChildViewById returns a generic type, so a view of another class at this id fails with
      // ClassCastException on assignment rather than with the missing-id message.
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_shouchong_price;
      Button btnShouchongPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnShouchongPrice == null) {
        break missingId;
      }

      id = R.id.con_vip;
      ConstraintLayout conVip = ViewBindings.findChildViewById(rootView, id);
      if (conVip == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_coin_vip;
      ImageView imgCoinVip = ViewBindings.findChildViewById(rootView, id);
      if (imgCoinVip == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_zhekou;
      LinearLayout linZhekou = ViewBindings.findChildViewById(rootView, id);
      if (linZhekou == null) {
        break missingId;
      }

      // Reached only after the first eight lookups succeed; if the root is not a ConstraintLayout,
      // bind fails here with ClassCastException before any later id is checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // Last lookup in the order; if only vip_title is absent, all twenty earlier views were found
      // and the exception names vip_title.
      id = R.id.vip_title;
      TextView vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so main and rootView end up as the same
      // object.
      return new ActivityCoinBinding((ConstraintLayout) rootView, btnCheck, btnShouchongPrice,
          conVip, imgBack, imgCoinVip, imgRecord, linTop, linZhekou, main, recyclerView, relCheck,
          relShouchong, relTop, textCheckTitle, textGuoqiTime, textMycoin, textShouchongCoin,
          textVipDiscount, vipBtn, vipCoin, vipOldCoin, vipTitle);
    }
    // Only the break path reaches here; for example, a missing text_mycoin gives a message ending
    // in id/text_mycoin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
