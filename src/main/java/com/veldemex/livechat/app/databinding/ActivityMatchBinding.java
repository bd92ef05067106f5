/*
 * Gives typed, final references to the views of the activity_match layout so callers can reach
 * them without repeated ID lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds each required child by ID, takes the root itself as a
 * ConstraintLayout, and hands everything to the private constructor. Instances only hold these
 * references. If any required child is absent, bind throws instead of returning a partial binding,
 * so every non-null field annotation holds for any instance that exists.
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
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.R;

public final class ActivityMatchBinding implements ViewBinding {
  /**
   * Same object as main: bind passes the root, cast to ConstraintLayout, into both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHangup;

  /**
   * The root view itself, reached by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView textMatching;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView imgBg, @NonNull ImageView imgClose, @NonNull ImageView imgHangup,
      @NonNull ConstraintLayout main, @NonNull TextView textMatching, @NonNull View view,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgBg = imgBg;
    this.imgClose = imgClose;
    this.imgHangup = imgHangup;
    this.main = main;
    this.textMatching = textMatching;
    this.view = view;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is not attached anywhere and its root gets no
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens on the next line. If attachToParent is
    // true and parent is null, addView is called on null and throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the failing ID, so only the
    // first missing view in this order is reported. The block ends in a return, so the code after
    // it runs only after a break.
    missingId: {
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

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the seven
      // image lookups have already run.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.text_matching;
      TextView textMatching = ViewBindings.findChildViewById(rootView, id);
      if (textMatching == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityMatchBinding((ConstraintLayout) rootView, img1, img2, img3, img4, imgBg,
          imgClose, imgHangup, main, textMatching, view, viewpager2);
    }
    // Turns the ID into a readable name such as com.veldemex.livechat.app:id/img3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
