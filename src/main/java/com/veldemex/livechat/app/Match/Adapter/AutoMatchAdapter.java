/*
 * Drives an effectively endless pager of match pages, where only the page at the position last
 * passed to setMatchBean is configured from the stored bean. Every bind resets the page to a
 * preview state. That state shows up to four circular avatars from the application's shared list,
 * each orbiting a centre view through a ValueAnimator tracked per ImageView. For the configured
 * page, the bean's type then decides what shows. Type 1 keeps the preview, type 3 shows the call
 * background, type 2 shows the anchor avatar and prefetches its video, type 4 shows remote and
 * local views, and type 5 starts the Agora local camera preview and attaches the shared ExoPlayer.
 * The listener gets each bound binding plus gift taps and hide toggles, and setMatchBean must run
 * before any bind because binding reads the bean's type unconditionally.
 */
package com.veldemex.livechat.app.Match.Adapter;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Match.AutoMatch.AutoMatchAdapterBean;
import com.veldemex.livechat.app.Match.ExoPlayerManager;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.CatchUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.databinding.AutoMatchBinding;

import io.agora.rtc2.RtcEngine;
import io.agora.rtc2.video.VideoCanvas;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoMatchAdapter extends RecyclerView.Adapter<AutoMatchAdapter.VH> {

    /**
     * Called on every bind with the page binding, sometimes twice for the same binding, so
     * implementations must tolerate repeated calls; it also receives gift taps with the bind-time
     * position and each new hide flag.
     */
    private final AdapterLayoutLintener layoutLintener;
    /**
     * Re-read from MyApplication on every bind, so changes to the application's list show up on
     * the next bind.
     */
    private List<String> girl_list;
    private RtcEngine engine;
    private AutoMatchAdapterBean bean;
    private Activity context;
    /**
     * Holds whichever page was bound last, not necessarily the configured page, because every bind
     * overwrites it.
     */
    private AutoMatchBinding binding;
    /**
     * The only position whose page is configured from bean; it starts at 0, so position 0 is the
     * configured page until setMatchBean changes it.
     */
    private int set_position = 0;

    /*当前页面是否显示小窗口*/
    private boolean isGoneView = false;

    /*每个头像当前的环绕动画*/
    private final Map<ImageView, ValueAnimator> orbitAnimators = new HashMap<>();

    /**
     * Keeps the Activity for Glide loads and the engine for the type 5 camera preview.
     */
    public AutoMatchAdapter(Activity context, AdapterLayoutLintener layoutLintener, RtcEngine engine, ExoPlayer player) {
        this.layoutLintener = layoutLintener;
        this.context = context;
        this.engine = engine;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AutoMatchBinding binding = AutoMatchBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        binding = holder.binding;
        // For the configured position this is called again inside the type branches, so the
        // listener sees the same binding twice in one bind.
        layoutLintener.getRemoteAndLocalLayout(holder.binding);
        //首先将页面数据都重置
        holder.binding.imgGift.setVisibility(View.GONE);
        holder.binding.remote.setVisibility(View.GONE);
        holder.binding.playview.setVisibility(View.GONE);
        holder.binding.freeIcon.setVisibility(View.GONE);
        holder.binding.localView.setVisibility(View.GONE);
        //设置播放器为空 防止拿错
        holder.binding.playview.setPlayer(null);
        holder.binding.imgBg.setVisibility(View.VISIBLE);
        // Starting a new Glide request on imgBg replaces any earlier request on this reused view,
        // so a previous page's image cannot arrive late over the placeholder background.
        Glide.with(context.getApplicationContext()).load("").into(holder.binding.imgBg);
        holder.binding.imgBg.setBackgroundResource(R.drawable.preview_bg);
        girl_list = MyApplication.getInstance().girl_list;
        // The orbit preview is shown only when the list has entries; all four images are made
        // visible even if fewer URLs exist, and images past the list size keep whatever drawable
        // they last had.
        if (!girl_list.isEmpty()) {
            holder.binding.view.setVisibility(View.VISIBLE);
            holder.binding.img1.setVisibility(View.VISIBLE);
            holder.binding.img2.setVisibility(View.VISIBLE);
            holder.binding.img3.setVisibility(View.VISIBLE);
            holder.binding.img4.setVisibility(View.VISIBLE);
            if (!girl_list.isEmpty() && girl_list.size() > 0) {
                if (!TextUtils.isEmpty(girl_list.get(0))) {
                    Glide.with(context).load(girl_list.get(0))
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.binding.img1);
                }
                // The size checks keep get() in range: with two entries, only img1 and img2 are
                // loaded.
                if (girl_list.size() > 1 && !TextUtils.isEmpty(girl_list.get(1))) {
                    Glide.with(context).load(girl_list.get(1))
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.binding.img2);
                }
                if (girl_list.size() > 2 && !TextUtils.isEmpty(girl_list.get(2))) {
                    Glide.with(context).load(girl_list.get(2))
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.binding.img3);
                }
                if (girl_list.size() > 3 && !TextUtils.isEmpty(girl_list.get(3))) {
                    Glide.with(context).load(girl_list.get(3))
                            .apply(new RequestOptions().circleCrop())
                            .into(holder.binding.img4);
                }
            }
            // Posting defers the start until after layout, so the centre view's position and size
            // are measured; radii of 250 to 450 px and periods of 3 to 6 s give each avatar its
            // own ring and speed, and setupAnimation replaces any orbit already running on that
            // image.
            holder.binding.img1.post(() -> setupAnimation(holder.binding.img1, holder.binding.view, 250, 3000));
            holder.binding.img2.post(() -> setupAnimation(holder.binding.img2, holder.binding.view, 350, 4000));
            holder.binding.img3.post(() -> setupAnimation(holder.binding.img3, holder.binding.view, 400, 5000));
            holder.binding.img4.post(() -> setupAnimation(holder.binding.img4, holder.binding.view, 450, 6000));
        }
        // bean is dereferenced here for every position, configured or not.
        Log.e("适配器", "position=" + position + "set_position" + set_position + "数据" + bean.getType());
        /*当前的Postion和设置这个页面在哪一个Position相同的情况才会进行数据修改*/
        if (set_position == position) {
            layoutLintener.getRemoteAndLocalLayout(holder.binding);
            // Type 1 repeats the default preview, so the configured page looks like an
            // unconfigured one.
            if (1 == bean.getType()) {
                //首先将页面数据都重置
                holder.binding.imgGift.setVisibility(View.GONE);
                holder.binding.remote.setVisibility(View.GONE);
                holder.binding.playview.setVisibility(View.GONE);
                holder.binding.freeIcon.setVisibility(View.GONE);
                holder.binding.localView.setVisibility(View.GONE);
                holder.binding.freeIcon.setVisibility(View.GONE);
                holder.binding.imgBg.setVisibility(View.VISIBLE);
                Glide.with(context.getApplicationContext()).load("").into(holder.binding.imgBg);
                holder.binding.imgBg.setBackgroundResource(R.drawable.preview_bg);
                girl_list = MyApplication.getInstance().girl_list;
                if (!girl_list.isEmpty()) {
                    holder.binding.view.setVisibility(View.VISIBLE);
                    holder.binding.img1.setVisibility(View.VISIBLE);
                    holder.binding.img2.setVisibility(View.VISIBLE);
                    holder.binding.img3.setVisibility(View.VISIBLE);
                    holder.binding.img4.setVisibility(View.VISIBLE);
                    if (!girl_list.isEmpty() && girl_list.size() > 0) {
                        if (!TextUtils.isEmpty(girl_list.get(0))) {
                            Glide.with(context).load(girl_list.get(0))
                                    .apply(new RequestOptions().circleCrop())
                                    .into(holder.binding.img1);
                        }
                        if (girl_list.size() > 1 && !TextUtils.isEmpty(girl_list.get(1))) {
                            Glide.with(context).load(girl_list.get(1))
                                    .apply(new RequestOptions().circleCrop())
                                    .into(holder.binding.img2);
                        }
                        if (girl_list.size() > 2 && !TextUtils.isEmpty(girl_list.get(2))) {
                            Glide.with(context).load(girl_list.get(2))
                                    .apply(new RequestOptions().circleCrop())
                                    .into(holder.binding.img3);
                        }
                        if (girl_list.size() > 3 && !TextUtils.isEmpty(girl_list.get(3))) {
                            Glide.with(context).load(girl_list.get(3))
                                    .apply(new RequestOptions().circleCrop())
                                    .into(holder.binding.img4);
                        }
                    }
                    holder.binding.img1.post(() -> setupAnimation(holder.binding.img1, holder.binding.view, 250, 3000));
                    holder.binding.img2.post(() -> setupAnimation(holder.binding.img2, holder.binding.view, 350, 4000));
                    holder.binding.img3.post(() -> setupAnimation(holder.binding.img3, holder.binding.view, 400, 5000));
                    holder.binding.img4.post(() -> setupAnimation(holder.binding.img4, holder.binding.view, 450, 6000));
                }
            } else {
                layoutLintener.getRemoteAndLocalLayout(holder.binding);
                // Every other type hides the orbit preview; getAnimation only covers view
                // Animations, so cancelOrbit is what stops the ValueAnimators that actually move
                // the images.
                holder.binding.view.setVisibility(View.GONE);
                holder.binding.img1.setVisibility(View.GONE);
                holder.binding.img2.setVisibility(View.GONE);
                holder.binding.img3.setVisibility(View.GONE);
                holder.binding.img4.setVisibility(View.GONE);
                if (holder.binding.img1.getAnimation() != null) {
                    holder.binding.img1.getAnimation().cancel();
                }
                if (holder.binding.img2.getAnimation() != null) {
                    holder.binding.img2.getAnimation().cancel();
                }
                if (holder.binding.img3.getAnimation() != null) {
                    holder.binding.img3.getAnimation().cancel();
                }
                if (holder.binding.img4.getAnimation() != null) {
                    holder.binding.img4.getAnimation().cancel();
                }
                cancelOrbit(holder.binding.img1);
                cancelOrbit(holder.binding.img2);
                cancelOrbit(holder.binding.img3);
                cancelOrbit(holder.binding.img4);
                // Type 3 shows the call background together with the local view.
                if (3 == bean.getType()) {
                    holder.binding.imgBg.setVisibility(View.VISIBLE);
                    holder.binding.localView.setVisibility(View.VISIBLE);
                    // Reads through getMatchBean().getData() without checks, so both must be
                    // non-null for type 3.
                    Glide.with(context.getApplicationContext()).load(bean.getMatchBean().getData().getCall_background()).into(holder.binding.imgBg);
                } else if (2 == bean.getType()) {
                    // Type 2 hides the local view and shows the free icon over the anchor's
                    // avatar.
                    holder.binding.imgBg.setVisibility(View.VISIBLE);
                    holder.binding.localView.setVisibility(View.GONE);
                    holder.binding.freeIcon.setVisibility(View.VISIBLE);
                    //显示主播头像并缓存视频
                    if (bean != null && bean.getMatchBean() != null)
                        if (!TextUtils.isEmpty(bean.getMatchBean().getData().getUrl())) {
                            Glide.with(context.getApplicationContext()).load(bean.getMatchBean().getData().getAnchor().getAvatar()).into(holder.binding.imgBg);
                            // Runs after this bind returns, using the URL read during this bind.
                            String videoUrl = bean.getMatchBean().getData().getUrl();
                            // The download is posted, so it starts after this bind returns rather
                            // than during layout.
                            holder.itemView.post(() -> {
                                CatchUtils.downloadVideoNew(context.getApplicationContext(), videoUrl);
                            });
                        }
                } else if (4 == bean.getType()) {
                    Log.e("适配器", "设置页面状态");
                    // Type 4 swaps the background for the remote view and shows the gift button
                    // and local view.
                    holder.binding.imgBg.setVisibility(View.GONE);
                    holder.binding.remote.setVisibility(View.VISIBLE);
                    holder.binding.imgGift.setVisibility(View.VISIBLE);
                    holder.binding.localView.setVisibility(View.VISIBLE);
                } else if (5 == bean.getType()) {
                    // Type 5 turns on video, local video and audio, then builds a fresh local
                    // preview surface on each bind.
                    holder.binding.freeIcon.setVisibility(View.GONE);
                    holder.binding.imgBg.setVisibility(View.GONE);
                    holder.binding.playview.setVisibility(View.VISIBLE);
                    holder.binding.remote.setVisibility(View.GONE);
                    holder.binding.imgGift.setVisibility(View.VISIBLE);
                    holder.binding.localView.setVisibility(View.VISIBLE);
                    engine.enableVideo();
                    engine.enableLocalVideo(true);
                    engine.enableAudio();
                    SurfaceView localSurfaceView = new SurfaceView(holder.itemView.getContext());
                    // Placing the surface on top lets the local preview draw above the player view
                    // underneath it.
                    localSurfaceView.setZOrderOnTop(true);
                    localSurfaceView.setAlpha(1.0f);
                    //移除之前添加的预览视图
                    if (holder.binding.localView.getChildCount() > 0) {
                        holder.binding.localView.removeAllViews();
                    }
                    holder.binding.localView.addView(localSurfaceView);
                    // The uid comes from the "userid" preference, defaulting to 0;
                    // RENDER_MODE_HIDDEN scales the frames to fill the surface, cropping any
                    // overflow.
                    engine.setupLocalVideo(new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, SPUtils.getInt("userid", 0)));
                    localSurfaceView.setTag(MyApplication.getInstance().getUser_2().getUser().getId());
                    Log.e("匹配通话", "match2 开启自己的预览");
                    engine.startPreview();
                    // The shared player is attached only here; the reset at the top of every bind
                    // detaches it again, so only the configured type 5 page holds it.
                    holder.binding.playview.setPlayer(ExoPlayerManager.getInstance().getExoPlayer());
                }
            }
        } else {
            /*当前Position和设置页面的不一样，那就不需要对当前页面进行配置*/
            Log.e("视频页面", "走到这里来了 下标是" + position + "设置下标是" + set_position);
        }
        // Listeners are set on every bind and capture this bind's position, which goes stale if
        // the item moves without being rebound.
        holder.binding.imgGift.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                layoutLintener.giftClick(position);
            }
        });
        // For example, if localView is VISIBLE the flag becomes true and setGoneView makes
        // localView and imgGift INVISIBLE; the next tap sees INVISIBLE, the flag becomes false and
        // both show again; a GONE localView counts as shown, so a tap makes it INVISIBLE.
        holder.binding.remote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isGoneView is one flag for the whole adapter, not per page. Each tap sets it to
                // the opposite of this page's current state, applies it and reports the new value.
                isGoneView = holder.binding.localView.getVisibility() != View.INVISIBLE;
                setGoneView(holder.binding, isGoneView);
                layoutLintener.goneView(isGoneView);
            }
        });
        // Same toggle as remote, so tapping either the remote view or the player view flips the
        // small window.
        holder.binding.playview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isGoneView = holder.binding.localView.getVisibility() != View.INVISIBLE;
                setGoneView(holder.binding, isGoneView);
                layoutLintener.goneView(isGoneView);
            }
        });
    }

    /*记录要设置数据的下标和数据，并刷新该下标*/
    public void setMatchBean(int tempPostion, AutoMatchAdapterBean bean) {
        // Only one position is configured at a time; the previously configured position is not
        // refreshed here, so its page keeps its old content until it is rebound.
        Log.e("适配器", "给" + tempPostion + "设置数据" + bean.toString());
        //记录当前设置数据过的下标
        this.set_position = tempPostion;
        this.bean = bean;
        // Rebinds only the new position, which runs onBindViewHolder with the stored bean.
        notifyItemChanged(tempPostion);
    }

    public AutoMatchAdapterBean getMatchBean() {
        // Null until setMatchBean is first called.
        return this.bean;
    }

    /*隐藏或者显示小窗口*/
    private void setGoneView(AutoMatchBinding holder, boolean isShow) {
        // A true flag hides the views: INVISIBLE keeps their layout space, so the page does not
        // reflow when they come back.
        if (isShow) {
            holder.localView.setVisibility(View.INVISIBLE);
            holder.imgGift.setVisibility(View.INVISIBLE);
        } else {
            holder.localView.setVisibility(View.VISIBLE);
            holder.imgGift.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        // Only logs; it does not cancel the recycled holder's orbit animators.
        Log.e("视频页面", "onViewRecycled");
    }

    @Override
    public int getItemCount() {
        // An effectively unbounded count lets the pager scroll without end, and each position
        // binds the same layout.
        return Integer.MAX_VALUE;
    }

    private void cancelOrbit(ImageView childImageView) {
        // Removing and then cancelling leaves the map without an entry for this image; it does
        // nothing if the image has no orbit.
        ValueAnimator old = orbitAnimators.remove(childImageView);
        if (old != null) {
            old.cancel();
        }
    }

    private void setupAnimation(ImageView childImageView, View parentView, float radius, long duration) {
        // The centre is taken in parentView's parent coordinates, and the child's setX and setY
        // use its own parent's coordinates, so the two agree only when both views share one
        // parent.
        float centerX = parentView.getX() + parentView.getWidth() / 2f; // 计算中心点的 X 坐标
        float centerY = parentView.getY() + parentView.getHeight() / 2f; // 计算中心点的 Y 坐标
        // The angle runs linearly from 0 to 360 and repeats forever, so one full circle takes the
        // given duration.
        ValueAnimator animator = ValueAnimator.ofFloat(0, 360);
        animator.setDuration(duration); // 设置动画时长
        animator.setRepeatCount(ValueAnimator.INFINITE); // 设置动画无限循环
        animator.setInterpolator(new LinearInterpolator()); // 设置线性插值器
        animator.addUpdateListener(animation -> {
            float currentAngle = (float) animation.getAnimatedValue();
            // For example, at 90 degrees with radius 250, cos is about 0 and sin is 1, so the
            // point is centreX and centreY plus 250, which is below the centre because Y grows
            // downward.
            double angleInRadians = (float) Math.toRadians(currentAngle);
            // 使用计算出的中心点坐标来计算子 ImageView 的位置
            float newX = centerX + (float) Math.cos(angleInRadians) * radius;
            float newY = centerY + radius * (float) Math.sin(angleInRadians);
            // Subtracting half the image size puts the image's centre, not its top-left corner, on
            // the orbit point.
            childImageView.setX(newX - childImageView.getWidth() / 2f);
            childImageView.setY(newY - childImageView.getHeight() / 2f);
        });
        // Cancelling before storing leaves at most one running orbit per image, so rebinding does
        // not stack animators fighting over the same position.
        cancelOrbit(childImageView);
        orbitAnimators.put(childImageView, animator);
        animator.start();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Only logs.
        Log.e("视频页面", "onDetachedFromRecyclerView");
    }

    static class VH extends RecyclerView.ViewHolder {
        /**
         * Cached binding, reused each time RecyclerView rebinds this holder.
         */
        AutoMatchBinding binding;

        VH(AutoMatchBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Callbacks the hosting screen implements to take the page views and react to taps.
     */
    public interface AdapterLayoutLintener {
        //挂断的事件监听
        void hangupClick(int position);

        //礼物按钮点击
        void giftClick(int position);

        //隐藏显示界面
        void goneView(boolean isGone);

        //获取当前的本地预览界面和远端预览界面
        void getRemoteAndLocalLayout(AutoMatchBinding holder);
    }

}
