/*
 * Binds the views of the activity_aib layout to typed fields, so callers reach each widget
 * directly instead of calling findViewById repeatedly. Control runs from either inflate overload
 * into bind, which looks up every required id under the root view and passes the results to the
 * private constructor. bind is the only place an instance is created, so a binding exists only
 * when every lookup succeeded. The first missing view, in the order bind checks them, stops
 * construction with a NullPointerException naming that view's resource id. Instances hold no state
 * beyond the view references, which are fixed at construction.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.VideoReportLayout;

/**
 * Implements ViewBinding, whose contract is just getRoot, so code that handles bindings
 * generically can still reach the inflated root.
 */
public final class ActivityAibBinding implements ViewBinding {
  /**
   * The layout root, kept for getRoot; it is the same object that is published as the public field
   * main.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and is assigned once by the constructor from a view that bind
   * found by id. bind throws before constructing if any lookup returns null, so none of these
   * fields is null on a finished instance.
   */
  @NonNull
  public final Button btnKeepRecharge;

  @NonNull
  public final ImageView checkFollow;

  @NonNull
  public final ConstraintLayout conRecharge;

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
  public final ImageView imgVoiceClose;

  @NonNull
  public final ImageView imgWaitCountry;

  @NonNull
  public final ImageView imgWaitSex;

  @NonNull
  public final ImageView imgWaitSmailHead;

  @NonNull
  public final LinearLayout linAfter;

  @NonNull
  public final LinearLayout linBottom;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final LinearLayout linFollow;

  @NonNull
  public final LinearLayout linRechargeForHer;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final LinearLayout linVoice;

  @NonNull
  public final LinearLayout linWait;

  /**
   * Holds the app's own VideoReportLayout type. findChildViewById is generic, so a view with this
   * id that is not a VideoReportLayout fails with a ClassCastException at the assignment in bind
   * rather than being reported as missing.
   */
  @NonNull
  public final VideoReportLayout local;

  /**
   * Not found by id: bind casts the root itself to RelativeLayout and stores it here, so main and
   * getRoot return the same view.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * Only the media3 PlayerView widget is bound here; attaching a player to it is up to the caller.
   */
  @NonNull
  public final PlayerView playview;

  /**
   * The list view is bound as found, with no adapter or layout manager set by this class.
   */
  @NonNull
  public final RecyclerView recycleview;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final RelativeLayout relInfo;

  @NonNull
  public final ConstraintLayout relOpenVoice;

  @NonNull
  public final TextView textAfter;

  @NonNull
  public final TextView textAfterX;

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

  @NonNull
  public final TextView textWaitAge;

  @NonNull
  public final TextView textWaitCountry;

  @NonNull
  public final TextView textWaitName;

