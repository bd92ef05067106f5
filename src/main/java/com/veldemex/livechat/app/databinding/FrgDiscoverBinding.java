/*
 * Gives typed access to the views of the frg_discover layout, including a Media3 PlayerView and a
 * MarqueeTextView. The inflate overloads create the view tree and pass its root to bind, which
 * fetches thirteen required children in declaration order and hands them to the private
 * constructor. The first missing child ends the lookup with a NullPointerException carrying its
 * resource name. The root must be a ConstraintLayout, the type getRoot returns.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.MarqueeTextView;

/**
 * Built only through bind; the private constructor and final fields mean every reference is set
 * once and is never null afterwards.
 */
public final class FrgDiscoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkFollow;

  @NonNull
  public final ConstraintLayout conHead;

  @NonNull
  public final ImageView imgCall;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linTop;

  /**
   * Typed as the Media3 PlayerView, so callers can reach its player methods without a cast.
   */
  @NonNull
  public final PlayerView playview;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final MarqueeTextView textName;

  /**
   * Only copies already-checked views into fields; the null checks live in bind.
   */
  private FrgDiscoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView checkFollow,
      @NonNull ConstraintLayout conHead, @NonNull ImageView imgCall, @NonNull ImageView imgCountry,
      @NonNull ImageView imgMessage, @NonNull ImageView imgSex, @NonNull ImageView imgSmailHead,
      @NonNull ImageView imgStatus, @NonNull LinearLayout linTop, @NonNull PlayerView playview,
      @NonNull TextView textAge, @NonNull TextView textCountry,
      @NonNull MarqueeTextView textName) {
    this.rootView = rootView;
    this.checkFollow = checkFollow;
    this.conHead = conHead;
    this.imgCall = imgCall;
    this.imgCountry = imgCountry;
    this.imgMessage = imgMessage;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.imgStatus = imgStatus;
    this.linTop = linTop;
    this.playview = playview;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching; the caller places getRoot() into its container.
   */
  @NonNull
  public static FrgDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which bind needs; parent
    // only supplies layout params here. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.frg_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated by other means. Throws NullPointerException for the first
   * missing view and ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FrgDiscoverBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.check_follow;
      ImageView checkFollow = ViewBindings.findChildViewById(rootView, id);
      if (checkFollow == null) {
        break missingId;
      }

      // This inner ConstraintLayout is found by id like the leaf views; it is separate from the
      // root, which is the rootView cast below.
      id = R.id.con_head;
      ConstraintLayout conHead = ViewBindings.findChildViewById(rootView, id);
      if (conHead == null) {
        break missingId;
      }

      id = R.id.img_call;
      ImageView imgCall = ViewBindings.findChildViewById(rootView, id);
      if (imgCall == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_smail_head;
      ImageView imgSmailHead = ViewBindings.findChildViewById(rootView, id);
      if (imgSmailHead == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.playview;
      PlayerView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_name;
      MarqueeTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeeded, in the same order the constructor takes
      // its arguments.
      return new FrgDiscoverBinding((ConstraintLayout) rootView, checkFollow, conHead, imgCall,
          imgCountry, imgMessage, imgSex, imgSmailHead, imgStatus, linTop, playview, textAge,
          textCountry, textName);
    }
    // For example, if check_follow through img_status are found but lin_top is absent, id holds
    // R.id.lin_top and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
