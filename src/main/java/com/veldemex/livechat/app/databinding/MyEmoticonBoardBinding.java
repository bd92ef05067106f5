/*
 * Wraps a layout whose root is a ConstraintLayout holding one RecyclerView. Every path ends in
 * bind, which looks the child up by ID and fails with that ID's name if it is absent.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MyEmoticonBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView ryEmoji;

  private MyEmoticonBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView ryEmoji) {
    this.rootView = rootView;
    this.ryEmoji = ryEmoji;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyEmoticonBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyEmoticonBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching here would make
    // the inflater return the parent instead of the root, so attachment is done separately below.
    View root = inflater.inflate(R.layout.my_emoticon_board, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyEmoticonBoardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ry_emoji;
      RecyclerView ryEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ryEmoji == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a ConstraintLayout.
      return new MyEmoticonBoardBinding((ConstraintLayout) rootView, ryEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
