/*
 * Gives direct, typed references to the block_item layout's views: a head image inside rel_img,
 * sex, status and country icons, age, country and name texts, and a follow area with its label.
 * Both inflate overloads produce a view tree and hand its root to bind. bind finds every required
 * child in a fixed order, throws with the name of the first absent one, and only then builds the
 * binding through the private constructor. getRoot and the main field both return the same
 * RelativeLayout root.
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

public final class BlockItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
   * This is the same object as rootView. It is obtained by casting the root, not by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * rel_img is a RelativeLayout found under the root. It is distinct from the root even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textName;

  /**
   * Private. bind is its only caller and passes only non-null, already-found views.
   */
  private BlockItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgCountry,
      @NonNull ImageView imgSex, @NonNull ImageView imgSmailHead, @NonNull ImageView imgStatus,
      @NonNull LinearLayout linFollow, @NonNull RelativeLayout main, @NonNull RelativeLayout relImg,
      @NonNull TextView textAge, @NonNull TextView textCountry, @NonNull TextView textFollowing,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.imgCountry = imgCountry;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.imgStatus = imgStatus;
    this.linFollow = linFollow;
    this.main = main;
    this.relImg = relImg;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textFollowing = textFollowing;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies a null parent and false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call, so it returns the layout root instead of the
    // parent. addView attaches it when requested, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.block_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockItemBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Every lookup records its id first. A break therefore leaves id on the first absent view in
    // this order, and only that view is reported.
    missingId: {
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

      // This cast sits between lookups but does not touch id. If text_age later fails, the message
      // still names text_age and not the root.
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

      id = R.id.text_following;
      TextView textFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when every lookup above has succeeded. The root cast fails if the root is not
      // a RelativeLayout.
      return new BlockItemBinding((RelativeLayout) rootView, imgCountry, imgSex, imgSmailHead,
          imgStatus, linFollow, main, relImg, textAge, textCountry, textFollowing, textName);
    }
    // Uses the resource name of the recorded id so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
