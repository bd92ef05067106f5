/*
 * Wraps the rc_conversation_activity layout, whose binding exposes nothing but its LinearLayout
 * root. inflate builds the tree and bind wraps the root without looking up any child views, so it
 * cannot fail on a missing id.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldemex.livechat.app.R;

public final class RcConversationActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private RcConversationActivityBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RcConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.rc_conversation_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcConversationActivityBinding bind(@NonNull View rootView) {
        // With no child lookups, this explicit check is the only validation; a null rootView gives
        // a NullPointerException with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new RcConversationActivityBinding((LinearLayout) rootView);
    }
}
