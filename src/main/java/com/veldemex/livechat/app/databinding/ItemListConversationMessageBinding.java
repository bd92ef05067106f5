/*
 * Holds ready-made references to the seven child views of one conversation message row under a
 * constraint-layout root. inflate turns the item_list_conversation_message layout into views and
 * passes the root to bind. bind looks up every child by id in a fixed order and returns the holder
 * only when all of them exist. Callers keep the binding and read its public fields instead of
 * searching the view tree again.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ItemListConversationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivAnchorAvatar;

  @NonNull
  public final ImageView ivResend;

  @NonNull
  public final ImageView ivUserAvatar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView tvTime;

  private ItemListConversationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull ImageView ivAnchorAvatar,
      @NonNull ImageView ivResend, @NonNull ImageView ivUserAvatar,
      @NonNull LinearLayout llContent, @NonNull ProgressBar progressLoading,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.content = content;
    this.ivAnchorAvatar = ivAnchorAvatar;
    this.ivResend = ivResend;
    this.ivUserAvatar = ivUserAvatar;
    this.llContent = llContent;
    this.progressLoading = progressLoading;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConversationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no parent-based layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConversationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_conversation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConversationMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives every failed lookup one shared exit. Each break leaves id set to
    // the view that was not found, so the error names the first missing view in lookup order. For
    // example, if content exists but iv_anchor_avatar does not, id still holds
    // R.id.iv_anchor_avatar and the later views are never searched.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_anchor_avatar;
      ImageView ivAnchorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_resend;
      ImageView ivResend = ViewBindings.findChildViewById(rootView, id);
      if (ivResend == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      ImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemListConversationMessageBinding((ConstraintLayout) rootView, content,
          ivAnchorAvatar, ivResend, ivUserAvatar, llContent, progressLoading, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
