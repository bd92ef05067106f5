/*
 * Binds the check_order_dialog layout, exposing its RelativeLayout root and five typed children: a
 * button, two images and two text views. inflate creates the tree and delegates to bind. bind
 * finds each child by ID in a set order, builds the binding only when none is missing, and
 * otherwise throws a NullPointerException naming the absent ID.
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

public final class CheckOrderDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textOrderId;

  @NonNull
  public final TextView textStauts;

  /**
   * Receives only non-null views from bind. img and imgClose share the ImageView type, as do
   * textOrderId and textStauts, so their argument order must match the call in bind.
   */
  private CheckOrderDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView img, @NonNull ImageView imgClose, @NonNull TextView textOrderId,
      @NonNull TextView textStauts) {
    this.rootView = rootView;
    this.btn = btn;
    this.img = img;
    this.imgClose = imgClose;
    this.textOrderId = textOrderId;
    this.textStauts = textStauts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOrderDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOrderDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate hands back this layout's root rather than parent; attaching, if
    // asked for, happens explicitly below.
    View root = inflater.inflate(R.layout.check_order_dialog, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOrderDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this block early with id still set to the ID just looked up, skipping the
    // return.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The lookup is scoped to rootView, so an ID name that other layouts also use, such as
      // img_close, resolves only to the view inside this dialog's tree.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_order_id;
      TextView textOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textOrderId == null) {
        break missingId;
      }

      id = R.id.text_stauts;
      TextView textStauts = ViewBindings.findChildViewById(rootView, id);
      if (textStauts == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new CheckOrderDialogBinding((RelativeLayout) rootView, btn, img, imgClose, textOrderId,
          textStauts);
    }
    // For example, if text_order_id is missing, id equals R.id.text_order_id when the block exits,
    // and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
