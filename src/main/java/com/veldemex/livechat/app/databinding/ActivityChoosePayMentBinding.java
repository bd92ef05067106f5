/*
 * Binds the activity_choose_pay_ment layout to typed fields. The inflate methods build the view
 * tree and hand its root to bind. bind looks up ten child views by id and passes them, with the
 * root, to the private constructor. bind is the only caller of that constructor, so an instance
 * exists only when every field has been found. The lookups stop at the first id that is absent,
 * and that id's resource name goes into the NullPointerException that bind throws.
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

public final class ActivityChoosePayMentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as main.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgArray;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final LinearLayout linContent;

  /**
   * No id lookup fills this field: bind casts the root itself into it, so it and rootView always
   * refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView myCoin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relCountry;

  @NonNull
  public final TextView textChoosePayMethod;

  @NonNull
  public final TextView textCountry;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the arguments is
   * null.
   */
  private ActivityChoosePayMentBinding(@NonNull LinearLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgArray, @NonNull ImageView imgBack, @NonNull ImageView imgCountry,
      @NonNull LinearLayout linContent, @NonNull LinearLayout main, @NonNull TextView myCoin,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relCountry,
      @NonNull TextView textChoosePayMethod, @NonNull TextView textCountry) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgArray = imgArray;
    this.imgBack = imgBack;
    this.imgCountry = imgCountry;
    this.linContent = linContent;
    this.main = main;
    this.myCoin = myCoin;
    this.recyclerView = recyclerView;
    this.relCountry = relCountry;
    this.textChoosePayMethod = textChoosePayMethod;
    this.textCountry = textCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePayMentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePayMentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout params for the root
    // while leaving attachment to the caller; a parent is needed whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_choose_pay_ment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePayMentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this fixed order, so only the first absent view is reported; with btn present
    // but img_array absent, id holds R.id.img_array when the break leaves the block.
    missingId: {
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_array;
      ImageView imgArray = ViewBindings.findChildViewById(rootView, id);
      if (imgArray == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_country;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = ViewBindings.findChildViewById(rootView, id);
      if (linContent == null) {
        break missingId;
      }

      // This cast runs only after the five earlier lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-id message.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.my_coin;
      TextView myCoin = ViewBindings.findChildViewById(rootView, id);
      if (myCoin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_country;
      RelativeLayout relCountry = ViewBindings.findChildViewById(rootView, id);
      if (relCountry == null) {
        break missingId;
      }

      id = R.id.text_choose_pay_method;
      TextView textChoosePayMethod = ViewBindings.findChildViewById(rootView, id);
      if (textChoosePayMethod == null) {
        break missingId;
      }

      id = R.id.text_country;
      TextView textCountry = ViewBindings.findChildViewById(rootView, id);
      if (textCountry == null) {
        break missingId;
      }

      return new ActivityChoosePayMentBinding((LinearLayout) rootView, btn, imgArray, imgBack,
          imgCountry, linContent, main, myCoin, recyclerView, relCountry, textChoosePayMethod,
          textCountry);
    }
    // getResourceName turns the last id tried into a name of the form package:id/entry, such as
    // one ending in id/img_array, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
