/*
 * Gives typed access to the views of the report_dialog layout: a Button, an ImageView, a
 * RecyclerView and an inner RelativeLayout under a RelativeLayout root. The inflate methods
 * inflate the layout and pass its root to bind. bind finds the four views in order and returns a
 * binding only if all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only located here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relContent;

  private ReportDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgClose, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relContent) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.relContent = relContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the dialog root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the dialog root; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup breaks out. For example, with btn and img_close present but
    // recyclerView absent, id is R.id.recyclerView at the throw and rel_content is never searched
    // for.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout, so a root of any other type throws ClassCastException.
      return new ReportDialogBinding((RelativeLayout) rootView, btn, imgClose, recyclerView,
          relContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
