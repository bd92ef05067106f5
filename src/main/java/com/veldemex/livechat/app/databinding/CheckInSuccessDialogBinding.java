/*
 * Binds the check_in_success_dialog layout, giving callers its RelativeLayout root and four typed
 * children: a button, an image and two text views. inflate builds the tree and passes its root to
 * bind, which looks the children up by ID in declaration order. The binding is created only when
 * all four are found; otherwise bind throws a NullPointerException naming the first missing ID.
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

public final class CheckInSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textTitle;

  /**
   * Called only from bind once every lookup has returned non-null, so each field is set exactly
   * once and never holds null.
   */
  private CheckInSuccessDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgClose, @NonNull TextView textCoin, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgClose = imgClose;
    this.textCoin = textCoin;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns this layout's root for bind, even when a parent
    // is supplied.
    View root = inflater.inflate(R.layout.check_in_success_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInSuccessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A break from any check below jumps past the return to the error code after the block,
    // carrying the failed ID in id.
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

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Requires the layout's top element to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new CheckInSuccessDialogBinding((RelativeLayout) rootView, btn, imgClose, textCoin,
          textTitle);
    }
    // getResourceName turns the integer in id back into the name of the missing ID, so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
