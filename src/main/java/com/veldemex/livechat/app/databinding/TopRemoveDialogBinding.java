/*
 * Holds typed references into the top_remove_dialog layout: a LinearLayout root containing three
 * nested LinearLayouts, three text views and one image. inflate turns the resource into a view
 * tree and feeds its root to bind, and bind may also be given an existing root. All seven children
 * must be found before the object is built, and the root is cast rather than searched for. A bound
 * instance therefore has every field filled.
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

public final class TopRemoveDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final LinearLayout linCancel;

  @NonNull
  public final LinearLayout linDelete;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textDelete;

  @NonNull
  public final TextView textTop;

  /**
   * Only bind calls this, after every child has been found non-null. Three LinearLayout and three
   * TextView parameters sit side by side, so their order must match the call in bind.
   */
  private TopRemoveDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTop,
      @NonNull LinearLayout linCancel, @NonNull LinearLayout linDelete,
      @NonNull LinearLayout linTop, @NonNull TextView textCancel, @NonNull TextView textDelete,
      @NonNull TextView textTop) {
    this.rootView = rootView;
    this.imgTop = imgTop;
    this.linCancel = linCancel;
    this.linDelete = linDelete;
    this.linTop = linTop;
    this.textCancel = textCancel;
    this.textDelete = textDelete;
    this.textTop = textTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopRemoveDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopRemoveDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root instead of parent, which bind
    // expects; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.top_remove_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopRemoveDialogBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      // Search order is img_top, lin_cancel, lin_delete, lin_top, then the texts; with img_top and
      // lin_cancel present but lin_delete missing, the message reports lin_delete.
      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.lin_cancel;
      LinearLayout linCancel = ViewBindings.findChildViewById(rootView, id);
      if (linCancel == null) {
        break missingId;
      }

      id = R.id.lin_delete;
      LinearLayout linDelete = ViewBindings.findChildViewById(rootView, id);
      if (linDelete == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.text_cancel;
      TextView textCancel = ViewBindings.findChildViewById(rootView, id);
      if (textCancel == null) {
        break missingId;
      }

      id = R.id.text_delete;
      TextView textDelete = ViewBindings.findChildViewById(rootView, id);
      if (textDelete == null) {
        break missingId;
      }

      id = R.id.text_top;
      TextView textTop = ViewBindings.findChildViewById(rootView, id);
      if (textTop == null) {
        break missingId;
      }

      // Casting the root here means a layout whose root is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      return new TopRemoveDialogBinding((LinearLayout) rootView, imgTop, linCancel, linDelete,
          linTop, textCancel, textDelete, textTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
