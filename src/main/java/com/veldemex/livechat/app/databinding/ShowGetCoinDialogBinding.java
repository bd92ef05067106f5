/*
 * Holds the three required views of show_get_coin_dialog: a Lottie animation view, a LinearLayout
 * and a ColorTrackTextView from the app's own View package. The inflate overloads create the tree
 * and delegate to bind, which finds each child by id in order and throws NullPointerException
 * naming the first one missing. The root must be a RelativeLayout because bind casts it.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.ColorTrackTextView;

public final class ShowGetCoinDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final ColorTrackTextView textCoin;

  private ShowGetCoinDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animView, @NonNull LinearLayout linCoin,
      @NonNull ColorTrackTextView textCoin) {
    this.rootView = rootView;
    this.animView = animView;
    this.linCoin = linCoin;
    this.textCoin = textCoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowGetCoinDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowGetCoinDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_get_coin_dialog, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowGetCoinDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.animView;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.lin_coin;
      LinearLayout linCoin = ViewBindings.findChildViewById(rootView, id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.text_coin;
      // findChildViewById is generic, so the assignment casts the result to ColorTrackTextView; a
      // view with this id but of another type throws ClassCastException here instead of returning
      // null.
      ColorTrackTextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      // Reached only after all three lookups return non-null views.
      return new ShowGetCoinDialogBinding((RelativeLayout) rootView, animView, linCoin, textCoin);
    }
    // id still holds the lookup that failed, so the message names that view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
