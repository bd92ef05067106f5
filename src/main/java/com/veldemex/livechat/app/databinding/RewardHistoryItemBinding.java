/*
 * Gives typed access to the reward_history_item layout, a ConstraintLayout with one ImageView and
 * three TextViews. The inflate methods inflate the layout and hand its root to bind. bind looks up
 * the four children in a fixed order and returns a binding only when all exist. Otherwise it
 * throws, naming the first missing one.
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

public final class RewardHistoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textTime;

  private RewardHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView textCoin, @NonNull TextView textName, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.img = img;
    this.textCoin = textCoin;
    this.textName = textName;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the item root for bind; attachToParent true needs
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.reward_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first missing view breaks out. For example, if img and text_coin are found but text_name
    // is not, id is R.id.text_name at the break and text_time is never searched for.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // Reached only with all four children found; the root is cast to ConstraintLayout, so a root
      // of another type throws ClassCastException.
      return new RewardHistoryItemBinding((ConstraintLayout) rootView, img, textCoin, textName,
          textTime);
    }
    // getResourceName returns the full name in the form package:type/entry, which the message
    // appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
