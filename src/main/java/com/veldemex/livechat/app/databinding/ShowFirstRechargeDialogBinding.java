/*
 * Holds typed references to the views of the show_first_recharge_dialog layout, so callers reach
 * them without repeated lookups. An instance comes from one of the inflate overloads, which build
 * the view tree and hand it to bind, or from calling bind directly on a tree that already exists.
 * bind resolves every required child id in a fixed order and calls the private constructor only
 * after all of them are found, so each public field of a returned instance is non-null. The root
 * is cast to ConstraintLayout, so the layout's top element must be of that type.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ShowFirstRechargeDialogBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textS;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textZhekou;

  private ShowFirstRechargeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull ImageView imgStar,
      @NonNull LinearLayout linContent, @NonNull TextView textCoin, @NonNull TextView textH,
      @NonNull TextView textM, @NonNull TextView textOldPrice, @NonNull TextView textS,
      @NonNull TextView textTitle, @NonNull TextView textZhekou) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgStar = imgStar;
    this.linContent = linContent;
    this.textCoin = textCoin;
    this.textH = textH;
    this.textM = textM;
    this.textOldPrice = textOldPrice;
    this.textS = textS;
    this.textTitle = textTitle;
    this.textZhekou = textZhekou;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowFirstRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes are not resolved against any
    // container and the root is attached nowhere, so the caller must place getRoot() into a window
    // or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowFirstRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachment is always false here and is done by addView below, so one path serves both cases.
    View root = inflater.inflate(R.layout.show_first_recharge_dialog, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowFirstRechargeDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was absent, and lookups stop at the first miss. For example, if text_h and text_m were
    // both absent, id holds R.id.text_h when the block exits and text_m is never searched.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_star;
      ImageView imgStar = ViewBindings.findChildViewById(rootView, id);
      if (imgStar == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_h;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      id = R.id.text_m;
      TextView textM = ViewBindings.findChildViewById(rootView, id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.text_old_price;
      TextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.text_s;
      TextView textS = ViewBindings.findChildViewById(rootView, id);
      if (textS == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_zhekou;
      TextView textZhekou = ViewBindings.findChildViewById(rootView, id);
      if (textZhekou == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast still throws ClassCastException if
      // the given root is not a ConstraintLayout.
      return new ShowFirstRechargeDialogBinding((ConstraintLayout) rootView, btn, imgBg, imgClose,
          imgStar, linContent, textCoin, textH, textM, textOldPrice, textS, textTitle, textZhekou);
    }
    // Reached only through a break: converts the failing integer id into its resource name of the
    // form package:type/entry, so the message names the view, ending in something like
    // id/text_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
