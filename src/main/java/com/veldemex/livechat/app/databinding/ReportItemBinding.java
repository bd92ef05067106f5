/*
 * Gives typed access to the report_item layout, a RelativeLayout holding a CheckBox and a title
 * TextView. The inflate methods build the layout and call bind. bind finds both children and
 * throws, naming the first one that is missing. Otherwise it returns a binding in which main and
 * the root are the same view.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ReportItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * The same object as the root, exposed publicly under this name.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView textTitle;

  private ReportItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkbox,
      @NonNull RelativeLayout main, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.main = main;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the row no parent layout params, and it stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row itself for bind; addView attaches
    // it afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // main is the root itself, cast rather than looked up since a child lookup cannot match the
      // root. No id is set because this step cannot fail by absence, only by ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded.
      return new ReportItemBinding((RelativeLayout) rootView, checkbox, main, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
