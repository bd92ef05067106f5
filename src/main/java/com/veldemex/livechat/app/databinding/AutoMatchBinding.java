/*
 * Gives direct, typed references to the views of the auto_match layout. This layout combines
 * ordinary images, a media3 PlayerView and two VideoReportLayout views named local_view and
 * remote. Either inflate overload builds the tree and passes its root to bind. bind finds every
 * required child in a fixed order and throws on the first one it cannot find. Only after every
 * child has been found does it call the private constructor.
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
import com.veldemex.livechat.app.View.VideoReportLayout;

public final class AutoMatchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView freeIcon;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgGift;

  /**
   * Declared with the app's own VideoReportLayout class. The view under local_view must be of that
   * class, or assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final VideoReportLayout localView;

  /**
   * This is the same object as rootView. bind obtains it by casting the root.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The media3 PlayerView that the layout must declare under the playview id.
   */
  @NonNull
  public final PlayerView playview;

  @NonNull
  public final VideoReportLayout remote;

  /**
   * Plain View type, so any widget with the view id is accepted.
   */
  @NonNull
  public final View view;

  /**
   * Private. Only bind creates instances, after checking every argument for null.
   */
  private AutoMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView freeIcon,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView imgBg, @NonNull ImageView imgGift,
      @NonNull VideoReportLayout localView, @NonNull ConstraintLayout main,
      @NonNull PlayerView playview, @NonNull VideoReportLayout remote, @NonNull View view) {
    this.rootView = rootView;
    this.freeIcon = freeIcon;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgBg = imgBg;
    this.imgGift = imgGift;
    this.localView = localView;
    this.main = main;
    this.playview = playview;
    this.remote = remote;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off here so that inflate returns the layout root itself. When
    // attachToParent is true, addView attaches it instead, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.auto_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoMatchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every step writes id before its lookup, so breaking out leaves the missing view's id for the
    // message below. The order shown decides which one is reported: if both img2 and remote are
    // absent, only img2 is named.
    missingId: {
      id = R.id.free_icon;
      ImageView freeIcon = ViewBindings.findChildViewById(rootView, id);
      if (freeIcon == null) {
        break missingId;
      }

      // img1 to img4 are checked in numeric order, each as its own required view.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.local_view;
      VideoReportLayout localView = ViewBindings.findChildViewById(rootView, id);
      if (localView == null) {
        break missingId;
      }

      // A cast instead of a lookup. It does not change id, so a later failure still names the
      // correct view.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.playview;
      PlayerView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      id = R.id.remote;
      VideoReportLayout remote = ViewBindings.findChildViewById(rootView, id);
      if (remote == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new AutoMatchBinding((ConstraintLayout) rootView, freeIcon, img1, img2, img3, img4,
          imgBg, imgGift, localView, main, playview, remote, view);
    }
    // Converts the stored int id to its readable resource name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
