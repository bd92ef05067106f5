/*
 * Gives typed access to the views of the open_vip_unlock_dialog layout. Both inflate overloads
 * build the view tree and pass its root to bind, which finds five descendants by id, stops at the
 * first one that is absent, and otherwise hands them with the root to the private constructor. The
 * resulting object holds only final references, so one instance corresponds to one inflated tree.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.ColorTrackTextView;

public final class OpenVipUnlockDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnVip;

    @NonNull
    public final TextView textAdditional;

    @NonNull
    public final ColorTrackTextView textTitle;

    @NonNull
    public final TextView textVipPCount;

    @NonNull
    public final TextView textVipprivileges;

    /**
     * Private, so instances come only from bind and every field refers to a view that the lookup
     * actually found.
     */
    private OpenVipUnlockDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnVip,
            @NonNull TextView textAdditional, @NonNull ColorTrackTextView textTitle,
            @NonNull TextView textVipPCount, @NonNull TextView textVipprivileges) {
        this.rootView = rootView;
        this.btnVip = btnVip;
        this.textAdditional = textAdditional;
        this.textTitle = textTitle;
        this.textVipPCount = textVipPCount;
        this.textVipprivileges = textVipprivileges;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OpenVipUnlockDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating without a container means the root gets no layout params from a parent and
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OpenVipUnlockDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here and attaching is left to the addView below,
        // so passing attachToParent as true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.open_vip_unlock_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OpenVipUnlockDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so after any break it still holds the id that was not
        // found; for example, if btn_vip resolves but text_additional does not, the exception
        // names text_additional and no later lookup runs.
        missingId: {
            id = R.id.btn_vip;
            Button btnVip = ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }

            id = R.id.text_additional;
            TextView textAdditional = ViewBindings.findChildViewById(rootView, id);
            if (textAdditional == null) {
                break missingId;
            }

            id = R.id.text_title;
            ColorTrackTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.text_vip_p_count;
            TextView textVipPCount = ViewBindings.findChildViewById(rootView, id);
            if (textVipPCount == null) {
                break missingId;
            }

            id = R.id.text_vipprivileges;
            TextView textVipprivileges = ViewBindings.findChildViewById(rootView, id);
            if (textVipprivileges == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound tree is not a
            // LinearLayout.
            return new OpenVipUnlockDialogBinding((LinearLayout) rootView, btnVip,
                    textAdditional, textTitle, textVipPCount, textVipprivileges);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
