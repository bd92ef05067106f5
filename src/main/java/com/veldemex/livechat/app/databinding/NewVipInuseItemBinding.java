/*
 * Binds the views of the new_vip_inuse_item layout to typed fields. inflate produces the view tree
 * and delegates to bind. bind looks up six children by id in order and uses the root itself as the
 * main field. An instance is built only if every lookup succeeds; the first miss ends the lookups
 * and raises an exception naming that id.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class NewVipInuseItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgVipStauts;

  /**
   * The same object as rootView. bind assigns the root here instead of searching for it, so main
   * and getRoot() return one view.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textExpired;

  @NonNull
  public final TextView textStauts;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textVipTitle;

  /**
   * Private; bind is the only caller, and only after confirming that every child is non-null.
   */
  private NewVipInuseItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgVipStauts, @NonNull ConstraintLayout main,
      @NonNull TextView textExpired, @NonNull TextView textStauts, @NonNull TextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textVipTitle) {
    this.rootView = rootView;
    this.img = img;
    this.imgVipStauts = imgVipStauts;
    this.main = main;
    this.textExpired = textExpired;
    this.textStauts = textStauts;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textVipTitle = textVipTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVipInuseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVipInuseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_vip_inuse_item, parent, false);
    // The view is added to parent before bind runs, so if bind throws, the new view stays
    // attached. parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVipInuseItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks to the error code after this block, and id then still holds the id
    // of the failed lookup.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_vip_stauts;
      ImageView imgVipStauts = ViewBindings.findChildViewById(rootView, id);
      if (imgVipStauts == null) {
        break missingId;
      }

      // The root is cast here, before the remaining four lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException even if text_expired or a later
      // id is also missing. No null check is needed because the parameter is annotated @NonNull.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_expired;
      TextView textExpired = ViewBindings.findChildViewById(rootView, id);
      if (textExpired == null) {
        break missingId;
      }

      id = R.id.text_stauts;
      TextView textStauts = ViewBindings.findChildViewById(rootView, id);
      if (textStauts == null) {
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

      id = R.id.text_vip_title;
      TextView textVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVipTitle == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView field; both casts yield the same object as
      // main.
      return new NewVipInuseItemBinding((ConstraintLayout) rootView, img, imgVipStauts, main,
          textExpired, textStauts, textTime, textTitle, textVipTitle);
    }
    // If text_time is absent, id still equals R.id.text_time here, and the message ends with that
    // resource's id/text_time name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
