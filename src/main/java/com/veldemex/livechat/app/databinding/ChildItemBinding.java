/*
 * Binds the child_item layout, whose LinearLayout root is exposed both by getRoot and as the
 * public main field, alongside four typed children found by ID. inflate builds the tree and passes
 * its root to bind, which resolves the children, reuses the root for main, and calls the private
 * constructor only once all lookups succeed. If any child is missing, bind throws a
 * NullPointerException naming its ID.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgArray;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout relTitle;

  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textTitle;

  /**
   * bind passes the same object as both rootView and main, so the two fields always refer to one
   * view.
   */
  private ChildItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArray,
      @NonNull LinearLayout main, @NonNull RelativeLayout relTitle, @NonNull TextView textContent,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.imgArray = imgArray;
    this.main = main;
    this.relTitle = relTitle;
    this.textContent = textContent;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false guarantees that root is the item's own LinearLayout, which bind then
    // casts.
    View root = inflater.inflate(R.layout.child_item, parent, false);
    if (attachToParent) {
      // Runs only if attachToParent is true; parent must then be non-null, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChildItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the return and reaches the error code below, with id naming
    // the view that was not found.
    missingId: {
      id = R.id.img_array;
      ImageView imgArray = ViewBindings.findChildViewById(rootView, id);
      if (imgArray == null) {
        break missingId;
      }

      // The root itself serves as main, so there is nothing to look up and this entry can never
      // trigger the missing-ID error. A root that is not a LinearLayout throws ClassCastException
      // here, before rel_title is searched for.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rel_title;
      RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
      if (relTitle == null) {
        break missingId;
      }

      id = R.id.text_content;
      TextView textContent = ViewBindings.findChildViewById(rootView, id);
      if (textContent == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      return new ChildItemBinding((LinearLayout) rootView, imgArray, main, relTitle, textContent,
          textTitle);
    }
    // For example, when text_content is absent, id was last set to R.id.text_content, so the
    // message names text_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
