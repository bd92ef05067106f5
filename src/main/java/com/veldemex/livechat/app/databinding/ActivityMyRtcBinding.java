/*
 * Gives typed, final references to the views of the activity_my_rtc layout, whose root is a
 * RelativeLayout, so callers can work with these controls without repeated ID lookups. Both
 * inflate overloads build the view tree from that layout and pass its root to bind. bind looks up
 * forty-nine children by ID in a fixed order and takes the root itself as main. Only then does it
 * call the private constructor, which just stores the references. The first child that cannot be
 * found ends binding with a NullPointerException naming its resource, so any instance that exists
 * has every field set.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.VideoReportLayout;

public final class ActivityMyRtcBinding implements ViewBinding {
  /**
   * Returned by getRoot and holding the same object as main; bind passes the root, cast to
   * RelativeLayout, into both parameters.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field here, this is final and assigned once in the constructor. The non-null
   * annotation holds because bind constructs only after each lookup has returned a view.
   */
  @NonNull
  public final ImageView checkFollow;

  /**
   * Typed ConstraintLayout although the root is a RelativeLayout. bind checks against this type,
   * so the element under con_recharge must be a ConstraintLayout or a subclass of it.
   */
  @NonNull
  public final ConstraintLayout conRecharge;

  /**
   * The only EditText in the binding; it is looked up like the TextViews but with the narrower
   * EditText type.
   */
  @NonNull
  public final EditText editMessage;

  @NonNull
  public final ImageView imgAudio;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCloseRecharge;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgFree;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRechargeFoeHey;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSend;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final ImageView imgWaitCountry;

  @NonNull
  public final ImageView imgWaitFree;

  @NonNull
  public final ImageView imgWaitSex;

  @NonNull
  public final ImageView imgWaitSmailHead;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linFollow;

  /**
   * Typed RelativeLayout, unlike the LinearLayout types of the other lin-prefixed fields.
   */
  @NonNull
  public final RelativeLayout linLocal;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linWait;

  @NonNull
  public final LinearLayout linWaitAnother;

  /**
   * Of the app's own VideoReportLayout type, which bind checks during the lookup for
   * local_video_view_container2.
   */
  @NonNull
  public final VideoReportLayout localVideoViewContainer2;

  /**
   * The root view itself, not a child; bind fills it by a cast rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Found by ID like any other child; bind does not configure it.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relInit;

  @NonNull
  public final RelativeLayout relTime;

  /**
   * Same type rule as localVideoViewContainer2: the element under remote_video_view_container2
   * must be a VideoReportLayout.
   */
  @NonNull
  public final VideoReportLayout remoteVideoViewContainer2;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textConnecting;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textDaojishi;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textMycoin;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textVipPrice;

  @NonNull
  public final TextView textWaitAge;

  @NonNull
  public final TextView textWaitAnother;

  @NonNull
  public final TextView textWaitCountry;

  @NonNull
  public final TextView textWaitLevel;

  @NonNull
  public final TextView textWaitName;

  /**
   * Private, so bind is the only place instances come from. The argument order must match the call
   * in bind exactly. Many neighbouring parameters share a type, so swapping two ImageView or
   * TextView arguments still compiles but points fields at the wrong views.
   */
  private ActivityMyRtcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView checkFollow,
      @NonNull ConstraintLayout conRecharge, @NonNull EditText editMessage,
      @NonNull ImageView imgAudio, @NonNull ImageView imgCamera, @NonNull ImageView imgClose,
      @NonNull ImageView imgCloseRecharge, @NonNull ImageView imgCountry,
      @NonNull ImageView imgFree, @NonNull ImageView imgGift, @NonNull ImageView imgHangup,
      @NonNull ImageView imgHead, @NonNull ImageView imgRechargeFoeHey,
      @NonNull ImageView imgReport, @NonNull ImageView imgSend, @NonNull ImageView imgSex,
      @NonNull ImageView imgSmailHead, @NonNull ImageView imgWaitCountry,
      @NonNull ImageView imgWaitFree, @NonNull ImageView imgWaitSex,
      @NonNull ImageView imgWaitSmailHead, @NonNull LinearLayout linBottom,
      @NonNull LinearLayout linFollow, @NonNull RelativeLayout linLocal, @NonNull LinearLayout linTop,
      @NonNull LinearLayout linWait, @NonNull LinearLayout linWaitAnother,
      @NonNull VideoReportLayout localVideoViewContainer2, @NonNull RelativeLayout main,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout relContent,
      @NonNull RelativeLayout relImg, @NonNull RelativeLayout relInit, @NonNull RelativeLayout relTime,
      @NonNull VideoReportLayout remoteVideoViewContainer2, @NonNull TextView textAge,
      @NonNull TextView textConnecting, @NonNull TextView textCountry,
      @NonNull TextView textDaojishi, @NonNull TextView textFollowing, @NonNull TextView textMycoin,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textTime,
      @NonNull TextView textVipPrice, @NonNull TextView textWaitAge,
      @NonNull TextView textWaitAnother, @NonNull TextView textWaitCountry,
      @NonNull TextView textWaitLevel, @NonNull TextView textWaitName) {
    // Assignments only, with no checks; the non-null guarantee comes from bind having tested each
    // argument first.
    this.rootView = rootView;
    this.checkFollow = checkFollow;
    this.conRecharge = conRecharge;
    this.editMessage = editMessage;
    this.imgAudio = imgAudio;
    this.imgCamera = imgCamera;
    this.imgClose = imgClose;
    this.imgCloseRecharge = imgCloseRecharge;
    this.imgCountry = imgCountry;
    this.imgFree = imgFree;
    this.imgGift = imgGift;
    this.imgHangup = imgHangup;
    this.imgHead = imgHead;
    this.imgRechargeFoeHey = imgRechargeFoeHey;
    this.imgReport = imgReport;
    this.imgSend = imgSend;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.imgWaitCountry = imgWaitCountry;
    this.imgWaitFree = imgWaitFree;
    this.imgWaitSex = imgWaitSex;
    this.imgWaitSmailHead = imgWaitSmailHead;
    this.linBottom = linBottom;
    this.linFollow = linFollow;
    this.linLocal = linLocal;
    this.linTop = linTop;
    this.linWait = linWait;
    this.linWaitAnother = linWaitAnother;
    this.localVideoViewContainer2 = localVideoViewContainer2;
    this.main = main;
    this.recycleview = recycleview;
    this.relContent = relContent;
    this.relImg = relImg;
    this.relInit = relInit;
    this.relTime = relTime;
    this.remoteVideoViewContainer2 = remoteVideoViewContainer2;
    this.textAge = textAge;
    this.textConnecting = textConnecting;
    this.textCountry = textCountry;
    this.textDaojishi = textDaojishi;
    this.textFollowing = textFollowing;
    this.textMycoin = textMycoin;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.textVipPrice = textVipPrice;
    this.textWaitAge = textWaitAge;
    this.textWaitAnother = textWaitAnother;
    this.textWaitCountry = textWaitCountry;
    this.textWaitLevel = textWaitLevel;
    this.textWaitName = textWaitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type declared by ViewBinding to RelativeLayout, so callers can use
    // layout-specific methods without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMyRtcBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place the returned root wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the returned view is the layout root and not the
    // parent. The parent is still passed so the root's layout parameters are built for that
    // parent.
    View root = inflater.inflate(R.layout.activity_my_rtc, parent, false);
    // A true value needs a non-null parent. With a null parent, addView is called on null and
    // throws a NullPointerException before any lookup runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and validation happen in bind whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMyRtcBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a forward jump. Each lookup that returns null breaks out with id still
    // holding the failing ID, and the code after the block turns that ID into the exception
    // message. The only way past the block without a break is the return at its end.
    missingId: {
      // Lookups run in this order, and that order decides which ID is reported. For example, if
      // both text_age and text_wait_name are missing, the break at text_age leaves id equal to
      // R.id.text_age. The message then names text_age, and text_wait_name is never checked.
      id = R.id.check_follow;
      // findChildViewById returns its result cast to the declared variable type. A view of another
      // type under this ID throws ClassCastException at this assignment instead of taking the null
      // path.
      ImageView checkFollow = ViewBindings.findChildViewById(rootView, id);
      if (checkFollow == null) {
        break missingId;
      }

      id = R.id.con_recharge;
      ConstraintLayout conRecharge = ViewBindings.findChildViewById(rootView, id);
      if (conRecharge == null) {
        break missingId;
      }

      id = R.id.edit_message;
      // A plain TextView under edit_message would fail the cast here, since EditText is the
      // narrower type.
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

      id = R.id.img_close_recharge;
      ImageView imgCloseRecharge = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRecharge == null) {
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

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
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

      id = R.id.img_recharge_foe_hey;
      ImageView imgRechargeFoeHey = ViewBindings.findChildViewById(rootView, id);
      if (imgRechargeFoeHey == null) {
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

      id = R.id.img_wait_country;
      ImageView imgWaitCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitCountry == null) {
        break missingId;
      }

      id = R.id.img_wait_free;
      ImageView imgWaitFree = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitFree == null) {
        break missingId;
      }

      id = R.id.img_wait_sex;
      ImageView imgWaitSex = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitSex == null) {
        break missingId;
      }

      id = R.id.img_wait_smail_head;
      ImageView imgWaitSmailHead = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitSmailHead == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

      id = R.id.lin_local;
      // Fetched with the RelativeLayout type of its field, so the element under lin_local must be
      // a RelativeLayout or a subclass of it.
      RelativeLayout linLocal = ViewBindings.findChildViewById(rootView, id);
      if (linLocal == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.lin_wait;
      LinearLayout linWait = ViewBindings.findChildViewById(rootView, id);
      if (linWait == null) {
        break missingId;
      }

      id = R.id.lin_wait_another;
      LinearLayout linWaitAnother = ViewBindings.findChildViewById(rootView, id);
      if (linWaitAnother == null) {
        break missingId;
      }

      id = R.id.local_video_view_container2;
      // This lookup targets a type from the app's own View package. A mismatch surfaces as
      // ClassCastException, not as the missing-view exception.
      VideoReportLayout localVideoViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (localVideoViewContainer2 == null) {
        break missingId;
      }

      // The root is cast only after the twenty-eight lookups above have run. A root of another
      // type throws ClassCastException here, not the missing-view exception.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_init;
      RelativeLayout relInit = ViewBindings.findChildViewById(rootView, id);
      if (relInit == null) {
        break missingId;
      }

      id = R.id.rel_time;
      RelativeLayout relTime = ViewBindings.findChildViewById(rootView, id);
      if (relTime == null) {
        break missingId;
      }

      id = R.id.remote_video_view_container2;
      VideoReportLayout remoteVideoViewContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (remoteVideoViewContainer2 == null) {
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

      id = R.id.text_daojishi;
      TextView textDaojishi = ViewBindings.findChildViewById(rootView, id);
      if (textDaojishi == null) {
        break missingId;
      }

      id = R.id.text_following;
      TextView textFollowing = ViewBindings.findChildViewById(rootView, id);
      if (textFollowing == null) {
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

      id = R.id.text_vip_price;
      TextView textVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (textVipPrice == null) {
        break missingId;
      }

      id = R.id.text_wait_age;
      TextView textWaitAge = ViewBindings.findChildViewById(rootView, id);
      if (textWaitAge == null) {
        break missingId;
      }

      id = R.id.text_wait_another;
      TextView textWaitAnother = ViewBindings.findChildViewById(rootView, id);
      if (textWaitAnother == null) {
        break missingId;
      }

      id = R.id.text_wait_country;
      TextView textWaitCountry = ViewBindings.findChildViewById(rootView, id);
      if (textWaitCountry == null) {
        break missingId;
      }

      id = R.id.text_wait_level;
      TextView textWaitLevel = ViewBindings.findChildViewById(rootView, id);
      if (textWaitLevel == null) {
        break missingId;
      }

      id = R.id.text_wait_name;
      TextView textWaitName = ViewBindings.findChildViewById(rootView, id);
      // Last lookup; passing this check is what makes the constructor call below reachable.
      if (textWaitName == null) {
        break missingId;
      }

      // Reached only when all forty-nine lookups returned a view. rootView is cast again for the
      // first parameter and is also passed as main, so getRoot() and main return the same object.
      return new ActivityMyRtcBinding((RelativeLayout) rootView, checkFollow, conRecharge,
          editMessage, imgAudio, imgCamera, imgClose, imgCloseRecharge, imgCountry, imgFree,
          imgGift, imgHangup, imgHead, imgRechargeFoeHey, imgReport, imgSend, imgSex, imgSmailHead,
          imgWaitCountry, imgWaitFree, imgWaitSex, imgWaitSmailHead, linBottom, linFollow, linLocal,
          linTop, linWait, linWaitAnother, localVideoViewContainer2, main, recycleview, relContent,
          relImg, relInit, relTime, remoteVideoViewContainer2, textAge, textConnecting, textCountry,
          textDaojishi, textFollowing, textMycoin, textName, textPrice, textTime, textVipPrice,
          textWaitAge, textWaitAnother, textWaitCountry, textWaitLevel, textWaitName);
    }
    // getResourceName turns the ID into a "package:type/entry" name, such as
    // com.veldemex.livechat.app:id/text_wait_name, so the message states which layout element is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a binding with some fields
    // unset. The exception type is NullPointerException even though the cause is a layout without
    // the expected ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
