/*
 * Binds the mine_vip_check_item layout, a LinearLayout root with four required children: btn,
 * imgStauts, textCoin and textDay. The inflate overloads build the tree and pass it to bind, which
 * looks up those IDs in that order and throws a NullPointerException naming the first one missing.
 * The root has no field of its own and is reached through getRoot.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MineVipCheckItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgStauts;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textDay;

  private MineVipCheckItemBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgStauts, @NonNull TextView textCoin, @NonNull TextView textDay) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgStauts = imgStauts;
    this.textCoin = textCoin;
    this.textDay = textDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineVipCheckItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineVipCheckItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent just contributes layout params; attachToParent true adds the
    // root afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.mine_vip_check_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineVipCheckItemBinding bind(@NonNull View rootView) {
    int id;
    // With text_coin and text_day both absent, the block breaks at text_coin, so only that ID
    // appears in the message.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_stauts;
      ImageView imgStauts = ViewBindings.findChildViewById(rootView, id);
      if (imgStauts == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, else this cast throws ClassCastException.
      return new MineVipCheckItemBinding((LinearLayout) rootView, btn, imgStauts, textCoin,
          textDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
