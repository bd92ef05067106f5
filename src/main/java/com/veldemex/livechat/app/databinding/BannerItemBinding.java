/*
 * Gives direct, typed references to the banner_item layout: a play icon, a zoomable PhotoView, a
 * media3 PlayerView and a progress bar under a RelativeLayout root. The inflate overloads create
 * the tree and pass its root to bind. bind checks each child in order and constructs the binding
 * only when all of them are present.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  /**
   * Must be the PhotoView class from the chrisbanes photoview library, or assigning the lookup
   * result fails with ClassCastException.
   */
  @NonNull
  public final PhotoView photoview;

  @NonNull
  public final PlayerView playview;

  @NonNull
  public final ProgressBar progressBar;

  private BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull PhotoView photoview, @NonNull PlayerView playview,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.photoview = photoview;
    this.playview = playview;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so that the layout root itself is returned. addView attaches it
    // afterwards when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so a break leaves the absent view's id for the message.
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.photoview;
      PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
      if (photoview == null) {
        break missingId;
      }

      id = R.id.playview;
      PlayerView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // No main field exists here, so the cast root is reachable only through getRoot. The cast
      // fails if the root is not a RelativeLayout.
      return new BannerItemBinding((RelativeLayout) rootView, imgPlay, photoview, playview,
          progressBar);
    }
    // Reports the absent view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
