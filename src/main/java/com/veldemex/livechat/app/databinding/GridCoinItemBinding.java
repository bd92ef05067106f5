/*
 * Binds the grid_coin_item layout: a ConstraintLayout root with a price button and three text
 * views. Inflate creates the tree and passes its root to bind, which looks the four children up in
 * order. Bind throws a NullPointerException naming the first id it cannot find, so a returned
 * binding always has all four views.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class GridCoinItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPrice;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textFreeChat;

  @NonNull
  public final TextView textFreeMatch;

  private GridCoinItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPrice,
      @NonNull TextView textCoin, @NonNull TextView textFreeChat, @NonNull TextView textFreeMatch) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.textCoin = textCoin;
    this.textFreeChat = textFreeChat;
    this.textFreeMatch = textFreeMatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so the returned root, not the parent, reaches bind; a true
    // attachToParent then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.grid_coin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any inflated root, which must be a ConstraintLayout for the cast below.
   */
  @NonNull
  public static GridCoinItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_price;
      Button btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_free_chat;
      TextView textFreeChat = ViewBindings.findChildViewById(rootView, id);
      if (textFreeChat == null) {
        break missingId;
      }

      id = R.id.text_free_match;
      TextView textFreeMatch = ViewBindings.findChildViewById(rootView, id);
      if (textFreeMatch == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and every one was checked non-null above.
      return new GridCoinItemBinding((ConstraintLayout) rootView, btnPrice, textCoin, textFreeChat,
          textFreeMatch);
    }
    // For example, with btn_price and text_coin present but text_free_chat missing, id holds
    // R.id.text_free_chat and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
