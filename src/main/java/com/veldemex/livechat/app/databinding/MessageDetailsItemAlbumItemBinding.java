/*
 * Binds the message_details_item_album_item layout, a ConstraintLayout root with three required
 * ImageViews: img, imgLock and imgPlay. Either inflate overload ends in bind, which checks the
 * three IDs in that order and throws on the first one missing. A layout lacking both img_lock and
 * img_play therefore reports img_lock. The root is exposed twice, through getRoot and through the
 * rcLayout field.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MessageDetailsItemAlbumItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Holds the root view, not a child, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rcLayout;

  private MessageDetailsItemAlbumItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgLock, @NonNull ImageView imgPlay,
      @NonNull ConstraintLayout rcLayout) {
    this.rootView = rootView;
    this.img = img;
    this.imgLock = imgLock;
    this.imgPlay = imgPlay;
    this.rcLayout = rcLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsItemAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsItemAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_details_item_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsItemAlbumItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // Taken by casting rootView rather than by a lookup, since findChildViewById never returns
      // the root itself; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rcLayout = (ConstraintLayout) rootView;

      return new MessageDetailsItemAlbumItemBinding((ConstraintLayout) rootView, img, imgLock,
          imgPlay, rcLayout);
    }
    // id still holds the ID that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
