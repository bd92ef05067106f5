/*
 * Gives typed access to the tag_list_item layout, whose LinearLayout root is also exposed as main
 * and which holds one required title text. inflate creates the tree and passes its root to bind,
 * which is also the entry point for an item view that is already inflated.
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

public final class TagListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textTitle;

  private TagListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.main = main;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tag_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagListItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource ID reported in the exception.
    int id;
    missingId: {
      // main needs no lookup because it is the root itself; a root of another type throws
      // ClassCastException here rather than the missing-view exception below.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.text_title;
      // text_title is the only child checked, so it is the only ID the exception can ever report.
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new TagListItemBinding((LinearLayout) rootView, main, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
