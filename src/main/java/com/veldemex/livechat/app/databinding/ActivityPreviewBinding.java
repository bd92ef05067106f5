/*
 * Binds the three required children of the activity_preview layout, whose root must be a
 * RelativeLayout, to typed fields. The inflate overloads build the tree and pass its root to bind.
 * bind looks up banner_view, img_back and img_report in that order, then either builds the binding
 * or throws an error naming the first absent id.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.BannerView;

public final class ActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgReport;

  private ActivityPreviewBinding(@NonNull RelativeLayout rootView, @NonNull BannerView bannerView,
      @NonNull ImageView imgBack, @NonNull ImageView imgReport) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgBack = imgBack;
    this.imgReport = imgReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is put off so the inflater returns the inflated root for bind, while the parent
    // still supplies layout params. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that breaking out reports the view that failed. If
    // img_back is absent, the message names img_back even though banner_view was found.
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other type fails with
      // ClassCastException, not with the missing-view error.
      return new ActivityPreviewBinding((RelativeLayout) rootView, bannerView, imgBack, imgReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
