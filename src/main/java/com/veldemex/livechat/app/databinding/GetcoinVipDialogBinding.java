/*
 * Binds the getcoin_vip_dialog layout: a RelativeLayout root holding two buttons, a close image, a
 * content container and a description text. Inflate creates the tree and calls bind, which fetches
 * the five children in order and throws a NullPointerException naming the first one it cannot
 * find. Callers use getRoot() as the dialog's content view and the public fields for listeners and
 * text.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class GetcoinVipDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetCoins;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final TextView textDesc;

  private GetcoinVipDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetCoins,
      @NonNull Button btnVip, @NonNull ImageView imgClose, @NonNull LinearLayout relContent,
      @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.btnGetCoins = btnGetCoins;
    this.btnVip = btnVip;
    this.imgClose = imgClose;
    this.relContent = relContent;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetcoinVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetcoinVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root is returned unattached so bind receives it; when attachToParent is true it is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.getcoin_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root; a root that is not a RelativeLayout fails with
   * ClassCastException after the lookups.
   */
  @NonNull
  public static GetcoinVipDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btn_get_coins;
      Button btnGetCoins = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoins == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      Button btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rel_content;
      LinearLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Reached only when all five views were found.
      return new GetcoinVipDialogBinding((RelativeLayout) rootView, btnGetCoins, btnVip, imgClose,
          relContent, textDesc);
    }
    // id still holds the id whose lookup failed, such as R.id.img_close when the two buttons exist
    // but the close image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
