/*
 * Gives typed access to the six required views of show_gift_dialog: a send Button, an ImageView, a
 * LinearLayout, a TextView, a RecyclerView and a nested RelativeLayout, all under a RelativeLayout
 * root. The inflate overloads create the tree and pass it to bind. bind resolves the ids in
 * declaration order and builds an instance only when every one is found; otherwise it throws
 * NullPointerException carrying the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ShowGiftDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout linCoin;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final RecyclerView recycleview;

  /**
   * A RelativeLayout found beneath the root by findChildViewById, and therefore a different view
   * from rootView.
   */
  @NonNull
  public final RelativeLayout rel;

  private ShowGiftDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSend,
      @NonNull ImageView imgAdd, @NonNull LinearLayout linCoin, @NonNull TextView myCoin,
      @NonNull RecyclerView recycleview, @NonNull RelativeLayout rel) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.imgAdd = imgAdd;
    this.linCoin = linCoin;
    this.myCoin = myCoin;
    this.recycleview = recycleview;
    this.rel = rel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent here, so the caller attaches it and its top-level layout attributes
    // are not resolved from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.show_gift_dialog, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowGiftDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order btn_send, img_add, lin_coin, my_coin, recycleview, rel; the first
    // null breaks out with id still set to that entry.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.lin_coin;
      LinearLayout linCoin = ViewBindings.findChildViewById(rootView, id);
      if (linCoin == null) {
        break missingId;
      }

      id = R.id.my_coin;
      TextView myCoin = ViewBindings.findChildViewById(rootView, id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.recycleview;
      // The field is typed RecyclerView, so a view with this id of any other class fails the
      // implicit cast with ClassCastException.
      RecyclerView recycleview = ViewBindings.findChildViewById(rootView, id);
      if (recycleview == null) {
        break missingId;
      }

      id = R.id.rel;
      RelativeLayout rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a tree with another top-level type fails here even
      // though every child was found.
      return new ShowGiftDialogBinding((RelativeLayout) rootView, btnSend, imgAdd, linCoin, myCoin,
          recycleview, rel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
