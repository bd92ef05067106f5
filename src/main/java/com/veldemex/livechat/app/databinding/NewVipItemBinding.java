/*
 * Maps the seven child views of new_vip_item onto public final fields. The static inflate methods
 * build the layout and pass its root to bind. bind searches for img, img1, img2 and the four text
 * views one at a time and returns a new instance once all are found. The first absent view stops
 * the search and produces an exception carrying its resource name, so no instance is ever created
 * with a null field.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class NewVipItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textCoin;

  @NonNull
  public final TextView textDay;

  @NonNull
  public final TextView textMessageNumber;

  /**
   * Private; the only call is at the end of bind, after every argument has been checked for null.
   */
  private NewVipItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull TextView textCardNumber,
      @NonNull TextView textCoin, @NonNull TextView textDay, @NonNull TextView textMessageNumber) {
    this.rootView = rootView;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.textCardNumber = textCardNumber;
    this.textCoin = textCoin;
    this.textDay = textDay;
    this.textMessageNumber = textMessageNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewVipItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). There is no container, so the root's own
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewVipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so that the inflater returns the new root, which bind must receive;
    // parent only shapes the layout parameters.
    View root = inflater.inflate(R.layout.new_vip_item, parent, false);
    // Adds the root by hand when requested. A null parent combined with true throws here, and an
    // added view stays attached even if bind later throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewVipItemBinding bind(@NonNull View rootView) {
    int id;
    // Control reaches the return only when all seven lookups succeed; any break skips it and falls
    // through to the throw.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // img, img1 and img2 are separate ids, each checked on its own. A layout lacking img1 fails
      // here even when img is present.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.text_card_number;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.text_coin;
      TextView textCoin = ViewBindings.findChildViewById(rootView, id);
      if (textCoin == null) {
        break missingId;
      }

      id = R.id.text_day;
      TextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.text_message_number;
      TextView textMessageNumber = ViewBindings.findChildViewById(rootView, id);
      if (textMessageNumber == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every lookup; a root of another type throws
      // ClassCastException at this point.
      return new NewVipItemBinding((ConstraintLayout) rootView, img, img1, img2, textCardNumber,
          textCoin, textDay, textMessageNumber);
    }
    // id holds the failed lookup, so a missing text_day yields a message ending in the id/text_day
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
