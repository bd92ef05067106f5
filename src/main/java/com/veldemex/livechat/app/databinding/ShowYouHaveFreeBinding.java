/*
 * Wraps the show_you_have_free layout, a RelativeLayout root holding a button, a close image and a
 * title text, in one object with typed references. Callers either inflate the layout, which then
 * hands the new root to bind, or call bind directly on a view tree they already have. bind
 * resolves every child once, so later code reads the public fields instead of searching the tree
 * again.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ShowYouHaveFreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so bind is the only way to build an instance, and each view it receives has already
   * passed a null check.
   */
  private ShowYouHaveFreeBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgClose, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgClose = imgClose;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowYouHaveFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowYouHaveFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, while
    // parent still supplies layout parameters. Attaching is then done by hand, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.show_you_have_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowYouHaveFreeBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ShowYouHaveFreeBinding((RelativeLayout) rootView, btn, imgClose, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
