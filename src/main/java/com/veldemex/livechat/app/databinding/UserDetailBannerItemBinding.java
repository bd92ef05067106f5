/*
 * Gives typed access to the views of the user_detail_banner_item layout. The inflate methods build
 * the view tree and pass its root to bind. Bind looks up each required child by id, in a fixed
 * order, and builds the binding only when every lookup succeeds. Otherwise it stops at the first
 * missing view and throws with that view's resource name.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

/**
 * Typed handles to the four views of user_detail_banner_item. All must exist, or bind throws.
 */
public final class UserDetailBannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final TextView textVipUnlock;

  private UserDetailBannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgLock, @NonNull ImageView imgPlay, @NonNull TextView textVipUnlock) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLock = imgLock;
    this.imgPlay = imgPlay;
    this.textVipUnlock = textVipUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned root is always the layout's own root, which bind
    // casts. Attaching is done after that with addView, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.user_detail_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below while id still
    // holds the id being looked up. For example, if img_lock is absent, id is R.id.img_lock when
    // the block exits, and the message names that view.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.text_vip_unlock;
      TextView textVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textVipUnlock == null) {
        break missingId;
      }

      // The cast expects the root passed in to be a RelativeLayout, the type getRoot returns.
      return new UserDetailBannerItemBinding((RelativeLayout) rootView, imgHead, imgLock, imgPlay,
          textVipUnlock);
    }
    // getResourceName turns the numeric id into its full package:type/name form, so the message
    // says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
