/*
 * Binds the activity_received_avi layout to typed fields. The layout has eighteen required
 * children, among them a ShapeableImageView from the Material library, under a LinearLayout root.
 * Callers either go through inflate, which builds the tree and passes its root to bind, or call
 * bind on a tree they inflated themselves. bind checks each id in a fixed order and creates the
 * binding only when every view was found, so all public fields stay non-null for the life of the
 * object. The object holds nothing but the view references.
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

import com.veldemex.livechat.app.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Only bind can create an instance, through the private constructor, which preserves the guarantee
 * that every view was found.
 */
public final class ActivityReceivedAviBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final ImageView imgHangup;

  /**
   * Declared with its Material type so callers can use it without casting.
   */
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LinearLayout linFollow;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textVipPrice;

  /**
   * Stores the references as given; bind has already checked each one, so nothing is validated
   * here.
   */
  private ActivityReceivedAviBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAccept,
      @NonNull ImageView imgBack, @NonNull ImageView imgCountry, @NonNull ImageView imgFree,
      @NonNull ImageView imgHangup, @NonNull ShapeableImageView imgHead,
      @NonNull ImageView imgSex, @NonNull ImageView imgSmailHead, @NonNull LinearLayout linButton,
      @NonNull LinearLayout linFollow, @NonNull RelativeLayout relImg, @NonNull TextView textAge,
      @NonNull TextView textCountry, @NonNull TextView textFollowing, @NonNull TextView textLevel,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textVipPrice) {
    this.rootView = rootView;
    this.imgAccept = imgAccept;
    this.imgBack = imgBack;
    this.imgCountry = imgCountry;
    this.imgFree = imgFree;
    this.imgHangup = imgHangup;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.linButton = linButton;
    this.linFollow = linFollow;
    this.relImg = relImg;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textFollowing = textFollowing;
    this.textLevel = textLevel;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textVipPrice = textVipPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceivedAviBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container; pass a
    // parent to the other overload when one exists.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivedAviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the new root rather than the parent,
    // which is what bind must receive; the parent argument still supplies suitable layout params.
    View root = inflater.inflate(R.layout.activity_received_avi, parent, false);
    // Attaches by hand when asked; this requires parent to be non-null, since addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivedAviBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id takes the next id, so a break leaves it naming the first missing
    // view. For example, if the first seventeen lookups succeed and text_vip_price is absent, the
    // error names text_vip_price.
    missingId: {
      id = R.id.img_accept;
      ImageView imgAccept = ViewBindings.findChildViewById(rootView, id);
      if (imgAccept == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_free;
      ImageView imgFree = ViewBindings.findChildViewById(rootView, id);
      if (imgFree == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The generic lookup returns the view typed as this local. If the view under img_head is of
      // an incompatible class, it fails here with ClassCastException instead of reaching the
      // missing-view path.
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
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

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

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

      id = R.id.text_following;
      TextView textFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_vip_price;
      TextView textVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (textVipPrice == null) {
        break missingId;
      }

      // The cast fixes the root as a LinearLayout; a root of another type raises
      // ClassCastException rather than the missing-view error.
      return new ActivityReceivedAviBinding((LinearLayout) rootView, imgAccept, imgBack,
          imgCountry, imgFree, imgHangup, imgHead, imgSex, imgSmailHead, linButton, linFollow,
          relImg, textAge, textCountry, textFollowing, textLevel, textName, textPrice,
          textVipPrice);
    }
    // getResourceName gives the package-qualified name, so the message identifies the missing view
    // in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means a caller never holds a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
