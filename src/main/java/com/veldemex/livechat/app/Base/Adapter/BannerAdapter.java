/*
 * Binds each media item to a page, first resetting the page to its image view, then blurring and
 * locking it or showing it plainly according to its media_type and the stored isVip flag. The icon
 * and the image share one tap listener that reads the item and the VIP flag again at tap time,
 * then either opens the unlock dialogs or calls play. play creates the shared ExoPlayer on first
 * use, calls stopPlaying to return the previous page to its frame, and records the new page in
 * playingHolder. The player's state listener and onViewDetachedFromWindow both act through that
 * field, and the host reaches the player through getExoPlayer.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.databinding.BannerItemBinding;

import java.util.List;

/**
 * Pages of the full-screen media preview. Images show in the zoomable view; a video (resource_type
 * 2) shows its frame with a play icon and plays in place on tap, one page at a time through a
 * single player. VIP-only media (media_type 2) is blurred and locked for non-VIP users, and a tap
 * leads to the VIP unlock dialogs for the anchor given as status.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.ViewHolder> {
    private Context context;
    private List<AnchorInfoBean.DataBean.MediaListBean> list;
    /**
     * Passed unchanged to the fast recharge dialog as the anchor to unlock for.
     */
    private int status;
    /**
     * One player shared by every page, so at most one video plays at a time.
     */
    private ExoPlayer exoPlayer;
    /**
     * Page currently holding the player, or null; the buffering listener and stopPlaying act on
     * it.
     */
    private ViewHolder playingHolder;
    /**
     * Replaced each time a dialog is shown, first by the unlock dialog and then by the recharge
     * dialog.
     */
    private MyDialog myDialog;

    public BannerAdapter(Context context, List<AnchorInfoBean.DataBean.MediaListBean> list, int status) {
        this.context = context;
        this.list = list;
        this.status = status;
    }

    /**
     * null until the first video is played.
     */
    public ExoPlayer getExoPlayer() {
        return exoPlayer;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(BannerItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AnchorInfoBean.DataBean.MediaListBean bean = list.get(position);
        // Example: media_type 2 with isVip unset reads the default false, so locked is true;
        // media_type 1 is never locked whatever the flag says.
        boolean locked = 2 == bean.getMedia_type() && !SPUtils.getBoolea("isVip", false);
        // Recycled holders may still show the player or spinner from an earlier page, so every
        // bind starts from the image view.
        holder.binding.playview.setVisibility(View.GONE);
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.photoview.setVisibility(View.VISIBLE);
        if (locked) {
            // The blur is radius 25 over the image, and thumbnail(0.1f) shows a tenth-size version
            // while the full image loads.
            Glide.with(context).load(bean.getUrl()).thumbnail(0.1f).transform(new BlurTransformation(context, 25)).into(holder.binding.photoview);
            holder.binding.imgPlay.setImageResource(R.mipmap.lock_fill);
            holder.binding.imgPlay.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(bean.getUrl()).thumbnail(0.1f).into(holder.binding.photoview);
            holder.binding.imgPlay.setImageResource(R.mipmap.icon_play);
            // Unlocked images hide the icon; only resource_type 2 gets the play icon.
            holder.binding.imgPlay.setVisibility(2 == bean.getResource_type() ? View.VISIBLE : View.GONE);
        }

        OnMultiClickListener clickListener = new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The position is read at tap time because the bound position can go stale after
                // changes to the list; NO_POSITION means the holder is no longer bound.
                int pos = holder.getBindingAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                AnchorInfoBean.DataBean.MediaListBean item = list.get(pos);
                // Checked again here rather than taken from bind, so a VIP flag set after binding
                // lets the tap through.
                if (2 == item.getMedia_type() && !SPUtils.getBoolea("isVip", false)) {
                    showUnlock();
                } else if (2 == item.getResource_type()) {
                    play(holder, item.getUrl());
                }
            }
        };
        // Both views get the same listener, so a tap on the icon or on the image does the same
        // thing.
        holder.binding.imgPlay.setOnClickListener(clickListener);
        holder.binding.photoview.setOnClickListener(clickListener);
    }

    /**
     * Opens the VIP unlock dialog; its confirm callback opens the fast recharge dialog with source
     * "unlock_album" and this adapter's status, and both dialogs ignore cancel.
     */
    private void showUnlock() {
        myDialog = new MyDialog(context);
        myDialog.showOpenVipUnlockDialog(new MyDialog.OnValueGetListerer() {
            @Override
            public void sendValue(Object o) {
                myDialog = new MyDialog(context);
                myDialog.showFastRechargeVipDialog("unlock_album", status, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object o) {

                    }

                    @Override
                    public void cancel(Object o) {

                    }
                });
            }

            @Override
            public void cancel(Object o) {

            }
        });
    }

    /**
     * Swaps the tapped page from its frame to the player view and starts the url looping.
     */
    private void play(ViewHolder holder, String url) {
        if (exoPlayer == null) {
            // Built once and kept; REPEAT_MODE_ONE makes the video loop instead of ending.
            exoPlayer = new ExoPlayer.Builder(context).build();
            exoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);
            exoPlayer.addListener(new Player.Listener() {
                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    if (playingHolder != null) {
                        // The spinner shows only while buffering and only on the page that owns
                        // the player at that moment.
                        playingHolder.binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                    }
                }
            });
        }
        // Must run before playingHolder is reassigned, or the stop would reset the new page
        // instead of the old one.
        stopPlaying();
        playingHolder = holder;
        holder.binding.imgPlay.setVisibility(View.GONE);
        holder.binding.photoview.setVisibility(View.GONE);
        holder.binding.playview.setVisibility(View.VISIBLE);
        // Shown at once so the page is not blank before the first state change reaches the
        // listener.
        holder.binding.progressBar.setVisibility(View.VISIBLE);
        holder.binding.playview.setPlayer(exoPlayer);
        // Replacing the media item lets the one player move from page to page.
        exoPlayer.setMediaItem(MediaItem.fromUri(url));
        exoPlayer.prepare();
        exoPlayer.play();
    }

    /**
     * Stops the video and puts the playing page back to its frame and play icon.
     */
    private void stopPlaying() {
        // Nothing is playing; playingHolder is only set inside play, after the player exists, so
        // exoPlayer is non-null below.
        if (playingHolder == null) {
            return;
        }
        exoPlayer.stop();
        // Unhooks the view from the player so the next page can take it.
        playingHolder.binding.playview.setPlayer(null);
        playingHolder.binding.playview.setVisibility(View.GONE);
        playingHolder.binding.progressBar.setVisibility(View.GONE);
        playingHolder.binding.photoview.setVisibility(View.VISIBLE);
        // Restores the icon as play brought the page out of its frame view.
        playingHolder.binding.imgPlay.setVisibility(View.VISIBLE);
        playingHolder = null;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Leaving a page stops its video.
        if (holder == playingHolder) {
            stopPlaying();
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows no pages.
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the generated binding so binding code reaches the views without lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        BannerItemBinding binding;

        public ViewHolder(@NonNull BannerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
