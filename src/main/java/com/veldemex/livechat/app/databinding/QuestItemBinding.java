/*
 * Gives typed access to the quest_item layout: a title row with text and an image, plus a
 * RecyclerView, all under a LinearLayout root. bind resolves four descendants by id and also
 * exposes the root itself a second time as main. A missing descendant makes bind throw rather than
 * return.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class QuestItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgArray;

    /**
     * Same object as the root returned by getRoot, not a separate child.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final TextView textTitle;

    private QuestItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgArray,
            @NonNull LinearLayout main, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relTitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imgArray = imgArray;
        this.main = main;
        this.recyclerView = recyclerView;
        this.relTitle = relTitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QuestItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuestItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; any attaching happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.quest_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuestItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.img_array;
            ImageView imgArray = ViewBindings.findChildViewById(rootView, id);
            if (imgArray == null) {
                break missingId;
            }

            // main is taken from the root by a cast, not by findChildViewById, which searches only
            // descendants and so could never return the root; it needs no null check because
            // rootView is the non-null view being bound.
            LinearLayout main = (LinearLayout) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // rootView is passed twice: once as the private root and once as main.
            return new QuestItemBinding((LinearLayout) rootView, imgArray, main, recyclerView,
                    relTitle, textTitle);
        }
        // id holds whichever of img_array, recyclerView, rel_title or text_title was absent first,
        // in that order; main can never be the cause.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
