/*
 * Gives typed, final access to thirty-five child views of a RelativeLayout-rooted layout: Lottie
 * animation views, ConstraintLayout and RelativeLayout containers, images, text views, a TabLayout
 * and a ViewPager2. Both inflate overloads build the view tree and pass its root to bind, which is
 * the only place instances are created. bind looks up each child under the root in a fixed order,
 * casts it to the field's type, and returns the binding only when none is missing. The first
 * missing ID ends the search with a NullPointerException naming it. A layout edit that drops or
 * retypes any of these views therefore fails here, not when a field is later used.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.CircleImageView;
import com.google.android.material.tabs.TabLayout;

public final class NavHomeBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout so getRoot callers need no cast; bind's cast of the root view
   * enforces this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Six fields share the LottieAnimationView type: this one, animViewWse, animaCoin,
   * firstRecharge, freeCoin and luckyWheel. The views at their IDs must be Lottie views, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animViewAotuMatch;

  @NonNull
  public final LottieAnimationView animViewWse;

  @NonNull
  public final LottieAnimationView animaCoin;

  /**
   * conFreeCall, conMatch and conNotice are the three ConstraintLayout children. Changing their
   * element type in the layout means changing the field type with it.
   */
  @NonNull
  public final ConstraintLayout conFreeCall;

  @NonNull
  public final ConstraintLayout conMatch;

  @NonNull
  public final ConstraintLayout conNotice;

  @NonNull
  public final LottieAnimationView firstRecharge;

  @NonNull
  public final LottieAnimationView freeCoin;

  /**
   * The eight plain ImageView fields run from here to imgfastVip, with imgWsm1 between them typed
   * more narrowly.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCoin;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgLocalImg;

  @NonNull
  public final ImageView imgNotice;

  @NonNull
  public final ImageView imgRemoteImg;

  @NonNull
  public final ImageView imgVipcheckin;

  /**
   * Typed as the app's own CircleImageView, so a plain ImageView at img_wsm_1 would fail bind's
   * cast.
   */
  @NonNull
  public final CircleImageView imgWsm1;

  @NonNull
  public final ImageView imgfastVip;

  /**
   * Held as a RelativeLayout, like relCheck, relFirstRecharge and relVip, and bind casts the view
   * at lin_recharge_coin to that type. linWhoSeeMe below is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout linRechargeCoin;

  /**
   * The only LinearLayout child.
   */
  @NonNull
  public final LinearLayout linWhoSeeMe;

  @NonNull
  public final LottieAnimationView luckyWheel;

  @NonNull
  public final RelativeLayout relCheck;

  @NonNull
  public final RelativeLayout relFirstRecharge;

  @NonNull
  public final RelativeLayout relVip;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The ten TextView fields start here and run through textWseTitle, so mixing up two of them in
   * the constructor call would still compile.
   */
  @NonNull
  public final TextView textFloatCoin;

  @NonNull
  public final TextView textFloatVip;

  @NonNull
  public final TextView textFreeCall;

  @NonNull
  public final TextView textFreeCallCards;

  @NonNull
  public final TextView textFreeCallCount;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textNoticeText;

  @NonNull
  public final TextView textS;

  @NonNull
  public final TextView textWseTitle;

  /**
   * Last of the children and the last ID bind checks, so it is reported missing only after every
   * earlier lookup has succeeded.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, after every lookup returned a non-null view. The 36
   * parameters are positional and must match the argument order of the call that ends bind.
   */
  private NavHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animViewAotuMatch, @NonNull LottieAnimationView animViewWse,
      @NonNull LottieAnimationView animaCoin, @NonNull ConstraintLayout conFreeCall,
      @NonNull ConstraintLayout conMatch, @NonNull ConstraintLayout conNotice,
      @NonNull LottieAnimationView firstRecharge, @NonNull LottieAnimationView freeCoin,
      @NonNull ImageView imgClose, @NonNull ImageView imgCoin, @NonNull ImageView imgHangup,
      @NonNull ImageView imgLocalImg, @NonNull ImageView imgNotice, @NonNull ImageView imgRemoteImg,
      @NonNull ImageView imgVipcheckin, @NonNull CircleImageView imgWsm1,
      @NonNull ImageView imgfastVip, @NonNull RelativeLayout linRechargeCoin,
      @NonNull LinearLayout linWhoSeeMe, @NonNull LottieAnimationView luckyWheel,
      @NonNull RelativeLayout relCheck, @NonNull RelativeLayout relFirstRecharge,
      @NonNull RelativeLayout relVip, @NonNull TabLayout tabLayout,
      @NonNull TextView textFloatCoin, @NonNull TextView textFloatVip,
      @NonNull TextView textFreeCall, @NonNull TextView textFreeCallCards,
      @NonNull TextView textFreeCallCount, @NonNull TextView textH, @NonNull TextView textM,
      @NonNull TextView textNoticeText, @NonNull TextView textS, @NonNull TextView textWseTitle,
      @NonNull ViewPager2 viewPager) {
    // No null checks here; the non-null promise of each field rests entirely on bind.
    this.rootView = rootView;
    this.animViewAotuMatch = animViewAotuMatch;
    this.animViewWse = animViewWse;
    this.animaCoin = animaCoin;
    this.conFreeCall = conFreeCall;
    this.conMatch = conMatch;
    this.conNotice = conNotice;
    this.firstRecharge = firstRecharge;
    this.freeCoin = freeCoin;
    this.imgClose = imgClose;
    this.imgCoin = imgCoin;
    this.imgHangup = imgHangup;
    this.imgLocalImg = imgLocalImg;
    this.imgNotice = imgNotice;
    this.imgRemoteImg = imgRemoteImg;
    this.imgVipcheckin = imgVipcheckin;
    this.imgWsm1 = imgWsm1;
    this.imgfastVip = imgfastVip;
    this.linRechargeCoin = linRechargeCoin;
    this.linWhoSeeMe = linWhoSeeMe;
    this.luckyWheel = luckyWheel;
    this.relCheck = relCheck;
    this.relFirstRecharge = relFirstRecharge;
    this.relVip = relVip;
    this.tabLayout = tabLayout;
    this.textFloatCoin = textFloatCoin;
    this.textFloatVip = textFloatVip;
    this.textFreeCall = textFreeCall;
    this.textFreeCallCards = textFreeCallCards;
    this.textFreeCallCount = textFreeCallCount;
    this.textH = textH;
    this.textM = textM;
    this.textNoticeText = textNoticeText;
    this.textS = textS;
    this.textWseTitle = textWseTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes set on the root element have no parent to
   * interpret them and are dropped.
   */
  @NonNull
  public static NavHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. With attachToRoot true the
    // inflater would return the parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.nav_home, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind an already inflated view; that view must be a RelativeLayout and its descendants
   * must hold all 35 IDs.
   */
  @NonNull
  public static NavHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups run in the order of the fields, and when several IDs are missing only the first is
    // reported. For example, a layout lacking img_close and text_h reports img_close, and text_h
    // shows up only after img_close is restored.
    missingId: {
      id = R.id.animView_aotu_match;
      // findChildViewById searches the views under rootView, and its result is cast to the
      // variable's type. A wrong view class therefore throws ClassCastException here instead of
      // reaching the null check.
      LottieAnimationView animViewAotuMatch = ViewBindings.findChildViewById(rootView, id);
      if (animViewAotuMatch == null) {
        break missingId;
      }

      id = R.id.animView_wse;
      LottieAnimationView animViewWse = ViewBindings.findChildViewById(rootView, id);
      if (animViewWse == null) {
        break missingId;
      }

      id = R.id.anima_coin;
      LottieAnimationView animaCoin = ViewBindings.findChildViewById(rootView, id);
      if (animaCoin == null) {
        break missingId;
      }

      id = R.id.con_free_call;
      ConstraintLayout conFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (conFreeCall == null) {
        break missingId;
      }

      id = R.id.con_match;
      ConstraintLayout conMatch = ViewBindings.findChildViewById(rootView, id);
      if (conMatch == null) {
        break missingId;
      }

      id = R.id.con_notice;
      ConstraintLayout conNotice = ViewBindings.findChildViewById(rootView, id);
      if (conNotice == null) {
        break missingId;
      }

      id = R.id.first_recharge;
      LottieAnimationView firstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (firstRecharge == null) {
        break missingId;
      }

      id = R.id.free_coin;
      LottieAnimationView freeCoin = ViewBindings.findChildViewById(rootView, id);
      if (freeCoin == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_coin;
      ImageView imgCoin = ViewBindings.findChildViewById(rootView, id);
      if (imgCoin == null) {
        break missingId;
      }

      id = R.id.img_hangup;
      ImageView imgHangup = ViewBindings.findChildViewById(rootView, id);
      if (imgHangup == null) {
        break missingId;
      }

      id = R.id.img_local_img;
      ImageView imgLocalImg = ViewBindings.findChildViewById(rootView, id);
      if (imgLocalImg == null) {
        break missingId;
      }

      id = R.id.img_notice;
      ImageView imgNotice = ViewBindings.findChildViewById(rootView, id);
      if (imgNotice == null) {
        break missingId;
      }

      id = R.id.img_remote_img;
      ImageView imgRemoteImg = ViewBindings.findChildViewById(rootView, id);
      if (imgRemoteImg == null) {
        break missingId;
      }

      id = R.id.img_vipcheckin;
      ImageView imgVipcheckin = ViewBindings.findChildViewById(rootView, id);
      if (imgVipcheckin == null) {
        break missingId;
      }

      id = R.id.img_wsm_1;
      // Cast to CircleImageView, the only child whose type comes from the app's own View package.
      CircleImageView imgWsm1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWsm1 == null) {
        break missingId;
      }

      id = R.id.imgfast_vip;
      ImageView imgfastVip = ViewBindings.findChildViewById(rootView, id);
      if (imgfastVip == null) {
        break missingId;
      }

      id = R.id.lin_recharge_coin;
      RelativeLayout linRechargeCoin = ViewBindings.findChildViewById(rootView, id);
      if (linRechargeCoin == null) {
        break missingId;
      }

      id = R.id.lin_who_see_me;
      LinearLayout linWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (linWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.lucky_wheel;
      LottieAnimationView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.rel_check;
      RelativeLayout relCheck = ViewBindings.findChildViewById(rootView, id);
      if (relCheck == null) {
        break missingId;
      }

      id = R.id.rel_first_recharge;
      RelativeLayout relFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (relFirstRecharge == null) {
        break missingId;
      }

      id = R.id.rel_vip;
      RelativeLayout relVip = ViewBindings.findChildViewById(rootView, id);
      if (relVip == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // TabLayout comes from the Material Components library, so this lookup needs that exact view
      // class at the tabLayout ID.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_float_coin;
      TextView textFloatCoin = ViewBindings.findChildViewById(rootView, id);
      if (textFloatCoin == null) {
        break missingId;
      }

      id = R.id.text_float_vip;
      TextView textFloatVip = ViewBindings.findChildViewById(rootView, id);
      if (textFloatVip == null) {
        break missingId;
      }

      id = R.id.text_free_call;
      TextView textFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCall == null) {
        break missingId;
      }

      id = R.id.text_free_call_cards;
      TextView textFreeCallCards = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCallCards == null) {
        break missingId;
      }

      id = R.id.text_free_call_count;
      TextView textFreeCallCount = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCallCount == null) {
        break missingId;
      }

      id = R.id.text_h;
      TextView textH = ViewBindings.findChildViewById(rootView, id);
      if (textH == null) {
        break missingId;
      }

      id = R.id.text_m;
      TextView textM = ViewBindings.findChildViewById(rootView, id);
      if (textM == null) {
        break missingId;
      }

      id = R.id.text_notice_text;
      TextView textNoticeText = ViewBindings.findChildViewById(rootView, id);
      if (textNoticeText == null) {
        break missingId;
      }

      id = R.id.text_s;
      TextView textS = ViewBindings.findChildViewById(rootView, id);
      if (textS == null) {
        break missingId;
      }

      id = R.id.text_wse_title;
      TextView textWseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWseTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded; the root cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new NavHomeBinding((RelativeLayout) rootView, animViewAotuMatch, animViewWse,
          animaCoin, conFreeCall, conMatch, conNotice, firstRecharge, freeCoin, imgClose, imgCoin,
          imgHangup, imgLocalImg, imgNotice, imgRemoteImg, imgVipcheckin, imgWsm1, imgfastVip,
          linRechargeCoin, linWhoSeeMe, luckyWheel, relCheck, relFirstRecharge, relVip, tabLayout,
          textFloatCoin, textFloatVip, textFreeCall, textFreeCallCards, textFreeCallCount, textH,
          textM, textNoticeText, textS, textWseTitle, viewPager);
    }
    // id still holds the ID that failed, and getResourceName turns it into the package:type/entry
    // form. A missing viewPager gives a message ending in id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
