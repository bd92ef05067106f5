/*
 * Gives typed, non-null references to the views of the activity_auto_match layout, so callers need
 * no findViewById calls or casts. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up each required id in a fixed order and stops at the first one that is
 * absent, throwing an error that names it. If every view is found, bind passes the root and all
 * found views to the private constructor. All fields are final and set once there, so a binding
 * stays tied to the one tree it was built from.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ActivityAutoMatchBinding implements ViewBinding {
  /**
   * Layout's top view as returned by getRoot; bind passes the same object for main, so the two
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnKeepRecharge;

  @NonNull
  public final ImageView checkFollow;

  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final ImageView imgVoiceClose;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final LinearLayout linPrice;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linVoice;

  /**
   * Unlike the other public fields this is not found by id: bind casts the root itself, so main
   * and getRoot() return the same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Bound from R.id.recyclerView and distinct from recycleview below, which comes from
   * R.id.recycleview; mixing the two up still compiles but drives the wrong list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final ConstraintLayout relOpenVoice;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textMycoin;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textOpenTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. The
   * parameter order must match the argument order in bind's return statement, since neighbouring
   * parameters share types and a swap would compile silently.
   */
  private ActivityAutoMatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnKeepRecharge, @NonNull ImageView checkFollow,
      @NonNull EditText editMessage, @NonNull ImageView imgAudio, @NonNull ImageView imgCamera,
      @NonNull ImageView imgClose, @NonNull ImageView imgCountry, @NonNull ImageView imgHangup,
      @NonNull ImageView imgReport, @NonNull ImageView imgSend, @NonNull ImageView imgSex,
      @NonNull ImageView imgSmailHead, @NonNull ImageView imgVoiceClose,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linCenter, @NonNull LinearLayout linCoin,
      @NonNull LinearLayout linPrice, @NonNull LinearLayout linTop, @NonNull LinearLayout linVoice,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recycleview, @NonNull ConstraintLayout relOpenVoice,
      @NonNull TextView textAge, @NonNull TextView textCountry, @NonNull TextView textLevel,
      @NonNull TextView textMycoin, @NonNull TextView textName, @NonNull TextView textOpenTitle,
      @NonNull TextView textPrice, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.btnKeepRecharge = btnKeepRecharge;
    this.checkFollow = checkFollow;
    this.editMessage = editMessage;
    this.imgAudio = imgAudio;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgCountry = imgCountry;
    this.imgHangup = imgHangup;
    this.imgReport = imgReport;
    this.imgSend = imgSend;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.imgVoiceClose = imgVoiceClose;
    this.linBottom = linBottom;
    this.linCenter = linCenter;
    this.linCoin = linCoin;
    this.linPrice = linPrice;
    this.linTop = linTop;
    this.linVoice = linVoice;
    this.main = main;
    this.recyclerView = recyclerView;
    this.recycleview = recycleview;
    this.relOpenVoice = relOpenVoice;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textLevel = textLevel;
    this.textMycoin = textMycoin;
    this.textName = textName;
    this.textOpenTitle = textOpenTitle;
    this.textPrice = textPrice;
    this.textTime = textTime;
  }

  /**
   * Returns the stored root narrowed from ViewBinding's View return type to ConstraintLayout, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater builds no LayoutParams for the root, so the root tag's layout_
   * attributes from XML are not applied.
   */
  @NonNull
  public static ActivityAutoMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, yet still gets parent so it can build matching
    // LayoutParams. Attaching is done by hand below because inflating with attach set to true
    // would return the parent, and bind would then receive the wrong root.
    View root = inflater.inflate(R.layout.activity_auto_match, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a lookup fails the root has already joined parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root. Any other type fails at the cast below
   * with ClassCastException, and an absent id fails with a NullPointerException naming it.
   */
  @NonNull
  public static ActivityAutoMatchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // id is reassigned before each lookup, so at a break it still holds the failing view. For
    // example, if img_camera is missing, the four views found before it are dropped, the error
    // names img_camera, and the ids after it are never checked.
    missingId: {
      id = R.id.btn_keep_recharge;
      // findChildViewById returns null when the id is absent, which each check turns into a break.
      // A view of the wrong type fails with ClassCastException at the assignment instead.
      Button btnKeepRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepRecharge == null) {
        break missingId;
      }

      id = R.id.check_follow;
      ImageView checkFollow = ViewBindings.findChildViewById(rootView, id);
      if (checkFollow == null) {
        break missingId;
      }

      id = R.id.edit_message;
      EditText editMessage = ViewBindings.findChildViewById(rootView, id);
      if (editMessage == null) {
        break missingId;
      }

      id = R.id.img_audio;
      ImageView imgAudio = ViewBindings.findChildViewById(rootView, id);
      if (imgAudio == null) {
        break missingId;
      }

      id = R.id.img_camera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_send;
      ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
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

      id = R.id.img_voice_close;
      ImageView imgVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceClose == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_center;
      LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

      id = R.id.lin_coin;
      LinearLayout linCoin = ViewBindings.findChildViewById(rootView, id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.lin_price;
      LinearLayout linPrice = ViewBindings.findChildViewById(rootView, id);
      if (linPrice == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_voice;
      LinearLayout linVoice = ViewBindings.findChildViewById(rootView, id);
      if (linVoice == null) {
        break missingId;
      }

      // The root is taken by a plain cast, so it never reaches the missing-view path.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rel_open_voice;
      ConstraintLayout relOpenVoice = ViewBindings.findChildViewById(rootView, id);
      if (relOpenVoice == null) {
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

      id = R.id.text_mycoin;
      TextView textMycoin = ViewBindings.findChildViewById(rootView, id);
      if (textMycoin == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_open_title;
      TextView textOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOpenTitle == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter and main is passed too, so both are one
      // object. These 32 arguments must follow the constructor's parameter order.
      return new ActivityAutoMatchBinding((ConstraintLayout) rootView, btnKeepRecharge,
          checkFollow, editMessage, imgAudio, imgCamera, imgClose, imgCountry, imgHangup,
          imgReport, imgSend, imgSex, imgSmailHead, imgVoiceClose, linBottom, linCenter, linCoin,
          linPrice, linTop, linVoice, main, recyclerView, recycleview, relOpenVoice, textAge,
          textCountry, textLevel, textMycoin, textName, textOpenTitle, textPrice, textTime);
    }
    // Reached only through a break; getResourceName turns the integer id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
