/*
 * Gives typed access to the button, close image and coin text of the no_money_dialog layout, whose
 * root is a RelativeLayout. inflate creates the view tree and passes the root to bind. bind looks
 * up btn, img_close and text_coin in that order and constructs the binding only if all three
 * exist; otherwise it throws naming the first one missing.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class NoMoneyDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textCoin;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private NoMoneyDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgClose, @NonNull TextView textCoin) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgClose = imgClose;
    this.textCoin = textCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoMoneyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoMoneyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the new root rather than parent; attaching is
    // done below when requested.
    View root = inflater.inflate(R.layout.no_money_dialog, parent, false);
    // A null parent with attachToParent true throws NullPointerException here, before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoMoneyDialogBinding bind(@NonNull View rootView) {
    int id;
    // R.id.btn and R.id.img_close are also used by NoHaveCountDialogBinding. Each lookup searches
    // only under the rootView passed in, so sharing id names across layouts does not mix up their
    // views.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The RelativeLayout cast throws
      // ClassCastException if the root is another type.
      return new NoMoneyDialogBinding((RelativeLayout) rootView, btn, imgClose, textCoin);
    }
    // id still holds the failed lookup; for example, a missing text_coin is reported by its
    // id/text_coin resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
