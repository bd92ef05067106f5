/*
 * Binds the activity_calling layout, whose root is a LinearLayout, to typed fields for its images,
 * nested layouts and texts. inflate builds the tree without attaching, attaches it by hand when
 * asked, and passes the root to bind. bind looks up seventeen ids in a fixed order and stops at
 * the first one missing. If all are found, bind hands them with the root to the constructor; the
 * fields are final and never change after that.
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

public final class ActivityCallingBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind passes the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final LinearLayout linFollow;

  /**
   * The root itself rather than a child found by id, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout main;

  /**
   * relImg and relInfo are both RelativeLayouts found by their own ids, so they are separate from
   * the LinearLayout root.
   */
  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relInfo;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textConnecting;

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

  /**
   * Called only from bind once every view is found, so no field is ever null. Several neighbouring
   * parameters share a type, so the argument order in bind must match this list exactly or views
   * land in the wrong fields without a compile error.
   */
  private ActivityCallingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCountry, @NonNull ImageView imgFree, @NonNull ImageView imgHangup,
      @NonNull ImageView imgHead, @NonNull ImageView imgSex, @NonNull ImageView imgSmailHead,
      @NonNull LinearLayout linFollow, @NonNull LinearLayout main, @NonNull RelativeLayout relImg,
      @NonNull RelativeLayout relInfo, @NonNull TextView textAge, @NonNull TextView textConnecting,
      @NonNull TextView textCountry, @NonNull TextView textFollowing, @NonNull TextView textLevel,
      @NonNull TextView textName, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCountry = imgCountry;
    this.imgFree = imgFree;
    this.imgHangup = imgHangup;
    this.imgHead = imgHead;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.linFollow = linFollow;
    this.main = main;
    this.relImg = relImg;
    this.relInfo = relInfo;
    this.textAge = textAge;
    this.textConnecting = textConnecting;
    this.textCountry = textCountry;
    this.textFollowing = textFollowing;
    this.textLevel = textLevel;
    this.textName = textName;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root tag's layout_ attributes into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater shape LayoutParams for that parent while still
    // returning the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_calling, parent, false);
    // When true, parent must be non-null, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed lookup leaves the root already attached when the
    // exception propagates.
    return bind(root);
  }

  /**
   * rootView must be this layout's LinearLayout root. A root of another type fails at the cast
   * below, and an absent id fails with a NullPointerException naming it.
   */
  @NonNull
  public static ActivityCallingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id changes before every lookup, so it names the failing view at a break. For example, if
    // text_following is absent, the twelve views found earlier are dropped, the error names
    // text_following, and text_level, text_name and text_price are never checked.
    missingId: {
      id = R.id.img_back;
      // A null result means the id is not present under rootView. A view of the wrong class fails
      // with ClassCastException at this assignment instead.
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
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

      // Taken from the root by cast and never looked up, so it is not one of the seventeen ids.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_info;
      RelativeLayout relInfo = ViewBindings.findChildViewById(rootView, id);
      if (relInfo == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_connecting;
      TextView textConnecting = ViewBindings.findChildViewById(rootView, id);
      if (textConnecting == null) {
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

      // Nineteen arguments: the root cast again, then every found view in constructor order, with
      // main in ninth place.
      return new ActivityCallingBinding((LinearLayout) rootView, imgBack, imgCountry, imgFree,
          imgHangup, imgHead, imgSex, imgSmailHead, linFollow, main, relImg, relInfo, textAge,
          textConnecting, textCountry, textFollowing, textLevel, textName, textPrice);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning means no binding exists with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
