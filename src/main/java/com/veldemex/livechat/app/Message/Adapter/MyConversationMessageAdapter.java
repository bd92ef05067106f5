/*
 * Renders one private chat as a scrolling list of RongCloud messages. Every row uses the same
 * layout, and a bubble for the message's content type is inflated into it on each bind. Text,
 * image, album, voice, gift and system cards are handled; any other type hides its row. Two lists
 * of message UIds, unlocked and destroyed, decide whether album and image bubbles appear clear,
 * locked or blurred. These lists are filled from history in setData and from live updates through
 * addUnlickList and addDestoryList. Voice taps go through AudioPlayManager, with per-message
 * playing flags kept in isPlayingMap. Album unlock and read reports are posted to the app's API.
 */
package com.veldemex.livechat.app.Message.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Home.UserDetailsActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.RongYun.AlbumDestoryMessage;
import com.veldemex.livechat.app.Message.RongYun.AlbumMessageContent;
import com.veldemex.livechat.app.Message.RongYun.IceTextContent;
import com.veldemex.livechat.app.Message.RongYun.MyJumpTextContent;
import com.veldemex.livechat.app.Message.RongYun.MyTextContent;
import com.veldemex.livechat.app.Message.RongYun.MyVcImgContent;
import com.veldemex.livechat.app.Message.RongYun.SendTextContent;
import com.veldemex.livechat.app.Message.RongYun.UnLockAlbumMessage;
import com.veldemex.livechat.app.Message.diff.MessageDiffCallBack;
import com.veldemex.livechat.app.Message.idle.CallBack;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.JumpUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;

import io.rong.common.FileUtils;
import io.rong.imkit.RongIM;
import io.rong.imkit.manager.AudioPlayManager;
import io.rong.imkit.manager.IAudioPlayListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Declares no view types, so every holder can show any message. That is why onBindViewHolder first
 * resets visibility and click state that earlier binds may have left behind.
 */
public class MyConversationMessageAdapter extends RecyclerView.Adapter<MyConversationMessageAdapter.MyViewHolder> {
    /**
     * Receives the message when a failed row's resend icon or an ice-text row's button is tapped.
     * setCallBack must run before either can be tapped, because both handlers call it directly.
     */
    private  CallBack<Message> callBack;
    private  OnSendGiftListener onSendGiftListener;
    /**
     * Keyed by RongCloud message id. The play listener writes it, and the voice branch of
     * onBindViewHolder reads it to choose between the play and stop icons. A missing entry counts
     * as not playing.
     */
    private Map<Integer, Boolean> isPlayingMap = new HashMap<>();
    /**
     * target_id must be a decimal integer string, or Integer.parseInt throws. The parsed value is
     * later used for the avatar check, the received-status update, the VIP jump and the recharge
     * dialog.
     */
    public MyConversationMessageAdapter(Activity context, String target_id,String name,String avatar) {
        this.context = context;
        this.target_id = Integer.parseInt(target_id);
        this.name = name;
        this.avatar = avatar;
        unlockList = new ArrayList<>();
        destoryList = new ArrayList<>();
    }
    public void setCallBack(CallBack<Message> callBack){
        this.callBack=callBack;
    }
    /**
     * Appends at the end and notifies only the new position. The null checks keep the unlock and
     * destroy lookups in onBindViewHolder from failing if this runs before any setData.
     */
    public void addMessage(Message message){

        if(unlockList == null){
            unlockList = new ArrayList<>();
        }
        if(destoryList == null){
            destoryList = new ArrayList<>();
        }
        int position = mDataList.size();
        mDataList.add(message);
        notifyItemInserted(position);
    }

    /**
     * Records the id and rebinds every row whose UId matches, so a paid album bubble can redraw
     * unblurred and tappable. Adding the same id twice only appends a duplicate, and contains()
     * checks give the same result.
     */
    public void addUnlickList(String unlockMsgId) {
         Log.e("收到解锁消息",unlockMsgId);
        if (unlockList.isEmpty()){
            unlockList = new ArrayList<>();
        }
        unlockList.add(unlockMsgId);
        if (!mDataList.isEmpty()){
            for (int i = 0; i < mDataList.size(); i++) {
                // Rows are matched by UId, the same key the album and image branches look up in
                // unlockList and destoryList.
                if (mDataList.get(i).getUId() != null && mDataList.get(i).getUId().equals(unlockMsgId)){
                     notifyItemChanged(i);
                }

            }
        }
    }

