/*
 * Binds the level_item layout alongside its text_level label. Its root LinearLayout is exposed
 * twice, as getRoot() and as the main field. bind looks up only text_level and throws, naming it,
 * if it is absent.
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

public final class LevelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView; see bind.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView textLevel;

  private LevelItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TextView textLevel) {
    this.rootView = rootView;
    this.main = main;
    this.textLevel = textLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.level_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // main is the cast root, not a search result, so a root of another type fails here with
      // ClassCastException before text_level is checked. As a result, text_level is the only id
      // that can reach the error path.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.text_level;
      TextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      // Passing main for both parameters makes rootView and main the same object.
      return new LevelItemBinding(main, main, textLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
