/*
 * Binds the button, image and text view of the no_records layout, whose root is a LinearLayout.
 * inflate builds the layout and calls bind. bind checks btn, img_no_records and text_nothing in
 * that order and constructs the binding only when all three are present; the first absent one
 * causes an exception naming it.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class NoRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgNoRecords;

  @NonNull
  public final TextView textNothing;

  /**
   * Private; bind is the only caller, once all three views are confirmed non-null.
   */
  private NoRecordsBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgNoRecords, @NonNull TextView textNothing) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgNoRecords = imgNoRecords;
    this.textNothing = textNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning parent, so bind receives the new root;
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.no_records, parent, false);
    // When attachToParent is true, parent must be non-null, and the view is attached before bind,
    // so a bind failure leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordsBinding bind(@NonNull View rootView) {
    int id;
    // img_no_records and text_nothing are the same R.id values NoNetworkBinding uses. Because
    // every lookup is scoped to this rootView, the two layouts bind independently.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_no_records;
      ImageView imgNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecords == null) {
        break missingId;
      }

      id = R.id.text_nothing;
      TextView textNothing = ViewBindings.findChildViewById(rootView, id);
      if (textNothing == null) {
        break missingId;
      }

      // All three lookups have passed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new NoRecordsBinding((LinearLayout) rootView, btn, imgNoRecords, textNothing);
    }
    // id holds whichever lookup failed, so a layout without btn produces a message ending in
    // id/btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