    /**
     * Records a destroyed message's UId and rebinds the matching rows so they redraw blurred with
     * the lightning mark. An empty or null id is dropped before it reaches the list.
     */
    public void addDestoryList(String unlockMsgId) {
        Log.e("收到销毁消息",unlockMsgId);
        if (destoryList.isEmpty()){
            destoryList = new ArrayList<>();
        }
        if (TextUtils.isEmpty(unlockMsgId)){
            return;
        }
        destoryList.add(unlockMsgId);
        if (!mDataList.isEmpty()){
            for (int i = 0; i < mDataList.size(); i++) {

                if (mDataList.get(i).getUId() != null && mDataList.get(i).getUId().equals(unlockMsgId)){
                    notifyItemChanged(i);
                }

            }
        }
    }

    /**
     * Replaces the whole conversation. Any unlock or destroy notices found in the incoming history
     * are first added to the state lists, so the rows bound next already see them. The lists only
     * grow here and are never cleared.
     */
    public void setData(List<Message> data){
        if(unlockList == null){
            unlockList = new ArrayList<>();
        }
        if(destoryList == null){
            destoryList = new ArrayList<>();
        }
        //准备加载历史消息，查看history中有无unlock消息
        if (!data.isEmpty()){
            // Each history entry is checked against both notice types, and each notice contributes
            // its msg_id, which is the UId of the album or image it refers to.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getContent() instanceof UnLockAlbumMessage){
                    unlockList.add(((UnLockAlbumMessage) data.get(i).getContent()).getMsg_id());
                }
                if (data.get(i).getContent() instanceof AlbumDestoryMessage){
                    destoryList.add(((AlbumDestoryMessage) data.get(i).getContent()).getMsg_id());
                }
            }
        }
        // With nothing shown yet, there is nothing to diff, so a full refresh is enough.
        if(mDataList.isEmpty()){
            mDataList = new ArrayList<>(data);
            notifyDataSetChanged();
        }else{
            // The diff must be calculated while mDataList still holds the old rows. The list is
            // swapped before dispatch so that the adapter reports the new size while the updates
            // are applied.
            DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new MessageDiffCallBack(mDataList,data));
            mDataList = new ArrayList<>(data);
            diffResult.dispatchUpdatesTo(this);

        }
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it reach the screen only
     * with a matching notify call.
     */
    public List<Message> getmDataList() {
        return mDataList;
    }

    /**
     * Matches by message id and swaps in the new object at the same index. set() leaves the size
     * unchanged, so the for-each loop keeps going over the remaining rows.
     */
    public void refreshMessage(Message message) {
        for (Message data : mDataList) {
            if (message.getMessageId() == data.getMessageId()){
                int index = mDataList.indexOf(data);
                mDataList.set(index,message);
                notifyItemChanged(index);
            }
        }
    }

    /**
     * Puts older history in front of what is shown. For example, with 20 rows and 10 older
     * messages, rows 0–9 are reported as inserted and the old row 0 moves to 10. Unlike setData,
     * this path does not scan for unlock or destroy notices.
     */
    public void addData(List<Message> data){
        if(mDataList.isEmpty()){
            setData(data);
        }else{
            int oldSize = data.size();
            mDataList.addAll(0, data);
            LogUtils.logd("add size=" + mDataList.size());
            notifyItemRangeInserted(0, oldSize);
        }
    }
    /**
     * Same as addMessage, but it does not create the state lists if they are missing.
     */
    public void addData(Message data){
        mDataList.add(data);
        int index = mDataList.size()-1;
        notifyItemInserted(index);
    }
    /**
     * Linear search by RongCloud message id, used to tell whether a message is already displayed.
     */
    public boolean haveMessage(Message message){
        for (Message data : mDataList) {
            if (data.getMessageId() == message.getMessageId()){
                return true;
            }
        }
        return false;
    }
    /**
     * Looks up the row by message id, then stores the passed message with the new status in that
     * slot. The payload is R.id.iv_resend, but only the two-argument onBindViewHolder is
     * overridden, so the row is rebound in full.
     */
    public void refreshState(Message message, Message.SentStatus state) {
        int index = -1;
        for (Message data : mDataList) {
            if (message.getMessageId() == data.getMessageId()){
                index = mDataList.indexOf(data);
                break;
            }
        }
        if(index>=0 && index <= mDataList.size()){
            message.setSentStatus(state);
            mDataList.set(index,message);
            notifyItemChanged(index,R.id.iv_resend);
        }else{
            LogUtils.logd("没有找到");
        }
    }



    /**
     * Holds the views shared by every row: timestamp, both avatars, send-state indicators, and the
     * FrameLayout that receives the per-type bubble.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        ImageView iv_anchor_avatar,iv_user_avatar;
        ImageView iv_resend;
        ProgressBar progress_loading;
        FrameLayout content;
        LinearLayout ll_content;
        public MyViewHolder(View itemView) {
            super(itemView);
            tv_time = itemView.findViewById(R.id.tv_time);
            iv_anchor_avatar = itemView.findViewById(R.id.iv_anchor_avatar);
            iv_user_avatar = itemView.findViewById(R.id.iv_user_avatar);
            iv_resend = itemView.findViewById(R.id.iv_resend);
            progress_loading = itemView.findViewById(R.id.progress_loading);
            content = itemView.findViewById(R.id.content);
            ll_content = itemView.findViewById(R.id.ll_content);
        }
    }

    /**
     * Every viewType gets the same row layout. The bubble is not part of it and is added during
     * bind.
     */
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_conversation_message, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // isSend chooses the side: sent messages show the user's own avatar at the end, and
        // received ones show the other party's avatar at the start.
        Message message = mDataList.get(position);
        boolean isSend = message.getMessageDirection().equals(Message.MessageDirection.SEND);
        MessageContent content = message.getContent();
        // a recycled holder may have been hidden by the fallback branch below, or keep the bubble
        // tap of a jump-text or voice row
        holder.itemView.setVisibility(View.VISIBLE);
        holder.content.setOnClickListener(null);
        // Failed sends show the retry icon, messages still sending show the spinner, and any other
        // status hides both.
        if (message.getSentStatus() == Message.SentStatus.FAILED){
            holder.iv_resend.setVisibility(View.VISIBLE);
            holder.progress_loading.setVisibility(View.GONE);
            holder.iv_resend.setImageResource(R.mipmap.ruzhu_try);
            // The retry tap passes the message to callBack, which resends it outside the adapter.
            holder.iv_resend.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    callBack.onCallBack(message);
                }

            });
        }else if (message.getSentStatus() == Message.SentStatus.SENDING){
            holder.iv_resend.setVisibility(View.GONE);
            holder.progress_loading.setVisibility(View.VISIBLE);
        }else {
            holder.iv_resend.setVisibility(View.GONE);
            holder.progress_loading.setVisibility(View.GONE);
        }
        // A time label is shown above the first row and above any row more than five minutes
        // (300000 ms) from the previous one, in either direction. For example, 10:00:00 followed
        // by 10:05:01 differs by 301000 ms and shows a label, while 10:04:59 does not.
        if(position == 0){
            holder.tv_time.setVisibility(View.VISIBLE);
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
            holder.tv_time.setText(simpleDateFormat.format(new Date(message.getSentTime())));
        }else{
            if(Math.abs(mDataList.get(position-1).getSentTime()-message.getSentTime()) > DateUtils.MINUTE_IN_MILLIS*5){
                holder.tv_time.setVisibility(View.VISIBLE);
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault());
                holder.tv_time.setText(simpleDateFormat.format(new Date(message.getSentTime())));
            }else{
                holder.tv_time.setVisibility(View.GONE);
            }
        }

        LogUtils.logd("消息:"+content.toString());
        // Plain text and jump text share one layout. Only jump text makes the bubble tappable, and
        // a tap opens its jump URL.
        if (content instanceof TextMessage || content instanceof MyJumpTextContent){
            setMessageType(holder,isSend);
            View inflate = LayoutInflater.from(holder.content.getContext()).inflate(R.layout.message_details_item_text, holder.content, false);
            TextView content1 = inflate.findViewById(R.id.text_left);

            if (content instanceof TextMessage) {
                content1.setText(((TextMessage) content).getContent());

            }else {
                content1.setText(((MyJumpTextContent) content).getContent());
                holder.content.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        jump(context,((MyJumpTextContent) content).getJump_url());
                    }


                });
            }
            // Sent bubbles get white text on the right-hand background, and received ones get dark
            // grey text on the left-hand background.
            if (isSend){
                content1.setTextColor(Color.parseColor("#FFFFFF"));
                inflate.setBackgroundResource(R.drawable.message_details_right_bg);
            }else {
                content1.setTextColor(Color.parseColor("#333333"));
                inflate.setBackgroundResource(R.drawable.message_details_left_bg);
            }
            // The holder may still contain a bubble from a different message type, so the old
            // bubble is removed before the new one is added.
            holder.content.removeAllViews();
            holder.content.addView(inflate);
        }else if (content instanceof ImageMessage || content instanceof MyVcImgContent){
            boolean isImageMessage = false;
            if (content instanceof ImageMessage) {
                isImageMessage = true;
            }else {
                isImageMessage = false;
            }
            setMessageType(holder,isSend);
            View inflate = LayoutInflater.from(holder.content.getContext()).inflate(R.layout.message_details_item_image_right_item, holder.content, false);
            ImageView imgLeft = inflate.findViewById(R.id.img);
            ImageView lightImg = inflate.findViewById(R.id.img_light);
            // 6 dp is converted to pixels for the corner radius, and SIZE_ORIGINAL makes Glide
            // load the image at full size rather than fitting it to the view.
            int radius = 6;
            radius = DpToPxUtils.dip2px(context, radius);
            RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(radius)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            if (isImageMessage){
                Uri thumUri = ((ImageMessage)content).getThumUri();
                // A destroyed image is drawn blurred at radius 160 and half alpha, with the light
                // overlay shown. The ImageView is freshly inflated on each bind, so the clear case
                // does not need to reset alpha.
                if (destoryList.contains(message.getUId())){
                    Glide.with(context)
                            .load(thumUri)
                            .apply(requestOptions)
                            .transform(new BlurTransformation(context.getApplicationContext(),160))
                            .into(imgLeft);
                    imgLeft.setAlpha(0.5f);
                    lightImg.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(context)
                            .load(thumUri)
                            .apply(requestOptions)
                            .into(imgLeft);
                    lightImg.setVisibility(View.GONE);
                }

                // Sent images open a plain preview of the local URI. Received images open the
                // timed preview with 5 only while not destroyed, and a destroyed one ignores the
                // tap.
                imgLeft.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        MyDialog myDialog = new MyDialog(context);
                        LogUtils.logd("原图片:" + ((ImageMessage) content).getThumUri());
                        LogUtils.logd("本地图片local:" + ((ImageMessage) content).getLocalUri());
                        LogUtils.logd("远端图片local:" + ((ImageMessage) content).getRemoteUri());
                        if (isSend){
                            myDialog.showPreviewDialog(((ImageMessage) content).getLocalUri()+"", new MyDialog.OnValueGetListerer() {
                                @Override
                                public void sendValue(Object value) {

                                }

                                @Override
                                public void cancel(Object value) {

                                }


                            });

                        }else {
                            if (!destoryList.contains(message.getUId())){
                                myDialog.showDestoryPreviewDialog(context, ((ImageMessage) content).getRemoteUri()+"",5, new MyDialog.OnValueGetListerer() {

                                    @Override
                                    public void sendValue(Object value) {

                                    }

                                    @Override
                                    public void cancel(Object value) {
                                        // Closing the preview reports the read. readAndDestory
                                        // does not touch destoryList, so the row turns blurred
                                        // only once the id reaches addDestoryList or setData.
                                        readAndDestory(Integer.parseInt(message.getTargetId()), message.getUId());
                                    }

                                });
                            }

                        }
                    }
                });

            }else {
                // Unlike ImageMessage, this branch does not split on direction: any tap on a
                // non-destroyed image opens the timed preview.
                String imgLeftUrl = ((MyVcImgContent)content).getImageUri();
                if (destoryList.contains(message.getUId())){
                    Glide.with(context)
                            .load(imgLeftUrl)
                            .apply(requestOptions)
                            .transform(new BlurTransformation(context.getApplicationContext(),160))
                            .into(imgLeft);
                    imgLeft.setAlpha(0.5f);
                    lightImg.setVisibility(View.VISIBLE);
                }else {
                    Glide.with(context)
                            .load(imgLeftUrl)
                            .apply(requestOptions)
                            .into(imgLeft);
                    lightImg.setVisibility(View.GONE);
                }
                imgLeft.setOnClickListener(new OnMultiClickListener() {
                    @Override
                    public void onMultiClick(View v) {
                        if (!destoryList.contains(message.getUId())){
                            new MyDialog(context).showDestoryPreviewDialog(context,imgLeftUrl,5, new MyDialog.OnValueGetListerer() {

                                @Override
                                public void sendValue(Object value) {

                                }

                                @Override
                                public void cancel(Object value) {
                                    readAndDestory(Integer.parseInt(message.getTargetId()), message.getUId());
                                }

                            });
                        }

                    }
                });
            }

            holder.content.removeAllViews();
            holder.content.addView(inflate);
        }else if (content instanceof AlbumMessageContent){
            setMessageType(holder,isSend);
            View inflate = LayoutInflater.from(holder.content.getContext()).inflate(R.layout.message_details_item_album_item, holder.content, false);
            ImageView img = inflate.findViewById(R.id.img);
            ImageView imgLock = inflate.findViewById(R.id.img_lock);
            ImageView imgPlay = inflate.findViewById(R.id.img_play);
            int radius = DpToPxUtils.dip2px(context, 6);
            RequestOptions requestOptionsAlbum = RequestOptions.bitmapTransform(new RoundedCorners(radius)).override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
            if (1 == ((AlbumMessageContent)content).getResource_type()){
                imgPlay.setVisibility(View.GONE);
            }else {
                imgPlay.setVisibility(View.VISIBLE);
            }
            // A free album is shown clear unless its UId is destroyed. A destroyed one shows the
            // lightning icon in the lock slot, drops the play icon and is blurred at half alpha.
            if (((AlbumMessageContent)content).isFree()){
                if (destoryList.contains(message.getUId())){
                    imgLock.setVisibility(View.VISIBLE);
                    imgLock.setImageResource(R.mipmap.lightning);
                    imgPlay.setVisibility(View.GONE); //销毁状态直接去掉预览按钮
                    Glide.with(context)
                            .load(((AlbumMessageContent)content).getUrl())
                            .apply(requestOptionsAlbum)
                            .transform(new BlurTransformation(context.getApplicationContext(),160))
                            .into(img);
                    img.setAlpha(0.5f);
                }else{
                    imgLock.setVisibility(View.GONE);
                    Glide.with(context)
                            .load(((AlbumMessageContent)content).getUrl())
                            .apply(requestOptionsAlbum)
                            .into(img);
                }

            }else {
                //付费消息
                if (unlockList.contains(message.getUId())){
                    if (destoryList.contains(message.getUId())){
                        imgLock.setVisibility(View.VISIBLE);
                        imgLock.setImageResource(R.mipmap.lightning);
                        imgPlay.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(((AlbumMessageContent)content).getUrl())
                                .apply(requestOptionsAlbum)
                                .transform(new BlurTransformation(context.getApplicationContext(),160))
                                .into(img);
                        img.setAlpha(0.5f);
                    }else{
                        imgLock.setVisibility(View.GONE);
                        Glide.with(context)
                                .load(((AlbumMessageContent)content).getUrl())
                                .apply(requestOptionsAlbum)
                                .into(img);
                    }

                }else{
                    imgLock.setVisibility(View.VISIBLE);
                    Glide.with(context)
                            .load(((AlbumMessageContent)content).getUrl())
                            .apply(requestOptionsAlbum)
                            .transform(new BlurTransformation(context.getApplicationContext(),160))
                            .into(img);
                }
            }


            // The tap mirrors the drawn state: destroyed bubbles ignore it, viewable ones open the
            // timed preview, and locked ones open the unlock dialog.
            img.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View view) {
                   Log.e("解锁消息",((AlbumMessageContent)content).getDuration()+"");
                    if (((AlbumMessageContent)content).isFree()){
                        if (!destoryList.contains(message.getUId())){
                            MyDialog myDialog = new MyDialog(context);
                            // Free albums with resource_type 1 preview for 5, and other types use
                            // the content's own duration.
                            int normalSeconds = 5;
                            if (1 == ((AlbumMessageContent)content).getResource_type()){
                                normalSeconds = 5;
                            }else{
                                normalSeconds = ((AlbumMessageContent)content).getDuration();
                            }
                            myDialog.showDestoryPreviewDialog(context,((AlbumMessageContent)content).getUrl(),normalSeconds, new MyDialog.OnValueGetListerer() {

                                @Override
                                public void sendValue(Object value) {
                                }

                                @Override
                                public void cancel(Object value) {
                                    //销毁
                                    readAndDestory(Integer.parseInt(message.getTargetId()), message.getUId());
                                }

                            });
                        }

                    }else {
                        //付费消息
                        if (unlockList.contains(message.getUId())){
                            if (!destoryList.contains(message.getUId())){
                                MyDialog myDialog = new MyDialog(context);
                                // Unlocked paid albums always use the content's duration, whatever
                                // their resource_type.
                                myDialog.showDestoryPreviewDialog(context, ((AlbumMessageContent) content).getUrl(), ((AlbumMessageContent) content).getDuration(), new MyDialog.OnValueGetListerer() {

                                    @Override
                                    public void sendValue(Object value) {
                                    }

                                    @Override
                                    public void cancel(Object value) {
                                        Log.e("预览弹框","消失的时候");
                                        readAndDestory(Integer.parseInt(message.getTargetId()), message.getUId());
                                    }

                                });
                            }

                        }else{
                            //未解锁，弹框

                            new MyDialog(context).unlockAlbumDialog(avatar, name, String.valueOf(((AlbumMessageContent) content).getCoin() / 100), new MyDialog.OnValueGetListerer() {

                                @Override
                                public void sendValue(Object value) {
                                    unLockAlbum(context, String.valueOf(message.getUId()));
                                }

                                @Override
                                public void cancel(Object value) {
                                    NewVipUtils.jumpToVip(context,"unlock_album",target_id);
                                }

                            });

                        }

                    }
                }
            });
            holder.content.removeAllViews();
            holder.content.addView(inflate);

        }else if(content instanceof VoiceMessage || content instanceof HQVoiceMessage){
            setMessageType(holder,isSend);
            View inflate = LayoutInflater.from(holder.content.getContext()).inflate(R.layout.item_voice_message, holder.content, false);
            ImageView iv_voice_receive = inflate.findViewById(R.id.iv_voice_receive);
            ImageView iv_voice_send = inflate.findViewById(R.id.iv_voice_send);
            TextView tv_duration = inflate.findViewById(R.id.tv_duration);
            if (content instanceof VoiceMessage){
                tv_duration.setText(String.format("\"%s",((VoiceMessage)content).getDuration()));
            }else{
                tv_duration.setText(String.format("\"%s",((HQVoiceMessage)content).getDuration()));
            }
            if (isSend){
                tv_duration.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_duration.getLayoutParams();
                layoutParams.setMarginEnd(12);
                tv_duration.setLayoutParams(layoutParams);
                iv_voice_send.setVisibility(View.VISIBLE);
                iv_voice_receive.setVisibility(View.GONE);

                inflate.setBackgroundResource(R.drawable.message_details_right_bg);
                // The play or stop icon follows isPlayingMap, so the icon only changes when the
                // row is rebound.
                if (Boolean.TRUE.equals(isPlayingMap.get(message.getMessageId()))){
                    iv_voice_send.setImageResource(R.mipmap.icon_message_send_stop);
                }else{
                    iv_voice_send.setImageResource(R.mipmap.icon_message_send_play);
                }
            }else{
                tv_duration.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tv_duration.getLayoutParams();
                layoutParams.setMarginStart(12);
                tv_duration.setLayoutParams(layoutParams);
                iv_voice_send.setVisibility(View.GONE);
                iv_voice_receive.setVisibility(View.VISIBLE);
                inflate.setBackgroundResource(R.drawable.remote_message_bg);

                if (Boolean.TRUE.equals(isPlayingMap.get(message.getMessageId()))){
                    iv_voice_receive.setImageResource(R.mipmap.icon_message_stop);
                }else{
                    iv_voice_receive.setImageResource(R.mipmap.icon_message_play);
                }
            }
            holder.content.removeAllViews();
            holder.content.addView(inflate);
            // The tap is set on the shared content frame. That is why onBindViewHolder clears it
            // at the start of each bind.
            holder.content.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    onAudioClick(message,content);
                }

            });
        }else if (content instanceof SendTextContent){
            setMessageType(holder,isSend);
            View inflate = LayoutInflater.from(holder.content.getContext()).inflate(R.layout.zidingyi_received, holder.content, false);
            TextView text_name = inflate.findViewById(R.id.text_name);
            ImageView img = inflate.findViewById(R.id.img);
            Button btn = inflate.findViewById(R.id.btn);
            text_name.setText(LangUtils.getText("Gigi_Could_you_please_send_me_a_gift"));
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(((SendTextContent) content).getIcon())
                    .apply(options)
                    .into(img);

            inflate.setBackgroundResource(R.drawable.message_details_left_bg);
            holder.content.removeAllViews();
            holder.content.addView(inflate);
            btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                   onSendGiftListener.OnSendGift(((SendTextContent) content).getId(),((SendTextContent) content).getResource_id());
                }
            });
        }else if (content instanceof MyTextContent){
            setMessageType(holder,isSend);
            View inflate = LayoutInflater.from(holder.content.getContext()).inflate(R.layout.zidingyi_received1, holder.content, false);
            TextView text_name = inflate.findViewById(R.id.text_name);
            text_name.setText(LangUtils.getText("Gigi_send_a_gift"));
            ImageView img = inflate.findViewById(R.id.img);
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(((MyTextContent) content).getIcon())
                    .apply(options)
                    .into(img);
            holder.content.removeAllViews();
            holder.content.addView(inflate);
        }else if (content instanceof IceTextContent){
            setMessageType(holder,isSend);
            View inflate = LayoutInflater.from(holder.content.getContext()).inflate(R.layout.zidingyi_system_ice, holder.content, false);
            TextView text_name = inflate.findViewById(R.id.text_name);
            text_name.setText(LangUtils.getText("Gigi_system_gift_copywriter"));
            Button btn = inflate.findViewById(ResourceUtil.getId(context, "btn"));
            btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    callBack.onCallBack(message);
                }
            });
            holder.content.removeAllViews();
            holder.content.addView(inflate);
        }
        else{
            //其他消息，前端不处理
            LogUtils.logd("ttt","其他消息，不作处理");
            // Unhandled types keep their position and count but are hidden. Because of this, the
            // visibility reset at the top of the bind matters when the holder is reused.
            holder.itemView.setVisibility(View.GONE);
        }

        // Only the other party's avatar opens a profile, passing the message's target id as
        // anchor_id. Targets "10000", "9999" and "8888" are skipped.
        holder.iv_anchor_avatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                if (!"10000".equals(message.getTargetId()) &&  !"9999".equals(message.getTargetId()) && !"8888".equals(message.getTargetId())){
                    Intent intent = new Intent(context, UserDetailsActivity.class);
                    intent.putExtra("anchor_id",message.getTargetId());
                    context.startActivity(intent);
                }
            }
        });
    }




    /**
     * Counts every stored message, including rows hidden because their type is unhandled.
     */
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Kept as an Activity because jump casts it to one and dialogs and activities are started from
     * it.
     */
    private Activity context;
    private final int target_id;
    private final String name;
    private final String avatar;
    /**
     * setData replaces this list wholesale, and the add and refresh methods change it in place.
     * Every change is paired with a notify call.
     */
    private List<Message> mDataList = new ArrayList<>();
    /**
     * Both lists hold message UIds. Lookups are linear contains() calls made on every bind of an
     * album or image row.
     */
    private List<String> unlockList;
    private List<String> destoryList;

    /**
     * 跳转
     */
    private void jump(Context context,String jump) {
        // Null or empty links are ignored. Others are handed to JumpUtils with source "system",
        // which needs the context to be an Activity.
        if (jump!= null && !jump.isEmpty()){
            Log.e("xingzai","跳转链接"+jump);
            JumpUtils.jump((Activity) context,jump,"system",0);
        }

    }

    //私聊居中的消息不展示头像
    private void setMessageCenter(MyViewHolder holder) {
        holder.iv_anchor_avatar.setVisibility(View.GONE);
        holder.iv_user_avatar.setVisibility(View.GONE);
        holder.ll_content.setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Every handled type calls this before inflating its bubble. It sets the avatar on the sending
     * side and aligns the bubble. Sent rows load the user's own avatar stored under "user_img",
     * circle-cropped.
     */
    private void setMessageType(MyViewHolder holder,boolean isSed){
        if(isSed){
            holder.iv_anchor_avatar.setVisibility(View.GONE);
            holder.iv_user_avatar.setVisibility(View.VISIBLE);
            holder.ll_content.setGravity(Gravity.END);
            LogUtils.logd("自己头像:"+ SPUtils.getString("user_img",""));

            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop();
            Glide.with(context).load(SPUtils.getString("user_img",""))
                    .apply(options)
                    .into(holder.iv_user_avatar);
        }else{
            holder.iv_anchor_avatar.setVisibility(View.VISIBLE);
            holder.iv_user_avatar.setVisibility(View.GONE);
            holder.ll_content.setGravity(Gravity.START);
            LogUtils.logd("头像:"+avatar);

            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop();
            // When the conversation target is 8888, a bundled icon is shown instead of loading the
            // avatar URL.
            if (target_id == 8888){
                holder.iv_anchor_avatar.setImageResource(R.mipmap.set1_icon);
            }else {
                Glide.with(context).load(avatar)
                        .apply(options)
                        .into(holder.iv_anchor_avatar);
            }


        }
    }


    /**
     * 点击音频消息，进行播放或停止处理
     */
    public void onAudioClick(Message message,MessageContent pMsgBody) {
        if (pMsgBody instanceof HQVoiceMessage) {
            //高清语音消息点击处理
            if (AudioPlayManager.getInstance().isPlaying()) {
                Uri playingUri = AudioPlayManager.getInstance().getPlayingUri();
                AudioPlayManager.getInstance().stopPlay();
                if (playingUri.equals(((HQVoiceMessage) pMsgBody).getLocalPath())) {
                    return;
                }
            }
            playOrDownloadHQVoiceMsg(message,((HQVoiceMessage) pMsgBody));

        } else if (pMsgBody instanceof  VoiceMessage) {
            if (AudioPlayManager.getInstance().isPlaying()) {

                Uri playingUri = AudioPlayManager.getInstance().getPlayingUri();
                AudioPlayManager.getInstance().stopPlay();// 如果正在播放，点击后停止播放
                if (playingUri.equals(((VoiceMessage) pMsgBody).getUri())) {
                    return; /// 如果点击的和正在播放的语音是同一条，则只需要停止播放就行了。不然还要继续播放
                }
            }
            playVoiceMessage(message,pMsgBody);
        }
    }

    /**
     * A clip is played directly only if its local path is non-empty and the file exists. Otherwise
     * it is downloaded first.
     */
    private void playOrDownloadHQVoiceMsg(Message pMessage,HQVoiceMessage voiceMessage) {
        if (voiceMessage.getLocalPath() != null && !TextUtils.isEmpty(voiceMessage.getLocalPath().toString())) {
            if (FileUtils.isFileExistsWithUri(MyApplication.sContext, voiceMessage.getLocalPath())) {
                playVoiceMessage(pMessage,voiceMessage);
                return;
            }
        }
        downloadHQVoiceMsg(pMessage);
    }

    /**
     * 播放语音消息
     */
    private void playVoiceMessage(Message message,MessageContent pMsgBody) {
        Uri localPath = null;
        if (pMsgBody instanceof HQVoiceMessage) {
            localPath = ((HQVoiceMessage) pMsgBody).getLocalPath();
        } else if (pMsgBody instanceof VoiceMessage) {
            localPath = ((VoiceMessage) pMsgBody).getUri();
        }

        if (localPath != null) {
            AudioPlayManager.getInstance().startPlay(MyApplication.sContext, localPath, new IAudioPlayListener() {
                @Override
                public void onStart(Uri uri) {
                    // On start, the clip is marked playing, marked listened both locally and
                    // through RongIM for this private conversation, and its row is rebound to show
                    // the stop icon.
                    isPlayingMap.put(message.getMessageId(),true);
                    //播放开始
                    message.getReceivedStatus().setListened();

                    //设置为已经播放
                    RongIM.getInstance().setMessageReceivedStatus(
                            message.getMessageId(),
                            Conversation.ConversationType.PRIVATE,
                            String.valueOf(target_id),
                            message.getReceivedStatus(),
                            null
                    );
                    notifyItemChanged(mDataList.indexOf(message));
                }

                @Override
                public void onStop(Uri uri) {
                    // Stop and completion only clear the flag, and the icon returns to play on the
                    // row's next bind.
                    isPlayingMap.put(message.getMessageId(),false);
                }

                @Override
                public void onComplete(Uri uri) {

                    isPlayingMap.put(message.getMessageId(),false);
                    //播放完成
                }
            });
        }
    }

    /**
     * On success, the downloaded message, whose HQ content now has a local path, is played.
     * Progress, error and cancel leave the row as it was.
     */
    private void downloadHQVoiceMsg(Message pMessage) {
        //这里的音频消息可能是没有下载好的，先下载音频，下载成功后再播放
        RongIMClient.getInstance().downloadMediaMessage(pMessage, new IRongCallback.IDownloadMediaMessageCallback() {
            @Override
            public void onSuccess(Message message) {
                playVoiceMessage(message, (message.getContent()));
            }

            @Override
            public void onProgress(Message message, int i) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
            }

            @Override
            public void onCanceled(Message message) {
            }
        });
    }
    /**
     * The first argument receives SendTextContent.getId() and the second getResource_id().
     */
    public interface OnSendGiftListener {
        void OnSendGift(int pos,int resourceId);
    }
    public void setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        this.onSendGiftListener = onSendGiftListener;
    }

    /**
     * Posts the UId as msg_id. Success needs no local change here, because the row unlocks when
     * the id arrives through addUnlickList. Only error code "1008" opens the quick recharge dialog
     * tagged "unlock_album".
     */
    private void unLockAlbum(Context context, String msgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("msg_id",msgId);
        ApiMethod.getInstance().post(context, "user/album/unlock", map, CommonBean.class, new com.veldemex.livechat.app.NetWork.CallBack() {
            @Override
            public void onSuccess(Object response) {
            }

            @Override
            public void onNetError() {
            }

            @Override
            public void onFailure(String errorCode) {
                if ("1008".equals(errorCode)){
                    new MyDialog(context).showFastRechargeCoinDialog("unlock_album",
                            target_id,new MyDialog.OnCoinDialogListerer() {

                                @Override
                                public void sendValue(Object value) {

                                }

                                @Override
                                public void cancel(Object value) {

                                }


                            });
                }
            }
        });
    }

    /**
     * Reports in the background that this album or image was opened, sending its UId and the
     * conversation's target id. Every result is ignored, and the local destroy state is left
     * unchanged.
     */
    private void readAndDestory(int anchor_id,String msgId) {
        Map<String, Object> map = new HashMap<>();
        map.put("msg_id",msgId);
        map.put("anchor_id",anchor_id);
        ApiMethod.getInstance().postInBack("user/album/read",map,CommonBean.class,new com.veldemex.livechat.app.NetWork.CallBack() {
            @Override
            public void onSuccess(Object object) {
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onFailure(String msg) {

            }

        });
    }
}
