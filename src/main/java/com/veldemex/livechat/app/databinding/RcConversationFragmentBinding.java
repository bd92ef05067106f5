/*
 * Gives typed access to 22 views of the rc_conversation_fragment layout under a RelativeLayout
 * root. inflate creates the tree and passes the root to bind, which looks up all 22 descendants in
 * a fixed order, aborts with an exception at the first one missing, and otherwise passes them in
 * that same order to the private constructor. Callers then read the public final fields; because
 * the constructor is private, every field of a returned binding is non-null.
 */
package com.veldemex.livechat.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationFragmentBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a RelativeLayout; bind casts the given view to that
     * type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnGetCoin;

    @NonNull
    public final Button btnVip;

    @NonNull
    public final CheckBox checkTop;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgMore;

    @NonNull
    public final LinearLayout linFollow;

    @NonNull
    public final LinearLayout linRight;

    @NonNull
    public final LinearLayout linTask;

    @NonNull
    public final LinearLayout linVip;

    /**
     * Its type comes from the imported io.rong.imkit package, so a layout that declares
     * rc_extension with another class fails the lookup's cast in bind with ClassCastException.
     */
    @NonNull
    public final RongExtension rcExtension;

    @NonNull
    public final TextView rcMentionMessageCount;

    /**
     * Bound as a plain RecyclerView reference; the binding sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rcMessageList;

    @NonNull
    public final TextView rcNewMessageNumber;

    @NonNull
    public final LinearLayout rcNotificationContainer;

    /**
     * Typed as the imported SmartRefreshLayout, so the layout must use that exact class or a
     * subclass for rc_refresh.
     */
    @NonNull
    public final SmartRefreshLayout rcRefresh;

    @NonNull
    public final TextView rcUnreadMessageCount;

    @NonNull
    public final LinearLayout relGift;

    @NonNull
    public final RelativeLayout relTitle;

    @NonNull
    public final TextView textFollowing;

    @NonNull
    public final TextView textTask;

    @NonNull
    public final TextView textTitle;

    /**
     * Arguments arrive from bind in the same order as its lookups, and several share types (six
     * TextViews, six LinearLayouts, three ImageViews, two Buttons), so swapping two same-typed
     * arguments would still compile but bind the wrong views.
     */
    private RcConversationFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnGetCoin, @NonNull Button btnVip, @NonNull CheckBox checkTop,
            @NonNull ImageView imgBack, @NonNull ImageView imgClose, @NonNull ImageView imgMore,
            @NonNull LinearLayout linFollow, @NonNull LinearLayout linRight,
            @NonNull LinearLayout linTask, @NonNull LinearLayout linVip,
            @NonNull RongExtension rcExtension, @NonNull TextView rcMentionMessageCount,
            @NonNull RecyclerView rcMessageList, @NonNull TextView rcNewMessageNumber,
            @NonNull LinearLayout rcNotificationContainer, @NonNull SmartRefreshLayout rcRefresh,
            @NonNull TextView rcUnreadMessageCount, @NonNull LinearLayout relGift,
            @NonNull RelativeLayout relTitle, @NonNull TextView textFollowing,
            @NonNull TextView textTask, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.btnGetCoin = btnGetCoin;
        this.btnVip = btnVip;
        this.checkTop = checkTop;
        this.imgBack = imgBack;
        this.imgClose = imgClose;
        this.imgMore = imgMore;
        this.linFollow = linFollow;
        this.linRight = linRight;
        this.linTask = linTask;
        this.linVip = linVip;
        this.rcExtension = rcExtension;
        this.rcMentionMessageCount = rcMentionMessageCount;
        this.rcMessageList = rcMessageList;
        this.rcNewMessageNumber = rcNewMessageNumber;
        this.rcNotificationContainer = rcNotificationContainer;
        this.rcRefresh = rcRefresh;
        this.rcUnreadMessageCount = rcUnreadMessageCount;
        this.relGift = relGift;
        this.relTitle = relTitle;
        this.textFollowing = textFollowing;
        this.textTask = textTask;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same RelativeLayout that bind received, not a copy.
        return rootView;
    }

    @NonNull
    public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates a detached tree with no container to derive layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RcConversationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here regardless of attachToParent, so the inflater returns the
        // layout's own root, which bind needs; attaching happens only through addView, and
        // attachToParent true with a null parent throws NullPointerException there.
        View root = inflater.inflate(R.layout.rc_conversation_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RcConversationFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set before every lookup and left unchanged on a break, so the block below always
        // reports the first absent view; lookups run from btn_get_coin to text_title, so if only
        // rc_refresh and text_task were missing, the message would name rc_refresh.
        missingId: {
            id = R.id.btn_get_coin;
            // findChildViewById searches rootView's descendants and returns null when none has the
            // id; the result is cast to the declared type on assignment, so a view of the wrong
            // class throws ClassCastException rather than reaching the null check.
            Button btnGetCoin = ViewBindings.findChildViewById(rootView, id);
            if (btnGetCoin == null) {
                break missingId;
            }

            id = R.id.btn_vip;
            Button btnVip = ViewBindings.findChildViewById(rootView, id);
            if (btnVip == null) {
                break missingId;
            }

            id = R.id.check_top;
            CheckBox checkTop = ViewBindings.findChildViewById(rootView, id);
            if (checkTop == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_more;
            ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
            if (imgMore == null) {
                break missingId;
            }

            id = R.id.lin_follow;
            LinearLayout linFollow = ViewBindings.findChildViewById(rootView, id);
            if (linFollow == null) {
                break missingId;
            }

            id = R.id.lin_right;
            LinearLayout linRight = ViewBindings.findChildViewById(rootView, id);
            if (linRight == null) {
                break missingId;
            }

            id = R.id.lin_task;
            LinearLayout linTask = ViewBindings.findChildViewById(rootView, id);
            if (linTask == null) {
                break missingId;
            }

            id = R.id.lin_vip;
            LinearLayout linVip = ViewBindings.findChildViewById(rootView, id);
            if (linVip == null) {
                break missingId;
            }

            id = R.id.rc_extension;
            // Like every lookup here, a missing rc_extension aborts the whole bind; no view in
            // this binding is optional.
            RongExtension rcExtension = ViewBindings.findChildViewById(rootView, id);
            if (rcExtension == null) {
                break missingId;
            }

            id = R.id.rc_mention_message_count;
            TextView rcMentionMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (rcMentionMessageCount == null) {
                break missingId;
            }

            id = R.id.rc_message_list;
            RecyclerView rcMessageList = ViewBindings.findChildViewById(rootView, id);
            if (rcMessageList == null) {
                break missingId;
            }

            id = R.id.rc_new_message_number;
            TextView rcNewMessageNumber = ViewBindings.findChildViewById(rootView, id);
            if (rcNewMessageNumber == null) {
                break missingId;
            }

            id = R.id.rc_notification_container;
            LinearLayout rcNotificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (rcNotificationContainer == null) {
                break missingId;
            }

            id = R.id.rc_refresh;
            // rc_refresh is looked up independently of rc_message_list; bind does not check that
            // one view is nested in the other.
            SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
            if (rcRefresh == null) {
                break missingId;
            }

            id = R.id.rc_unread_message_count;
            TextView rcUnreadMessageCount = ViewBindings.findChildViewById(rootView, id);
            if (rcUnreadMessageCount == null) {
                break missingId;
            }

            id = R.id.rel_gift;
            LinearLayout relGift = ViewBindings.findChildViewById(rootView, id);
            if (relGift == null) {
                break missingId;
            }

            id = R.id.rel_title;
            RelativeLayout relTitle = ViewBindings.findChildViewById(rootView, id);
            if (relTitle == null) {
                break missingId;
            }

            id = R.id.text_following;
            TextView textFollowing = ViewBindings.findChildViewById(rootView, id);
            if (textFollowing == null) {
                break missingId;
            }

            id = R.id.text_task;
            TextView textTask = ViewBindings.findChildViewById(rootView, id);
            if (textTask == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all 22 lookups succeeded; the root cast throws ClassCastException
            // if the bound view is not a RelativeLayout.
            return new RcConversationFragmentBinding((RelativeLayout) rootView, btnGetCoin,
                    btnVip, checkTop, imgBack, imgClose, imgMore, linFollow, linRight, linTask,
                    linVip, rcExtension, rcMentionMessageCount, rcMessageList,
                    rcNewMessageNumber, rcNotificationContainer, rcRefresh, rcUnreadMessageCount,
                    relGift, relTitle, textFollowing, textTask, textTitle);
        }
        // getResourceName converts the numeric id to a name of the form package:id/entry so the
        // message identifies the view by its id name; the exception type is NullPointerException
        // even though the cause is a layout that lacks the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
