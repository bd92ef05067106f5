/*
 * Binds the message_follow_item layout, a RelativeLayout root holding ten required views. Among
 * them are a LottieAnimationView imgCallVideo, four ImageViews, the LinearLayout linFollow, the
 * RelativeLayout relImg and three TextViews. Both inflate overloads pass the new tree to bind,
 * which looks up the children in a fixed order and throws a NullPointerException naming the first
 * absent ID. The main field is the root itself, so getRoot and main return the same object.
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

public final class MessageFollowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a LottieAnimationView, so the view with ID img_call_video must be of that type or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView imgCallVideo;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linFollow;

  /**
   * The root view itself, not a child; bind sets it by casting rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textName;

  /**
   * Private; bind calls it only after all ten lookups succeed.
   */
  private MessageFollowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView imgCallVideo, @NonNull ImageView imgCountry,
      @NonNull ImageView imgSex, @NonNull ImageView imgSmailHead, @NonNull ImageView imgStatus,
      @NonNull LinearLayout linFollow, @NonNull RelativeLayout main, @NonNull RelativeLayout relImg,
      @NonNull TextView textAge, @NonNull TextView textCountry, @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgCallVideo = imgCallVideo;
    this.imgCountry = imgCountry;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.imgStatus = imgStatus;
    this.linFollow = linFollow;
    this.main = main;
    this.relImg = relImg;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageFollowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageFollowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; attaching waits for attachToParent, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.message_follow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageFollowItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block with id holding that lookup's ID. Checks run from
    // img_call_video to text_name, so the earliest missing one in that order is reported.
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

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

      // Set between lookups without changing id, because findChildViewById never matches the root;
      // a root that is not a RelativeLayout throws ClassCastException here. If rel_img is then
      // missing, id is already rel_img when the block breaks, so the message still names the right
      // view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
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
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      return new MessageFollowItemBinding((RelativeLayout) rootView, imgCallVideo, imgCountry,
          imgSex, imgSmailHead, imgStatus, linFollow, main, relImg, textAge, textCountry, textName);
    }
    // Turns the stored ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
