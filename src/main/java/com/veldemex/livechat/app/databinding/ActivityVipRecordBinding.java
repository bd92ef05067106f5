/*
 * Gives direct, typed references to the views of the activity_vip_record layout, so callers do not
 * have to look up ids again. Both inflate overloads build the view tree and hand its root to bind.
 * bind finds each required child once, stops at the first one that is absent, and passes every
 * reference to the private constructor. getRoot then returns the outer LinearLayout that
 * everything hangs from.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class ActivityVipRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRecode;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * This is the same object as rootView, published under the root's own id. bind takes it by
   * casting the root, not by a child lookup.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Holds the included no_list layout wrapped in its own binding, not as a bare View, so its inner
   * views can be reached through it.
   */
  @NonNull
  public final NoNetworkBinding noList;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityVipRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgRecode, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull LinearLayout main, @NonNull NoNetworkBinding noList,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRecode = imgRecode;
    this.mRefreshLayout = mRefreshLayout;
    this.main = main;
    this.noList = noList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attachment is always
    // false here, so inflate returns the layout's own root instead of the parent, and addView
    // below attaches it when asked. The parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRecordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was
    // absent. The checks run in the order shown: with img_back present and img_recode absent, the
    // error names img_recode.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_recode;
      ImageView imgRecode = ViewBindings.findChildViewById(rootView, id);
      if (imgRecode == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.no_list;
      View noList = ViewBindings.findChildViewById(rootView, id);
      if (noList == null) {
        break missingId;
      }
      NoNetworkBinding binding_noList = NoNetworkBinding.bind(noList);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityVipRecordBinding((LinearLayout) rootView, imgBack, imgRecode,
          mRefreshLayout, main, binding_noList, recyclerView);
    }
    // getResourceName turns the int id into its readable "package:type/entry" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
