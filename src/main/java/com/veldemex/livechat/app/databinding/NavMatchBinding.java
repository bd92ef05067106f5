/*
 * Holds typed references to the views of the nav_match layout so callers reach them without
 * repeated id lookups. A caller either uses inflate, which builds the layout and passes its root
 * to bind, or calls bind directly on a root inflated elsewhere. bind looks up the twelve child
 * views by id in a fixed order and builds an instance only when every one is found. If one is
 * missing, it throws an exception naming the first id that failed. All references are final, so an
 * instance reflects the view tree as it stood when bind ran.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veldemex.livechat.app.R;

public final class NavMatchBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot. bind casts it to
   * ConstraintLayout, so the layout must have that type at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conAnmi;

  @NonNull
  public final ConstraintLayout conCoin;

  @NonNull
  public final ConstraintLayout conMatch;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout linButton;

  @NonNull
  public final LottieAnimationView lottleMatch;

  @NonNull
  public final TextView textAnchorCount;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textFreeMatchesToday;

  @NonNull
  public final TextView textMatch;

  @NonNull
  public final TextView textPrice;

  private NavMatchBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout conAnmi,
      @NonNull ConstraintLayout conCoin, @NonNull ConstraintLayout conMatch,
      @NonNull ImageView imgHead, @NonNull ImageView imgVip, @NonNull LinearLayout linButton,
      @NonNull LottieAnimationView lottleMatch, @NonNull TextView textAnchorCount,
      @NonNull TextView textCoin, @NonNull TextView textFreeMatchesToday,
      @NonNull TextView textMatch, @NonNull TextView textPrice) {
    this.rootView = rootView;
    this.conAnmi = conAnmi;
    this.conCoin = conCoin;
    this.conMatch = conMatch;
    this.imgHead = imgHead;
    this.imgVip = imgVip;
    this.linButton = linButton;
    this.lottleMatch = lottleMatch;
    this.textAnchorCount = textAnchorCount;
    this.textCoin = textCoin;
    this.textFreeMatchesToday = textFreeMatchesToday;
    this.textMatch = textMatch;
    this.textPrice = textPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's own layout attributes have no parent to build
    // layout parameters from until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always passed as false, because with true the inflater would return the parent
    // instead of the new root, and bind needs the root. Passing parent still lets the root's
    // layout parameters be built for that container.
    View root = inflater.inflate(R.layout.nav_match, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so if bind throws, the view stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavMatchBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so when a lookup fails and control breaks out, it
    // still names the view that was missing.
    int id;
    // Any break leaves this labeled block and falls through to the error path; the return inside
    // is reached only when all lookups succeed. Lookups stop at the first miss, so if both
    // con_coin and text_price are absent, only con_coin is reported.
    missingId: {
      id = R.id.con_anmi;
      ConstraintLayout conAnmi = ViewBindings.findChildViewById(rootView, id);
      if (conAnmi == null) {
        break missingId;
      }

      id = R.id.con_coin;
      ConstraintLayout conCoin = ViewBindings.findChildViewById(rootView, id);
      if (conCoin == null) {
        break missingId;
      }

      id = R.id.con_match;
      ConstraintLayout conMatch = ViewBindings.findChildViewById(rootView, id);
      if (conMatch == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.lin_button;
      LinearLayout linButton = ViewBindings.findChildViewById(rootView, id);
      if (linButton == null) {
        break missingId;
      }

      id = R.id.lottle_match;
      LottieAnimationView lottleMatch = ViewBindings.findChildViewById(rootView, id);
      if (lottleMatch == null) {
        break missingId;
      }

      id = R.id.text_anchor_count;
      TextView textAnchorCount = ViewBindings.findChildViewById(rootView, id);
      if (textAnchorCount == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_free_matches_today;
      TextView textFreeMatchesToday = ViewBindings.findChildViewById(rootView, id);
      if (textFreeMatchesToday == null) {
        break missingId;
      }

      id = R.id.text_match;
      TextView textMatch = ViewBindings.findChildViewById(rootView, id);
      if (textMatch == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups pass. A root that is not a ConstraintLayout
      // then fails with ClassCastException rather than the missing-view message.
      return new NavMatchBinding((ConstraintLayout) rootView, conAnmi, conCoin, conMatch, imgHead,
          imgVip, linButton, lottleMatch, textAnchorCount, textCoin, textFreeMatchesToday,
          textMatch, textPrice);
    }
    // getResourceName turns the numeric id back into its "package:id/name" form; for example, it
    // ends in id/con_anmi when the first lookup failed. The local variable reuses the label's
    // name, which Java allows because labels and variables are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
