/*
 * Gives screen code direct, typed references to the children of the nav_user layout, so they need
 * not be looked up again. The views come in one of two ways: inflate turns the layout resource
 * into a view tree and passes its root to bind, or bind is called on a tree that already exists.
 * bind finds each required child by id under the root. At the first one that is absent it throws a
 * NullPointerException naming that id, and only when every lookup succeeds does it run the private
 * constructor, which stores each view in a public final field. The object holds no other state,
 * and getRoot hands back the LinearLayout that bind received.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.CircleImageView;
import com.veldemex.livechat.app.View.ColorTrackTextView;
import com.veldemex.livechat.app.View.MarqueeTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class. With a private constructor, bind is the only way to get an instance, whether called
 * directly or through either inflate overload.
 */
public final class NavUserBinding implements ViewBinding {
  /**
   * Kept private, unlike the child fields, and exposed through getRoot. It is typed LinearLayout
   * because bind casts the root it receives to that type before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Starts the six ConstraintLayout containers. Each field from here on is non-null once an
   * instance exists, because bind will not build one when any lookup returns null.
   */
  @NonNull
  public final ConstraintLayout conLeft;

  @NonNull
  public final ConstraintLayout conNum;

  @NonNull
  public final ConstraintLayout conRight;

  @NonNull
  public final ConstraintLayout conToday;

  @NonNull
  public final ConstraintLayout conTomorrow;

  @NonNull
  public final ConstraintLayout conVipBg;

  /**
   * Plain ImageView, unlike img1 to img4 below, which are the app's CircleImageView type.
   */
  @NonNull
  public final ImageView img;

  /**
   * img1 through img4 are declared as CircleImageView, so callers may use that class's own methods
   * besides ImageView's. The views with ids img_1 to img_4 must be of that class for bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final CircleImageView img4;

  @NonNull
  public final ImageView imgBah;

  @NonNull
  public final ImageView imgCh;

  @NonNull
  public final ImageView imgCircleCard;

  @NonNull
  public final ImageView imgCircleChat;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgCs;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgRts;

  @NonNull
  public final ImageView imgS;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSi;

  @NonNull
  public final ImageView imgTodayStauts;

  @NonNull
  public final ImageView imgTomorrowStauts;

  @NonNull
  public final ImageView imgVipBg;

  @NonNull
  public final ImageView imgVipRight;

  @NonNull
  public final ImageView imgVvv;

  @NonNull
  public final ImageView imgWsmArray;

  /**
   * The two LinearLayout children, distinct from the LinearLayout root, which stays private.
   */
  @NonNull
  public final LinearLayout linUserInfo;

  @NonNull
  public final LinearLayout linVipCheck;

  /**
   * The only ProgressBar held by this binding.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Starts the RelativeLayout rows. relVip among them is declared differently, as noted below.
   */
  @NonNull
  public final RelativeLayout relBecomeHost;

  @NonNull
  public final RelativeLayout relCoin;

  @NonNull
  public final RelativeLayout relCoinTop;

  @NonNull
  public final RelativeLayout relCustomerService;

  @NonNull
  public final RelativeLayout relFree;

  @NonNull
  public final RelativeLayout relFreeTop;

  @NonNull
  public final RelativeLayout relHistory;

  @NonNull
  public final RelativeLayout relLevel;

  @NonNull
  public final RelativeLayout relSetting;

  @NonNull
  public final RelativeLayout relSignIn;

  @NonNull
  public final RelativeLayout relTask;

  /**
   * Declared as ConstraintLayout even though its neighbours with the rel prefix are
   * RelativeLayout. Code that handles all rel fields as one type will not compile with this one
   * included.
   */
  @NonNull
  public final ConstraintLayout relVip;

  @NonNull
  public final RelativeLayout relWhoSeeMe;

