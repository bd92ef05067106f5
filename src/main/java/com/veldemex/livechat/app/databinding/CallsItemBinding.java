/*
 * Binds the calls_item layout, whose RelativeLayout root carries nine typed references, one of
 * which is the root itself. inflate builds the tree and passes the root to bind. bind resolves
 * each child by ID in a fixed order, reuses the root for the main field, and calls the private
 * constructor only when everything is found. A missing child ends in a NullPointerException that
 * names its ID.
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

public final class CallsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgReport;

  @NonNull
  public final ImageView imgSmailHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout linFollow;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout relImg;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStauts;

  @NonNull
  public final TextView textTime;

  /**
   * bind passes the same object as rootView and main, so both fields refer to the item's root
   * view.
   */
  private CallsItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgReport,
      @NonNull ImageView imgSmailHead, @NonNull ImageView imgStatus,
      @NonNull LinearLayout linFollow, @NonNull RelativeLayout main, @NonNull RelativeLayout relImg,
      @NonNull TextView textName, @NonNull TextView textStauts, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.imgReport = imgReport;
    this.imgSmailHead = imgSmailHead;
    this.imgStatus = imgStatus;
    this.linFollow = linFollow;
    this.main = main;
    this.relImg = relImg;
    this.textName = textName;
    this.textStauts = textStauts;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object as the public main field.
    return rootView;
  }

  @NonNull
  public static CallsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here so the returned view is the item root and not parent, which keeps
    // the cast in bind valid.
    View root = inflater.inflate(R.layout.calls_item, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; a null parent at this point throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallsItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.img_report;
      ImageView imgReport = ViewBindings.findChildViewById(rootView, id);
      if (imgReport == null) {
        break missingId;
      }

      id = R.id.img_smail_head;
      ImageView imgSmailHead = ViewBindings.findChildViewById(rootView, id);
      if (imgSmailHead == null) {
        break missingId;
      }

      id = R.id.img_status;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.lin_follow;
      LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
      if (linFollow == null) {
        break missingId;
      }

      // main is the root view itself, so it needs no lookup and can never be the missing view. If
      // the root is not a RelativeLayout, this cast throws ClassCastException before the remaining
      // lookups run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.rel_img;
      RelativeLayout relImg = ViewBindings.findChildViewById(rootView, id);
      if (relImg == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_stauts;
      TextView textStauts = ViewBindings.findChildViewById(rootView, id);
      if (textStauts == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new CallsItemBinding((RelativeLayout) rootView, imgReport, imgSmailHead, imgStatus,
          linFollow, main, relImg, textName, textStauts, textTime);
    }
    // id holds the last ID tried. For example, if text_stauts is absent, the break follows the
    // assignment of R.id.text_stauts, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