  /**
   * Private, so the only way to build a binding is through bind or inflate. It does no null checks
   * of its own and relies on bind having checked every argument. The parameter order must match
   * the argument order at the single call in bind, because many parameters share a type and a swap
   * would still compile.
   */
  private ActivityAibBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKeepRecharge,
      @NonNull ImageView checkFollow, @NonNull ConstraintLayout conRecharge,
      @NonNull EditText editMessage, @NonNull ImageView imgAudio, @NonNull ImageView imgCamera,
      @NonNull ImageView imgClose, @NonNull ImageView imgCloseRecharge,
      @NonNull ImageView imgCountry, @NonNull ImageView imgFree, @NonNull ImageView imgGift,
      @NonNull ImageView imgHangup, @NonNull ImageView imgHead,
      @NonNull ImageView imgRechargeFoeHey, @NonNull ImageView imgReport, @NonNull ImageView imgSend,
      @NonNull ImageView imgSex, @NonNull ImageView imgSmailHead, @NonNull ImageView imgVoiceClose,
      @NonNull ImageView imgWaitCountry, @NonNull ImageView imgWaitSex,
      @NonNull ImageView imgWaitSmailHead, @NonNull LinearLayout linAfter,
      @NonNull LinearLayout linBottom, @NonNull LinearLayout linCoin,
      @NonNull LinearLayout linFollow, @NonNull LinearLayout linRechargeForHer,
      @NonNull LinearLayout linTop, @NonNull LinearLayout linVoice, @NonNull LinearLayout linWait,
      @NonNull VideoReportLayout local, @NonNull RelativeLayout main, @NonNull PlayerView playview,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout relImg,
      @NonNull RelativeLayout relInfo, @NonNull ConstraintLayout relOpenVoice,
      @NonNull TextView textAfter, @NonNull TextView textAfterX, @NonNull TextView textAge,
      @NonNull TextView textConnecting, @NonNull TextView textCountry,
      @NonNull TextView textDaojishi, @NonNull TextView textFollowing, @NonNull TextView textLevel,
      @NonNull TextView textMycoin, @NonNull TextView textName, @NonNull TextView textOpenTitle,
      @NonNull TextView textPrice, @NonNull TextView textTime, @NonNull TextView textWaitAge,
      @NonNull TextView textWaitCountry, @NonNull TextView textWaitName) {
    // Plain field assignments with no side effects, so their order does not matter.
    this.rootView = rootView;
    this.btnKeepRecharge = btnKeepRecharge;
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
    this.imgVoiceClose = imgVoiceClose;
    this.imgWaitCountry = imgWaitCountry;
    this.imgWaitSex = imgWaitSex;
    this.imgWaitSmailHead = imgWaitSmailHead;
    this.linAfter = linAfter;
    this.linBottom = linBottom;
    this.linCoin = linCoin;
    this.linFollow = linFollow;
    this.linRechargeForHer = linRechargeForHer;
    this.linTop = linTop;
    this.linVoice = linVoice;
    this.linWait = linWait;
    this.local = local;
    this.main = main;
    this.playview = playview;
    this.recycleview = recycleview;
    this.relImg = relImg;
    this.relInfo = relInfo;
    this.relOpenVoice = relOpenVoice;
    this.textAfter = textAfter;
    this.textAfterX = textAfterX;
    this.textAge = textAge;
    this.textConnecting = textConnecting;
    this.textCountry = textCountry;
    this.textDaojishi = textDaojishi;
    this.textFollowing = textFollowing;
    this.textLevel = textLevel;
    this.textMycoin = textMycoin;
    this.textName = textName;
    this.textOpenTitle = textOpenTitle;
    this.textPrice = textPrice;
    this.textTime = textTime;
    this.textWaitAge = textWaitAge;
    this.textWaitCountry = textWaitCountry;
    this.textWaitName = textWaitName;
  }

  /**
   * Narrows ViewBinding's return type from View to RelativeLayout, which is legal as a covariant
   * override and spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same object bind received and cast, so it is the view to hand to setContentView or to
    // add to a container.
    return rootView;
  }

  /**
   * Convenience form for an activity that inflates its own content view. With no parent, the
   * root's XML layout parameters are not resolved against any container.
   */
  @NonNull
  public static ActivityAibBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, which is the only combination where a
    // null parent is allowed.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because the root is added to it directly.
   */
  @NonNull
  public static ActivityAibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, whatever attachToParent says. With false,
    // LayoutInflater returns the inflated layout root itself rather than the parent, and that root
    // is what bind needs. A non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_aib, parent, false);
    // Attaching by hand after inflation gives the same visual result as letting the inflater
    // attach, while keeping the returned view equal to the layout root.
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null, since
      // nothing checks parent first.
      parent.addView(root);
    }
    // Any view missing from the inflated layout surfaces here as bind's exception, after the root
    // may already have been added to parent.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere, for example in an adapter or a fragment. It must
   * be the root of this layout and must be a RelativeLayout. Each child lookup uses
   * ViewBindings.findChildViewById, which searches below rootView rather than matching rootView's
   * own id.
   */
  @NonNull
  public static ActivityAibBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id kept for the error message.
    int id;
    // A labeled block stands in for a chain of nested ifs. Each failed lookup breaks out, skipping
    // the return, and lands on the error code after the block. A normal exit from the block is
    // impossible because it ends in a return.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. For
      // example, if img_send is absent, every earlier lookup succeeded, and id equals
      // R.id.img_send when control reaches the throw.
      id = R.id.btn_keep_recharge;
      Button btnKeepRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnKeepRecharge == null) {
        break missingId;
      }

      id = R.id.check_follow;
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

      id = R.id.img_voice_close;
      ImageView imgVoiceClose = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceClose == null) {
        break missingId;
      }

      id = R.id.img_wait_country;
      ImageView imgWaitCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitCountry == null) {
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

      id = R.id.lin_after;
      LinearLayout linAfter = ViewBindings.findChildViewById(rootView, id);
      if (linAfter == null) {
        break missingId;
      }

      id = R.id.lin_bottom;
      LinearLayout linBottom = ViewBindings.findChildViewById(rootView, id);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.lin_coin;
      LinearLayout linCoin = ViewBindings.findChildViewById(rootView, id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

      id = R.id.lin_recharge_for_her;
      LinearLayout linRechargeForHer = ViewBindings.findChildViewById(rootView, id);
      if (linRechargeForHer == null) {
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

      id = R.id.lin_wait;
      LinearLayout linWait = ViewBindings.findChildViewById(rootView, id);
      if (linWait == null) {
        break missingId;
      }

      id = R.id.local;
      VideoReportLayout local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      // The root is cast without any lookup or null check. A root that is not a RelativeLayout
      // fails here with a ClassCastException instead of the missing-view message, and id still
      // holds R.id.local at that point.
      RelativeLayout main = (RelativeLayout) rootView;

      // Lookups continue after the root cast in the same pattern. Each one adds one more required
      // id, and an absent view is reported by its own name.
      id = R.id.playview;
      PlayerView playview = ViewBindings.findChildViewById(rootView, id);
      if (playview == null) {
        break missingId;
      }

      id = R.id.recycleview;
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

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

      id = R.id.rel_open_voice;
      ConstraintLayout relOpenVoice = ViewBindings.findChildViewById(rootView, id);
      if (relOpenVoice == null) {
        break missingId;
      }

      id = R.id.text_after;
      TextView textAfter = ViewBindings.findChildViewById(rootView, id);
      if (textAfter == null) {
        break missingId;
      }

      id = R.id.text_after_x;
      TextView textAfterX = ViewBindings.findChildViewById(rootView, id);
      if (textAfterX == null) {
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

      id = R.id.text_wait_age;
      TextView textWaitAge = ViewBindings.findChildViewById(rootView, id);
      if (textWaitAge == null) {
        break missingId;
      }

      id = R.id.text_wait_country;
      TextView textWaitCountry = ViewBindings.findChildViewById(rootView, id);
      if (textWaitCountry == null) {
        break missingId;
      }

      id = R.id.text_wait_name;
      TextView textWaitName = ViewBindings.findChildViewById(rootView, id);
      if (textWaitName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root is cast again for the rootView
      // parameter, and the same object is also passed as main, so both fields refer to one view.
      return new ActivityAibBinding((RelativeLayout) rootView, btnKeepRecharge, checkFollow,
          conRecharge, editMessage, imgAudio, imgCamera, imgClose, imgCloseRecharge, imgCountry,
          imgFree, imgGift, imgHangup, imgHead, imgRechargeFoeHey, imgReport, imgSend, imgSex,
          imgSmailHead, imgVoiceClose, imgWaitCountry, imgWaitSex, imgWaitSmailHead, linAfter,
          linBottom, linCoin, linFollow, linRechargeForHer, linTop, linVoice, linWait, local, main,
          playview, recycleview, relImg, relInfo, relOpenVoice, textAfter, textAfterX, textAge,
          textConnecting, textCountry, textDaojishi, textFollowing, textLevel, textMycoin, textName,
          textOpenTitle, textPrice, textTime, textWaitAge, textWaitCountry, textWaitName);
    }
    // Reached only through a break, so id is the first required view that was not found.
    // getResourceName returns the full name in the form package:id/entry. It can itself throw
    // Resources.NotFoundException if id is not a valid resource, but every id used here comes from
    // R.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers need not
    // declare it. The message names the resource, for example "Missing required view with ID: "
    // followed by the full name of text_wait_name, which makes a layout and binding mismatch easy
    // to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
