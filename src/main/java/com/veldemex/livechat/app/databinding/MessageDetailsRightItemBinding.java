/*
 * Binds the message_details_right_item layout, a LinearLayout root with five required children:
 * imgLeft, imgRight, imgTry, linContent and textTime. The inflate overloads create the tree and
 * pass it to bind, which looks up the five IDs in that order and throws a NullPointerException
 * naming the first one absent. The root itself has no field and is reached through getRoot.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MessageDetailsRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgTry;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so every instance comes from bind with all five children already found.
   */
  private MessageDetailsRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeft, @NonNull ImageView imgRight, @NonNull ImageView imgTry,
      @NonNull LinearLayout linContent, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.imgTry = imgTry;
    this.linContent = linContent;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root stays detached and receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the parent only shapes layout params; attachToParent true
    // then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.message_details_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsRightItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups break out of this block on the first null. With img_right and text_time both
    // missing, for example, id ends as img_right, and that is the ID reported.
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.img_try;
      ImageView imgTry = ViewBindings.findChildViewById(rootView, id);
      if (imgTry == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MessageDetailsRightItemBinding((LinearLayout) rootView, imgLeft, imgRight, imgTry,
          linContent, textTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
