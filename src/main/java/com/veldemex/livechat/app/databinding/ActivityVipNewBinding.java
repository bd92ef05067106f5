/*
 * Binds the views of the activity_vip_new layout to typed, final fields, so callers can reach them
 * without repeated lookups. An instance comes from either inflate overload, which inflates that
 * layout and hands its root to bind, or from bind called directly on a tree that is already
 * inflated. bind looks up each child id in a fixed order and builds the object only once every
 * lookup has succeeded, so each field of a returned binding is non-null. The root must be a
 * LinearLayout; it is kept both as the value getRoot returns and as the public field main.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.View.ColorTrackTextView;

/**
 * Holds one reference for each id looked up in the layout, plus the root. Every field is final and
 * set once by the private constructor, so a binding never changes which views it points to.
 */
public final class ActivityVipNewBinding implements ViewBinding {
    /**
     * Same object as main; kept private and exposed only through getRoot, which the ViewBinding
     * interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSub;

    @NonNull
    public final ConstraintLayout conButtom;

    @NonNull
    public final ConstraintLayout conVip1;

    @NonNull
    public final ConstraintLayout conVip2;

    @NonNull
    public final ConstraintLayout conVip3;

    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCard;

    @NonNull
    public final ImageView imgMessage;

    @NonNull
    public final ImageView imgRecode;

    @NonNull
    public final ImageView imgVipIcon1;

    @NonNull
    public final ImageView imgVipIcon2;

    @NonNull
    public final ImageView imgVipIcon3;

    @NonNull
    public final LinearLayout linCard;

    @NonNull
    public final LinearLayout linTop;

    @NonNull
    public final LinearLayout linZhishiqi;

    /**
     * Refers to the root itself, not to a child: bind fills it by casting rootView, so main and
     * getRoot() are the same object in every instance.
     */
    @NonNull
    public final LinearLayout main;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView textCs;

    /**
     * Typed as ColorTrackTextView rather than TextView, as are textFreeChatNumber,
     * textMatchCallNumber and textVideoCallNumber. The view at that id must be of that class, or
     * bind fails with a ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ColorTrackTextView textFreeCardNumber;

    @NonNull
    public final TextView textFreeCardTitle;

    @NonNull
    public final ColorTrackTextView textFreeChatNumber;

    @NonNull
    public final TextView textFreeChatTitle;

    @NonNull
    public final TextView textGetDesc;

    @NonNull
    public final TextView textGetTitle;

    @NonNull
    public final TextView textMatchCallDiscount;

    @NonNull
    public final ColorTrackTextView textMatchCallNumber;

    @NonNull
    public final TextView textOldPrice;

    @NonNull
    public final TextView textPriDesc;

    @NonNull
    public final TextView textPriTitle;

    @NonNull
    public final TextView textPrice;

    @NonNull
    public final TextView textPvm;

    @NonNull
    public final TextView textRestoreDesc;

    @NonNull
    public final TextView textRestoreTitle;

    @NonNull
    public final TextView textSc;

    @NonNull
    public final TextView textVideoCallDiscount;

    @NonNull
    public final ColorTrackTextView textVideoCallNumber;

    /**
     * The three VIP groups repeat the same four text fields (Bouns, Coins, Title, Zhekou) with
     * suffix 1, 2 or 3, in parallel with conVip1 to conVip3 and imgVipIcon1 to imgVipIcon3.
     */
    @NonNull
    public final TextView textVip1Bouns;

    @NonNull
    public final TextView textVip1Coins;

    @NonNull
    public final TextView textVip1Title;

    @NonNull
    public final TextView textVip1Zhekou;

    @NonNull
    public final TextView textVip2Bouns;

    @NonNull
    public final TextView textVip2Coins;

    @NonNull
    public final TextView textVip2Title;

    @NonNull
    public final TextView textVip2Zhekou;

    @NonNull
    public final TextView textVip3Bouns;

    @NonNull
    public final TextView textVip3Coins;

    @NonNull
    public final TextView textVip3Title;

    @NonNull
    public final TextView textVip3Zhekou;

    @NonNull
    public final TextView textWsm;

    /**
     * view1N to view3Y form three N/Y pairs numbered like the VIP groups. They are typed as plain
     * View, so any view class at those ids is accepted.
     */
    @NonNull
    public final View view1N;

    @NonNull
    public final View view1Y;

    @NonNull
    public final View view2N;

    @NonNull
    public final View view2Y;

    @NonNull
    public final View view3N;

