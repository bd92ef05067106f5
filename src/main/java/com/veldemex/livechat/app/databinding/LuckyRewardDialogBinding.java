/*
 * Collects the views of the lucky_reward_dialog layout under a constraint-layout root, including a
 * StrokeTextView title from the app's own View package. inflate builds the tree and hands the root
 * to bind. bind checks six ids in order and stops at the first that has no view, reporting it in
 * the thrown exception. Nothing is returned until every reference is found, which is why each
 * public field can be declared @NonNull.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.StrokeTextView;

public final class LuckyRewardDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textCoin;

  /**
   * This field is typed as the app's StrokeTextView, so the view with id text_title in this layout
   * must be that class or a subclass of it.
   */
  @NonNull
  public final StrokeTextView textTitle;

  @NonNull
  public final TextView textYouWin;

  private LuckyRewardDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView, @NonNull TextView textCoin,
      @NonNull StrokeTextView textTitle, @NonNull TextView textYouWin) {
    this.rootView = rootView;
    this.img = img;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.textCoin = textCoin;
    this.textTitle = textTitle;
    this.textYouWin = textYouWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyRewardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view gets no parent-based layout params
    // and is not attached, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyRewardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lucky_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyRewardDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_title;
      // The result is assigned to a StrokeTextView variable, so a plain TextView under text_title
      // makes this line throw ClassCastException instead of reaching the null check.
      StrokeTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_you_win;
      TextView textYouWin = ViewBindings.findChildViewById(rootView, id);
      if (textYouWin == null) {
        break missingId;
      }

      return new LuckyRewardDialogBinding((ConstraintLayout) rootView, img, imgClose, recyclerView,
          textCoin, textTitle, textYouWin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
