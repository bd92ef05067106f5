/*
 * Inflates or wraps the hot_fragemetn_item layout and keeps a final, typed reference to each of
 * its views, including project view types and a Lottie animation view. Both inflate overloads pass
 * the inflated root to bind, which searches for each required view in a fixed order and builds the
 * binding only when all are present. The root is exposed twice, as getRoot and as the public field
 * main, both the same object. If any view is absent, bind throws naming the first missing ID, and
 * no partial binding is returned.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.CustomImageView;
import com.veldemex.livechat.app.View.MarqueeTextView;

public final class HotFragemetnItemBinding implements ViewBinding {
  /**
   * Root of the item hierarchy; getRoot returns it, and main refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LottieAnimationView, so the layout must declare that type under img_call_video for
   * the assignment in bind to hold.
   */
  @NonNull
  public final LottieAnimationView imgCallVideo;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final CustomImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linLock;

  @NonNull
  public final LinearLayout linVideo;

  /**
   * Not looked up: bind sets it to the root view itself, so it is never a separate child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final MarqueeTextView textName;

  @NonNull
  public final TextView textUnlock;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private HotFragemetnItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imgCallVideo, @NonNull ImageView imgCountry,
      @NonNull CustomImageView imgHead, @NonNull ImageView imgLocation, @NonNull ImageView imgSex,
      @NonNull ImageView imgStatus, @NonNull LinearLayout linLock, @NonNull LinearLayout linVideo,
      @NonNull RelativeLayout main, @NonNull RelativeLayout relLocation, @NonNull TextView textAge,
      @NonNull TextView textCountry, @NonNull TextView textLevel, @NonNull TextView textLocation,
      @NonNull MarqueeTextView textName, @NonNull TextView textUnlock) {
    this.rootView = rootView;
    this.imgCallVideo = imgCallVideo;
    this.imgCountry = imgCountry;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.imgSex = imgSex;
    this.imgStatus = imgStatus;
    this.linLock = linLock;
    this.linVideo = linVideo;
    this.main = main;
    this.relLocation = relLocation;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textLevel = textLevel;
    this.textLocation = textLocation;
    this.textName = textName;
    this.textUnlock = textUnlock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFragemetnItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params stay unresolved until a caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFragemetnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build fitting layout params; adding happens below, and when
    // attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.hot_fragemetn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFragemetnItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, after a break, it names the view that was not
    // found.
    missingId: {
      id = R.id.img_call_video;
      LottieAnimationView imgCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (imgCallVideo == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_head;
      CustomImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lin_lock;
      LinearLayout linLock = ViewBindings.findChildViewById(rootView, id);
      if (linLock == null) {
        break missingId;
      }

      id = R.id.lin_video;
      LinearLayout linVideo = ViewBindings.findChildViewById(rootView, id);
      if (linVideo == null) {
        break missingId;
      }

      // Taken by casting the root rather than searching its children, so this step cannot fail as
      // a missing view; it runs after the first eight lookups, so a missing earlier view is
      // reported before a wrong root type could throw ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rel_location;
      RelativeLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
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

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_name;
      MarqueeTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_unlock;
      TextView textUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textUnlock == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again here for the root field,
      // matching main.
      return new HotFragemetnItemBinding((RelativeLayout) rootView, imgCallVideo, imgCountry,
          imgHead, imgLocation, imgSex, imgStatus, linLock, linVideo, main, relLocation, textAge,
          textCountry, textLevel, textLocation, textName, textUnlock);
    }
    // Converts the stored ID to its resource name; for example, if text_age is absent, every
    // lookup up to rel_location passes, id is left at R.id.text_age, and the message names it.
    // Checking stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
