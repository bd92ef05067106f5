/*
 * Binds the message_details_item_image_item layout, whose LinearLayout root contains one required
 * ImageView. The inflate overloads defer to bind, which fails with a NullPointerException naming
 * img when that view is absent.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MessageDetailsItemImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Same object as the root; bind sets it from rootView rather than searching for it.
   */
  @NonNull
  public final LinearLayout rcLayout;

  private MessageDetailsItemImageItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull LinearLayout rcLayout) {
    this.rootView = rootView;
    this.img = img;
    this.rcLayout = rcLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsItemImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsItemImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attachment happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.message_details_item_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsItemImageItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Cast rather than looked up, because lookups search only the root's descendants; rootView
      // must be a LinearLayout or this throws ClassCastException.
      LinearLayout rcLayout = (LinearLayout) rootView;

      return new MessageDetailsItemImageItemBinding((LinearLayout) rootView, img, rcLayout);
    }
    // Only reached when img was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
