/*
 * Wraps the item_voice_message layout together with its send and receive icons and its duration
 * label. The root LinearLayout serves both as the binding root and as the rcLayout field. bind
 * checks each looked-up child and throws, naming the first id that is absent; inflate is a
 * shortcut that inflates the layout and then binds it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ItemVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVoiceReceive;

  @NonNull
  public final ImageView ivVoiceSend;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final TextView tvDuration;

  private ItemVoiceMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivVoiceReceive, @NonNull ImageView ivVoiceSend,
      @NonNull LinearLayout rcLayout, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.ivVoiceReceive = ivVoiceReceive;
    this.ivVoiceSend = ivVoiceSend;
    this.rcLayout = rcLayout;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_voice_message, parent, false);
    // The view is added only after inflation, as the last child of parent, and bind then runs on
    // the attached view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_voice_receive;
      ImageView ivVoiceReceive = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceReceive == null) {
        break missingId;
      }

      id = R.id.iv_voice_send;
      ImageView ivVoiceSend = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceSend == null) {
        break missingId;
      }

      // rcLayout is the root itself rather than a looked-up child, so it needs no id check and
      // rcLayout is the same object as getRoot(). This cast runs before tv_duration is searched,
      // so a root that is not a LinearLayout throws ClassCastException even if tv_duration is also
      // missing.
      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The same root cast is repeated here for the rootView field, giving two references to one
      // view.
      return new ItemVoiceMessageBinding((LinearLayout) rootView, ivVoiceReceive, ivVoiceSend,
          rcLayout, tvDuration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
