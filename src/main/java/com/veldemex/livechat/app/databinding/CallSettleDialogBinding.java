/*
 * Wraps the call_settle_dialog layout so callers reach its sixteen named child views as typed
 * final fields instead of looking each one up. The inflate methods build the view tree from the
 * layout and hand its root to bind. bind can also be called directly on a tree inflated elsewhere.
 * It finds every child by ID and passes them all to the private constructor, after which the
 * binding holds fixed references and never changes. A layout lacking any required ID fails at bind
 * time with a NullPointerException naming that ID, rather than later when a field is first used.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class CallSettleDialogBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot as the
   * ViewBinding contract requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView textAllCoin;

  @NonNull
  public final TextView textAllCoinTitle;

  @NonNull
  public final TextView textCallCoins;

  @NonNull
  public final TextView textCallIncomeTitle;

  @NonNull
  public final TextView textDuration;

  @NonNull
  public final TextView textExtraBonus;

  @NonNull
  public final TextView textExtraBonusTitle;

  @NonNull
  public final TextView textExtraCoins;

  @NonNull
  public final TextView textGift;

  @NonNull
  public final TextView textGiftCoins;

  @NonNull
  public final TextView textGiftDurationTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSettlting;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null. The argument
   * order must match the call in bind exactly: most parameters share the TextView type, so a swap
   * would still compile but wire the wrong view to a field.
   */
  private CallSettleDialogBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgHead, @NonNull LinearLayout linContent, @NonNull TextView textAllCoin,
      @NonNull TextView textAllCoinTitle, @NonNull TextView textCallCoins,
      @NonNull TextView textCallIncomeTitle, @NonNull TextView textDuration,
      @NonNull TextView textExtraBonus, @NonNull TextView textExtraBonusTitle,
      @NonNull TextView textExtraCoins, @NonNull TextView textGift, @NonNull TextView textGiftCoins,
      @NonNull TextView textGiftDurationTitle, @NonNull TextView textName,
      @NonNull TextView textSettlting) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.linContent = linContent;
    this.textAllCoin = textAllCoin;
    this.textAllCoinTitle = textAllCoinTitle;
    this.textCallCoins = textCallCoins;
    this.textCallIncomeTitle = textCallIncomeTitle;
    this.textDuration = textDuration;
    this.textExtraBonus = textExtraBonus;
    this.textExtraBonusTitle = textExtraBonusTitle;
    this.textExtraCoins = textExtraCoins;
    this.textGift = textGift;
    this.textGiftCoins = textGiftCoins;
    this.textGiftDurationTitle = textGiftDurationTitle;
    this.textName = textName;
    this.textSettlting = textSettlting;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Declared as RelativeLayout, narrowing ViewBinding's View return type, so callers can use
    // RelativeLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static CallSettleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so those are not applied until the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallSettleDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters for the
    // root from parent. It also makes inflate return the layout's own root rather than parent,
    // which is the view bind needs.
    View root = inflater.inflate(R.layout.call_settle_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallSettleDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block gives all failures a single exit. Each break skips the return and falls
    // through to the error code below, with id still holding the ID that was not found.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.text_all_coin;
      TextView textAllCoin = ViewBindings.findChildViewById(rootView, id);
      if (textAllCoin == null) {
        break missingId;
      }

      id = R.id.text_all_coin_title;
      TextView textAllCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textAllCoinTitle == null) {
        break missingId;
      }

      id = R.id.text_call_coins;
      TextView textCallCoins = ViewBindings.findChildViewById(rootView, id);
      if (textCallCoins == null) {
        break missingId;
      }

      id = R.id.text_call_income_title;
      TextView textCallIncomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCallIncomeTitle == null) {
        break missingId;
      }

      id = R.id.text_duration;
      TextView textDuration = ViewBindings.findChildViewById(rootView, id);
      if (textDuration == null) {
        break missingId;
      }

      id = R.id.text_extra_bonus;
      TextView textExtraBonus = ViewBindings.findChildViewById(rootView, id);
      if (textExtraBonus == null) {
        break missingId;
      }

      id = R.id.text_extra_bonus_title;
      TextView textExtraBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textExtraBonusTitle == null) {
        break missingId;
      }

      id = R.id.text_extra_coins;
      TextView textExtraCoins = ViewBindings.findChildViewById(rootView, id);
      if (textExtraCoins == null) {
        break missingId;
      }

      id = R.id.text_gift;
      TextView textGift = ViewBindings.findChildViewById(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.text_gift_coins;
      TextView textGiftCoins = ViewBindings.findChildViewById(rootView, id);
      if (textGiftCoins == null) {
        break missingId;
      }

      id = R.id.text_gift_duration_title;
      TextView textGiftDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGiftDurationTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_settlting;
      TextView textSettlting = ViewBindings.findChildViewById(rootView, id);
      if (textSettlting == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException here, after all sixteen lookups have passed.
      return new CallSettleDialogBinding((RelativeLayout) rootView, imgClose, imgHead, linContent,
          textAllCoin, textAllCoinTitle, textCallCoins, textCallIncomeTitle, textDuration,
          textExtraBonus, textExtraBonusTitle, textExtraCoins, textGift, textGiftCoins,
          textGiftDurationTitle, textName, textSettlting);
    }
    // Turns the numeric ID into its resource name for the message. For example, if text_duration
    // is absent, the block breaks just after id was set to R.id.text_duration, so the message
    // names text_duration rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
