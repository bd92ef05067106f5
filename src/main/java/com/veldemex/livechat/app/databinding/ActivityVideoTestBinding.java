/*
 * Binds the video test screen's layout. Inflate loads R.layout.activity_video_test and bind looks
 * up the button and the VideoView under its LinearLayout root, while main is the root itself.
 * Binding fails with a NullPointerException naming the first missing id, so a returned object
 * always holds all three views.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ActivityVideoTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so bind is the only way in and no field is ever null.
   */
  private ActivityVideoTestBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull LinearLayout main, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btn = btn;
    this.main = main;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false returns the layout root with params built from
    // parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_video_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Taken from the root by cast, not looked up, so it needs no id; a non-LinearLayout root
      // throws ClassCastException.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new ActivityVideoTestBinding((LinearLayout) rootView, btn, main, videoView);
    }
    // Reached only by a break, so id names the first missing view, with btn checked before
    // video_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
