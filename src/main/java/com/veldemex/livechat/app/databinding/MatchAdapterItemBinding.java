/*
 * Binds the match_adapter_item layout, a ConstraintLayout root holding one required ImageView.
 * Both inflate overloads finish in bind, which looks the image up and throws a
 * NullPointerException naming its ID when it is absent.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MatchAdapterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Not a separate view: it is the root itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  private MatchAdapterItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.img = img;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MatchAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MatchAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.match_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MatchAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root's own ID cannot be found by findChildViewById, which only searches below the
      // root, so this field comes from casting rootView.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new MatchAdapterItemBinding((ConstraintLayout) rootView, img, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