    @NonNull
    public final View view3Y;

    /**
     * Does no checking of its own; it is private and is reached only from bind, after every
     * argument has been found non-null. Arguments must stay in field order: many share a type, so
     * a swapped pair would still compile and silently bind the wrong view.
     */
    private ActivityVipNewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSub,
            @NonNull ConstraintLayout conButtom, @NonNull ConstraintLayout conVip1,
            @NonNull ConstraintLayout conVip2, @NonNull ConstraintLayout conVip3, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView imgBack, @NonNull ImageView imgCard,
            @NonNull ImageView imgMessage, @NonNull ImageView imgRecode, @NonNull ImageView imgVipIcon1,
            @NonNull ImageView imgVipIcon2, @NonNull ImageView imgVipIcon3, @NonNull LinearLayout linCard,
            @NonNull LinearLayout linTop, @NonNull LinearLayout linZhishiqi, @NonNull LinearLayout main,
            @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView, @NonNull TextView textCs,
            @NonNull ColorTrackTextView textFreeCardNumber, @NonNull TextView textFreeCardTitle,
            @NonNull ColorTrackTextView textFreeChatNumber, @NonNull TextView textFreeChatTitle,
            @NonNull TextView textGetDesc, @NonNull TextView textGetTitle,
            @NonNull TextView textMatchCallDiscount, @NonNull ColorTrackTextView textMatchCallNumber,
            @NonNull TextView textOldPrice, @NonNull TextView textPriDesc, @NonNull TextView textPriTitle,
            @NonNull TextView textPrice, @NonNull TextView textPvm, @NonNull TextView textRestoreDesc,
            @NonNull TextView textRestoreTitle, @NonNull TextView textSc,
            @NonNull TextView textVideoCallDiscount, @NonNull ColorTrackTextView textVideoCallNumber,
            @NonNull TextView textVip1Bouns, @NonNull TextView textVip1Coins, @NonNull TextView textVip1Title,
            @NonNull TextView textVip1Zhekou, @NonNull TextView textVip2Bouns, @NonNull TextView textVip2Coins,
            @NonNull TextView textVip2Title, @NonNull TextView textVip2Zhekou, @NonNull TextView textVip3Bouns,
            @NonNull TextView textVip3Coins, @NonNull TextView textVip3Title, @NonNull TextView textVip3Zhekou,
            @NonNull TextView textWsm, @NonNull View view1N, @NonNull View view1Y, @NonNull View view2N,
            @NonNull View view2Y, @NonNull View view3N, @NonNull View view3Y) {
        this.rootView = rootView;
        this.btnSub = btnSub;
        this.conButtom = conButtom;
        this.conVip1 = conVip1;
        this.conVip2 = conVip2;
        this.conVip3 = conVip3;
        this.img1 = img1;
        this.img2 = img2;
        this.imgBack = imgBack;
        this.imgCard = imgCard;
        this.imgMessage = imgMessage;
        this.imgRecode = imgRecode;
        this.imgVipIcon1 = imgVipIcon1;
        this.imgVipIcon2 = imgVipIcon2;
        this.imgVipIcon3 = imgVipIcon3;
        this.linCard = linCard;
        this.linTop = linTop;
        this.linZhishiqi = linZhishiqi;
        this.main = main;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textCs = textCs;
        this.textFreeCardNumber = textFreeCardNumber;
        this.textFreeCardTitle = textFreeCardTitle;
        this.textFreeChatNumber = textFreeChatNumber;
        this.textFreeChatTitle = textFreeChatTitle;
        this.textGetDesc = textGetDesc;
        this.textGetTitle = textGetTitle;
        this.textMatchCallDiscount = textMatchCallDiscount;
        this.textMatchCallNumber = textMatchCallNumber;
        this.textOldPrice = textOldPrice;
        this.textPriDesc = textPriDesc;
        this.textPriTitle = textPriTitle;
        this.textPrice = textPrice;
        this.textPvm = textPvm;
        this.textRestoreDesc = textRestoreDesc;
        this.textRestoreTitle = textRestoreTitle;
        this.textSc = textSc;
        this.textVideoCallDiscount = textVideoCallDiscount;
        this.textVideoCallNumber = textVideoCallNumber;
        this.textVip1Bouns = textVip1Bouns;
        this.textVip1Coins = textVip1Coins;
        this.textVip1Title = textVip1Title;
        this.textVip1Zhekou = textVip1Zhekou;
        this.textVip2Bouns = textVip2Bouns;
        this.textVip2Coins = textVip2Coins;
        this.textVip2Title = textVip2Title;
        this.textVip2Zhekou = textVip2Zhekou;
        this.textVip3Bouns = textVip3Bouns;
        this.textVip3Coins = textVip3Coins;
        this.textVip3Title = textVip3Title;
        this.textVip3Zhekou = textVip3Zhekou;
        this.textWsm = textWsm;
        this.view1N = view1N;
        this.view1Y = view1Y;
        this.view2N = view2N;
        this.view2Y = view2Y;
        this.view3N = view3N;
        this.view3Y = view3Y;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, already cast to LinearLayout when the binding was
        // built.
        return rootView;
    }

    @NonNull
    public static ActivityVipNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is never
        // attached; the caller must place it itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. When parent is non-null, it still supplies layout params for that root.
        View root = inflater.inflate(R.layout.activity_vip_new, parent, false);
        // Attaching is done by hand after inflating, which keeps root as the value passed to bind.
        // A true flag requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // A lookup failure in bind propagates out of this method after root may already have been
        // added to parent, so a failed call can leave the view attached.
        return bind(root);
    }

    @NonNull
    public static ActivityVipNewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported in the exception below.
        int id;
        // The labeled block ends in a return, so control reaches the code after it only through a
        // break. When that happens, id holds the value written just before the failed search.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so if several ids are
            // absent only the earliest is reported. Each result is assigned to its declared local
            // type; a view of another class at a known id raises ClassCastException rather than
            // reaching the break.
            id = R.id.btn_sub;
            Button btnSub = ViewBindings.findChildViewById(rootView, id);
            if (btnSub == null) {
                break missingId;
            }

            id = R.id.con_buttom;
            ConstraintLayout conButtom = ViewBindings.findChildViewById(rootView, id);
            if (conButtom == null) {
                break missingId;
            }

            // conVip1 to conVip3 are checked one after another. For example, with con_vip1 and
            // con_vip2 present and con_vip3 absent, id is R.id.con_vip3 at the break, and that is
            // the name the exception reports.
            id = R.id.con_vip1;
            ConstraintLayout conVip1 = ViewBindings.findChildViewById(rootView, id);
            if (conVip1 == null) {
                break missingId;
            }

            id = R.id.con_vip2;
            ConstraintLayout conVip2 = ViewBindings.findChildViewById(rootView, id);
            if (conVip2 == null) {
                break missingId;
            }

            id = R.id.con_vip3;
            ConstraintLayout conVip3 = ViewBindings.findChildViewById(rootView, id);
            if (conVip3 == null) {
                break missingId;
            }

            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_card;
            ImageView imgCard = ViewBindings.findChildViewById(rootView, id);
            if (imgCard == null) {
                break missingId;
            }

            id = R.id.img_message;
            ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgMessage == null) {
                break missingId;
            }

            id = R.id.img_recode;
            ImageView imgRecode = ViewBindings.findChildViewById(rootView, id);
            if (imgRecode == null) {
                break missingId;
            }

            id = R.id.img_vip_icon1;
            ImageView imgVipIcon1 = ViewBindings.findChildViewById(rootView, id);
            if (imgVipIcon1 == null) {
                break missingId;
            }

            id = R.id.img_vip_icon2;
            ImageView imgVipIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (imgVipIcon2 == null) {
                break missingId;
            }

            id = R.id.img_vip_icon3;
            ImageView imgVipIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (imgVipIcon3 == null) {
                break missingId;
            }

            // lin_card, lin_top and lin_zhishiqi are searched for below the root, unlike main,
            // which is the root.
            id = R.id.lin_card;
            LinearLayout linCard = ViewBindings.findChildViewById(rootView, id);
            if (linCard == null) {
                break missingId;
            }

            id = R.id.lin_top;
            LinearLayout linTop = ViewBindings.findChildViewById(rootView, id);
            if (linTop == null) {
                break missingId;
            }

            id = R.id.lin_zhishiqi;
            LinearLayout linZhishiqi = ViewBindings.findChildViewById(rootView, id);
            if (linZhishiqi == null) {
                break missingId;
            }

            // main is not searched for: it is rootView itself, cast directly. A root that is not a
            // LinearLayout gets through the seventeen lookups above when they succeed, then throws
            // ClassCastException here, before any later id is checked.
            LinearLayout main = (LinearLayout) rootView;

            // The RecyclerView is only located here; no adapter or layout manager is set on it, so
            // the caller must supply them before it can show items.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // scrollView is a ScrollView found among the root's descendants, so the root
            // LinearLayout contains it rather than being it.
            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.text_cs;
            TextView textCs = ViewBindings.findChildViewById(rootView, id);
            if (textCs == null) {
                break missingId;
            }

            // First of the four ColorTrackTextView lookups. A plain TextView at
            // text_free_card_number would pass the null check's path no further than this
            // assignment, failing with ClassCastException.
            id = R.id.text_free_card_number;
            ColorTrackTextView textFreeCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (textFreeCardNumber == null) {
                break missingId;
            }

            id = R.id.text_free_card_title;
            TextView textFreeCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFreeCardTitle == null) {
                break missingId;
            }

            id = R.id.text_free_chat_number;
            ColorTrackTextView textFreeChatNumber = ViewBindings.findChildViewById(rootView, id);
            if (textFreeChatNumber == null) {
                break missingId;
            }

            id = R.id.text_free_chat_title;
            TextView textFreeChatTitle = ViewBindings.findChildViewById(rootView, id);
            if (textFreeChatTitle == null) {
                break missingId;
            }

            id = R.id.text_get_desc;
            TextView textGetDesc = ViewBindings.findChildViewById(rootView, id);
            if (textGetDesc == null) {
                break missingId;
            }

            id = R.id.text_get_title;
            TextView textGetTitle = ViewBindings.findChildViewById(rootView, id);
            if (textGetTitle == null) {
                break missingId;
            }

            // text_match_call_discount and text_match_call_number pair a TextView with a
            // ColorTrackTextView, as do the two video call ids further down. Exchanging their view
            // types in the layout makes bind throw ClassCastException.
            id = R.id.text_match_call_discount;
            TextView textMatchCallDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textMatchCallDiscount == null) {
                break missingId;
            }

            id = R.id.text_match_call_number;
            ColorTrackTextView textMatchCallNumber = ViewBindings.findChildViewById(rootView, id);
            if (textMatchCallNumber == null) {
                break missingId;
            }

            id = R.id.text_old_price;
            TextView textOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (textOldPrice == null) {
                break missingId;
            }

            id = R.id.text_pri_desc;
            TextView textPriDesc = ViewBindings.findChildViewById(rootView, id);
            if (textPriDesc == null) {
                break missingId;
            }

            id = R.id.text_pri_title;
            TextView textPriTitle = ViewBindings.findChildViewById(rootView, id);
            if (textPriTitle == null) {
                break missingId;
            }

            id = R.id.text_price;
            TextView textPrice = ViewBindings.findChildViewById(rootView, id);
            if (textPrice == null) {
                break missingId;
            }

            id = R.id.text_pvm;
            TextView textPvm = ViewBindings.findChildViewById(rootView, id);
            if (textPvm == null) {
                break missingId;
            }

            id = R.id.text_restore_desc;
            TextView textRestoreDesc = ViewBindings.findChildViewById(rootView, id);
            if (textRestoreDesc == null) {
                break missingId;
            }

            id = R.id.text_restore_title;
            TextView textRestoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (textRestoreTitle == null) {
                break missingId;
            }

            id = R.id.text_sc;
            TextView textSc = ViewBindings.findChildViewById(rootView, id);
            if (textSc == null) {
                break missingId;
            }

            id = R.id.text_video_call_discount;
            TextView textVideoCallDiscount = ViewBindings.findChildViewById(rootView, id);
            if (textVideoCallDiscount == null) {
                break missingId;
            }

            id = R.id.text_video_call_number;
            ColorTrackTextView textVideoCallNumber = ViewBindings.findChildViewById(rootView, id);
            if (textVideoCallNumber == null) {
                break missingId;
            }

            // The VIP text views are fetched group by group, 1 then 2 then 3, each in the order
            // Bouns, Coins, Title, Zhekou. That order decides which id is reported when a group is
            // incomplete.
            id = R.id.text_vip1_bouns;
            TextView textVip1Bouns = ViewBindings.findChildViewById(rootView, id);
            if (textVip1Bouns == null) {
                break missingId;
            }

            id = R.id.text_vip1_coins;
            TextView textVip1Coins = ViewBindings.findChildViewById(rootView, id);
            if (textVip1Coins == null) {
                break missingId;
            }

            id = R.id.text_vip1_title;
            TextView textVip1Title = ViewBindings.findChildViewById(rootView, id);
            if (textVip1Title == null) {
                break missingId;
            }

            id = R.id.text_vip1_zhekou;
            TextView textVip1Zhekou = ViewBindings.findChildViewById(rootView, id);
            if (textVip1Zhekou == null) {
                break missingId;
            }

            id = R.id.text_vip2_bouns;
            TextView textVip2Bouns = ViewBindings.findChildViewById(rootView, id);
            if (textVip2Bouns == null) {
                break missingId;
            }

            id = R.id.text_vip2_coins;
            TextView textVip2Coins = ViewBindings.findChildViewById(rootView, id);
            if (textVip2Coins == null) {
                break missingId;
            }

            id = R.id.text_vip2_title;
            TextView textVip2Title = ViewBindings.findChildViewById(rootView, id);
            if (textVip2Title == null) {
                break missingId;
            }

            id = R.id.text_vip2_zhekou;
            TextView textVip2Zhekou = ViewBindings.findChildViewById(rootView, id);
            if (textVip2Zhekou == null) {
                break missingId;
            }

            // The third group follows the same four-step pattern. A layout that drops only
            // text_vip3_bouns fails here, after all of groups 1 and 2 were found.
            id = R.id.text_vip3_bouns;
            TextView textVip3Bouns = ViewBindings.findChildViewById(rootView, id);
            if (textVip3Bouns == null) {
                break missingId;
            }

            id = R.id.text_vip3_coins;
            TextView textVip3Coins = ViewBindings.findChildViewById(rootView, id);
            if (textVip3Coins == null) {
                break missingId;
            }

            id = R.id.text_vip3_title;
            TextView textVip3Title = ViewBindings.findChildViewById(rootView, id);
            if (textVip3Title == null) {
                break missingId;
            }

            id = R.id.text_vip3_zhekou;
            TextView textVip3Zhekou = ViewBindings.findChildViewById(rootView, id);
            if (textVip3Zhekou == null) {
                break missingId;
            }

            id = R.id.text_wsm;
            TextView textWsm = ViewBindings.findChildViewById(rootView, id);
            if (textWsm == null) {
                break missingId;
            }

            // The N/Y views are plain View, so only their presence is checked; their class can
            // change in the layout without affecting bind.
            id = R.id.view1_n;
            View view1N = ViewBindings.findChildViewById(rootView, id);
            if (view1N == null) {
                break missingId;
            }

            id = R.id.view1_y;
            View view1Y = ViewBindings.findChildViewById(rootView, id);
            if (view1Y == null) {
                break missingId;
            }

            id = R.id.view2_n;
            View view2N = ViewBindings.findChildViewById(rootView, id);
            if (view2N == null) {
                break missingId;
            }

            id = R.id.view2_y;
            View view2Y = ViewBindings.findChildViewById(rootView, id);
            if (view2Y == null) {
                break missingId;
            }

            id = R.id.view3_n;
            View view3N = ViewBindings.findChildViewById(rootView, id);
            if (view3N == null) {
                break missingId;
            }

            // Last lookup. Once this check passes, every looked-up child is non-null and the
            // constructor call below cannot receive a null.
            id = R.id.view3_y;
            View view3Y = ViewBindings.findChildViewById(rootView, id);
            if (view3Y == null) {
                break missingId;
            }

            // The root reaches the constructor twice: once cast here as the private root, and once
            // as main, which was cast earlier from the same object.
            return new ActivityVipNewBinding((LinearLayout) rootView, btnSub, conButtom, conVip1, conVip2, conVip3,
                    img1, img2, imgBack, imgCard, imgMessage, imgRecode, imgVipIcon1, imgVipIcon2, imgVipIcon3,
                    linCard, linTop, linZhishiqi, main, recyclerView, scrollView, textCs, textFreeCardNumber,
                    textFreeCardTitle, textFreeChatNumber, textFreeChatTitle, textGetDesc, textGetTitle,
                    textMatchCallDiscount, textMatchCallNumber, textOldPrice, textPriDesc, textPriTitle, textPrice,
                    textPvm, textRestoreDesc, textRestoreTitle, textSc, textVideoCallDiscount, textVideoCallNumber,
                    textVip1Bouns, textVip1Coins, textVip1Title, textVip1Zhekou, textVip2Bouns, textVip2Coins,
                    textVip2Title, textVip2Zhekou, textVip3Bouns, textVip3Coins, textVip3Title, textVip3Zhekou,
                    textWsm, view1N, view1Y, view2N, view2Y, view3N, view3Y);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, a
        // missing text_pvm yields a message ending in id/text_pvm.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is the type thrown for any missing child, whether bind was called
        // directly or through inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
