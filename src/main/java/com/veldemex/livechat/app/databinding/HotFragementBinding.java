/*
 * Inflates or wraps the hot_fragement layout and keeps a final, typed reference to each view it
 * needs, so callers read fields instead of repeating lookups. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind looks up every required view in a
 * fixed order and either returns a fully filled binding or throws an exception naming the first
 * missing ID. Two fields hold nested bindings built from included views rather than plain views.
 * Nothing changes after construction.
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
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class HotFragementBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, handed out only through getRoot so callers see it as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout conBtn;

  @NonNull
  public final LinearLayout conLocation;

  @NonNull
  public final RelativeLayout conLock;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLockVipIcon;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Nested binding over the included view with ID no_list; that layout's own views are reached
   * through this object, not as fields of this class.
   */
  @NonNull
  public final NoNetworkBinding noList;

  /**
   * Nested binding over the included view with ID no_records, built the same way as noList.
   */
  @NonNull
  public final NoRecordsBinding noRecords;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textLocation;

  @NonNull
  public final TextView textStauts;

  @NonNull
  public final View view;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances only come from bind, which has already checked that every argument was
   * found; the constructor itself does no checks.
   */
  private HotFragementBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull LinearLayout conBtn, @NonNull LinearLayout conLocation,
      @NonNull RelativeLayout conLock, @NonNull ImageView imgHead, @NonNull ImageView imgLockVipIcon,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull NoNetworkBinding noList,
      @NonNull NoRecordsBinding noRecords, @NonNull RecyclerView recyclerView,
      @NonNull TextView textBtn, @NonNull TextView textLocation, @NonNull TextView textStauts,
      @NonNull View view, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.bg = bg;
    this.conBtn = conBtn;
    this.conLocation = conLocation;
    this.conLock = conLock;
    this.imgHead = imgHead;
    this.imgLockVipIcon = imgLockVipIcon;
    this.mRefreshLayout = mRefreshLayout;
    this.noList = noList;
    this.noRecords = noRecords;
    this.recyclerView = recyclerView;
    this.textBtn = textBtn;
    this.textLocation = textLocation;
    this.textStauts = textStauts;
    this.view = view;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotFragementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // matched to any container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotFragementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that suit parent while
    // leaving the add to the step below; when attachToParent is true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.hot_fragement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotFragementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so when a lookup returns null and the block is left, id
    // still holds the ID of the view that was missing.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.con_btn;
      LinearLayout conBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.con_location;
      LinearLayout conLocation = ViewBindings.findChildViewById(rootView, id);
      if (conLocation == null) {
        break missingId;
      }

      id = R.id.con_lock;
      RelativeLayout conLock = ViewBindings.findChildViewById(rootView, id);
      if (conLock == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_lock_vip_icon;
      ImageView imgLockVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLockVipIcon == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.no_list;
      View noList = ViewBindings.findChildViewById(rootView, id);
      if (noList == null) {
        break missingId;
      }
      // The included layout is found as a plain View and then wrapped by NoNetworkBinding.bind,
      // and that result is what the constructor receives.
      NoNetworkBinding binding_noList = NoNetworkBinding.bind(noList);

      id = R.id.no_records;
      View noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }
      // Same wrapping as for no_list, this time through NoRecordsBinding.bind.
      NoRecordsBinding binding_noRecords = NoRecordsBinding.bind(noRecords);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.text_location;
      TextView textLocation = ViewBindings.findChildViewById(rootView, id);
      if (textLocation == null) {
        break missingId;
      }

      id = R.id.text_stauts;
      TextView textStauts = ViewBindings.findChildViewById(rootView, id);
      if (textStauts == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast needs the root to be a
      // RelativeLayout, otherwise a ClassCastException is thrown instead of the missing-view
      // error.
      return new HotFragementBinding((RelativeLayout) rootView, bg, conBtn, conLocation, conLock,
          imgHead, imgLockVipIcon, mRefreshLayout, binding_noList, binding_noRecords, recyclerView,
          textBtn, textLocation, textStauts, view, viewpager2);
    }
    // Turns the numeric ID into its resource name for the message. For example, if the con_lock
    // view is absent, the first three lookups pass, the break leaves id at R.id.con_lock, and the
    // exception names that entry. Later views are never checked, so only the first missing one is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
