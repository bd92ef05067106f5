/*
 * Gives direct, typed references to the call_fragement layout: a refreshable RecyclerView and an
 * included no_list layout under a LinearLayout root. The inflate overloads create the tree and
 * pass its root to bind. bind checks each child in order and constructs the binding only when all
 * of them are found.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class CallFragementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a NoNetworkBinding, so the include's inner views are reached through it.
   */
  @NonNull
  public final NoNetworkBinding noList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  private CallFragementBinding(@NonNull LinearLayout rootView, @NonNull NoNetworkBinding noList,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.noList = noList;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallFragementBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is forced off so that the returned view is the layout root. addView attaches it
    // afterwards if asked, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.call_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallFragementBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // id is set before each lookup, so on a break it still holds the absent view's id.
    missingId: {
      id = R.id.no_list;
      View noList = ViewBindings.findChildViewById(rootView, id);
      if (noList == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the remaining lookups.
      // NoNetworkBinding.bind therefore runs even when recyclerView turns out to be missing
      // afterwards.
      NoNetworkBinding binding_noList = NoNetworkBinding.bind(noList);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      return new CallFragementBinding((LinearLayout) rootView, binding_noList, recyclerView,
          smartRefresh);
    }
    // Converts the failed id to its resource name and throws, so no partly filled binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
