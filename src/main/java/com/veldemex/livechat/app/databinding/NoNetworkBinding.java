/*
 * Binds the image and text view of the no_network layout, whose root is a LinearLayout. inflate
 * builds the layout and passes its root to bind. bind looks up img_no_records and then
 * text_nothing, returning an instance only if both exist, and otherwise throwing with the name of
 * the first one missing.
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

public final class NoNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNoRecords;

  @NonNull
  public final TextView textNothing;

  /**
   * Private; only bind constructs instances, after both children were found.
   */
  private NoNetworkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNoRecords,
      @NonNull TextView textNothing) {
    this.rootView = rootView;
    this.imgNoRecords = imgNoRecords;
    this.textNothing = textNothing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false, so the call returns the new root that bind needs; parent only
    // provides layout parameters.
    View root = inflater.inflate(R.layout.no_network, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind, so it
    // stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id unchanged, so the throw below names that
    // view.
    missingId: {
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

      // The LinearLayout cast is the last step, so a root of another type throws
      // ClassCastException even though both children were found.
      return new NoNetworkBinding((LinearLayout) rootView, imgNoRecords, textNothing);
    }
    // For a missing text_nothing, the message ends with the id/text_nothing resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
