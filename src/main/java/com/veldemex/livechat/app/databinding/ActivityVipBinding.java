/*
 * Binds the views of the activity_vip layout to typed, non-null fields, so callers reach each view
 * without looking it up again. inflate builds the layout from R.layout.activity_vip and passes its
 * root to bind. bind looks up every child id in a fixed order and calls the private constructor
 * only when every lookup returns a view. If a lookup fails, bind throws a NullPointerException
 * naming that id. The root must be a LinearLayout, because bind casts it; getRoot and the main
 * field both hold that same object, and every field is final, so a binding never changes after it
 * is built.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

/**
 * Holds one final reference per id looked up in bind, plus the root. Each field name is its id
 * with the underscores removed and camel-cased, so btn_1 becomes btn1 and text_vip_discount1
 * becomes textVipDiscount1.
 */
public final class ActivityVipBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and main holds the same
   * reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from id btn_1. Like every public field here it is checked against null in bind before
   * the constructor runs, so it is never null.
   */
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @NonNull
  public final Button btn3;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  /**
   * Comes from id img_array_buttom; the field keeps the id's spelling.
   */
  @NonNull
  public final ImageView imgArrayButtom;

  @NonNull
  public final ImageView imgBack;

  /**
   * Comes from id img_groub_vip; the field keeps the id's spelling.
   */
  @NonNull
  public final ImageView imgGroubVip;

  @NonNull
  public final ImageView imgRecode;

  @NonNull
  public final LinearLayout linLeft1;

  @NonNull
  public final LinearLayout linLeft2;

  @NonNull
  public final LinearLayout linLeft3;

  @NonNull
  public final LinearLayout linPay;

  @NonNull
  public final LinearLayout linRight1;

  @NonNull
  public final LinearLayout linRight2;

  @NonNull
  public final LinearLayout linRight3;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it is the same object as
   * rootView and getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relIsVip;

  /**
   * Typed as LinearLayout even though the name starts with rel, because bind assigns the rel_pay
   * lookup to a LinearLayout variable. A view of another type under that id would fail the cast
   * when bind assigns it.
   */
  @NonNull
  public final LinearLayout relPay;

  @NonNull
  public final RelativeLayout relVip1;

  @NonNull
  public final RelativeLayout relVip2;

  @NonNull
  public final RelativeLayout relVip3;

  @NonNull
  public final RelativeLayout relVipBg;

  /**
   * Comes from id scrollview, which has no underscore, so the field name matches the id exactly.
   */
  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView textCameraSwitch;

  @NonNull
  public final TextView textCameraSwitchSubTitle;

  @NonNull
  public final TextView textCheckInBonus;

  @NonNull
  public final TextView textCheckInBonusSubTitle;

  /**
   * Comes from id text_Expired; the capital E in the id has no effect on the camel-cased field
   * name.
   */
  @NonNull
  public final TextView textExpired;

  @NonNull
  public final TextView textExpiredOn;

  @NonNull
  public final TextView textMatchAllDiscount;

  @NonNull
  public final TextView textMatchAllDiscountSubTitle;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textOld1;

  @NonNull
  public final TextView textOld2;

  @NonNull
  public final TextView textOld3;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPhotoVoiceMessage;

  @NonNull
  public final TextView textPhotoVoiceMessageSubTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textPrivacy;

  @NonNull
  public final TextView textReward1;

  @NonNull
  public final TextView textReward2;

  @NonNull
  public final TextView textReward3;

  @NonNull
  public final TextView textSeason;

  @NonNull
  public final TextView textSecretImagesVideo;

  @NonNull
  public final TextView textSecretImagesVideoSubTitle;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTerms;

  /**
   * Comes from id text_un_limit_message, so the field carries a capital L after Un.
   */
  @NonNull
  public final TextView textUnLimitMessage;

  @NonNull
  public final TextView textVip;

  @NonNull
  public final TextView textVipDiscount1;

  @NonNull
  public final TextView textVipDiscount2;

  @NonNull
  public final TextView textVipDiscount3;

  @NonNull
  public final TextView textWeek;

  /**
   * Comes from id text_who_see_me_; camel-casing drops the trailing underscore, which gives
   * textWhoSeeMe.
   */
  @NonNull
  public final TextView textWhoSeeMe;

  @NonNull
  public final TextView textWhoSeeMeSubTitle;

  /**
   * Private, so bind is the only way to get an instance. bind has already checked every view
   * argument for null and cast the root before it calls here.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull Button btn1,
      @NonNull Button btn2, @NonNull Button btn3, @NonNull Button btnYes, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView imgArrayButtom, @NonNull ImageView imgBack,
      @NonNull ImageView imgGroubVip, @NonNull ImageView imgRecode,
      @NonNull LinearLayout linLeft1, @NonNull LinearLayout linLeft2,
      @NonNull LinearLayout linLeft3, @NonNull LinearLayout linPay,
      @NonNull LinearLayout linRight1, @NonNull LinearLayout linRight2,
      @NonNull LinearLayout linRight3, @NonNull LinearLayout main,
      @NonNull RelativeLayout relIsVip, @NonNull LinearLayout relPay,
      @NonNull RelativeLayout relVip1, @NonNull RelativeLayout relVip2,
      @NonNull RelativeLayout relVip3, @NonNull RelativeLayout relVipBg,
      @NonNull ScrollView scrollview, @NonNull TextView textCameraSwitch,
      @NonNull TextView textCameraSwitchSubTitle, @NonNull TextView textCheckInBonus,
      @NonNull TextView textCheckInBonusSubTitle, @NonNull TextView textExpired,
      @NonNull TextView textExpiredOn, @NonNull TextView textMatchAllDiscount,
      @NonNull TextView textMatchAllDiscountSubTitle, @NonNull TextView textMonth,
      @NonNull TextView textOld1, @NonNull TextView textOld2, @NonNull TextView textOld3,
      @NonNull TextView textOldPrice, @NonNull TextView textPhotoVoiceMessage,
      @NonNull TextView textPhotoVoiceMessageSubTitle, @NonNull TextView textPrice,
      @NonNull TextView textPrivacy, @NonNull TextView textReward1, @NonNull TextView textReward2,
      @NonNull TextView textReward3, @NonNull TextView textSeason,
      @NonNull TextView textSecretImagesVideo, @NonNull TextView textSecretImagesVideoSubTitle,
      @NonNull TextView textSubTitle, @NonNull TextView textTerms,
      @NonNull TextView textUnLimitMessage, @NonNull TextView textVip,
      @NonNull TextView textVipDiscount1, @NonNull TextView textVipDiscount2,
      @NonNull TextView textVipDiscount3, @NonNull TextView textWeek,
      @NonNull TextView textWhoSeeMe, @NonNull TextView textWhoSeeMeSubTitle) {
    // Only stores references. Each field is final and assigned once, so the order of these
    // assignments has no effect.
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnYes = btnYes;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.imgArrayButtom = imgArrayButtom;
    this.imgBack = imgBack;
    this.imgGroubVip = imgGroubVip;
    this.imgRecode = imgRecode;
    this.linLeft1 = linLeft1;
    this.linLeft2 = linLeft2;
    this.linLeft3 = linLeft3;
    this.linPay = linPay;
    this.linRight1 = linRight1;
    this.linRight2 = linRight2;
    this.linRight3 = linRight3;
    this.main = main;
    this.relIsVip = relIsVip;
    this.relPay = relPay;
    this.relVip1 = relVip1;
    this.relVip2 = relVip2;
    this.relVip3 = relVip3;
    this.relVipBg = relVipBg;
    this.scrollview = scrollview;
    this.textCameraSwitch = textCameraSwitch;
    this.textCameraSwitchSubTitle = textCameraSwitchSubTitle;
    this.textCheckInBonus = textCheckInBonus;
    this.textCheckInBonusSubTitle = textCheckInBonusSubTitle;
    this.textExpired = textExpired;
    this.textExpiredOn = textExpiredOn;
    this.textMatchAllDiscount = textMatchAllDiscount;
    this.textMatchAllDiscountSubTitle = textMatchAllDiscountSubTitle;
    this.textMonth = textMonth;
    this.textOld1 = textOld1;
    this.textOld2 = textOld2;
    this.textOld3 = textOld3;
    this.textOldPrice = textOldPrice;
    this.textPhotoVoiceMessage = textPhotoVoiceMessage;
    this.textPhotoVoiceMessageSubTitle = textPhotoVoiceMessageSubTitle;
    this.textPrice = textPrice;
    this.textPrivacy = textPrivacy;
    this.textReward1 = textReward1;
    this.textReward2 = textReward2;
    this.textReward3 = textReward3;
    this.textSeason = textSeason;
    this.textSecretImagesVideo = textSecretImagesVideo;
    this.textSecretImagesVideoSubTitle = textSecretImagesVideoSubTitle;
    this.textSubTitle = textSubTitle;
    this.textTerms = textTerms;
    this.textUnLimitMessage = textUnLimitMessage;
    this.textVip = textVip;
    this.textVipDiscount1 = textVipDiscount1;
    this.textVipDiscount2 = textVipDiscount2;
    this.textVipDiscount3 = textVipDiscount3;
    this.textWeek = textWeek;
    this.textWhoSeeMe = textWhoSeeMe;
    this.textWhoSeeMeSubTitle = textWhoSeeMeSubTitle;
  }

  /**
   * Meets the ViewBinding contract by returning the layout's own root view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a parent it may have been added to.
    return rootView;
  }

  /**
   * Convenience form for when no parent is known, such as building an activity's whole content
   * view.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root gets no layout params from a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. If attachToParent is true, parent must not be
   * null, or addView below throws a NullPointerException.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when parent is given. parent still lets the inflater
    // build layout params for the root, and inflate then returns the layout's root rather than
    // parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // Attaches by hand after inflation, so the view passed to bind is always the inflated root,
    // whether or not it was added to parent.
    if (attachToParent) {
      // Adds the root as parent's last child, after any children parent already holds.
      parent.addView(root);
    }
    // Missing ids surface here as the exception from bind. A failed bind after addView has already
    // run leaves the root attached to parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Each call does every lookup again and
   * returns a new binding object.
   */
  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared "missing view" error with the last id tried.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the shared error code below.
    // id still holds the last id tried, so the message names the exact view that was missing.
    missingId: {
      // Example trace: if btn_1 and btn_2 are found but btn_3 is not, the break happens with id
      // equal to R.id.btn_3, and the exception names btn_3. Only the first missing id in this
      // order is ever reported.
      id = R.id.btn_1;
      // The result type is inferred from the variable, here Button. A null result means no view
      // with this id was found under rootView.
      Button btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      Button btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      Button btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img_6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img_7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      // Lookup order follows the fields' alphabetical order, not their place in the layout. That
      // order decides which missing id is reported first.
      id = R.id.img_array_buttom;
      ImageView imgArrayButtom = ViewBindings.findChildViewById(rootView, id);
      if (imgArrayButtom == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_groub_vip;
      ImageView imgGroubVip = ViewBindings.findChildViewById(rootView, id);
      if (imgGroubVip == null) {
        break missingId;
      }

      id = R.id.img_recode;
      ImageView imgRecode = ViewBindings.findChildViewById(rootView, id);
      if (imgRecode == null) {
        break missingId;
      }

      id = R.id.lin_left1;
      LinearLayout linLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (linLeft1 == null) {
        break missingId;
      }

      id = R.id.lin_left2;
      LinearLayout linLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (linLeft2 == null) {
        break missingId;
      }

      id = R.id.lin_left3;
      LinearLayout linLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (linLeft3 == null) {
        break missingId;
      }

      id = R.id.lin_pay;
      LinearLayout linPay = ViewBindings.findChildViewById(rootView, id);
      if (linPay == null) {
        break missingId;
      }

      id = R.id.lin_right1;
      LinearLayout linRight1 = ViewBindings.findChildViewById(rootView, id);
      if (linRight1 == null) {
        break missingId;
      }

      id = R.id.lin_right2;
      LinearLayout linRight2 = ViewBindings.findChildViewById(rootView, id);
      if (linRight2 == null) {
        break missingId;
      }

      id = R.id.lin_right3;
      LinearLayout linRight3 = ViewBindings.findChildViewById(rootView, id);
      if (linRight3 == null) {
        break missingId;
      }

      // Not an id lookup. The root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException here. id is not reassigned, because this step cannot take the
      // missing-view path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rel_is_vip;
      RelativeLayout relIsVip = ViewBindings.findChildViewById(rootView, id);
      if (relIsVip == null) {
        break missingId;
      }

      id = R.id.rel_pay;
      // The variable type is LinearLayout, matching the relPay field; the id is rel_pay.
      LinearLayout relPay = ViewBindings.findChildViewById(rootView, id);
      if (relPay == null) {
        break missingId;
      }

      id = R.id.rel_vip_1;
      RelativeLayout relVip1 = ViewBindings.findChildViewById(rootView, id);
      if (relVip1 == null) {
        break missingId;
      }

      id = R.id.rel_vip_2;
      RelativeLayout relVip2 = ViewBindings.findChildViewById(rootView, id);
      if (relVip2 == null) {
        break missingId;
      }

      id = R.id.rel_vip_3;
      RelativeLayout relVip3 = ViewBindings.findChildViewById(rootView, id);
      if (relVip3 == null) {
        break missingId;
      }

      id = R.id.rel_vip_bg;
      RelativeLayout relVipBg = ViewBindings.findChildViewById(rootView, id);
      if (relVipBg == null) {
        break missingId;
      }

      // Looked up under rootView like the others, even though a ScrollView is typed here.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.text_camera_switch;
      TextView textCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (textCameraSwitch == null) {
        break missingId;
      }

      id = R.id.text_camera_switch_sub_title;
      TextView textCameraSwitchSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCameraSwitchSubTitle == null) {
        break missingId;
      }

      id = R.id.text_check_in_bonus;
      TextView textCheckInBonus = ViewBindings.findChildViewById(rootView, id);
      if (textCheckInBonus == null) {
        break missingId;
      }

      id = R.id.text_check_in_bonus_sub_title;
      TextView textCheckInBonusSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckInBonusSubTitle == null) {
        break missingId;
      }

      // The id uses a capital E, text_Expired; it has to match the layout's id spelling exactly
      // for the lookup to succeed.
      id = R.id.text_Expired;
      TextView textExpired = ViewBindings.findChildViewById(rootView, id);
      if (textExpired == null) {
        break missingId;
      }

      // Same capitalisation as above: the id is text_Expired_on.
      id = R.id.text_Expired_on;
      TextView textExpiredOn = ViewBindings.findChildViewById(rootView, id);
      if (textExpiredOn == null) {
        break missingId;
      }

      id = R.id.text_match_all_discount;
      TextView textMatchAllDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textMatchAllDiscount == null) {
        break missingId;
      }

      id = R.id.text_match_all_discount_sub_title;
      TextView textMatchAllDiscountSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textMatchAllDiscountSubTitle == null) {
        break missingId;
      }

      id = R.id.text_month;
      TextView textMonth = ViewBindings.findChildViewById(rootView, id);
      if (textMonth == null) {
        break missingId;
      }

      id = R.id.text_old_1;
      TextView textOld1 = ViewBindings.findChildViewById(rootView, id);
      if (textOld1 == null) {
        break missingId;
      }

      id = R.id.text_old_2;
      TextView textOld2 = ViewBindings.findChildViewById(rootView, id);
      if (textOld2 == null) {
        break missingId;
      }

      id = R.id.text_old_3;
      TextView textOld3 = ViewBindings.findChildViewById(rootView, id);
      if (textOld3 == null) {
        break missingId;
      }

      id = R.id.text_old_price;
      TextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (textOldPrice == null) {
        break missingId;
      }

      id = R.id.text_photo_voice_message;
      TextView textPhotoVoiceMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoVoiceMessage == null) {
        break missingId;
      }

      id = R.id.text_photo_voice_message_sub_title;
      TextView textPhotoVoiceMessageSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textPhotoVoiceMessageSubTitle == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.text_privacy;
      TextView textPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacy == null) {
        break missingId;
      }

      // The three reward texts come from ids text_reward_1 to text_reward_3, each checked
      // separately.
      id = R.id.text_reward_1;
      TextView textReward1 = ViewBindings.findChildViewById(rootView, id);
      if (textReward1 == null) {
        break missingId;
      }

      id = R.id.text_reward_2;
      TextView textReward2 = ViewBindings.findChildViewById(rootView, id);
      if (textReward2 == null) {
        break missingId;
      }

      id = R.id.text_reward_3;
      TextView textReward3 = ViewBindings.findChildViewById(rootView, id);
      if (textReward3 == null) {
        break missingId;
      }

      id = R.id.text_season;
      TextView textSeason = ViewBindings.findChildViewById(rootView, id);
      if (textSeason == null) {
        break missingId;
      }

      id = R.id.text_secret_images_video;
      TextView textSecretImagesVideo = ViewBindings.findChildViewById(rootView, id);
      if (textSecretImagesVideo == null) {
        break missingId;
      }

      id = R.id.text_secret_images_video_sub_title;
      TextView textSecretImagesVideoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSecretImagesVideoSubTitle == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_terms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, id);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.text_un_limit_message;
      TextView textUnLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (textUnLimitMessage == null) {
        break missingId;
      }

      id = R.id.text_vip;
      TextView textVip = ViewBindings.findChildViewById(rootView, id);
      if (textVip == null) {
        break missingId;
      }

      // The discount ids have no underscore before the digit, text_vip_discount1, unlike
      // text_reward_1 or rel_vip_1.
      id = R.id.text_vip_discount1;
      TextView textVipDiscount1 = ViewBindings.findChildViewById(rootView, id);
      if (textVipDiscount1 == null) {
        break missingId;
      }

      id = R.id.text_vip_discount2;
      TextView textVipDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (textVipDiscount2 == null) {
        break missingId;
      }

      id = R.id.text_vip_discount3;
      TextView textVipDiscount3 = ViewBindings.findChildViewById(rootView, id);
      if (textVipDiscount3 == null) {
        break missingId;
      }

      id = R.id.text_week;
      TextView textWeek = ViewBindings.findChildViewById(rootView, id);
      if (textWeek == null) {
        break missingId;
      }

      // The id itself ends in an underscore, text_who_see_me_; the lookup must use that exact
      // name.
      id = R.id.text_who_see_me_;
      TextView textWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (textWhoSeeMe == null) {
        break missingId;
      }

      // Last lookup. If it succeeds, every required view has been found and the labeled block ends
      // in the return below.
      id = R.id.text_who_see_me_sub_title;
      TextView textWhoSeeMeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWhoSeeMeSubTitle == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The root is cast again and passed both as rootView
      // and, through the earlier cast, as main.
      return new ActivityVipBinding((LinearLayout) rootView, btn1, btn2, btn3, btnYes, img1, img2,
          img3, img4, img5, img6, img7, imgArrayButtom, imgBack, imgGroubVip, imgRecode, linLeft1,
          linLeft2, linLeft3, linPay, linRight1, linRight2, linRight3, main, relIsVip, relPay,
          relVip1, relVip2, relVip3, relVipBg, scrollview, textCameraSwitch,
          textCameraSwitchSubTitle, textCheckInBonus, textCheckInBonusSubTitle, textExpired,
          textExpiredOn, textMatchAllDiscount, textMatchAllDiscountSubTitle, textMonth, textOld1,
          textOld2, textOld3, textOldPrice, textPhotoVoiceMessage, textPhotoVoiceMessageSubTitle,
          textPrice, textPrivacy, textReward1, textReward2, textReward3, textSeason,
          textSecretImagesVideo, textSecretImagesVideoSubTitle, textSubTitle, textTerms,
          textUnLimitMessage, textVip, textVipDiscount1, textVipDiscount2, textVipDiscount3,
          textWeek, textWhoSeeMe, textWhoSeeMeSubTitle);
    }
    // Turns the numeric id of the first missing view into its full resource name, in the form
    // package:type/entry, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException: callers get no partial binding, and none of the
    // views found before the missing one is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
