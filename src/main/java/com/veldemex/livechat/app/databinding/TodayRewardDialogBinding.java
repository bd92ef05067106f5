/*
 * Gives typed access to the today_reward_dialog layout, whose ConstraintLayout root holds an OK
 * button, two nested ConstraintLayouts, four images, a RecyclerView, three ColorTrackTextView
 * fields and seven plain text views. inflate builds the tree and passes its root to bind, and bind
 * can also take a root obtained elsewhere. bind looks up all eighteen children before anything is
 * built, so an instance either has every reference set or is never created. Callers then work
 * through the public fields directly.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.ColorTrackTextView;

public final class TodayRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  /**
   * conDay and conRe are resolved like any other child, so a layout that gives either ID to a
   * different view type fails with ClassCastException at the assignment in bind, not with the
   * missing-view exception.
   */
  @NonNull
  public final ConstraintLayout conDay;

  @NonNull
  public final ConstraintLayout conRe;

  @NonNull
  public final ImageView imgCard;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Three number fields are declared as ColorTrackTextView, so bind requires those IDs to be that
   * class in the layout; the title fields beside them are plain TextViews.
   */
  @NonNull
  public final ColorTrackTextView textCardNumber;

  @NonNull
  public final TextView textCardTitle;

  @NonNull
  public final ColorTrackTextView textCoinNumber;

  @NonNull
  public final TextView textCoinTitle;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final ColorTrackTextView textFreeChatNumber;

  @NonNull
  public final TextView textFreeChatTitle;

  @NonNull
  public final TextView textGetTitle;

  @NonNull
  public final TextView textRewardDesc;

  @NonNull
  public final TextView textTitle;

  /**
   * Takes eighteen children plus the root. Many parameters share a type, so a swapped argument in
   * bind's call would still compile; the order there must match this parameter list.
   */
  private TodayRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull ConstraintLayout conDay, @NonNull ConstraintLayout conRe, @NonNull ImageView imgCard,
      @NonNull ImageView imgClose, @NonNull ImageView imgCoin, @NonNull ImageView imgMessage,
      @NonNull RecyclerView recyclerView, @NonNull ColorTrackTextView textCardNumber,
      @NonNull TextView textCardTitle, @NonNull ColorTrackTextView textCoinNumber,
      @NonNull TextView textCoinTitle, @NonNull TextView textDay,
      @NonNull ColorTrackTextView textFreeChatNumber, @NonNull TextView textFreeChatTitle,
      @NonNull TextView textGetTitle, @NonNull TextView textRewardDesc,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.conDay = conDay;
    this.conRe = conRe;
    this.imgCard = imgCard;
    this.imgClose = imgClose;
    this.imgCoin = imgCoin;
    this.imgMessage = imgMessage;
    this.recyclerView = recyclerView;
    this.textCardNumber = textCardNumber;
    this.textCardTitle = textCardTitle;
    this.textCoinNumber = textCoinNumber;
    this.textCoinTitle = textCoinTitle;
    this.textDay = textDay;
    this.textFreeChatNumber = textFreeChatNumber;
    this.textFreeChatTitle = textFreeChatTitle;
    this.textGetTitle = textGetTitle;
    this.textRewardDesc = textRewardDesc;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout parameters are applied to the root while the inflater returns the root
    // itself; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.today_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRewardDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      // Each step sets id before searching, so the path below the block reports the view that
      // failed; with btn_ok and con_day present but con_re missing, the message names con_re.
      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.con_day;
      ConstraintLayout conDay = ViewBindings.findChildViewById(rootView, id);
      if (conDay == null) {
        break missingId;
      }

      id = R.id.con_re;
      ConstraintLayout conRe = ViewBindings.findChildViewById(rootView, id);
      if (conRe == null) {
        break missingId;
      }

      id = R.id.img_card;
      ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCard == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      // recyclerView is only located here; this class gives it no adapter or layout manager.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      ColorTrackTextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_card_title;
      TextView textCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardTitle == null) {
        break missingId;
      }

      id = R.id.text_coin_number;
      ColorTrackTextView textCoinNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCoinNumber == null) {
        break missingId;
      }

      id = R.id.text_coin_title;
      TextView textCoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCoinTitle == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_free_chat_number;
      ColorTrackTextView textFreeChatNumber = ViewBindings.findChildViewById(rootView, id);
      if (textFreeChatNumber == null) {
        break missingId;
      }

      id = R.id.text_free_chat_title;
      TextView textFreeChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFreeChatTitle == null) {
        break missingId;
      }

      id = R.id.text_get_title;
      TextView textGetTitle = ViewBindings.findChildViewById(rootView, id);
      if (textGetTitle == null) {
        break missingId;
      }

      id = R.id.text_reward_desc;
      TextView textRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (textRewardDesc == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose root is not a ConstraintLayout
      // passes all eighteen checks and then fails with ClassCastException here.
      return new TodayRewardDialogBinding((ConstraintLayout) rootView, btnOk, conDay, conRe,
          imgCard, imgClose, imgCoin, imgMessage, recyclerView, textCardNumber, textCardTitle,
          textCoinNumber, textCoinTitle, textDay, textFreeChatNumber, textFreeChatTitle,
          textGetTitle, textRewardDesc, textTitle);
    }
    // Reached only through a break; id then holds the last ID assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
