/*
 * Binds the conversation screen's layout, R.layout.fragment_conversation, to typed references for
 * each view with an ID, so callers reach those views through fields instead of repeated lookups.
 * Both inflate overloads inflate the layout and then call bind. bind looks up every required view
 * under the root in a fixed order and builds the object only when all are present. The first ID it
 * cannot find stops the lookups and throws a NullPointerException naming that resource. Every
 * field is final and set once in the private constructor, so an instance never holds a missing
 * view.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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

import com.airbnb.lottie.LottieAnimationView;
import com.veldemex.livechat.app.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class FragmentConversationBinding implements ViewBinding {
  /**
   * The root is private and is exposed only through getRoot; it is the exact view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btSend;

  @NonNull
  public final Button btnGetCoin;

  @NonNull
  public final Button btnVip;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final LottieAnimationView firstRecharge;

  @NonNull
  public final FrameLayout frameEmoji;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView imgMoji;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivConversationFollow;

  @NonNull
  public final ImageView ivConversationToTop;

  @NonNull
  public final ImageView ivExtensionEmoji;

  @NonNull
  public final ImageView ivExtensionGift;

  @NonNull
  public final ImageView ivExtensionImage;

  @NonNull
  public final ImageView ivLove;

  @NonNull
  public final ImageView ivUserBalance;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final LinearLayout linAlbum;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final ConstraintLayout linTask;

  @NonNull
  public final LinearLayout linVideoCall;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final LinearLayout lyExtension;

  @NonNull
  public final LinearLayout lyLove;

  @NonNull
  public final LinearLayout lyUserBalance;

  /**
   * Holds a nested binding for the view with ID no_records instead of the raw view, so that
   * layout's own children are reached through this field's members.
   */
  @NonNull
  public final NoRecordsBinding noRecords;

  @NonNull
  public final SmartRefreshLayout rcConversation;

  @NonNull
  public final RelativeLayout relFirstRecharge;

  @NonNull
  public final RelativeLayout rlExtInput;

  @NonNull
  public final RecyclerView ryConversation;

  @NonNull
  public final TextView textAlbum;

  @NonNull
  public final TextView textCamera;

  @NonNull
  public final TextView textH;

  @NonNull
  public final TextView textM;

  @NonNull
  public final TextView textS;

  @NonNull
  public final TextView textTaskTitle;

  @NonNull
  public final TextView textVideoCall;

  @NonNull
  public final TextView tvAudioRecordHint;

  @NonNull
  public final TextView tvConversationTitle;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvUserBalance;

  /**
   * Private so that the only way to get an instance is bind, which passes a non-null value for
   * every argument. Arguments follow the order of the fields, and the call in bind must keep that
   * order because many adjacent parameters share a type and would not catch a swap.
   */
  private FragmentConversationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btSend,
      @NonNull Button btnGetCoin, @NonNull Button btnVip, @NonNull ConstraintLayout clInput,
      @NonNull ConstraintLayout clTopBar, @NonNull EditText etInput,
      @NonNull LottieAnimationView firstRecharge, @NonNull FrameLayout frameEmoji,
      @NonNull ImageView imgClose, @NonNull ImageView imgGift, @NonNull ImageView imgMoji,
      @NonNull ImageView imgMore, @NonNull ImageView ivBack, @NonNull ImageView ivConversationFollow,
      @NonNull ImageView ivConversationToTop, @NonNull ImageView ivExtensionEmoji,
      @NonNull ImageView ivExtensionGift, @NonNull ImageView ivExtensionImage,
      @NonNull ImageView ivLove, @NonNull ImageView ivUserBalance, @NonNull ImageView ivVoice,
      @NonNull LinearLayout linAlbum, @NonNull LinearLayout linCamera,
      @NonNull ConstraintLayout linTask, @NonNull LinearLayout linVideoCall,
      @NonNull LinearLayout linVip, @NonNull LinearLayout lyExtension, @NonNull LinearLayout lyLove,
      @NonNull LinearLayout lyUserBalance, @NonNull NoRecordsBinding noRecords,
      @NonNull SmartRefreshLayout rcConversation, @NonNull RelativeLayout relFirstRecharge,
      @NonNull RelativeLayout rlExtInput, @NonNull RecyclerView ryConversation,
      @NonNull TextView textAlbum, @NonNull TextView textCamera, @NonNull TextView textH,
      @NonNull TextView textM, @NonNull TextView textS, @NonNull TextView textTaskTitle,
      @NonNull TextView textVideoCall, @NonNull TextView tvAudioRecordHint,
      @NonNull TextView tvConversationTitle, @NonNull TextView tvLove,
      @NonNull TextView tvUserBalance) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.btnGetCoin = btnGetCoin;
    this.btnVip = btnVip;
    this.clInput = clInput;
    this.clTopBar = clTopBar;
    this.etInput = etInput;
    this.firstRecharge = firstRecharge;
    this.frameEmoji = frameEmoji;
    this.imgClose = imgClose;
    this.imgGift = imgGift;
    this.imgMoji = imgMoji;
    this.imgMore = imgMore;
    this.ivBack = ivBack;
    this.ivConversationFollow = ivConversationFollow;
    this.ivConversationToTop = ivConversationToTop;
    this.ivExtensionEmoji = ivExtensionEmoji;
    this.ivExtensionGift = ivExtensionGift;
    this.ivExtensionImage = ivExtensionImage;
    this.ivLove = ivLove;
    this.ivUserBalance = ivUserBalance;
    this.ivVoice = ivVoice;
    this.linAlbum = linAlbum;
    this.linCamera = linCamera;
    this.linTask = linTask;
    this.linVideoCall = linVideoCall;
    this.linVip = linVip;
    this.lyExtension = lyExtension;
    this.lyLove = lyLove;
    this.lyUserBalance = lyUserBalance;
    this.noRecords = noRecords;
    this.rcConversation = rcConversation;
    this.relFirstRecharge = relFirstRecharge;
    this.rlExtInput = rlExtInput;
    this.ryConversation = ryConversation;
    this.textAlbum = textAlbum;
    this.textCamera = textCamera;
    this.textH = textH;
    this.textM = textM;
    this.textS = textS;
    this.textTaskTitle = textTaskTitle;
    this.textVideoCall = textVideoCall;
    this.tvAudioRecordHint = tvAudioRecordHint;
    this.tvConversationTitle = tvConversationTitle;
    this.tvLove = tvLove;
    this.tvUserBalance = tvUserBalance;
  }

  /**
   * Returns the same root view on every call. A fragment would normally return it as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the returned root is detached and gets no layout params
   * from a parent.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers who pass true for attachToParent must also supply a non-null parent, because addView
   * is then called on it.
   */
  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned root is
    // the inflated layout itself and not the parent. Passing the parent still lets the inflater
    // build layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after the root has already been
    // added to the parent.
    return bind(root);
  }

  /**
   * Expects a root that contains every ID listed below and that is itself a ConstraintLayout. Each
   * lookup assigns id before searching, so id always holds the last ID tried.
   */
  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID that failed
    // and the error path can name it.
    int id;
    // A break from this block skips every later lookup and the constructor call and goes straight
    // to the throw after the block. Only a complete set of views reaches the return statement.
    missingId: {
      id = R.id.bt_send;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // ID. The target type is inferred from the variable, so a view of the wrong class gives a
      // ClassCastException here rather than a null.
      TextView btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.btn_get_coin;
      Button btnGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCoin == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      Button btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.cl_top_bar;
      ConstraintLayout clTopBar = ViewBindings.findChildViewById(rootView, id);
      if (clTopBar == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // The element type here is the Lottie animation view, so the layout must use that class for
      // first_recharge, or the assignment fails with a ClassCastException.
      id = R.id.first_recharge;
      LottieAnimationView firstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (firstRecharge == null) {
        break missingId;
      }

      id = R.id.frame_emoji;
      FrameLayout frameEmoji = ViewBindings.findChildViewById(rootView, id);
      if (frameEmoji == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.img_moji;
      ImageView imgMoji = ViewBindings.findChildViewById(rootView, id);
      if (imgMoji == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_conversation_follow;
      ImageView ivConversationFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationFollow == null) {
        break missingId;
      }

      id = R.id.iv_conversation_to_top;
      ImageView ivConversationToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationToTop == null) {
        break missingId;
      }

      id = R.id.iv_extension_emoji;
      ImageView ivExtensionEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivExtensionEmoji == null) {
        break missingId;
      }

      id = R.id.iv_extension_gift;
      ImageView ivExtensionGift = ViewBindings.findChildViewById(rootView, id);
      if (ivExtensionGift == null) {
        break missingId;
      }

      id = R.id.iv_extension_image;
      ImageView ivExtensionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivExtensionImage == null) {
        break missingId;
      }

      id = R.id.iv_love;
      ImageView ivLove = ViewBindings.findChildViewById(rootView, id);
      if (ivLove == null) {
        break missingId;
      }

      id = R.id.iv_user_balance;
      ImageView ivUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivUserBalance == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.lin_album;
      LinearLayout linAlbum = ViewBindings.findChildViewById(rootView, id);
      if (linAlbum == null) {
        break missingId;
      }

      id = R.id.lin_camera;
      LinearLayout linCamera = ViewBindings.findChildViewById(rootView, id);
      if (linCamera == null) {
        break missingId;
      }

      // Declared as ConstraintLayout, so the view with ID lin_task must be a ConstraintLayout or a
      // subclass of it in the layout.
      id = R.id.lin_task;
      ConstraintLayout linTask = ViewBindings.findChildViewById(rootView, id);
      if (linTask == null) {
        break missingId;
      }

      id = R.id.lin_video_call;
      LinearLayout linVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (linVideoCall == null) {
        break missingId;
      }

      id = R.id.lin_vip;
      LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
      if (linVip == null) {
        break missingId;
      }

      id = R.id.ly_extension;
      LinearLayout lyExtension = ViewBindings.findChildViewById(rootView, id);
      if (lyExtension == null) {
        break missingId;
      }

      id = R.id.ly_love;
      LinearLayout lyLove = ViewBindings.findChildViewById(rootView, id);
      if (lyLove == null) {
        break missingId;
      }

      id = R.id.ly_user_balance;
      LinearLayout lyUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (lyUserBalance == null) {
        break missingId;
      }

      // Looked up as a plain View, because the included layout is bound in the next step, not
      // stored directly.
      id = R.id.no_records;
      View noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }
      // The child binding is created before the remaining lookups. If a later ID is missing, this
      // work is dropped together with the error.
      NoRecordsBinding binding_noRecords = NoRecordsBinding.bind(noRecords);

      // Typed as the refresh container from the io.rong.imkit library. ryConversation, looked up
      // further down, is a separate RecyclerView.
      id = R.id.rc_conversation;
      SmartRefreshLayout rcConversation = ViewBindings.findChildViewById(rootView, id);
      if (rcConversation == null) {
        break missingId;
      }

      id = R.id.rel_first_recharge;
      RelativeLayout relFirstRecharge = ViewBindings.findChildViewById(rootView, id);
      if (relFirstRecharge == null) {
        break missingId;
      }

      id = R.id.rl_ext_input;
      RelativeLayout rlExtInput = ViewBindings.findChildViewById(rootView, id);
      if (rlExtInput == null) {
        break missingId;
      }

      id = R.id.ry_conversation;
      RecyclerView ryConversation = ViewBindings.findChildViewById(rootView, id);
      if (ryConversation == null) {
        break missingId;
      }

      id = R.id.text_album;
      TextView textAlbum = ViewBindings.findChildViewById(rootView, id);
      if (textAlbum == null) {
        break missingId;
      }

      id = R.id.text_camera;
      TextView textCamera = ViewBindings.findChildViewById(rootView, id);
      if (textCamera == null) {
        break missingId;
      }

      // textH, textM and textS are three separate required TextViews. Each is checked on its own,
      // so any one missing stops the bind.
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

      id = R.id.text_s;
      TextView textS = ViewBindings.findChildViewById(rootView, id);
      if (textS == null) {
        break missingId;
      }

      id = R.id.text_task_title;
      TextView textTaskTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTaskTitle == null) {
        break missingId;
      }

      id = R.id.text_video_call;
      TextView textVideoCall = ViewBindings.findChildViewById(rootView, id);
      if (textVideoCall == null) {
        break missingId;
      }

      id = R.id.tv_audio_record_hint;
      TextView tvAudioRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioRecordHint == null) {
        break missingId;
      }

      id = R.id.tv_conversation_title;
      TextView tvConversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationTitle == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast needs the root itself to be a
      // ConstraintLayout, and any other root type throws a ClassCastException here. The bound
      // noRecords value is passed, not the raw view.
      return new FragmentConversationBinding((ConstraintLayout) rootView, btSend, btnGetCoin,
          btnVip, clInput, clTopBar, etInput, firstRecharge, frameEmoji, imgClose, imgGift, imgMoji,
          imgMore, ivBack, ivConversationFollow, ivConversationToTop, ivExtensionEmoji,
          ivExtensionGift, ivExtensionImage, ivLove, ivUserBalance, ivVoice, linAlbum, linCamera,
          linTask, linVideoCall, linVip, lyExtension, lyLove, lyUserBalance, binding_noRecords,
          rcConversation, relFirstRecharge, rlExtInput, ryConversation, textAlbum, textCamera,
          textH, textM, textS, textTaskTitle, textVideoCall, tvAudioRecordHint,
          tvConversationTitle, tvLove, tvUserBalance);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // et_input yields a name ending in id/et_input, and only the first missing ID in lookup order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers see a missing view the same way they would
    // see a failed null lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
