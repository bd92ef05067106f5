/*
 * Binds the activity_call_show layout, with a ConstraintLayout root, to its hangup image and
 * media3 PlayerView. It uses the same inflate-then-bind sequence as the other bindings: inflate
 * without attaching, attach by hand, then look up each id in order and fail naming the first one
 * that is absent.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ActivityCallShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Found under R.id.playview and cast to media3's PlayerView; any other view type there makes
   * bind throw ClassCastException.
   */
  @NonNull
  public final PlayerView playview;

  private ActivityCallShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHangup, @NonNull ConstraintLayout main, @NonNull PlayerView playview) {
    this.rootView = rootView;
    this.imgHangup = imgHangup;
    this.main = main;
    this.playview = playview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_call_show, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallShowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      // main is the root itself and is never looked up, so it cannot trigger the missing-view
      // error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.playview;
      PlayerView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      // rootView and main are the same object, cast twice.
      return new ActivityCallShowBinding((ConstraintLayout) rootView, imgHangup, main, playview);
    }
    // id still holds the lookup that broke out: img_hangup if it was missing, otherwise playview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