  /**
   * Typed as the app's MarqueeTextView, as are textAuto, textTodayNums, textTomorrowNums and
   * textVipTime, five fields in all. Changing any of these types needs matching edits in the
   * constructor and in bind.
   */
  @NonNull
  public final MarqueeTextView text7day;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final MarqueeTextView textAuto;

  @NonNull
  public final TextView textBah;

  @NonNull
  public final TextView textCardNum;

  @NonNull
  public final TextView textCh;

  @NonNull
  public final TextView textChatNum;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textCoins;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textCs;

  @NonNull
  public final TextView textCurrentRewards;

  @NonNull
  public final TextView textExp;

  @NonNull
  public final TextView textFreeCallCount;

  @NonNull
  public final TextView textFreeCard;

  @NonNull
  public final TextView textFreeChat;

  @NonNull
  public final TextView textFreeChatCount;

  @NonNull
  public final TextView textFreeTitle;

  @NonNull
  public final TextView textGetSchedule;

  @NonNull
  public final TextView textHsm;

  @NonNull
  public final TextView textId;

  /**
   * textLevel and textLevelTitle are the only two fields of the app's ColorTrackTextView type.
   */
  @NonNull
  public final ColorTrackTextView textLevel;

  @NonNull
  public final ColorTrackTextView textLevelTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrivilege;

  @NonNull
  public final TextView textRewardCoin;

  @NonNull
  public final TextView textRt;

  @NonNull
  public final TextView textSetting;

  @NonNull
  public final TextView textSi;

  @NonNull
  public final TextView textToday;

  @NonNull
  public final TextView textTodayCoin;

  @NonNull
  public final MarqueeTextView textTodayNums;

  @NonNull
  public final TextView textTodayUnlock;

  @NonNull
  public final TextView textTomorrow;

  @NonNull
  public final TextView textTomorrowCoin;

  @NonNull
  public final MarqueeTextView textTomorrowNums;

  @NonNull
  public final TextView textTomorrowUnlock;

  @NonNull
  public final TextView textTotalUnlock;

  @NonNull
  public final TextView textVipCheckDes;

  @NonNull
  public final TextView textVipCheckTitle;

  @NonNull
  public final TextView textVipLevel;

  @NonNull
  public final MarqueeTextView textVipTime;

  @NonNull
  public final TextView textVipTitle;

  @NonNull
  public final TextView textWsmCount;

