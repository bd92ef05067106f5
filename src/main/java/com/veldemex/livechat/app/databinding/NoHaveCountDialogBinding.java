/*
 * Holds the button, close image and text view of the no_have_count_dialog layout, whose root must
 * be a ConstraintLayout. inflate creates the layout and calls bind. bind finds the three children
 * by id in order and throws on the first one that is absent, naming it.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class NoHaveCountDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textContent;

  /**
   * Private; reached only from bind once btn, imgClose and textContent are all known to be
   * non-null.
   */
  private NoHaveCountDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgClose, @NonNull TextView textContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgClose = imgClose;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoHaveCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoHaveCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the new root, not parent, is returned for bind; parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.no_have_count_dialog, parent, false);
    // parent must be non-null when attachToParent is true, and it is added before binding, so a
    // failed bind leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoHaveCountDialogBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; breaking out keeps it, so the message names the exact
    // missing child.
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

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      // The cast is done after all three lookups, so a root of the wrong type surfaces as
      // ClassCastException only when every child exists.
      return new NoHaveCountDialogBinding((ConstraintLayout) rootView, btn, imgClose, textContent);
    }
    // For a missing img_close, the message reads "Missing required view with ID: " followed by the
    // name ending in id/img_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
