/*
 * Holds typed references to the views of the user details layout so callers can reach them without
 * looking each one up. Control runs from inflate, which builds the tree from
 * R.layout.activity_user_details, into bind, which finds each required child by id and passes them
 * all to the private constructor in one call. An instance is either complete, with every field
 * non-null, or never created, because bind throws at the first view it cannot find. The root
 * RelativeLayout is exposed both through getRoot and as the public field main, and the two are the
 * same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.ColorTrackTextView;

public final class ActivityUserDetailsBinding implements ViewBinding {
  /**
   * Top of the inflated tree. It stays private and is handed out only through getRoot, which is
   * the single accessor the ViewBinding interface defines.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ConstraintLayout, unlike the other containers here. It is also the first id bind
   * checks, so a layout missing it reports con_recharge before any other missing view.
   */
  @NonNull
  public final ConstraintLayout conRecharge;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseRecharge;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgHert;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgRechargeFoeHey;

  @NonNull
  public final ImageView imgSex;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final ImageView imgStauts;

  @NonNull
  public final ImageView imgWhatsapp;

  @NonNull
  public final LinearLayout linButtom;

  @NonNull
  public final LinearLayout linCall;

  @NonNull
  public final LinearLayout linFollow;

  @NonNull
  public final LinearLayout linMedia;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout linRight;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final LinearLayout linWhatsapp;

  /**
   * Filled in bind from the root view itself rather than from an id lookup, so it always refers to
   * the same object as rootView and never to a separate child.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * These three RecyclerView fields share one type. Only the argument order in bind and the
   * constructor keeps each bound to its own view, and a swap would still compile.
   */
  @NonNull
  public final RecyclerView recycleviewGift;

  @NonNull
  public final RecyclerView recycleviewImpression;

  @NonNull
  public final RecyclerView recycleviewMediaList;

  @NonNull
  public final RelativeLayout relGift;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relImpression;

  @NonNull
  public final RelativeLayout relLocation;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textCountry;

  @NonNull
  public final TextView textFollowing;

  @NonNull
  public final TextView textFollows;

  /**
   * Typed as ColorTrackTextView, so the view with id text_Gift must be that class or a subclass.
   * Otherwise the assignment in bind fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final ColorTrackTextView textGift;

  @NonNull
  public final TextView textId;

  @NonNull
  public final ColorTrackTextView textImpression;

  @NonNull
  public final TextView textLevel;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textMore;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textSelf;

  @NonNull
  public final TextView textVideo;

  @NonNull
  public final TextView textVipPrice;

  @NonNull
  public final TextView textVipUnlock;

  @NonNull
  public final TextView textWhatsapp;

  /**
   * The last view bind looks up. If every earlier id was found and this one was not, the thrown
   * message names the viewPager id.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind is the only way to build an instance, and bind has already checked each
   * argument for null. The constructor just stores references and checks nothing itself. Thirteen
   * ImageViews, seven LinearLayouts and many TextViews sit next to each other in the list, so the
   * order must match the call in bind exactly. Swapping two arguments of one type compiles but
   * binds views to the wrong fields.
   */
  private ActivityUserDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conRecharge, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseRecharge, @NonNull ImageView imgCountry,
      @NonNull ImageView imgHead, @NonNull ImageView imgHert, @NonNull ImageView imgLocation,
      @NonNull ImageView imgLock, @NonNull ImageView imgMore,
      @NonNull ImageView imgRechargeFoeHey, @NonNull ImageView imgSex,
      @NonNull ImageView imgSmailHead, @NonNull ImageView imgStauts,
      @NonNull ImageView imgWhatsapp, @NonNull LinearLayout linButtom,
      @NonNull LinearLayout linCall, @NonNull LinearLayout linFollow,
      @NonNull LinearLayout linMedia, @NonNull LinearLayout linMessage,
      @NonNull LinearLayout linRight, @NonNull LinearLayout linVip,
      @NonNull LinearLayout linWhatsapp, @NonNull RelativeLayout main,
      @NonNull RecyclerView recycleviewGift, @NonNull RecyclerView recycleviewImpression,
      @NonNull RecyclerView recycleviewMediaList, @NonNull RelativeLayout relGift,
      @NonNull RelativeLayout relImg, @NonNull RelativeLayout relImpression,
      @NonNull RelativeLayout relLocation, @NonNull TextView textAge,
      @NonNull TextView textCountry, @NonNull TextView textFollowing, @NonNull TextView textFollows,
      @NonNull ColorTrackTextView textGift, @NonNull TextView textId,
      @NonNull ColorTrackTextView textImpression, @NonNull TextView textLevel,
      @NonNull TextView textLocation, @NonNull TextView textMessage, @NonNull TextView textMore,
      @NonNull TextView textName, @NonNull TextView textPrice, @NonNull TextView textSelf,
      @NonNull TextView textVideo, @NonNull TextView textVipPrice, @NonNull TextView textVipUnlock,
      @NonNull TextView textWhatsapp, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.conRecharge = conRecharge;
    this.imgBack = imgBack;
    this.imgCloseRecharge = imgCloseRecharge;
    this.imgCountry = imgCountry;
    this.imgHead = imgHead;
    this.imgHert = imgHert;
    this.imgLocation = imgLocation;
    this.imgLock = imgLock;
    this.imgMore = imgMore;
    this.imgRechargeFoeHey = imgRechargeFoeHey;
    this.imgSex = imgSex;
    this.imgSmailHead = imgSmailHead;
    this.imgStauts = imgStauts;
    this.imgWhatsapp = imgWhatsapp;
    this.linButtom = linButtom;
    this.linCall = linCall;
    this.linFollow = linFollow;
    this.linMedia = linMedia;
    this.linMessage = linMessage;
    this.linRight = linRight;
    this.linVip = linVip;
    this.linWhatsapp = linWhatsapp;
    this.main = main;
    this.recycleviewGift = recycleviewGift;
    this.recycleviewImpression = recycleviewImpression;
    this.recycleviewMediaList = recycleviewMediaList;
    this.relGift = relGift;
    this.relImg = relImg;
    this.relImpression = relImpression;
    this.relLocation = relLocation;
    this.textAge = textAge;
    this.textCountry = textCountry;
    this.textFollowing = textFollowing;
    this.textFollows = textFollows;
    this.textGift = textGift;
    this.textId = textId;
    this.textImpression = textImpression;
    this.textLevel = textLevel;
    this.textLocation = textLocation;
    this.textMessage = textMessage;
    this.textMore = textMore;
    this.textName = textName;
    this.textPrice = textPrice;
    this.textSelf = textSelf;
    this.textVideo = textVideo;
    this.textVipPrice = textVipPrice;
    this.textVipUnlock = textVipUnlock;
    this.textWhatsapp = textWhatsapp;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the root element, so the caller must install the root somewhere that
   * supplies its own layout params.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so LayoutInflater returns the layout's own root rather than the
   * parent, because bind needs that root. A non-null parent is still used to build matching layout
   * params for the root.
   */
  @NonNull
  public static ActivityUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_details, parent, false);
    // Attachment is done here by addView instead of by the inflater. Whenever attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. A missing view is therefore reported only after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated anywhere, not just by inflate above. The root must be a
   * RelativeLayout and must contain every required id, or this method throws.
   */
  @NonNull
  public static ActivityUserDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last assigned value survives a break. The throw at
    // the end uses it to name the view that was not found.
    int id;
    // The labeled block gives every failed lookup one exit. Each check does break missingId, which
    // skips the return and falls through to the throw. Lookups run in a fixed order and stop at
    // the first miss. For example, if both img_head and text_age were absent, only img_head would
    // be reported.
    missingId: {
      id = R.id.con_recharge;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast at this assignment, so a view with this id but the wrong class throws
      // ClassCastException here. The same pattern repeats for every lookup below.
      ConstraintLayout conRecharge = ViewBindings.findChildViewById(rootView, id);
      if (conRecharge == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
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

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_hert;
      ImageView imgHert = ViewBindings.findChildViewById(rootView, id);
      if (imgHert == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.img_lock;
      ImageView imgLock = ViewBindings.findChildViewById(rootView, id);
      if (imgLock == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_recharge_foe_hey;
      ImageView imgRechargeFoeHey = ViewBindings.findChildViewById(rootView, id);
      if (imgRechargeFoeHey == null) {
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

      id = R.id.img_stauts;
      ImageView imgStauts = ViewBindings.findChildViewById(rootView, id);
      if (imgStauts == null) {
        break missingId;
      }

      id = R.id.img_whatsapp;
      ImageView imgWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgWhatsapp == null) {
        break missingId;
      }

      id = R.id.lin_buttom;
      LinearLayout linButtom = ViewBindings.findChildViewById(rootView, id);
      if (linButtom == null) {
        break missingId;
      }

      id = R.id.lin_call;
      LinearLayout linCall = ViewBindings.findChildViewById(rootView, id);
      if (linCall == null) {
        break missingId;
      }

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

      id = R.id.lin_media;
      LinearLayout linMedia = ViewBindings.findChildViewById(rootView, id);
      if (linMedia == null) {
        break missingId;
      }

      id = R.id.lin_message;
      LinearLayout linMessage = ViewBindings.findChildViewById(rootView, id);
      if (linMessage == null) {
        break missingId;
      }

      id = R.id.lin_right;
      LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
      if (linRight == null) {
        break missingId;
      }

      id = R.id.lin_vip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

      id = R.id.lin_whatsapp;
      LinearLayout linWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (linWhatsapp == null) {
        break missingId;
      }

      // The root is cast with no lookup and no null check. A root that is not a RelativeLayout
      // throws ClassCastException at this point, before the remaining ids are examined, and it is
      // reported as a class mismatch rather than a missing view.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.recycleview_gift;
      RecyclerView recycleviewGift = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewGift == null) {
        break missingId;
      }

      id = R.id.recycleview_impression;
      RecyclerView recycleviewImpression = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewImpression == null) {
        break missingId;
      }

      id = R.id.recycleview_media_list;
      RecyclerView recycleviewMediaList = ViewBindings.findChildViewById(rootView, id);
      if (recycleviewMediaList == null) {
        break missingId;
      }

      id = R.id.rel_gift;
      RelativeLayout relGift = ViewBindings.findChildViewById(rootView, id);
      if (relGift == null) {
        break missingId;
      }

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.rel_impression;
      RelativeLayout relImpression = ViewBindings.findChildViewById(rootView, id);
      if (relImpression == null) {
        break missingId;
      }

      id = R.id.rel_location;
      RelativeLayout relLocation = ViewBindings.findChildViewById(rootView, id);
      if (relLocation == null) {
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

      id = R.id.text_follows;
      TextView textFollows = ViewBindings.findChildViewById(rootView, id);
      if (textFollows == null) {
        break missingId;
      }

      // text_Gift and text_Impression keep capital letters in their ids. Renaming either in the
      // layout changes its R.id constant, so this line and the text_Impression lookup below would
      // need to match.
      id = R.id.text_Gift;
      ColorTrackTextView textGift = ViewBindings.findChildViewById(rootView, id);
      if (textGift == null) {
        break missingId;
      }

      id = R.id.text_id;
      TextView textId = ViewBindings.findChildViewById(rootView, id);
      if (textId == null) {
        break missingId;
      }

      id = R.id.text_Impression;
      ColorTrackTextView textImpression = ViewBindings.findChildViewById(rootView, id);
      if (textImpression == null) {
        break missingId;
      }

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.text_more;
      TextView textMore = ViewBindings.findChildViewById(rootView, id);
      if (textMore == null) {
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

      id = R.id.text_self;
      TextView textSelf = ViewBindings.findChildViewById(rootView, id);
      if (textSelf == null) {
        break missingId;
      }

      id = R.id.text_video;
      TextView textVideo = ViewBindings.findChildViewById(rootView, id);
      if (textVideo == null) {
        break missingId;
      }

      id = R.id.text_vip_price;
      TextView textVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (textVipPrice == null) {
        break missingId;
      }

      id = R.id.text_vip_unlock;
      TextView textVipUnlock = ViewBindings.findChildViewById(rootView, id);
      if (textVipUnlock == null) {
        break missingId;
      }

      id = R.id.text_whatsapp;
      TextView textWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsapp == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, so all fields of the new instance are
      // non-null. The root is passed twice, once as rootView and again as main.
      return new ActivityUserDetailsBinding((RelativeLayout) rootView, conRecharge, imgBack,
          imgCloseRecharge, imgCountry, imgHead, imgHert, imgLocation, imgLock, imgMore,
          imgRechargeFoeHey, imgSex, imgSmailHead, imgStauts, imgWhatsapp, linButtom, linCall,
          linFollow, linMedia, linMessage, linRight, linVip, linWhatsapp, main, recycleviewGift,
          recycleviewImpression, recycleviewMediaList, relGift, relImg, relImpression, relLocation,
          textAge, textCountry, textFollowing, textFollows, textGift, textId, textImpression,
          textLevel, textLocation, textMessage, textMore, textName, textPrice, textSelf, textVideo,
          textVipPrice, textVipUnlock, textWhatsapp, viewPager);
    }
    // Only reached through a break, so id is always a real R.id value. It is turned back into its
    // resource name, e.g. "com.veldemex.livechat.app:id/img_back", to make the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object and
    // need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
