/*
 * Gives typed access to the views of the pay_ration_dialog layout: three buttons, an image and a
 * text view under a LinearLayout root. inflate builds the tree and delegates to bind, which
 * resolves each child in a fixed order and constructs the binding only once all five are present;
 * a missing one ends in an exception instead of a partly filled object.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class PayRationDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnTo;

    @NonNull
    public final Button btnYes;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView textContent;

    /**
     * Reachable only through bind, so a PayRationDialogBinding never exists with an unresolved
     * view.
     */
    private PayRationDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnTo, @NonNull Button btnYes, @NonNull ImageView imgClose,
            @NonNull TextView textContent) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnTo = btnTo;
        this.btnYes = btnYes;
        this.imgClose = imgClose;
        this.textContent = textContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayRationDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayRationDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false in this call; when attachToParent is set, the root is added
        // to the parent afterwards, which requires a non-null parent.
        View root = inflater.inflate(R.layout.pay_ration_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayRationDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_cancel;
            // findChildViewById searches below rootView and returns null when nothing has the id;
            // a view with the id but a type other than Button fails with ClassCastException at
            // this assignment.
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_to;
            Button btnTo = ViewBindings.findChildViewById(rootView, id);
            if (btnTo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            Button btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.text_content;
            TextView textContent = ViewBindings.findChildViewById(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            return new PayRationDialogBinding((LinearLayout) rootView, btnCancel, btnTo,
                    btnYes, imgClose, textContent);
        }
        // Reached only through a break, so id is the first missing one; getResourceName turns it
        // into a name of the form package:id/img_close for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
