/*
 * Binds the coin_history_item layout, exposing its LinearLayout root, two nested LinearLayout
 * containers and four text views as typed final fields. inflate builds the tree from the layout
 * and passes its root to bind. bind looks up the six children by ID in order, constructs the
 * binding once all are found, and otherwise throws a NullPointerException naming the first missing
 * ID.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class CoinHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final LinearLayout linHasZhekou;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only from bind with views already checked for null. Four parameters are TextViews and
   * two are LinearLayouts, so the argument order in bind must stay in step with this list.
   */
  private CoinHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linCoin,
      @NonNull LinearLayout linHasZhekou, @NonNull TextView textCoin,
      @NonNull TextView textDiscount, @NonNull TextView textTime, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.linCoin = linCoin;
    this.linHasZhekou = linHasZhekou;
    this.textCoin = textCoin;
    this.textDiscount = textDiscount;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers need no cast to use LinearLayout methods
    // on the item root.
    return rootView;
  }

  @NonNull
  public static CoinHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoinHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that inflate returns the item's own root for bind, while parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.coin_history_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; parent must then be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinHistoryItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below jumps over the return to the error code, with id still holding
    // the failed lookup's ID.
    missingId: {
      id = R.id.lin_coin;
      LinearLayout linCoin = ViewBindings.findChildViewById(rootView, id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.lin_has_zhekou;
      LinearLayout linHasZhekou = ViewBindings.findChildViewById(rootView, id);
      if (linHasZhekou == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_discount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here, after all six lookups have passed.
      return new CoinHistoryItemBinding((LinearLayout) rootView, linCoin, linHasZhekou, textCoin,
          textDiscount, textTime, textTitle);
    }
    // For example, if text_discount is absent, the block exits right after id was set to
    // R.id.text_discount, so the message names text_discount rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