  /**
   * Despite its view prefix, the field is a TextView, so the layout's view with id view_nomar must
   * be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView viewNomar;

  /**
   * Called only from bind, which passes the views in exactly this parameter order. Many parameters
   * share a type, such as the long run of TextView ones, so swapping two arguments still compiles
   * but binds fields to the wrong views. Edit the parameter list and the call in bind together.
   */
  private NavUserBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conLeft,
      @NonNull ConstraintLayout conNum, @NonNull ConstraintLayout conRight,
      @NonNull ConstraintLayout conToday, @NonNull ConstraintLayout conTomorrow,
      @NonNull ConstraintLayout conVipBg, @NonNull ImageView img,
      @NonNull CircleImageView img1, @NonNull CircleImageView img2,
      @NonNull CircleImageView img3, @NonNull CircleImageView img4, @NonNull ImageView imgBah,
      @NonNull ImageView imgCh, @NonNull ImageView imgCircleCard, @NonNull ImageView imgCircleChat,
      @NonNull ImageView imgCopy, @NonNull ImageView imgCountry, @NonNull ImageView imgCs,
      @NonNull ImageView imgHead, @NonNull ImageView imgLock, @NonNull ImageView imgRts,
      @NonNull ImageView imgS, @NonNull ImageView imgSex, @NonNull ImageView imgSi,
      @NonNull ImageView imgTodayStauts, @NonNull ImageView imgTomorrowStauts,
      @NonNull ImageView imgVipBg, @NonNull ImageView imgVipRight, @NonNull ImageView imgVvv,
      @NonNull ImageView imgWsmArray, @NonNull LinearLayout linUserInfo,
      @NonNull LinearLayout linVipCheck, @NonNull ProgressBar progress,
      @NonNull RelativeLayout relBecomeHost, @NonNull RelativeLayout relCoin,
      @NonNull RelativeLayout relCoinTop, @NonNull RelativeLayout relCustomerService,
      @NonNull RelativeLayout relFree, @NonNull RelativeLayout relFreeTop,
      @NonNull RelativeLayout relHistory, @NonNull RelativeLayout relLevel,
      @NonNull RelativeLayout relSetting, @NonNull RelativeLayout relSignIn,
      @NonNull RelativeLayout relTask, @NonNull ConstraintLayout relVip,
      @NonNull RelativeLayout relWhoSeeMe, @NonNull MarqueeTextView text7day,
      @NonNull TextView textAge, @NonNull MarqueeTextView textAuto, @NonNull TextView textBah,
      @NonNull TextView textCardNum, @NonNull TextView textCh, @NonNull TextView textChatNum,
      @NonNull TextView textCoin, @NonNull TextView textCoins, @NonNull TextView textCountry,
      @NonNull TextView textCs, @NonNull TextView textCurrentRewards, @NonNull TextView textExp,
      @NonNull TextView textFreeCallCount, @NonNull TextView textFreeCard,
      @NonNull TextView textFreeChat, @NonNull TextView textFreeChatCount,
      @NonNull TextView textFreeTitle, @NonNull TextView textGetSchedule, @NonNull TextView textHsm,
      @NonNull TextView textId, @NonNull ColorTrackTextView textLevel,
      @NonNull ColorTrackTextView textLevelTitle, @NonNull TextView textName,
      @NonNull TextView textPrivilege, @NonNull TextView textRewardCoin, @NonNull TextView textRt,
      @NonNull TextView textSetting, @NonNull TextView textSi, @NonNull TextView textToday,
      @NonNull TextView textTodayCoin, @NonNull MarqueeTextView textTodayNums,
      @NonNull TextView textTodayUnlock, @NonNull TextView textTomorrow,
      @NonNull TextView textTomorrowCoin, @NonNull MarqueeTextView textTomorrowNums,
      @NonNull TextView textTomorrowUnlock, @NonNull TextView textTotalUnlock,
      @NonNull TextView textVipCheckDes, @NonNull TextView textVipCheckTitle,
      @NonNull TextView textVipLevel, @NonNull MarqueeTextView textVipTime,
      @NonNull TextView textVipTitle, @NonNull TextView textWsmCount, @NonNull TextView viewNomar) {
    // Only stores references. No view is measured, changed or given listeners here, so the views
    // keep whatever state they had when bind found them.
    this.rootView = rootView;
    this.conLeft = conLeft;
    this.conNum = conNum;
    this.conRight = conRight;
    this.conToday = conToday;
    this.conTomorrow = conTomorrow;
    this.conVipBg = conVipBg;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgBah = imgBah;
    this.imgCh = imgCh;
    this.imgCircleCard = imgCircleCard;
    this.imgCircleChat = imgCircleChat;
    this.imgCopy = imgCopy;
    this.imgCountry = imgCountry;
    this.imgCs = imgCs;
    this.imgHead = imgHead;
    this.imgLock = imgLock;
    this.imgRts = imgRts;
    this.imgS = imgS;
    this.imgSex = imgSex;
    this.imgSi = imgSi;
    this.imgTodayStauts = imgTodayStauts;
    this.imgTomorrowStauts = imgTomorrowStauts;
    this.imgVipBg = imgVipBg;
    this.imgVipRight = imgVipRight;
    this.imgVvv = imgVvv;
    this.imgWsmArray = imgWsmArray;
    this.linUserInfo = linUserInfo;
    this.linVipCheck = linVipCheck;
    this.progress = progress;
    this.relBecomeHost = relBecomeHost;
    this.relCoin = relCoin;
    this.relCoinTop = relCoinTop;
    this.relCustomerService = relCustomerService;
    this.relFree = relFree;
    this.relFreeTop = relFreeTop;
    this.relHistory = relHistory;
    this.relLevel = relLevel;
    this.relSetting = relSetting;
    this.relSignIn = relSignIn;
    this.relTask = relTask;
    this.relVip = relVip;
    this.relWhoSeeMe = relWhoSeeMe;
    this.text7day = text7day;
    this.textAge = textAge;
    this.textAuto = textAuto;
    this.textBah = textBah;
    this.textCardNum = textCardNum;
    this.textCh = textCh;
    this.textChatNum = textChatNum;
    this.textCoin = textCoin;
    this.textCoins = textCoins;
    this.textCountry = textCountry;
    this.textCs = textCs;
    this.textCurrentRewards = textCurrentRewards;
    this.textExp = textExp;
    this.textFreeCallCount = textFreeCallCount;
    this.textFreeCard = textFreeCard;
    this.textFreeChat = textFreeChat;
    this.textFreeChatCount = textFreeChatCount;
    this.textFreeTitle = textFreeTitle;
    this.textGetSchedule = textGetSchedule;
    this.textHsm = textHsm;
    this.textId = textId;
    this.textLevel = textLevel;
    this.textLevelTitle = textLevelTitle;
    this.textName = textName;
    this.textPrivilege = textPrivilege;
    this.textRewardCoin = textRewardCoin;
    this.textRt = textRt;
    this.textSetting = textSetting;
    this.textSi = textSi;
    this.textToday = textToday;
    this.textTodayCoin = textTodayCoin;
    this.textTodayNums = textTodayNums;
    this.textTodayUnlock = textTodayUnlock;
    this.textTomorrow = textTomorrow;
    this.textTomorrowCoin = textTomorrowCoin;
    this.textTomorrowNums = textTomorrowNums;
    this.textTomorrowUnlock = textTomorrowUnlock;
    this.textTotalUnlock = textTotalUnlock;
    this.textVipCheckDes = textVipCheckDes;
    this.textVipCheckTitle = textVipCheckTitle;
    this.textVipLevel = textVipLevel;
    this.textVipTime = textVipTime;
    this.textVipTitle = textVipTitle;
    this.textWsmCount = textWsmCount;
    this.viewNomar = viewNomar;
  }

  /**
   * The covariant LinearLayout return still satisfies ViewBinding's View-returning getRoot. It is
   * the same instance bind received, so it is already inside parent when the three-argument
   * inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, which gives a detached tree that the caller must
   * add to a hierarchy through getRoot. With no parent, the inflater has no parent type from which
   * to build LayoutParams for the root's layout attributes.
   */
  @NonNull
  public static NavUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is called
   * on it. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static NavUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is still passed with attachToRoot false so the inflater can build LayoutParams for
    // the root from the parent's type. Attaching is done by addView instead, because inflating
    // with attachToRoot true would return parent rather than the layout's own root, and bind needs
    // that root both to search under and to cast to LinearLayout.
    View root = inflater.inflate(R.layout.nav_user, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, using the LayoutParams produced during
      // inflation.
      parent.addView(root);
    }
    // bind runs after any attaching. If a required id turns out to be missing, the root is already
    // a child of parent when the exception propagates.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root holds the required ids, not only one produced by
   * inflate. Precondition: rootView must be a LinearLayout, because the final cast happens only
   * after every lookup has succeeded and throws ClassCastException otherwise.
   */
  @NonNull
  public static NavUserBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A null from any lookup breaks out of this labeled block. That skips the constructor call and
    // falls through to the throw after the block. Locals declared inside are out of scope there,
    // which is why id is declared before the block: it has to survive the break to say which
    // lookup failed.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it holds exactly the id
      // that just came back null. Example: if only text_age is absent, every lookup up to
      // text_7day succeeds, the break happens with id equal to R.id.text_age, and the message
      // below names text_age.
      id = R.id.con_left;
      // findChildViewById is generic, and its return type is taken from this local. If the view
      // with this id exists but is not a ConstraintLayout, the implicit cast throws
      // ClassCastException here instead of yielding null, so that case never reaches the
      // missing-id message.
      ConstraintLayout conLeft = ViewBindings.findChildViewById(rootView, id);
      if (conLeft == null) {
        break missingId;
      }

      // Lookups follow the field declaration order. When several ids are absent, only the first in
      // this sequence is reported, and fixing it can expose the next one on the following run.
      id = R.id.con_num;
      ConstraintLayout conNum = ViewBindings.findChildViewById(rootView, id);
      if (conNum == null) {
        break missingId;
      }

      id = R.id.con_right;
      ConstraintLayout conRight = ViewBindings.findChildViewById(rootView, id);
      if (conRight == null) {
        break missingId;
      }

      id = R.id.con_today;
      ConstraintLayout conToday = ViewBindings.findChildViewById(rootView, id);
      if (conToday == null) {
        break missingId;
      }

      id = R.id.con_tomorrow;
      ConstraintLayout conTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (conTomorrow == null) {
        break missingId;
      }

      id = R.id.con_vip_bg;
      ConstraintLayout conVipBg = ViewBindings.findChildViewById(rootView, id);
      if (conVipBg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The id resource is img_1, with an underscore, while the field is img1. The local's type
      // makes the CircleImageView class a requirement for this view, as for img_2 to img_4.
      id = R.id.img_1;
      CircleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      CircleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      CircleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      CircleImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_bah;
      ImageView imgBah = ViewBindings.findChildViewById(rootView, id);
      if (imgBah == null) {
        break missingId;
      }

      id = R.id.img_ch;
      ImageView imgCh = ViewBindings.findChildViewById(rootView, id);
      if (imgCh == null) {
        break missingId;
      }

      id = R.id.img_circle_card;
      ImageView imgCircleCard = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleCard == null) {
        break missingId;
      }

      id = R.id.img_circle_chat;
      ImageView imgCircleChat = ViewBindings.findChildViewById(rootView, id);
      if (imgCircleChat == null) {
        break missingId;
      }

      id = R.id.img_copy;
      ImageView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.img_cs;
      ImageView imgCs = ViewBindings.findChildViewById(rootView, id);
      if (imgCs == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_rts;
      ImageView imgRts = ViewBindings.findChildViewById(rootView, id);
      if (imgRts == null) {
        break missingId;
      }

      id = R.id.img_s;
      ImageView imgS = ViewBindings.findChildViewById(rootView, id);
      if (imgS == null) {
        break missingId;
      }

      id = R.id.img_sex;
      ImageView imgSex = ViewBindings.findChildViewById(rootView, id);
      if (imgSex == null) {
        break missingId;
      }

      id = R.id.img_si;
      ImageView imgSi = ViewBindings.findChildViewById(rootView, id);
      if (imgSi == null) {
        break missingId;
      }

      id = R.id.img_today_stauts;
      ImageView imgTodayStauts = ViewBindings.findChildViewById(rootView, id);
      if (imgTodayStauts == null) {
        break missingId;
      }

      id = R.id.img_tomorrow_stauts;
      ImageView imgTomorrowStauts = ViewBindings.findChildViewById(rootView, id);
      if (imgTomorrowStauts == null) {
        break missingId;
      }

      id = R.id.img_vip_bg;
      ImageView imgVipBg = ViewBindings.findChildViewById(rootView, id);
      if (imgVipBg == null) {
        break missingId;
      }

      id = R.id.img_vip_right;
      ImageView imgVipRight = ViewBindings.findChildViewById(rootView, id);
      if (imgVipRight == null) {
        break missingId;
      }

      id = R.id.img_vvv;
      ImageView imgVvv = ViewBindings.findChildViewById(rootView, id);
      if (imgVvv == null) {
        break missingId;
      }

      id = R.id.img_wsm_array;
      ImageView imgWsmArray = ViewBindings.findChildViewById(rootView, id);
      if (imgWsmArray == null) {
        break missingId;
      }

      // Looked up under rootView, which is itself a LinearLayout. This local refers to a child
      // carrying the lin_user_info id, not to the root.
      id = R.id.lin_user_info;
      LinearLayout linUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (linUserInfo == null) {
        break missingId;
      }

      id = R.id.lin_vip_check;
      LinearLayout linVipCheck = ViewBindings.findChildViewById(rootView, id);
      if (linVipCheck == null) {
        break missingId;
      }

      // The ProgressBar type comes from this local, so a view with id progress of any other class
      // makes the cast fail here.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rel_become_host;
      RelativeLayout relBecomeHost = ViewBindings.findChildViewById(rootView, id);
      if (relBecomeHost == null) {
        break missingId;
      }

      id = R.id.rel_coin;
      RelativeLayout relCoin = ViewBindings.findChildViewById(rootView, id);
      if (relCoin == null) {
        break missingId;
      }

      id = R.id.rel_coin_top;
      RelativeLayout relCoinTop = ViewBindings.findChildViewById(rootView, id);
      if (relCoinTop == null) {
        break missingId;
      }

      id = R.id.rel_customer_service;
      RelativeLayout relCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (relCustomerService == null) {
        break missingId;
      }

      id = R.id.rel_free;
      RelativeLayout relFree = ViewBindings.findChildViewById(rootView, id);
      if (relFree == null) {
        break missingId;
      }

      id = R.id.rel_free_top;
      RelativeLayout relFreeTop = ViewBindings.findChildViewById(rootView, id);
      if (relFreeTop == null) {
        break missingId;
      }

      id = R.id.rel_history;
      RelativeLayout relHistory = ViewBindings.findChildViewById(rootView, id);
      if (relHistory == null) {
        break missingId;
      }

      id = R.id.rel_level;
      RelativeLayout relLevel = ViewBindings.findChildViewById(rootView, id);
      if (relLevel == null) {
        break missingId;
      }

      id = R.id.rel_setting;
      RelativeLayout relSetting = ViewBindings.findChildViewById(rootView, id);
      if (relSetting == null) {
        break missingId;
      }

      id = R.id.rel_sign_in;
      RelativeLayout relSignIn = ViewBindings.findChildViewById(rootView, id);
      if (relSignIn == null) {
        break missingId;
      }

      id = R.id.rel_task;
      RelativeLayout relTask = ViewBindings.findChildViewById(rootView, id);
      if (relTask == null) {
        break missingId;
      }

      // Assigned to a ConstraintLayout local, so the view carrying rel_vip must be a
      // ConstraintLayout or a subclass, whatever the rel prefix suggests.
      id = R.id.rel_vip;
      ConstraintLayout relVip = ViewBindings.findChildViewById(rootView, id);
      if (relVip == null) {
        break missingId;
      }

      id = R.id.rel_who_see_me;
      RelativeLayout relWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (relWhoSeeMe == null) {
        break missingId;
      }

      // First of the MarqueeTextView lookups. Like the CircleImageView and ColorTrackTextView
      // ones, it needs the view's actual class to match the app's type, not just TextView.
      id = R.id.text_7day;
      MarqueeTextView text7day = ViewBindings.findChildViewById(rootView, id);
      if (text7day == null) {
        break missingId;
      }

      id = R.id.text_age;
      TextView textAge = ViewBindings.findChildViewById(rootView, id);
      if (textAge == null) {
        break missingId;
      }

      id = R.id.text_auto;
      MarqueeTextView textAuto = ViewBindings.findChildViewById(rootView, id);
      if (textAuto == null) {
        break missingId;
      }

      id = R.id.text_bah;
      TextView textBah = ViewBindings.findChildViewById(rootView, id);
      if (textBah == null) {
        break missingId;
      }

      id = R.id.text_card_num;
      TextView textCardNum = ViewBindings.findChildViewById(rootView, id);
      if (textCardNum == null) {
        break missingId;
      }

      id = R.id.text_ch;
      TextView textCh = ViewBindings.findChildViewById(rootView, id);
      if (textCh == null) {
        break missingId;
      }

      id = R.id.text_chat_num;
      TextView textChatNum = ViewBindings.findChildViewById(rootView, id);
      if (textChatNum == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_coins;
      TextView textCoins = ViewBindings.findChildViewById(rootView, id);
      if (textCoins == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      id = R.id.text_cs;
      TextView textCs = ViewBindings.findChildViewById(rootView, id);
      if (textCs == null) {
        break missingId;
      }

      id = R.id.text_current_rewards;
      TextView textCurrentRewards = ViewBindings.findChildViewById(rootView, id);
      if (textCurrentRewards == null) {
        break missingId;
      }

      id = R.id.text_exp;
      TextView textExp = ViewBindings.findChildViewById(rootView, id);
      if (textExp == null) {
        break missingId;
      }

      id = R.id.text_free_call_count;
      TextView textFreeCallCount = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCallCount == null) {
        break missingId;
      }

      id = R.id.text_free_card;
      TextView textFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCard == null) {
        break missingId;
      }

      id = R.id.text_free_chat;
      TextView textFreeChat = ViewBindings.findChildViewById(rootView, id);
      if (textFreeChat == null) {
        break missingId;
      }

      id = R.id.text_free_chat_count;
      TextView textFreeChatCount = ViewBindings.findChildViewById(rootView, id);
      if (textFreeChatCount == null) {
        break missingId;
      }

      id = R.id.text_free_title;
      TextView textFreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textFreeTitle == null) {
        break missingId;
      }

      id = R.id.text_get_schedule;
      TextView textGetSchedule = ViewBindings.findChildViewById(rootView, id);
      if (textGetSchedule == null) {
        break missingId;
      }

      id = R.id.text_hsm;
      TextView textHsm = ViewBindings.findChildViewById(rootView, id);
      if (textHsm == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      // Both level lookups require the app's ColorTrackTextView class. A plain TextView with this
      // id would fail the implicit cast.
      id = R.id.text_level;
      ColorTrackTextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_level_title;
      ColorTrackTextView textLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLevelTitle == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // The resource id has a capital letter, text_Privilege, while the field is textPrivilege. A
      // search for text_privilege in lowercase will not find this lookup.
      id = R.id.text_Privilege;
      TextView textPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (textPrivilege == null) {
        break missingId;
      }

      id = R.id.text_reward_coin;
      TextView textRewardCoin = ViewBindings.findChildViewById(rootView, id);
      if (textRewardCoin == null) {
        break missingId;
      }

      id = R.id.text_rt;
      TextView textRt = ViewBindings.findChildViewById(rootView, id);
      if (textRt == null) {
        break missingId;
      }

      id = R.id.text_setting;
      TextView textSetting = ViewBindings.findChildViewById(rootView, id);
      if (textSetting == null) {
        break missingId;
      }

      id = R.id.text_si;
      TextView textSi = ViewBindings.findChildViewById(rootView, id);
      if (textSi == null) {
        break missingId;
      }

      id = R.id.text_today;
      TextView textToday = ViewBindings.findChildViewById(rootView, id);
      if (textToday == null) {
        break missingId;
      }

      id = R.id.text_today_coin;
      TextView textTodayCoin = ViewBindings.findChildViewById(rootView, id);
      if (textTodayCoin == null) {
        break missingId;
      }

      id = R.id.text_today_nums;
      MarqueeTextView textTodayNums = ViewBindings.findChildViewById(rootView, id);
      if (textTodayNums == null) {
        break missingId;
      }

      id = R.id.text_today_unlock;
      TextView textTodayUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textTodayUnlock == null) {
        break missingId;
      }

      id = R.id.text_tomorrow;
      TextView textTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (textTomorrow == null) {
        break missingId;
      }

      id = R.id.text_tomorrow_coin;
      TextView textTomorrowCoin = ViewBindings.findChildViewById(rootView, id);
      if (textTomorrowCoin == null) {
        break missingId;
      }

      id = R.id.text_tomorrow_nums;
      MarqueeTextView textTomorrowNums = ViewBindings.findChildViewById(rootView, id);
      if (textTomorrowNums == null) {
        break missingId;
      }

      id = R.id.text_tomorrow_unlock;
      TextView textTomorrowUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textTomorrowUnlock == null) {
        break missingId;
      }

      id = R.id.text_total_unlock;
      TextView textTotalUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textTotalUnlock == null) {
        break missingId;
      }

      id = R.id.text_vip_check_des;
      TextView textVipCheckDes = ViewBindings.findChildViewById(rootView, id);
      if (textVipCheckDes == null) {
        break missingId;
      }

      id = R.id.text_vip_check_title;
      TextView textVipCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVipCheckTitle == null) {
        break missingId;
      }

      id = R.id.text_vip_level;
      TextView textVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (textVipLevel == null) {
        break missingId;
      }

      id = R.id.text_vip_time;
      MarqueeTextView textVipTime = ViewBindings.findChildViewById(rootView, id);
      if (textVipTime == null) {
        break missingId;
      }

      id = R.id.text_vip_title;
      TextView textVipTitle = ViewBindings.findChildViewById(rootView, id);
      if (textVipTitle == null) {
        break missingId;
      }

      id = R.id.text_wsm_count;
      TextView textWsmCount = ViewBindings.findChildViewById(rootView, id);
      if (textWsmCount == null) {
        break missingId;
      }

      // Typed TextView, so this last lookup accepts any TextView subclass carrying view_nomar. If
      // it is absent, the message names view_nomar.
      id = R.id.view_nomar;
      TextView viewNomar = ViewBindings.findChildViewById(rootView, id);
      if (viewNomar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so each constructor argument meets
      // the NonNull contract. At this point the LinearLayout cast is the only step that can still
      // fail.
      return new NavUserBinding((LinearLayout) rootView, conLeft, conNum, conRight, conToday,
          conTomorrow, conVipBg, img, img1, img2, img3, img4, imgBah, imgCh, imgCircleCard,
          imgCircleChat, imgCopy, imgCountry, imgCs, imgHead, imgLock, imgRts, imgS, imgSex, imgSi,
          imgTodayStauts, imgTomorrowStauts, imgVipBg, imgVipRight, imgVvv, imgWsmArray,
          linUserInfo, linVipCheck, progress, relBecomeHost, relCoin, relCoinTop,
          relCustomerService, relFree, relFreeTop, relHistory, relLevel, relSetting, relSignIn,
          relTask, relVip, relWhoSeeMe, text7day, textAge, textAuto, textBah, textCardNum, textCh,
          textChatNum, textCoin, textCoins, textCountry, textCs, textCurrentRewards, textExp,
          textFreeCallCount, textFreeCard, textFreeChat, textFreeChatCount, textFreeTitle,
          textGetSchedule, textHsm, textId, textLevel, textLevelTitle, textName, textPrivilege,
          textRewardCoin, textRt, textSetting, textSi, textToday, textTodayCoin, textTodayNums,
          textTodayUnlock, textTomorrow, textTomorrowCoin, textTomorrowNums, textTomorrowUnlock,
          textTotalUnlock, textVipCheckDes, textVipCheckTitle, textVipLevel, textVipTime,
          textVipTitle, textWsmCount, viewNomar);
    }
    // Reached only through a break, with id set to the failed lookup's resource. getResourceName
    // returns the full package:type/entry name, so a missing text_age yields a string ending in
    // id/text_age.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown before any binding object exists, so callers never receive a partly
    // filled instance. Callers that catch it must catch NullPointerException, since no more
    // specific type is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
