/*
 * Holds the seven required views of show_home_pop_dialog under a RelativeLayout root: a Button, a
 * close ImageView, a LinearLayout container and four TextViews. The inflate overloads create the
 * tree and pass it to bind. bind looks up each id in turn and builds the binding only when all are
 * present; the first missing one aborts with a NullPointerException naming it.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ShowHomePopDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as LinearLayout, so the rel_content view in the layout must be a LinearLayout or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout relContent;

  @NonNull
  public final TextView textDesc1;

  @NonNull
  public final TextView textDesc2;

  @NonNull
  public final TextView textDesc3;

  @NonNull
  public final TextView textTitle;

  private ShowHomePopDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgClose, @NonNull LinearLayout relContent, @NonNull TextView textDesc1,
      @NonNull TextView textDesc2, @NonNull TextView textDesc3, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgClose = imgClose;
    this.relContent = relContent;
    this.textDesc1 = textDesc1;
    this.textDesc2 = textDesc2;
    this.textDesc3 = textDesc3;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowHomePopDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and its top-level
    // layout attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowHomePopDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_home_pop_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowHomePopDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run btn, img_close, rel_content, text_desc1, text_desc2, text_desc3, text_title; id
    // tracks the current one, so a break leaves it on the first missing view.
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

      id = R.id.rel_content;
      LinearLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.text_desc1;
      TextView textDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc1 == null) {
        break missingId;
      }

      id = R.id.text_desc2;
      TextView textDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc2 == null) {
        break missingId;
      }

      id = R.id.text_desc3;
      TextView textDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (textDesc3 == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only a fully resolved set of seven views gets here; the root cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ShowHomePopDialogBinding((RelativeLayout) rootView, btn, imgClose, relContent,
          textDesc1, textDesc2, textDesc3, textTitle);
    }
    // Reached only by a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
