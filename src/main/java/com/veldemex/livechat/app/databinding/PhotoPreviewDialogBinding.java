/*
 * Gives typed access to the photo_preview_dialog layout, whose RelativeLayout root holds a single
 * PhotoView. inflate builds the tree and passes it to bind, which either finds the photoview child
 * and returns a binding or throws.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoPreviewDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PhotoView photoview;

    private PhotoPreviewDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull PhotoView photoview) {
        this.rootView = rootView;
        this.photoview = photoview;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhotoPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.photo_preview_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhotoPreviewDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.photoview;
            // The lookup skips rootView itself, so the PhotoView must be a descendant; a root that
            // is itself the PhotoView would not satisfy it.
            PhotoView photoview = ViewBindings.findChildViewById(rootView, id);
            if (photoview == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a RelativeLayout.
            return new PhotoPreviewDialogBinding((RelativeLayout) rootView, photoview);
        }
        // With a single lookup, the only id that can reach here is photoview, so the message
        // always names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
