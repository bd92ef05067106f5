/*
 * Binds the task_item layout: a LinearLayout root with a price button and three text views for
 * coin, subtitle and title. inflate builds the tree from the layout resource and calls bind, and
 * bind can also be used on an existing root. Either way the result holds direct references, so no
 * view searches are needed each time the item is used.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnPrice;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textSubTitle;

  @NonNull
  public final TextView textTitle;

  private TaskItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnPrice,
      @NonNull TextView textCoin, @NonNull TextView textSubTitle, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnPrice = btnPrice;
    this.textCoin = textCoin;
    this.textSubTitle = textSubTitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout parameters here; when attachToParent is true the root is
    // added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      // Children are resolved in a fixed order and the first null stops the search, so with
      // btn_price present but text_coin absent the exception names text_coin even if later views
      // are missing too.
      id = R.id.btn_price;
      Button btnPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPrice == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_sub_title;
      TextView textSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubTitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TaskItemBinding((LinearLayout) rootView, btnPrice, textCoin, textSubTitle,
          textTitle);
    }
    // getResourceName gives the package-qualified name, ending for example in id/text_title, so
    // the message is readable without decoding the integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
