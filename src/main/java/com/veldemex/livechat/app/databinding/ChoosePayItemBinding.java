/*
 * Binds the choose_pay_item layout, exposing its RelativeLayout root, a checkbox, an icon image
 * and three text views, with the root also published as the main field. inflate builds the tree
 * and passes the root to bind. bind resolves each child by ID, reuses the root for main without a
 * lookup, and creates the binding only when every child is present. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ChoosePayItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView textDanwei;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTitle;

  /**
   * Only bind calls this, passing the root twice, as rootView and as main. Three parameters share
   * the TextView type, so their order must match the call in bind.
   */
  private ChoosePayItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull ImageView imgIcon, @NonNull RelativeLayout main, @NonNull TextView textDanwei,
      @NonNull TextView textPrice, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.imgIcon = imgIcon;
    this.main = main;
    this.textDanwei = textDanwei;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as main.
    return rootView;
  }

  @NonNull
  public static ChoosePayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this item's root; when it is true, parent would
    // come back instead, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.choose_pay_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePayItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed check breaks out here, past the return, leaving id set to the ID that could not
    // be found.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      // main needs no lookup because it is the root itself. The cast throws ClassCastException if
      // the root is not a RelativeLayout, before text_danwei is looked up.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.text_danwei;
      TextView textDanwei = ViewBindings.findChildViewById(rootView, id);
      if (textDanwei == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ChoosePayItemBinding((RelativeLayout) rootView, checkbox, imgIcon, main,
          textDanwei, textPrice, textTitle);
    }
    // For example, if text_price is missing, id holds R.id.text_price at exit, and its resource
    // name is what the exception reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
