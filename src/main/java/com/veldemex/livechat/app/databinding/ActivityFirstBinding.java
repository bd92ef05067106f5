/*
 * Binds the activity_first layout, whose root is a RelativeLayout, to typed fields for a
 * ShapeableImageView and a TextView found by id. main is the root itself. inflate builds the view
 * tree and calls bind, which throws NullPointerException naming the first id it cannot find.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the material library's ShapeableImageView, so the view at img_head must be of that
   * class or assignment fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imgHead;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView textWelcomeTo;

  private ActivityFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgHead, @NonNull RelativeLayout main,
      @NonNull TextView textWelcomeTo) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.main = main;
    this.textWelcomeTo = textWelcomeTo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it; with
    // false, any parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // img_head is checked first, so if both views are absent the exception names img_head.
    missingId: {
      id = R.id.img_head;
      ShapeableImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // The root is cast here, not searched for, so main and rootView are the same RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.text_welcome_to;
      TextView textWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeTo == null) {
        break missingId;
      }

      // Built only when both lookups succeed, so no field of the binding is null.
      return new ActivityFirstBinding((RelativeLayout) rootView, imgHead, main, textWelcomeTo);
    }
    // Only the break path reaches this line, with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
