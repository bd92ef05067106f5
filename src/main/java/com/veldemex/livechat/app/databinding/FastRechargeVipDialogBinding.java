/*
 * Keeps typed references to the children of the fast_recharge_vip_dialog layout, whose root is a
 * LinearLayout, for the dialog code to read and fill. Views come through either inflate overload,
 * which inflates the layout and hands the tree to bind, or through bind called directly on a tree
 * built elsewhere. bind finds each required child by id in a fixed order and passes them all to
 * the private constructor. If it cannot find one, it throws a NullPointerException naming the
 * first missing child. Numbered groups such as img1 to img7 are separate fields, not arrays, so
 * code handling a whole group has to name each field.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class FastRechargeVipDialogBinding implements ViewBinding {
  /**
   * The same object as main: bind passes the cast root to both constructor parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnYes;

  /**
   * img1 to img7 match ids img_1 to img_7 one for one and are looked up in that order.
   */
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

  @NonNull
  public final LinearLayout main;

  /**
   * Typed LinearLayout, unlike the RelativeLayout relVip fields, so the view with id rel_pay must
   * be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relPay;

  /**
   * relVip1 to relVip3 come from ids rel_vip_1 to rel_vip_3.
   */
  @NonNull
  public final RelativeLayout relVip1;

  @NonNull
  public final RelativeLayout relVip2;

  @NonNull
  public final RelativeLayout relVip3;

  @NonNull
  public final TextView textCameraSwitch;

  @NonNull
  public final TextView textCameraSwitchSubTitle;

  @NonNull
  public final TextView textCheckInBonus;

  @NonNull
  public final TextView textCheckInBonusSubTitle;

  @NonNull
  public final TextView textMatchAllDiscount;

  @NonNull
  public final TextView textMatchAllDiscountSubTitle;

  @NonNull
  public final TextView textMonth;

  @NonNull
  public final TextView textOldPrice;

  @NonNull
  public final TextView textPhotoVoiceMessage;

  @NonNull
  public final TextView textPhotoVoiceMessageSubTitle;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSeason;

  @NonNull
  public final TextView textSecretImagesVideo;

  @NonNull
  public final TextView textSecretImagesVideoSubTitle;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textUnLimitMessage;

  /**
   * textVipDiscount1 to textVipDiscount3 come from text_vip_discount1 to text_vip_discount3,
   * which, unlike rel_vip_1, have no underscore before the digit; a rename following one scheme
   * does not carry over to the other.
   */
  @NonNull
  public final TextView textVipDiscount1;

  @NonNull
  public final TextView textVipDiscount2;

  @NonNull
  public final TextView textVipDiscount3;

  @NonNull
  public final TextView textWeek;

  /**
   * Bound to the id text_who_see_me_, whose trailing underscore the field name drops; its
   * sub-title id, text_who_see_me_sub_title, has none, so renaming either means editing its lookup
   * in bind separately.
   */
  @NonNull
  public final TextView textWhoSeeMe;

  @NonNull
  public final TextView textWhoSeeMeSubTitle;

  /**
   * Only bind calls this, and only after every argument has passed its null check; the fields are
   * final, so the references are fixed once the binding exists.
   */
  private FastRechargeVipDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnYes,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull LinearLayout main, @NonNull LinearLayout relPay,
      @NonNull RelativeLayout relVip1, @NonNull RelativeLayout relVip2,
      @NonNull RelativeLayout relVip3, @NonNull TextView textCameraSwitch,
      @NonNull TextView textCameraSwitchSubTitle, @NonNull TextView textCheckInBonus,
      @NonNull TextView textCheckInBonusSubTitle, @NonNull TextView textMatchAllDiscount,
      @NonNull TextView textMatchAllDiscountSubTitle, @NonNull TextView textMonth,
      @NonNull TextView textOldPrice, @NonNull TextView textPhotoVoiceMessage,
      @NonNull TextView textPhotoVoiceMessageSubTitle, @NonNull TextView textPrice,
      @NonNull TextView textSeason, @NonNull TextView textSecretImagesVideo,
      @NonNull TextView textSecretImagesVideoSubTitle, @NonNull TextView textSubTitle,
      @NonNull TextView textUnLimitMessage, @NonNull TextView textVipDiscount1,
      @NonNull TextView textVipDiscount2, @NonNull TextView textVipDiscount3,
      @NonNull TextView textWeek, @NonNull TextView textWhoSeeMe,
      @NonNull TextView textWhoSeeMeSubTitle) {
    this.rootView = rootView;
    this.btnYes = btnYes;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.main = main;
    this.relPay = relPay;
    this.relVip1 = relVip1;
    this.relVip2 = relVip2;
    this.relVip3 = relVip3;
    this.textCameraSwitch = textCameraSwitch;
    this.textCameraSwitchSubTitle = textCameraSwitchSubTitle;
    this.textCheckInBonus = textCheckInBonus;
    this.textCheckInBonusSubTitle = textCheckInBonusSubTitle;
    this.textMatchAllDiscount = textMatchAllDiscount;
    this.textMatchAllDiscountSubTitle = textMatchAllDiscountSubTitle;
    this.textMonth = textMonth;
    this.textOldPrice = textOldPrice;
    this.textPhotoVoiceMessage = textPhotoVoiceMessage;
    this.textPhotoVoiceMessageSubTitle = textPhotoVoiceMessageSubTitle;
    this.textPrice = textPrice;
    this.textSeason = textSeason;
    this.textSecretImagesVideo = textSecretImagesVideo;
    this.textSecretImagesVideoSubTitle = textSecretImagesVideoSubTitle;
    this.textSubTitle = textSubTitle;
    this.textUnLimitMessage = textUnLimitMessage;
    this.textVipDiscount1 = textVipDiscount1;
    this.textVipDiscount2 = textVipDiscount2;
    this.textVipDiscount3 = textVipDiscount3;
    this.textWeek = textWeek;
    this.textWhoSeeMe = textWhoSeeMe;
    this.textWhoSeeMeSubTitle = textWhoSeeMeSubTitle;
  }

  /**
   * Returns LinearLayout instead of the View declared by ViewBinding, so callers get the root's
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastRechargeVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller adds getRoot() to a
    // window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastRechargeVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches here; attaching, when
    // asked for, happens in the addView below after the tree is complete.
    View root = inflater.inflate(R.layout.fast_recharge_vip_dialog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws at this call, so callers passing true must
      // supply a parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child surfaces as an exception after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view, but only the root of this layout passes: a root that is not a LinearLayout
   * fails the cast, and each id must resolve to a view beneath rootView.
   */
  @NonNull
  public static FastRechargeVipDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned right before every lookup, which keeps it definitely assigned at each break
    // and pointing at the view that was just missing.
    missingId: {
      id = R.id.btn_yes;
      // btn_yes is checked first, so a tree lacking every child, such as one inflated from a
      // different layout, reports btn_yes.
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

      // The root is cast in place rather than looked up; sitting after img_7, a wrong root class
      // is only detected once the eight lookups before it have passed.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rel_pay;
      // findChildViewById returns the requested type through an unchecked cast, so a
      // non-LinearLayout under rel_pay throws ClassCastException on this assignment rather than
      // giving null.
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

      id = R.id.text_un_limit_message;
      TextView textUnLimitMessage = ViewBindings.findChildViewById(rootView, id);
      if (textUnLimitMessage == null) {
        break missingId;
      }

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

      // This id keeps its trailing underscore; dropping it here without changing the layout would
      // stop the build, since R would have no such field.
      id = R.id.text_who_see_me_;
      TextView textWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (textWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.text_who_see_me_sub_title;
      TextView textWhoSeeMeSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWhoSeeMeSubTitle == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as main, and every other argument has been
      // null-checked above.
      return new FastRechargeVipDialogBinding((LinearLayout) rootView, btnYes, img1, img2, img3,
          img4, img5, img6, img7, main, relPay, relVip1, relVip2, relVip3, textCameraSwitch,
          textCameraSwitchSubTitle, textCheckInBonus, textCheckInBonusSubTitle,
          textMatchAllDiscount, textMatchAllDiscountSubTitle, textMonth, textOldPrice,
          textPhotoVoiceMessage, textPhotoVoiceMessageSubTitle, textPrice, textSeason,
          textSecretImagesVideo, textSecretImagesVideoSubTitle, textSubTitle, textUnLimitMessage,
          textVipDiscount1, textVipDiscount2, textVipDiscount3, textWeek, textWhoSeeMe,
          textWhoSeeMeSubTitle);
    }
    // Converts the numeric id to package:type/entry form, e.g. a missing text_week yields a name
    // ending in id/text_week.
    String missingId = rootView.getResources().getResourceName(id);
    // Several missing children still produce one message, naming whichever comes first in lookup
    // order: with text_price and text_week both absent, text_price is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
