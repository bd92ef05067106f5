/*
 * Inflates or wraps the isvip_dialog layout, whose root is a ConstraintLayout, and keeps a final
 * reference to each required view, including a project ColorTrackTextView and a RecyclerView. The
 * inflate overloads end in bind, which checks the views one by one in a fixed order and calls the
 * private constructor only after all are found. A missing view stops the checks and raises an
 * exception carrying that view's resource name. The references never change after construction.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.ColorTrackTextView;

public final class IsvipDialogBinding implements ViewBinding {
  /**
   * Root of the dialog hierarchy, returned by getRoot; conVip is a separate ConstraintLayout found
   * among its descendants, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancle;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ConstraintLayout conVip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerViewVip;

  @NonNull
  public final ColorTrackTextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleDesc;

  @NonNull
  public final TextView textVipRecord;

  /**
   * Private, so instances come only from bind with all views already found.
   */
  private IsvipDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancle,
      @NonNull Button btnYes, @NonNull ConstraintLayout conVip, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerViewVip, @NonNull ColorTrackTextView textTime,
      @NonNull TextView textTitle, @NonNull TextView textTitleDesc,
      @NonNull TextView textVipRecord) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnYes = btnYes;
    this.conVip = conVip;
    this.imgClose = imgClose;
    this.recyclerViewVip = recyclerViewVip;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.textTitleDesc = textTitleDesc;
    this.textVipRecord = textVipRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IsvipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IsvipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to shape layout params; with attachToParent true it must be
    // non-null for addView to succeed.
    View root = inflater.inflate(R.layout.isvip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IsvipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each search means that a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.btn_cancle;
      Button btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.con_vip;
      ConstraintLayout conVip = ViewBindings.findChildViewById(rootView, id);
      if (conVip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerView_vip;
      RecyclerView recyclerViewVip = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewVip == null) {
        break missingId;
      }

      id = R.id.text_time;
      ColorTrackTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_title_desc;
      TextView textTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (textTitleDesc == null) {
        break missingId;
      }

      id = R.id.text_vip_record;
      TextView textVipRecord = ViewBindings.findChildViewById(rootView, id);
      if (textVipRecord == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new IsvipDialogBinding((ConstraintLayout) rootView, btnCancle, btnYes, conVip,
          imgClose, recyclerViewVip, textTime, textTitle, textTitleDesc, textVipRecord);
    }
    // For example, if img_close is absent, the three earlier lookups pass, id stays
    // R.id.img_close, and its resource name goes into the message; the views after it are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
