/*
 * Binds the message_details_item_image_right_item layout, a LinearLayout root holding the required
 * views img, imgLight and progressLoading. Both inflate overloads hand the new tree to bind, which
 * looks up those IDs in order and throws on the first absent one. With img present but img_light
 * and progress_loading both missing, the message names img_light. rcLayout refers to the root
 * itself.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MessageDetailsItemImageRightItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final LinearLayout rcLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private MessageDetailsItemImageRightItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView img, @NonNull ImageView imgLight, @NonNull ProgressBar progressLoading,
      @NonNull LinearLayout rcLayout) {
    this.rootView = rootView;
    this.img = img;
    this.imgLight = imgLight;
    this.progressLoading = progressLoading;
    this.rcLayout = rcLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsItemImageRightItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsItemImageRightItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.message_details_item_image_right_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsItemImageRightItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the view that could not be found.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_light;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, id);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      // No lookup here: findChildViewById skips the root, so the root's own ID is bound by
      // casting, which throws ClassCastException if the root is not a LinearLayout.
      LinearLayout rcLayout = (LinearLayout) rootView;

      return new MessageDetailsItemImageRightItemBinding((LinearLayout) rootView, img, imgLight,
          progressLoading, rcLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
