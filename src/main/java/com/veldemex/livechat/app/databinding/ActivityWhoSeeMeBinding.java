/*
 * Gives direct, typed references to the views of the activity_who_see_me layout: a locked panel
 * with its button, an empty-records block, a refreshable list and a no_list include. The inflate
 * overloads create the view tree and pass its root to bind. bind confirms that every required
 * child exists, in a fixed order, before the private constructor stores them. The outer
 * ConstraintLayout is available both through getRoot and through the main field.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class ActivityWhoSeeMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final Button btn;

  @NonNull
  public final LinearLayout conBtn;

  @NonNull
  public final RelativeLayout conLock;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgNoRecords;

  /**
   * This is the same object as rootView. bind assigns it by casting the root, with no lookup, so
   * the root's own id never causes a failure.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A nested binding for the included no_list layout. Its inner views are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final NoNetworkBinding noList;

  @NonNull
  public final LinearLayout noRecords;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textNothing;

  @NonNull
  public final TextView textStauts;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as a plain View, so any widget class may carry this id without a cast failing.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances come only from bind, which passes in references it has already checked
   * for null.
   */
  private ActivityWhoSeeMeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull Button btn, @NonNull LinearLayout conBtn, @NonNull RelativeLayout conLock,
      @NonNull ImageView imgBack, @NonNull ImageView imgHead, @NonNull ImageView imgNoRecords,
      @NonNull ConstraintLayout main, @NonNull NoNetworkBinding noList,
      @NonNull LinearLayout noRecords, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView textBtn,
      @NonNull TextView textNothing, @NonNull TextView textStauts, @NonNull TextView textTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.bg = bg;
    this.btn = btn;
    this.conBtn = conBtn;
    this.conLock = conLock;
    this.imgBack = imgBack;
    this.imgHead = imgHead;
    this.imgNoRecords = imgNoRecords;
    this.main = main;
    this.noList = noList;
    this.noRecords = noRecords;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.textBtn = textBtn;
    this.textNothing = textNothing;
    this.textStauts = textStauts;
    this.textTitle = textTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoSeeMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment forced off, so the returned View is the layout root that bind
    // expects, not the parent. A requested attachment is then done by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_who_see_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoSeeMeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each lookup first stores its id in the shared variable. A break therefore leaves id holding
    // the first view, in this order, that could not be found, and the code after the block reports
    // it. Only that first absence is reported, even when several views are absent.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.con_btn;
      LinearLayout conBtn = ViewBindings.findChildViewById(rootView, id);
      if (conBtn == null) {
        break missingId;
      }

      id = R.id.con_lock;
      RelativeLayout conLock = ViewBindings.findChildViewById(rootView, id);
      if (conLock == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_no_records;
      ImageView imgNoRecords = ViewBindings.findChildViewById(rootView, id);
      if (imgNoRecords == null) {
        break missingId;
      }

      // A direct cast, not a lookup. It throws ClassCastException if the root is a different type,
      // and it leaves id unchanged.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.no_list;
      View noList = ViewBindings.findChildViewById(rootView, id);
      if (noList == null) {
        break missingId;
      }
      // Runs only after the include root has been found, so NoNetworkBinding.bind always receives
      // a non-null view.
      NoNetworkBinding binding_noList = NoNetworkBinding.bind(noList);

      id = R.id.no_records;
      LinearLayout noRecords = ViewBindings.findChildViewById(rootView, id);
      if (noRecords == null) {
        break missingId;
      }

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

      id = R.id.text_btn;
      TextView textBtn = ViewBindings.findChildViewById(rootView, id);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.text_nothing;
      TextView textNothing = ViewBindings.findChildViewById(rootView, id);
      if (textNothing == null) {
        break missingId;
      }

      id = R.id.text_stauts;
      TextView textStauts = ViewBindings.findChildViewById(rootView, id);
      if (textStauts == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // This is the last check. The constructor call below is reached only when every lookup above
      // has returned a view.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityWhoSeeMeBinding((ConstraintLayout) rootView, bg, btn, conBtn, conLock,
          imgBack, imgHead, imgNoRecords, main, binding_noList, noRecords, recyclerView,
          smartRefresh, textBtn, textNothing, textStauts, textTitle, view);
    }
    // Turns the failed int id into its "package:type/entry" resource name, so the exception
    // message points to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
