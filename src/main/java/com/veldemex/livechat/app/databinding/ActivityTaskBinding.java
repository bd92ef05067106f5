/*
 * Binds the task screen layout, whose root is a RelativeLayout, to typed references for a back
 * image, a LinearLayout, two RecyclerViews and two TextViews. The inflate methods inflate the
 * layout and pass the root to bind. bind looks up each child by id in order and constructs the
 * binding only after all of them are found. A missing view ends the lookups with a
 * NullPointerException naming its id, so a returned binding never holds a null field.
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

public final class ActivityTaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout linYicixing;

    /**
     * Filled by casting the root rather than by a lookup, so it is the same RelativeLayout that
     * getRoot returns.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final RecyclerView recyclerViewMore;

    @NonNull
    public final RecyclerView recyclerViewOne;

    @NonNull
    public final TextView textCareerTask;

    @NonNull
    public final TextView textDailyTask;

    private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
            @NonNull LinearLayout linYicixing, @NonNull RelativeLayout main,
            @NonNull RecyclerView recyclerViewMore, @NonNull RecyclerView recyclerViewOne,
            @NonNull TextView textCareerTask, @NonNull TextView textDailyTask) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.linYicixing = linYicixing;
        this.main = main;
        this.recyclerViewMore = recyclerViewMore;
        this.recyclerViewOne = recyclerViewOne;
        this.textCareerTask = textCareerTask;
        this.textDailyTask = textDailyTask;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws a NullPointerException at addView. With a
     * non-null parent, the root's layout params still come from that parent, because inflation
     * passes it with attachToRoot false.
     */
    @NonNull
    public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, a missing child throws after the root has already been added
        // to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityTaskBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // The root cast comes after this lookup. So a root that is not a RelativeLayout but
            // also lacks img_back or lin_yicixing reports the missing id rather than a
            // ClassCastException.
            id = R.id.lin_yicixing;
            LinearLayout linYicixing = ViewBindings.findChildViewById(rootView, id);
            if (linYicixing == null) {
                break missingId;
            }

            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.recyclerView_more;
            RecyclerView recyclerViewMore = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMore == null) {
                break missingId;
            }

            id = R.id.recyclerView_one;
            RecyclerView recyclerViewOne = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewOne == null) {
                break missingId;
            }

            id = R.id.text_career_task;
            TextView textCareerTask = ViewBindings.findChildViewById(rootView, id);
            if (textCareerTask == null) {
                break missingId;
            }

            id = R.id.text_daily_task;
            TextView textDailyTask = ViewBindings.findChildViewById(rootView, id);
            if (textDailyTask == null) {
                break missingId;
            }

            return new ActivityTaskBinding((RelativeLayout) rootView, imgBack, linYicixing, main,
                    recyclerViewMore, recyclerViewOne, textCareerTask, textDailyTask);
        }
        // id still holds the value set just before the failed lookup. For example, if
        // recyclerView_one is missing, img_back, lin_yicixing, the cast and recyclerView_more all
        // pass, and the message names recyclerView_one's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
