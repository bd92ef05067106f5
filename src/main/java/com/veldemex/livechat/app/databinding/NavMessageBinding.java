/*
 * Gives typed access to the seven child views of the nav_message layout, whose root is a
 * RelativeLayout. inflate builds the view tree and hands its root to bind, and bind can also be
 * called on a root obtained some other way. bind finds each child by id in a set order and returns
 * an instance only when all are present. Otherwise it throws with the resource name of the first
 * missing id.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.R;
import com.google.android.material.tabs.TabLayout;

public final class NavMessageBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout returned by getRoot. It is stored separately because it is not
   * one of the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout conFreeCall;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textFreeCall;

  @NonNull
  public final TextView textFreeCallCards;

  @NonNull
  public final TextView textFreeCallCount;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so an instance can only come from bind, which has already confirmed that none of
   * these arguments is null.
   */
  private NavMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout conFreeCall, @NonNull LinearLayout linTop,
      @NonNull TabLayout tabLayout, @NonNull TextView textFreeCall,
      @NonNull TextView textFreeCallCards, @NonNull TextView textFreeCallCount,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.conFreeCall = conFreeCall;
    this.linTop = linTop;
    this.tabLayout = tabLayout;
    this.textFreeCall = textFreeCall;
    this.textFreeCallCards = textFreeCallCards;
    this.textFreeCallCount = textFreeCallCount;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller places the returned
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given for attach, since attaching here would make the inflater return the
    // parent. Passing parent still lets the root's layout attributes be read against that
    // container.
    View root = inflater.inflate(R.layout.nav_message, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here, before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMessageBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the id that was searched for,
    // and the code after the block reports it.
    missingId: {
      id = R.id.con_free_call;
      ConstraintLayout conFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (conFreeCall == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      // tabLayout and viewPager are camelCase ids in the layout, unlike the snake_case ids around
      // them. Renaming either in the layout means changing these references to match.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text_free_call;
      TextView textFreeCall = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCall == null) {
        break missingId;
      }

      id = R.id.text_free_call_cards;
      TextView textFreeCallCards = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCallCards == null) {
        break missingId;
      }

      id = R.id.text_free_call_count;
      TextView textFreeCallCount = ViewBindings.findChildViewById(rootView, id);
      if (textFreeCallCount == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, so a root of another type throws ClassCastException
      // here, only after all children were found.
      return new NavMessageBinding((RelativeLayout) rootView, conFreeCall, linTop, tabLayout,
          textFreeCall, textFreeCallCards, textFreeCallCount, viewPager);
    }
    // Converts the failed id into its full resource name; for example, a missing view_pager lookup
    // would be reported by its id/viewPager entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
