/*
 * Wraps the user-info screen's layout so callers reach its views through typed fields instead of
 * repeated lookups. Either inflate overload loads R.layout.activity_user_info and passes the root
 * to bind. Bind looks up each required child by id and hands them to the private constructor, and
 * getRoot later returns that root for setContentView or for adding to a parent. The root must be a
 * LinearLayout, because bind casts it twice. A lookup that returns null ends binding with a
 * NullPointerException naming the missing resource, so a binding object exists only when every
 * field is non-null.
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

/**
 * Instances come only from bind, so each field refers to a view inside the one root tree that bind
 * was given.
 */
public final class ActivityUserInfoBinding implements ViewBinding {
  /**
   * Same object as main; kept as its own field to back getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArrayBirthday;

  @NonNull
  public final ImageView imgArrayName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgGoogleaccont;

  @NonNull
  public final ImageView imgHead;

  /**
   * Not found by id: bind fills it with the root view itself, so it always holds the same
   * reference as rootView.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relBirthday;

  @NonNull
  public final RelativeLayout relChangeName;

  @NonNull
  public final RelativeLayout relGoogleAccount;

  @NonNull
  public final TextView textAvator;

  @NonNull
  public final TextView textBirthday;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textDataOfBirth;

  @NonNull
  public final TextView textGender;

  @NonNull
  public final TextView textGoogleaccount;

  @NonNull
  public final TextView textGoogletitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textSex;

  @NonNull
  public final TextView textTitleCountry;

  @NonNull
  public final TextView textTitleName;

  /**
   * Called only from bind after all lookups succeed, so no field is ever stored as null; the
   * argument order must match the field order, since many arguments share a type and a swap would
   * still compile.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgArrayBirthday, @NonNull ImageView imgArrayName,
      @NonNull ImageView imgBack, @NonNull ImageView imgGoogleaccont, @NonNull ImageView imgHead,
      @NonNull LinearLayout main, @NonNull RelativeLayout relBirthday,
      @NonNull RelativeLayout relChangeName, @NonNull RelativeLayout relGoogleAccount,
      @NonNull TextView textAvator, @NonNull TextView textBirthday, @NonNull TextView textCountry,
      @NonNull TextView textDataOfBirth, @NonNull TextView textGender,
      @NonNull TextView textGoogleaccount, @NonNull TextView textGoogletitle,
      @NonNull TextView textName, @NonNull TextView textProgress, @NonNull TextView textSex,
      @NonNull TextView textTitleCountry, @NonNull TextView textTitleName) {
    this.rootView = rootView;
    this.imgArrayBirthday = imgArrayBirthday;
    this.imgArrayName = imgArrayName;
    this.imgBack = imgBack;
    this.imgGoogleaccont = imgGoogleaccont;
    this.imgHead = imgHead;
    this.main = main;
    this.relBirthday = relBirthday;
    this.relChangeName = relChangeName;
    this.relGoogleAccount = relGoogleAccount;
    this.textAvator = textAvator;
    this.textBirthday = textBirthday;
    this.textCountry = textCountry;
    this.textDataOfBirth = textDataOfBirth;
    this.textGender = textGender;
    this.textGoogleaccount = textGoogleaccount;
    this.textGoogletitle = textGoogletitle;
    this.textName = textName;
    this.textProgress = textProgress;
    this.textSex = textSex;
    this.textTitleCountry = textTitleCountry;
    this.textTitleName = textTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the layout root's params are inflated without a parent to build them from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout's own root rather than
    // the parent, while passing parent still lets the root's layout params be built from it.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    // When attaching, parent must be non-null, since addView is called on it; the view handed to
    // bind is still the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in field order and stop at the first null. For example, if text_country is
    // absent, the image and rel lookups have passed, id holds R.id.text_country, and the break
    // jumps to the throw below without checking the later ids.
    missingId: {
      id = R.id.img_array_birthday;
      ImageView imgArrayBirthday = ViewBindings.findChildViewById(rootView, id);
      if (imgArrayBirthday == null) {
        break missingId;
      }

      id = R.id.img_array_name;
      ImageView imgArrayName = ViewBindings.findChildViewById(rootView, id);
      if (imgArrayName == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_googleaccont;
      ImageView imgGoogleaccont = ViewBindings.findChildViewById(rootView, id);
      if (imgGoogleaccont == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The root itself becomes main, so no id check applies to it; the cast throws
      // ClassCastException if the view passed in is not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rel_birthday;
      RelativeLayout relBirthday = ViewBindings.findChildViewById(rootView, id);
      if (relBirthday == null) {
        break missingId;
      }

      id = R.id.rel_change_name;
      RelativeLayout relChangeName = ViewBindings.findChildViewById(rootView, id);
      if (relChangeName == null) {
        break missingId;
      }

      id = R.id.rel_google_account;
      RelativeLayout relGoogleAccount = ViewBindings.findChildViewById(rootView, id);
      if (relGoogleAccount == null) {
        break missingId;
      }

      id = R.id.text_avator;
      TextView textAvator = ViewBindings.findChildViewById(rootView, id);
      if (textAvator == null) {
        break missingId;
      }

      id = R.id.text_birthday;
      TextView textBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textBirthday == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_data_of_birth;
      TextView textDataOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textDataOfBirth == null) {
        break missingId;
      }

      id = R.id.text_Gender;
      TextView textGender = ViewBindings.findChildViewById(rootView, id);
      if (textGender == null) {
        break missingId;
      }

      id = R.id.text_googleaccount;
      TextView textGoogleaccount = ViewBindings.findChildViewById(rootView, id);
      if (textGoogleaccount == null) {
        break missingId;
      }

      id = R.id.text_googletitle;
      TextView textGoogletitle = ViewBindings.findChildViewById(rootView, id);
      if (textGoogletitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = ViewBindings.findChildViewById(rootView, id);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_sex;
      TextView textSex = ViewBindings.findChildViewById(rootView, id);
      if (textSex == null) {
        break missingId;
      }

      id = R.id.text_title_country;
      TextView textTitleCountry = ViewBindings.findChildViewById(rootView, id);
      if (textTitleCountry == null) {
        break missingId;
      }

      id = R.id.text_title_name;
      TextView textTitleName = ViewBindings.findChildViewById(rootView, id);
      if (textTitleName == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; rootView is cast again for the root
      // field, so root and main share one reference.
      return new ActivityUserInfoBinding((LinearLayout) rootView, imgArrayBirthday, imgArrayName,
          imgBack, imgGoogleaccont, imgHead, main, relBirthday, relChangeName, relGoogleAccount,
          textAvator, textBirthday, textCountry, textDataOfBirth, textGender, textGoogleaccount,
          textGoogletitle, textName, textProgress, textSex, textTitleCountry, textTitleName);
    }
    // Turns the numeric id back into its resource name, in the form package:type/entry, for the
    // message; getResourceName throws Resources.NotFoundException instead if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block; no binding object
    // is created when it is thrown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
