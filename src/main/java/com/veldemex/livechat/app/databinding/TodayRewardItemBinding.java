/*
 * Binds the today_reward_item layout, a ConstraintLayout root exposed both through getRoot and as
 * main, holding a coin image, a ColorTrackTextView, two text views and two plain views. inflate
 * inflates the resource and passes the root to bind. bind resolves the six children and constructs
 * the holder only when all of them are present.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.ColorTrackTextView;

public final class TodayRewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ColorTrackTextView textCoin;

  @NonNull
  public final TextView textNumber;

  @NonNull
  public final TextView textTitle;

  /**
   * viewLeft and viewRight are typed as plain View, so any view class carrying those IDs satisfies
   * bind.
   */
  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  private TodayRewardItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCoin,
      @NonNull ConstraintLayout main, @NonNull ColorTrackTextView textCoin,
      @NonNull TextView textNumber, @NonNull TextView textTitle, @NonNull View viewLeft,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.imgCoin = imgCoin;
    this.main = main;
    this.textCoin = textCoin;
    this.textNumber = textNumber;
    this.textTitle = textTitle;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TodayRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.today_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayRewardItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      // main is the root itself, not a lookup. Because this cast sits after the img_coin check, a
      // layout lacking img_coin reports that missing view before any ClassCastException for a
      // wrong root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_coin;
      ColorTrackTextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_number;
      TextView textNumber = ViewBindings.findChildViewById(rootView, id);
      if (textNumber == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.view_left;
      // A missing view_left stops the search, so view_right is never checked and the message names
      // view_left even if both are absent.
      View viewLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLeft == null) {
        break missingId;
      }

      id = R.id.view_right;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      return new TodayRewardItemBinding((ConstraintLayout) rootView, imgCoin, main, textCoin,
          textNumber, textTitle, viewLeft, viewRight);
    }
    // The message carries the resource name, such as one ending in id/text_number, built from the
    // id left behind by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
