/*
 * Holds typed references to the views of the fragment_my_conversation layout so callers need no
 * findViewById calls. Either inflate overload builds the view tree and hands its root to bind.
 * Bind looks up fifteen required child views in a fixed order, wraps the included no_records view
 * in its own NoRecordsBinding, and passes everything to the private constructor, which keeps it in
 * final fields. Bind stops at the first id it cannot find and throws with that id's resource name,
 * so a binding object exists only when every view was present.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.CircleImageView;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
public final class FragmentMyConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final CircleImageView img1;

  @NonNull
  public final CircleImageView img2;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final CircleImageView img4;

  @NonNull
  public final ImageView imgWsmArray;

  /**
   * Holds a nested binding for the included layout rather than a plain View, so the included
   * layout's own children are reached through this object.
   */
  @NonNull
  public final NoRecordsBinding noRecords;

  @NonNull
  public final SmartRefreshLayout rcConversation;

  @NonNull
  public final RelativeLayout relCus;

  @NonNull
  public final RelativeLayout relWhoSeeMe;

  @NonNull
  public final RecyclerView ryConversation;

  @NonNull
  public final TextView textCus;

  @NonNull
  public final TextView textHsm;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textWsmCount;

  /**
   * Stores views that bind has already found and checked for null; it does no lookup or checking
   * of its own, which is why only bind may call it.
   */
  private FragmentMyConversationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull CircleImageView img1, @NonNull CircleImageView img2, @NonNull CircleImageView img3,
      @NonNull CircleImageView img4, @NonNull ImageView imgWsmArray,
      @NonNull NoRecordsBinding noRecords, @NonNull SmartRefreshLayout rcConversation,
      @NonNull RelativeLayout relCus, @NonNull RelativeLayout relWhoSeeMe,
      @NonNull RecyclerView ryConversation, @NonNull TextView textCus, @NonNull TextView textHsm,
      @NonNull TextView textTime, @NonNull TextView textWsmCount) {
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.imgWsmArray = imgWsmArray;
    this.noRecords = noRecords;
    this.rcConversation = rcConversation;
    this.relCus = relCus;
    this.relWhoSeeMe = relWhoSeeMe;
    this.ryConversation = ryConversation;
    this.textCus = textCus;
    this.textHsm = textHsm;
    this.textTime = textTime;
    this.textWsmCount = textWsmCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the inflater uses parent only to build layout params for the root
    // and returns the root itself rather than the parent; attaching is done by hand below so bind
    // always receives the inflated root. When attachToParent is true, parent must not be null or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_my_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a view inflated elsewhere, such as one already returned to a fragment. Throws
   * NullPointerException naming the first missing id, and a ClassCastException at the end if
   * rootView is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentMyConversationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_1;
      CircleImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      CircleImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_3;
      CircleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img_4;
      CircleImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img_wsm_array;
      ImageView imgWsmArray = ViewBindings.findChildViewById(rootView, id);
      if (imgWsmArray == null) {
        break missingId;
      }

      id = R.id.no_records;
      View noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the later views are
      // checked; if a later view is missing, this binding is discarded along with the rest when
      // the exception is thrown.
      NoRecordsBinding binding_noRecords = NoRecordsBinding.bind(noRecords);

      id = R.id.rc_conversation;
      SmartRefreshLayout rcConversation = ViewBindings.findChildViewById(rootView, id);
      if (rcConversation == null) {
        break missingId;
      }

      id = R.id.rel_cus;
      RelativeLayout relCus = ViewBindings.findChildViewById(rootView, id);
      if (relCus == null) {
        break missingId;
      }

      id = R.id.rel_who_see_me;
      RelativeLayout relWhoSeeMe = ViewBindings.findChildViewById(rootView, id);
      if (relWhoSeeMe == null) {
        break missingId;
      }

      id = R.id.ry_conversation;
      RecyclerView ryConversation = ViewBindings.findChildViewById(rootView, id);
      if (ryConversation == null) {
        break missingId;
      }

      id = R.id.text_cus;
      TextView textCus = ViewBindings.findChildViewById(rootView, id);
      if (textCus == null) {
        break missingId;
      }

      id = R.id.text_hsm;
      TextView textHsm = ViewBindings.findChildViewById(rootView, id);
      if (textHsm == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_wsm_count;
      TextView textWsmCount = ViewBindings.findChildViewById(rootView, id);
      if (textWsmCount == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null, so each @NonNull field really
      // holds a view.
      return new FragmentMyConversationBinding((ConstraintLayout) rootView, img, img1, img2, img3,
          img4, imgWsmArray, binding_noRecords, rcConversation, relCus, relWhoSeeMe, ryConversation,
          textCus, textHsm, textTime, textWsmCount);
    }
    // Runs only after a break. For example, if img through img_3 are found but img_4 is missing,
    // id still holds R.id.img_4 and the message ends with the full resource name of img_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
