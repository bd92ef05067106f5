/*
 * Gives typed, final references to the thirteen required views of the mark_score layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or hand an already inflated tree straight to bind. bind
 * finds each child by ID in a fixed order and builds the object only when every one is present.
 * Otherwise it throws, naming the first ID it could not find. The fields then point into the same
 * tree that getRoot returns.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class MarkScoreBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, the one method the ViewBinding interface
   * declares.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final LinearLayout linTop;

  @NonNull
  public final RadioButton radBad;

  @NonNull
  public final RadioButton radGood;

  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relContent;

  @NonNull
  public final TextView textBad;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textGood;

  @NonNull
  public final TextView textName;

  /**
   * Private, so instances are made only by bind after every lookup has returned a non-null view,
   * which is what backs the NonNull marks on the fields.
   */
  private MarkScoreBinding(@NonNull RelativeLayout rootView, @NonNull Button btn,
      @NonNull ImageView imgClose, @NonNull ImageView imgHead, @NonNull LinearLayout linTop,
      @NonNull RadioButton radBad, @NonNull RadioButton radGood, @NonNull RadioGroup radGroup,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relContent,
      @NonNull TextView textBad, @NonNull TextView textDesc, @NonNull TextView textGood,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.btn = btn;
    this.imgClose = imgClose;
    this.imgHead = imgHead;
    this.linTop = linTop;
    this.radBad = radBad;
    this.radGood = radGood;
    this.radGroup = radGroup;
    this.recyclerView = recyclerView;
    this.relContent = relContent;
    this.textBad = textBad;
    this.textDesc = textDesc;
    this.textGood = textGood;
    this.textName = textName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the parent, if given, only supplies layout
    // params and attaching is then done by hand. When attachToParent is true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.mark_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkScoreBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each step stores the ID before looking it up, and a null result breaks out of the block,
    // skipping the constructor. Checks run top to bottom, so if both btn and text_name are absent
    // the error names btn.
    missingId: {
      id = R.id.btn;
      // findChildViewById walks the root's children and their descendants but never matches the
      // root view itself.
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.lin_top;
      LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
      if (linTop == null) {
        break missingId;
      }

      id = R.id.rad_bad;
      RadioButton radBad = ViewBindings.findChildViewById(rootView, id);
      if (radBad == null) {
        break missingId;
      }

      id = R.id.rad_good;
      RadioButton radGood = ViewBindings.findChildViewById(rootView, id);
      if (radGood == null) {
        break missingId;
      }

      id = R.id.rad_group;
      RadioGroup radGroup = ViewBindings.findChildViewById(rootView, id);
      if (radGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_content;
      RelativeLayout relContent = ViewBindings.findChildViewById(rootView, id);
      if (relContent == null) {
        break missingId;
      }

      id = R.id.text_bad;
      TextView textBad = ViewBindings.findChildViewById(rootView, id);
      if (textBad == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.text_good;
      TextView textGood = ViewBindings.findChildViewById(rootView, id);
      if (textGood == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type fails this cast with a
      // ClassCastException even though all lookups passed.
      return new MarkScoreBinding((RelativeLayout) rootView, btn, imgClose, imgHead, linTop,
          radBad, radGood, radGroup, recyclerView, relContent, textBad, textDesc, textGood,
          textName);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
