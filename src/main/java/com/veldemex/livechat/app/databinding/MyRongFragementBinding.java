/*
 * Gives typed access to a LinearLayout-rooted layout holding two ImageViews, a RecyclerView, a
 * RelativeLayout, a SmartRefreshLayout and two TextViews. Both inflate overloads build the tree
 * and hand its root to bind. bind looks the seven children up in a fixed order and creates the
 * instance only once all are found. The first missing child stops the search with a
 * NullPointerException naming its ID, so later IDs go unchecked.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class MyRongFragementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relCustomerService;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTime;

  /**
   * Private, so instances come only from bind, after every view was found non-null.
   */
  private MyRongFragementBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView imgTop, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relCustomerService, @NonNull SmartRefreshLayout smartRefresh,
      @NonNull TextView textCount, @NonNull TextView textTime) {
    this.rootView = rootView;
    this.img = img;
    this.imgTop = imgTop;
    this.recyclerView = recyclerView;
    this.relCustomerService = relCustomerService;
    this.smartRefresh = smartRefresh;
    this.textCount = textCount;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyRongFragementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyRongFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root without attaching it. With a null
    // parent, as in the one-argument overload, the root's layout attributes are dropped.
    View root = inflater.inflate(R.layout.my_rong_fragement, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyRongFragementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.img;
      // Each result is cast to the declared type, so an ID held by a different view class throws
      // ClassCastException rather than reaching the null check.
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_top;
      ImageView imgTop = ViewBindings.findChildViewById(rootView, id);
      if (imgTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_customer_service;
      RelativeLayout relCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (relCustomerService == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.text_count;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root itself is not looked up, only cast, so a root of another type throws
      // ClassCastException.
      return new MyRongFragementBinding((LinearLayout) rootView, img, imgTop, recyclerView,
          relCustomerService, smartRefresh, textCount, textTime);
    }
    // Example: if img and img_top are found but recyclerView is not, id still holds
    // R.id.recyclerView here and the message ends in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
