/*
 * Binds the ten required views of show_have_pair_dialog: two Buttons, two ConstraintLayouts, two
 * ImageViews and four TextViews, under a RelativeLayout root. The inflate overloads build the view
 * tree and hand it to bind, which searches for each id in a fixed order. Only when all ten are
 * found does bind call the private constructor, so every public field of a returned instance is
 * non-null. The first absent id stops the search and is reported by name in a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ShowHavePairDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeAnother;

  @NonNull
  public final Button btnKeepTalking;

  /**
   * A ConstraintLayout nested inside the RelativeLayout root; its children are not bound here and
   * must be reached through it.
   */
  @NonNull
  public final ConstraintLayout conCharge;

  /**
   * Also a nested ConstraintLayout, found under the root like conCharge.
   */
  @NonNull
  public final ConstraintLayout conSeconds;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTime;

  @NonNull
  public final TextView textAfter;

  @NonNull
  public final TextView textCharge;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textTitle;

  private ShowHavePairDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeAnother, @NonNull Button btnKeepTalking,
      @NonNull ConstraintLayout conCharge, @NonNull ConstraintLayout conSeconds,
      @NonNull ImageView imgClose, @NonNull ImageView imgTime, @NonNull TextView textAfter,
      @NonNull TextView textCharge, @NonNull TextView textCoin, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnChangeAnother = btnChangeAnother;
    this.btnKeepTalking = btnKeepTalking;
    this.conCharge = conCharge;
    this.conSeconds = conSeconds;
    this.imgClose = imgClose;
    this.imgTime = imgTime;
    this.textAfter = textAfter;
    this.textCharge = textCharge;
    this.textCoin = textCoin;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowHavePairDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root keeps no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowHavePairDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while the false flag
    // leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.show_have_pair_dialog, parent, false);
    // addView runs on parent without a null check, so attachToParent true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowHavePairDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, on the first null, the break leaves it naming that
    // view. For example, if con_seconds were absent, the buttons and con_charge would already be
    // found, id would hold R.id.con_seconds, and img_close onward would not be searched.
    missingId: {
      id = R.id.btn_change_another;
      Button btnChangeAnother = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeAnother == null) {
        break missingId;
      }

      id = R.id.btn_keep_talking;
      Button btnKeepTalking = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepTalking == null) {
        break missingId;
      }

      id = R.id.con_charge;
      // The assignment casts the generic result to ConstraintLayout; a view with this id of
      // another class throws ClassCastException instead of taking the break.
      ConstraintLayout conCharge = ViewBindings.findChildViewById(rootView, id);
      if (conCharge == null) {
        break missingId;
      }

      id = R.id.con_seconds;
      ConstraintLayout conSeconds = ViewBindings.findChildViewById(rootView, id);
      if (conSeconds == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_time;
      ImageView imgTime = ViewBindings.findChildViewById(rootView, id);
      if (imgTime == null) {
        break missingId;
      }

      id = R.id.text_after;
      TextView textAfter = ViewBindings.findChildViewById(rootView, id);
      if (textAfter == null) {
        break missingId;
      }

      id = R.id.text_charge;
      TextView textCharge = ViewBindings.findChildViewById(rootView, id);
      if (textCharge == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast requires the root to be a
      // RelativeLayout.
      return new ShowHavePairDialogBinding((RelativeLayout) rootView, btnChangeAnother,
          btnKeepTalking, conCharge, conSeconds, imgClose, imgTime, textAfter, textCharge, textCoin,
          textTitle);
    }
    // Converts the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
