/*
 * Binds the message_details_item_text layout, a LinearLayout root with one required TextView,
 * textLeft. Both inflate overloads end in bind, which throws a NullPointerException naming
 * text_left if the layout lacks it. The root has no field of its own and is reached only through
 * getRoot.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MessageDetailsItemTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textLeft;

  private MessageDetailsItemTextBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textLeft) {
    this.rootView = rootView;
    this.textLeft = textLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageDetailsItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageDetailsItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent just supplies layout params; with attachToParent true, a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.message_details_item_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageDetailsItemTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_left;
      TextView textLeft = ViewBindings.findChildViewById(rootView, id);
      if (textLeft == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MessageDetailsItemTextBinding((LinearLayout) rootView, textLeft);
    }
    // Reached only when text_left was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
