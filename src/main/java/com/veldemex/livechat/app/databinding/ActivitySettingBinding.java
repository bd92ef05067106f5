/*
 * Binds the settings screen layout to typed view references, so callers reach each view without
 * repeated lookups. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind looks up each child by id in a fixed order and builds an instance only
 * after every lookup has succeeded, so no public field of a returned binding is null. A missing
 * view ends the lookups with a NullPointerException that names the first missing id.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, and the same object that main refers to, because bind
     * passes the cast root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    /**
     * Not a looked-up child: bind fills it by casting the root view itself, so main and getRoot()
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RelativeLayout relBlock;

    @NonNull
    public final RelativeLayout relDeleteAccount;

    @NonNull
    public final RelativeLayout relLogout;

    @NonNull
    public final RelativeLayout relPrivateProlicy;

    @NonNull
    public final RelativeLayout relTou;

    @NonNull
    public final Switch swDisturb;

    @NonNull
    public final TextView textBlock;

    @NonNull
    public final TextView textDeleteAccount;

    @NonNull
    public final TextView textDnd;

    @NonNull
    public final TextView textDndTitle;

    @NonNull
    public final TextView textLogout;

    @NonNull
    public final TextView textPrivacyPolicy;

    @NonNull
    public final TextView textTfu;

    @NonNull
    public final TextView textVersion;

    @NonNull
    public final TextView textVersionTitle;

    /**
     * Private, so bind is the only way to create a binding, and bind calls it only after every
     * lookup has returned a view.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
            @NonNull LinearLayout main, @NonNull RelativeLayout relBlock,
            @NonNull RelativeLayout relDeleteAccount, @NonNull RelativeLayout relLogout,
            @NonNull RelativeLayout relPrivateProlicy, @NonNull RelativeLayout relTou,
            @NonNull Switch swDisturb, @NonNull TextView textBlock,
            @NonNull TextView textDeleteAccount, @NonNull TextView textDnd,
            @NonNull TextView textDndTitle, @NonNull TextView textLogout,
            @NonNull TextView textPrivacyPolicy, @NonNull TextView textTfu,
            @NonNull TextView textVersion, @NonNull TextView textVersionTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.main = main;
        this.relBlock = relBlock;
        this.relDeleteAccount = relDeleteAccount;
        this.relLogout = relLogout;
        this.relPrivateProlicy = relPrivateProlicy;
        this.relTou = relTou;
        this.swDisturb = swDisturb;
        this.textBlock = textBlock;
        this.textDeleteAccount = textDeleteAccount;
        this.textDnd = textDnd;
        this.textDndTitle = textDndTitle;
        this.textLogout = textLogout;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textTfu = textTfu;
        this.textVersion = textVersion;
        this.textVersionTitle = textVersionTitle;
    }

    /**
     * Returns the top view to hand to setContentView, or to add to a container when inflate did
     * not attach it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the returned root gets no layout params from a
     * container, and the caller must attach it.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it with
     * addView, and a null parent throws a NullPointerException there.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false, so LayoutInflater still builds layout
        // params for the root from the parent while the explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // With attachToParent true, a missing view throws after the root has already been added to
        // the parent.
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, or the cast inside throws ClassCastException once the
     * img_back lookup has passed.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that failed.
            // For example, if rel_logout is absent, the img_back, rel_block and rel_delete_account
            // lookups succeed, and the break leaves id at R.id.rel_logout for the message.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            LinearLayout main = (LinearLayout) rootView;

            id = R.id.rel_block;
            RelativeLayout relBlock = ViewBindings.findChildViewById(rootView, id);
            if (relBlock == null) {
                break missingId;
            }

            id = R.id.rel_delete_account;
            RelativeLayout relDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (relDeleteAccount == null) {
                break missingId;
            }

            id = R.id.rel_logout;
            RelativeLayout relLogout = ViewBindings.findChildViewById(rootView, id);
            if (relLogout == null) {
                break missingId;
            }

            id = R.id.rel_private_prolicy;
            RelativeLayout relPrivateProlicy = ViewBindings.findChildViewById(rootView, id);
            if (relPrivateProlicy == null) {
                break missingId;
            }

            id = R.id.rel_tou;
            RelativeLayout relTou = ViewBindings.findChildViewById(rootView, id);
            if (relTou == null) {
                break missingId;
            }

            id = R.id.sw_disturb;
            Switch swDisturb = ViewBindings.findChildViewById(rootView, id);
            if (swDisturb == null) {
                break missingId;
            }

            id = R.id.text_block;
            TextView textBlock = ViewBindings.findChildViewById(rootView, id);
            if (textBlock == null) {
                break missingId;
            }

            id = R.id.text_delete_account;
            TextView textDeleteAccount = ViewBindings.findChildViewById(rootView, id);
            if (textDeleteAccount == null) {
                break missingId;
            }

            id = R.id.text_dnd;
            TextView textDnd = ViewBindings.findChildViewById(rootView, id);
            if (textDnd == null) {
                break missingId;
            }

            id = R.id.text_dnd_title;
            TextView textDndTitle = ViewBindings.findChildViewById(rootView, id);
            if (textDndTitle == null) {
                break missingId;
            }

            id = R.id.text_logout;
            TextView textLogout = ViewBindings.findChildViewById(rootView, id);
            if (textLogout == null) {
                break missingId;
            }

            id = R.id.text_privacy_policy;
            TextView textPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (textPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.text_tfu;
            TextView textTfu = ViewBindings.findChildViewById(rootView, id);
            if (textTfu == null) {
                break missingId;
            }

            id = R.id.text_version;
            TextView textVersion = ViewBindings.findChildViewById(rootView, id);
            if (textVersion == null) {
                break missingId;
            }

            id = R.id.text_version_title;
            TextView textVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (textVersionTitle == null) {
                break missingId;
            }

            // Reached only when every lookup found a view. The root is cast again and passed both
            // as rootView and as main.
            return new ActivitySettingBinding((LinearLayout) rootView, imgBack, main, relBlock,
                    relDeleteAccount, relLogout, relPrivateProlicy, relTou, swDisturb, textBlock,
                    textDeleteAccount, textDnd, textDndTitle, textLogout, textPrivacyPolicy, textTfu,
                    textVersion, textVersionTitle);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
