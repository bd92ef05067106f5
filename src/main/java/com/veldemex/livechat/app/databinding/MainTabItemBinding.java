/*
 * Wraps one main_tab_item view: a LinearLayout root with a tab icon, a tab label and a separate
 * text_no_read_message label. inflate builds the view and passes its root to bind. bind resolves
 * the ids ivTab, text_no_read_message and tvTab in that order and throws, naming the first one
 * absent, so a returned binding always has all three set.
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

public final class MainTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTab;

  @NonNull
  public final TextView textNoReadMessage;

  @NonNull
  public final TextView tvTab;

  private MainTabItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTab,
      @NonNull TextView textNoReadMessage, @NonNull TextView tvTab) {
    this.rootView = rootView;
    this.ivTab = ivTab;
    this.textNoReadMessage = textNoReadMessage;
    this.tvTab = tvTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_tab_item, parent, false);
    // When attachToParent is true, parent must be non-null; the root is appended as parent's last
    // child and bind still runs on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivTab;
      ImageView ivTab = ViewBindings.findChildViewById(rootView, id);
      if (ivTab == null) {
        break missingId;
      }

      id = R.id.text_no_read_message;
      TextView textNoReadMessage = ViewBindings.findChildViewById(rootView, id);
      if (textNoReadMessage == null) {
        break missingId;
      }

      id = R.id.tvTab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      // Every public field comes from a successful lookup; the only step that can still fail is
      // the root cast to LinearLayout.
      return new MainTabItemBinding((LinearLayout) rootView, ivTab, textNoReadMessage, tvTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
