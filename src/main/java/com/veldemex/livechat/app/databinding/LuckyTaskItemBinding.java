/*
 * Binds the lucky_task_item layout under a constraint-layout root. Its title and description are
 * the app's MarqueeTextView, while textStauts is a plain TextView. bind searches text_desc,
 * text_stauts and text_title in that order and either returns a holder or throws
 * NullPointerException naming the first id not found. inflate only creates the view tree before
 * calling bind.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.MarqueeTextView;

public final class LuckyTaskItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MarqueeTextView textDesc;

  @NonNull
  public final TextView textStauts;

  @NonNull
  public final MarqueeTextView textTitle;

  private LuckyTaskItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MarqueeTextView textDesc, @NonNull TextView textStauts,
      @NonNull MarqueeTextView textTitle) {
    this.rootView = rootView;
    this.textDesc = textDesc;
    this.textStauts = textStauts;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyTaskItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.text_desc;
      // The generic lookup is assigned to a MarqueeTextView variable, so a text_desc view of
      // another class throws ClassCastException here. The same holds for text_title below.
      MarqueeTextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_stauts;
      TextView textStauts = ViewBindings.findChildViewById(rootView, id);
      if (textStauts == null) {
        break missingId;
      }

      id = R.id.text_title;
      MarqueeTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new LuckyTaskItemBinding((ConstraintLayout) rootView, textDesc, textStauts, textTitle);
    }
    // Only the id of the first failed lookup is reported. If both text_stauts and text_title are
    // missing, the message names text_stauts and text_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
