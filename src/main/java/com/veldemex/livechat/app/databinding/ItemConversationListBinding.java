/*
 * Inflates or wraps the item_conversation_list layout, whose root is a LinearLayout, and keeps a
 * final reference to each of its views: images, text views, constraint layouts and two plain
 * Views. Both inflate overloads hand the inflated root to bind, which searches for each required
 * view in a fixed order and calls the private constructor only when all are present. The root is
 * exposed twice, through getRoot and through the public field swipe, both the same object. A
 * missing view ends the search and throws an exception naming that view's resource.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ItemConversationListBinding implements ViewBinding {
  /**
   * Root of the row hierarchy; swipe holds the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout contentview;

  /**
   * Typed only as View, so any view type declared under delete_bg satisfies bind.
   */
  @NonNull
  public final View deleteBg;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final ImageView ivConversationToTop;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivTopUp;

  /**
   * Not found by lookup: bind assigns the root view itself here.
   */
  @NonNull
  public final LinearLayout swipe;

  /**
   * Also a plain View, so bind accepts any view type under to_top_bg.
   */
  @NonNull
  public final View toTopBg;

  @NonNull
  public final TextView tvConversationToTop;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLatestMessage;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnreadCount;

  /**
   * Private, so only bind builds instances, after every lookup has succeeded.
   */
  private ItemConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMenu, @NonNull ConstraintLayout contentview,
      @NonNull View deleteBg, @NonNull ImageView imgHead, @NonNull ImageView imgStatus,
      @NonNull ImageView imgVip, @NonNull ImageView ivConversationToTop,
      @NonNull ImageView ivDelete, @NonNull ImageView ivTopUp, @NonNull LinearLayout swipe,
      @NonNull View toTopBg, @NonNull TextView tvConversationToTop, @NonNull TextView tvDelete,
      @NonNull TextView tvLatestMessage, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvTime, @NonNull TextView tvUnreadCount) {
    this.rootView = rootView;
    this.clMenu = clMenu;
    this.contentview = contentview;
    this.deleteBg = deleteBg;
    this.imgHead = imgHead;
    this.imgStatus = imgStatus;
    this.imgVip = imgVip;
    this.ivConversationToTop = ivConversationToTop;
    this.ivDelete = ivDelete;
    this.ivTopUp = ivTopUp;
    this.swipe = swipe;
    this.toTopBg = toTopBg;
    this.tvConversationToTop = tvConversationToTop;
    this.tvDelete = tvDelete;
    this.tvLatestMessage = tvLatestMessage;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvUnreadCount = tvUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the row's layout params are not matched to a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; the add is done
    // separately below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it identifies the view that could not be
    // found.
    missingId: {
      id = R.id.cl_menu;
      ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.contentview;
      ConstraintLayout contentview = ViewBindings.findChildViewById(rootView, id);
      if (contentview == null) {
        break missingId;
      }

      id = R.id.delete_bg;
      View deleteBg = ViewBindings.findChildViewById(rootView, id);
      if (deleteBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.iv_conversation_to_top;
      ImageView ivConversationToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivConversationToTop == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_top_up;
      ImageView ivTopUp = ViewBindings.findChildViewById(rootView, id);
      if (ivTopUp == null) {
        break missingId;
      }

      // Cast from the root instead of searched for, so it cannot trigger the missing-view path; it
      // runs after the first nine lookups, so a missing earlier view is reported before a
      // non-LinearLayout root could throw ClassCastException here.
      LinearLayout swipe = (LinearLayout) rootView;

      id = R.id.to_top_bg;
      View toTopBg = ViewBindings.findChildViewById(rootView, id);
      if (toTopBg == null) {
        break missingId;
      }

      id = R.id.tv_conversation_to_top;
      TextView tvConversationToTop = ViewBindings.findChildViewById(rootView, id);
      if (tvConversationToTop == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_latest_message;
      TextView tvLatestMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestMessage == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_count;
      TextView tvUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadCount == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the root
      // field, giving the same object as swipe.
      return new ItemConversationListBinding((LinearLayout) rootView, clMenu, contentview,
          deleteBg, imgHead, imgStatus, imgVip, ivConversationToTop, ivDelete, ivTopUp, swipe,
          toTopBg, tvConversationToTop, tvDelete, tvLatestMessage, tvLevel, tvName, tvTime,
          tvUnreadCount);
    }
    // Looks up the resource name of the stored ID; for example, if tv_delete is absent, everything
    // up to tv_conversation_to_top passes, id remains R.id.tv_delete, and the message names it.
    // Views after the first miss are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
