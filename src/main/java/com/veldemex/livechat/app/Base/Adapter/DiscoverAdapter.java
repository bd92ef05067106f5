/*
 * Drives a vertically paged, endlessly repeating feed of profile videos backed by the shared
 * list_discover list, playing one item at a time through the single player held by
 * ExoPlayerManager. Adapter positions run up to Integer.MAX_VALUE and are mapped onto the list
 * with position % size, so every lookup depends on that list being non-empty. When scrolling
 * settles, the first fully visible item is played, and a main-thread timer measures how long it is
 * watched. Stopping saves the session into a per-source-id total and reports it through
 * OnPlayTimeListener. Call and message taps pause both player and timer so onPageResume can
 * continue the same item, while onPagePause and detaching from the RecyclerView stop playback and
 * save the timer.
 */
package com.veldemex.livechat.app.Base.Adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Bean.DiscoverBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Match.ExoPlayerManager;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.databinding.FrgDiscoverBinding;

import java.util.HashMap;
import java.util.Map;

public class DiscoverAdapter extends RecyclerView.Adapter<DiscoverAdapter.VH> {
    private Context context;
    private RecyclerView recyclerView;
    private RecyclerView.OnScrollListener scrollListener;


    /**
     * Adapter position, not list index, of the item currently bound to the player, or -1 when
     * nothing plays; stopCurrentPlayback resets it, and handleScrollStop compares new positions
     * against it so the same item is not restarted.
     */
    private int currentPlayingPosition = -1;

    /**
     * playStartTime is the elapsedRealtime of the latest start or resume, and accumulatedDuration
     * holds milliseconds banked by earlier pauses, so while isTimerRunning is true the watched
     * time is accumulatedDuration plus now minus playStartTime; elapsedRealtime is monotonic, so
     * wall-clock changes don't affect it.
     */
    private Handler timerHandler = new Handler(Looper.getMainLooper());
    private Runnable timerRunnable;
    private long playStartTime = 0;
    private long accumulatedDuration = 0;
    private boolean isTimerRunning = false;
    /**
     * Holds the source id of the timed item, not its position; saveCurrentDuration uses it as the
     * key into videoTotalDurationMap and saves nothing while it is -1.
     */
    private int currentVideoId = -1;

    // ✅ 暂停状态管理
    private boolean isPausedState = false;      // 是否暂停了
    private int pausedVideoId = -1;              // 暂停的视频ID
    /**
     * Stored as an adapter position; onPageResume and handleScrollStop reduce it with % size
     * before comparing, so any position mapping to the same list entry counts as the paused item.
     */
    private int pausedPosition = -1;              // 暂停的位置

    // 累计时长缓存
    private Map<Integer, Long> videoTotalDurationMap = new HashMap<>();

    // 回调接口
    private OnPlayTimeListener onPlayTimeListener;
    private OnLoadMoreInterface onLoadMoreInterface;
    /**
     * The runnable is built once here so that every post and removeCallbacks call refers to the
     * same instance, which is what lets removeCallbacks end the ticking chain.
     */
    public DiscoverAdapter(Activity context, OnLoadMoreInterface onloadmore) {
        this.context = context;
        this.onLoadMoreInterface = onloadmore;
        initTimer();
    }
    private void initTimer() {
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // Each tick reposts itself one second later only while the timer runs; pauseTimer
                // and resetTimerState remove the pending post, which ends the chain. Example: 3000
                // ms banked and a resume 2500 ms ago give 5500 ms, reported as 5 seconds.
                if (isTimerRunning && playStartTime > 0) {
                    long currentTime = SystemClock.elapsedRealtime();
                    long currentDuration = accumulatedDuration + (currentTime - playStartTime);
                    long seconds = currentDuration / 1000;

                    if (onPlayTimeListener != null && currentPlayingPosition >= 0) {
                        int index = currentPlayingPosition % MyApplication.getInstance().list_discover.size();
                        int sourceId = MyApplication.getInstance().list_discover.get(index).getSource_id();
                        // The reported total is the saved total plus this session, but nothing is
                        // written to the map here; only saveCurrentDuration stores it, so repeated
                        // ticks never add the same seconds twice.
                        long totalSeconds = videoTotalDurationMap.getOrDefault(currentVideoId, 0L) + seconds;
                        onPlayTimeListener.onTimeUpdate(sourceId, seconds, totalSeconds);
                    }
                    timerHandler.postDelayed(this, 1000);
                }
            }
        };
    }

    // ✅ 开始计时（从0开始）
    private void startTimerFromZero(int videoId) {
        // Clears any earlier tick chain and banked time first, so only one runnable chain is
        // pending and a new item never inherits the previous item's milliseconds.
        resetTimerState();
        currentVideoId = videoId;
        isTimerRunning = true;
        playStartTime = SystemClock.elapsedRealtime();
        accumulatedDuration = 0;
        isPausedState = false;
        timerHandler.post(timerRunnable);
        Log.d("VideoTimer", "开始计时(从0) videoId=" + videoId);
    }

    // ✅ 继续计时（只有暂停的视频才能继续）
    private void resumeTimer(int videoId) {
        // 检查是否是同一个视频
        if (videoId != pausedVideoId) {
            Log.d("VideoTimer", "不同视频，不能继续，从0开始 videoId=" + videoId);
            startTimerFromZero(videoId);
            return;
        }

        // accumulatedDuration is left as pauseTimer banked it, so timing from the new
        // playStartTime adds onto that total instead of starting over.
        currentVideoId = videoId;
        isTimerRunning = true;
        playStartTime = SystemClock.elapsedRealtime();
        isPausedState = false;
        timerHandler.post(timerRunnable);
        Log.d("VideoTimer", "继续计时 videoId=" + videoId + " 已累积=" + (accumulatedDuration / 1000) + "秒");
    }

    // ✅ 暂停计时（记录暂停状态）
    private void pauseTimer() {
        if (isTimerRunning) {
            isTimerRunning = false;
            // The elapsed interval is banked before the pause is marked so that a later resume or
            // save still counts it; pausedVideoId and pausedPosition copy the current values for
            // resume matching.
            timerHandler.removeCallbacks(timerRunnable);

            if (playStartTime > 0) {
                accumulatedDuration += (SystemClock.elapsedRealtime() - playStartTime);
            }

            // 记录暂停状态
            isPausedState = true;
            pausedVideoId = currentVideoId;
            pausedPosition = currentPlayingPosition;

            Log.d("VideoTimer", "暂停计时 已累积=" + (accumulatedDuration / 1000) + "秒");
        }
    }

    // ✅ 保存时长并清空计时
    private void stopTimerAndClear() {
        // Saves only when the timer runs or has banked time, and then always resets.
        if (isTimerRunning || accumulatedDuration > 0) {
            saveCurrentDuration();
            Log.d("VideoTimer", "停止计时并清空");
        }
        resetTimerState();
    }

    // ✅ 重置计时状态（不清除暂停的视频ID和位置）
    private void resetTimerState() {
        isTimerRunning = false;
        timerHandler.removeCallbacks(timerRunnable);
        accumulatedDuration = 0;
        playStartTime = 0;
        currentVideoId = -1;
        isPausedState = false;
    }

    // ✅ 完全重置（包括暂停状态）
    private void fullReset() {
        // stopTimerAndClear runs first because saving needs currentVideoId; clearing the paused id
        // afterwards keeps a later resumeTimer from matching an old item.
        stopTimerAndClear();
        pausedVideoId = -1;
        pausedPosition = -1;
    }

    // ✅ 保存当前时长
    private void saveCurrentDuration() {
        // Sessions are counted in whole seconds rounded down: 1800 ms yields 1 second, while 900
        // ms yields 0, and then neither the map nor onPlayEnd is touched.
        long currentDuration = accumulatedDuration;
        if (isTimerRunning && playStartTime > 0) {
            currentDuration += (SystemClock.elapsedRealtime() - playStartTime);
        }
        long seconds = currentDuration / 1000;

        if (currentVideoId >= 0 && seconds > 0) {
            long totalSeconds = videoTotalDurationMap.getOrDefault(currentVideoId, 0L) + seconds;
            videoTotalDurationMap.put(currentVideoId, totalSeconds);

            if (onPlayTimeListener != null) {
                onPlayTimeListener.onPlayEnd(currentVideoId, seconds, totalSeconds);
            }
            Log.d("VideoTimer", "保存时长 videoId=" + currentVideoId + " 本次=" + seconds + "秒 累计=" + totalSeconds + "秒");
        }
    }

    // ✅ 页面恢复时调用（继续暂停的视频）
    public void onPageResume() {
        Log.d("VideoTimer", "页面Resume isPausedState=" + isPausedState);
        // Resumes only when a pause was recorded and a position is still current; onPagePause
        // clears both through stopTimerAndClear and stopCurrentPlayback, so this branch follows
        // pauses made by the call or message taps.
        if (isPausedState && currentPlayingPosition >= 0) {
            int index = currentPlayingPosition % MyApplication.getInstance().list_discover.size();
            int realPausedIndex = pausedPosition % MyApplication.getInstance().list_discover.size();

            // 检查是否是同一个视频
            if (index == realPausedIndex) {
                // If the holder is off screen or not laid out, neither the player nor the timer
                // resumes and the pause state stays as it was.
                VH holder = getViewHolderAtPosition(currentPlayingPosition);
                if (holder != null && ExoPlayerManager.getInstance().getExoPlayer() != null) {
                    holder.binding.playview.setPlayer(ExoPlayerManager.getInstance().getExoPlayer());
                    ExoPlayerManager.getInstance().getExoPlayer().play();

                    // 继续计时
                    resumeTimer(MyApplication.getInstance().list_discover.get(index).getSource_id());

                    if (onPlayTimeListener != null) {
                        onPlayTimeListener.onPlayResume(MyApplication.getInstance().list_discover.get(index).getSource_id());
                    }
                }
            } else {
                // 不同视频，重置并播放新视频
                fullReset();
                checkAndPlayVisibleVideo();
            }
        }
    }

    // ✅ 页面暂停时调用（清空计时）
    public void onPagePause() {
        Log.d("VideoTimer", "页面Pause");
        // The time is saved before playback stops, and stopping sets currentPlayingPosition to -1,
        // so the next scroll stop starts the visible item again.
        stopTimerAndClear();
        stopCurrentPlayback();
    }

    // ✅ 获取本次观看时长（秒）
    public long getCurrentPlayDuration() {
        // Uses the same arithmetic as saveCurrentDuration but only reads: it neither writes the
        // map nor fires callbacks.
        long currentDuration = accumulatedDuration;
        if (isTimerRunning && playStartTime > 0) {
            currentDuration += (SystemClock.elapsedRealtime() - playStartTime);
        }
        return currentDuration / 1000;
    }

    // ✅ 获取累计观看时长
    public long getVideoTotalDuration(int videoId) {
        // Returns only saved totals; seconds from a session still running are not included until
        // it is saved.
        return videoTotalDurationMap.getOrDefault(videoId, 0L);
    }

    // ✅ 设置监听器
    public void setOnPlayTimeListener(OnPlayTimeListener listener) {
        this.onPlayTimeListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        // The listener needs the RecyclerView, so it is registered only once the adapter is
        // attached.
        setupScrollListener();
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Saves the open session before stopping the shared player and removing the listener, so
        // the last watch time is reported even when the list goes away.
        fullReset();
        stopCurrentPlayback();
        recyclerView.removeOnScrollListener(scrollListener);
        this.recyclerView = null;
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state triggers playback, so no item starts in the middle of a
                // fling.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleScrollStop();
                }
            }
        });
    }

    // ✅ 滚动停止处理
    private void handleScrollStop() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;

        // The cast requires a LinearLayoutManager; findFirstCompletelyVisibleItemPosition returns
        // NO_POSITION when no item is fully on screen, such as while two pages share the viewport,
        // and then nothing changes.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();

        if (firstCompletelyVisible == RecyclerView.NO_POSITION) return;

        int index = firstCompletelyVisible % MyApplication.getInstance().list_discover.size();

        // 如果暂停了且是同一个视频，不执行操作
        if (isPausedState && index == (pausedPosition % MyApplication.getInstance().list_discover.size())) {
            Log.d("VideoTimer", "滚动停止，是暂停的视频，不操作");
            return;
        }

        // 如果位置改变，停止当前并播放新的
        if (currentPlayingPosition != firstCompletelyVisible) {
            // The previous session is saved under its own source id before playVideoAtPosition
            // replaces currentVideoId.
            stopTimerAndClear();
            playVideoAtPosition(firstCompletelyVisible);
        }
    }

    private void checkAndPlayVisibleVideo() {
        if (recyclerView == null || recyclerView.getLayoutManager() == null) return;

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int firstCompletelyVisible = layoutManager.findFirstCompletelyVisibleItemPosition();

        // Same selection as handleScrollStop but without the paused-item check, used after
        // fullReset has cleared the pause.
        if (firstCompletelyVisible != RecyclerView.NO_POSITION && currentPlayingPosition != firstCompletelyVisible) {
            stopTimerAndClear();
            playVideoAtPosition(firstCompletelyVisible);
        }
    }

    // ✅ 播放指定位置视频（从0开始）
    private void playVideoAtPosition(int position) {
        // If the holder is not laid out yet, nothing changes and currentPlayingPosition keeps its
        // old value, so a later scroll stop can try again.
        VH holder = getViewHolderAtPosition(position);
        if (holder == null) return;

        int index = position % MyApplication.getInstance().list_discover.size();
        if (index >= MyApplication.getInstance().list_discover.size()) return;

        currentPlayingPosition = position;
        DiscoverBean.DataBean.ListBean bean = MyApplication.getInstance().list_discover.get(index);

        if (ExoPlayerManager.getInstance().getExoPlayer() == null) return;

        // 单个视频循环播放
        ExoPlayerManager.getInstance().getExoPlayer().setRepeatMode(1);
        // The shared player is moved onto this item's view before the new media starts; playMedia
        // gets the URL of the wrapped list entry.
        holder.binding.playview.setPlayer(ExoPlayerManager.getInstance().getExoPlayer());
        ExoPlayerManager.getInstance().playMedia(bean.getSource_url());

        // 从0开始计时
        startTimerFromZero(bean.getSource_id());

        if (onPlayTimeListener != null) {
            onPlayTimeListener.onPlayStart(bean.getSource_id());
        }

        // Asks for more data when five or fewer entries remain after position. With size 20,
        // position 16 gives 4, so loadMore runs, while position 10 gives 10 and returns. Once
        // positions pass the list size the difference is negative, so every play from then on
        // calls loadMore.
        if (!MyApplication.getInstance().list_discover.isEmpty() && MyApplication.getInstance().list_discover.size() - position > 5) {
            return;
        }
        onLoadMoreInterface.loadMore();
    }

    private void stopCurrentPlayback() {
        if (ExoPlayerManager.getInstance().getExoPlayer() != null) {
            // stop plus clearMediaItems take the current item off the shared player, unlike
            // pauseCurrentPlayback, which keeps it loaded for onPageResume.
            ExoPlayerManager.getInstance().getExoPlayer().stop();
            ExoPlayerManager.getInstance().getExoPlayer().clearMediaItems();
        }
        currentPlayingPosition = -1;
    }

    private void pauseCurrentPlayback() {
        if (ExoPlayerManager.getInstance().getExoPlayer() != null) {
            ExoPlayerManager.getInstance().getExoPlayer().pause();
        }
    }

    @Nullable
    private VH getViewHolderAtPosition(int position) {
        if (recyclerView == null) return null;
        // findViewHolderForAdapterPosition returns null for positions not currently laid out,
        // which callers treat as nothing to play.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        return holder instanceof VH ? (VH) holder : null;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FrgDiscoverBinding binding = FrgDiscoverBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VH(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Maps the virtual position to a list entry; this relies on the list being non-empty,
        // which getItemCount ensures by reporting 0 items otherwise.
        int index = position % MyApplication.getInstance().list_discover.size();
        if (index < 0 || index >= MyApplication.getInstance().list_discover.size()) return;

        DiscoverBean.DataBean.ListBean bean = MyApplication.getInstance().list_discover.get(index);

        holder.binding.textName.setText(bean.getNickname());
        holder.binding.textName.setMarqueeEnable(true);
        Glide.with(context.getApplicationContext()).load(bean.getAvatar()).apply(new RequestOptions().circleCrop()).into(holder.binding.imgSmailHead);
        Glide.with(context.getApplicationContext()).load(bean.getCountry_icon()).apply(new RequestOptions().circleCrop()).into(holder.binding.imgCountry);
        holder.binding.textCountry.setText(bean.getCountry_title());
        // Gender 2 shows the female icon; any other value shows the male icon.
        holder.binding.imgSex.setImageResource(bean.getGender() == 2 ? R.drawable.baseline_female_24 : R.drawable.baseline_male_24);
        holder.binding.textAge.setText(String.valueOf(bean.getAge()));
        holder.binding.imgMessage.setImageResource(bean.isIs_say() ? R.mipmap.dis_message_icon : R.mipmap.say_hai_icon);

        // 关注点击
        holder.binding.checkFollow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                Log.d("VideoTimer", "关注时观看时长: " + getCurrentPlayDuration() + "秒");
                stopTimerAndClear();
            }
        });

        // 拨打点击
        holder.binding.imgCall.setOnClickListener(new OnMultiClickListener() {
            // Calling pauses the player and banks the time with the pause recorded, so
            // onPageResume can continue the same item and its running session.
            @Override
            protected void onMultiClick(View view) {
                Log.d("VideoTimer", "拨打时暂停计时，当前: " + getCurrentPlayDuration() + "秒");
                pauseCurrentPlayback();
                pauseTimer();
            }
        });

        // 聊天点击
        holder.binding.imgMessage.setOnClickListener(new OnMultiClickListener() {
            // Same pause handling as the call button.
            @Override
            protected void onMultiClick(View view) {
                Log.d("VideoTimer", "聊天时暂停计时，当前: " + getCurrentPlayDuration() + "秒");
                pauseCurrentPlayback();
                pauseTimer();
            }
        });
    }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        super.onViewAttachedToWindow(holder);
        // Reattaches the shared player when the playing item's view comes back on screen, since
        // onViewDetachedFromWindow removed it.
        if (holder.getAdapterPosition() == currentPlayingPosition &&
                ExoPlayerManager.getInstance().getExoPlayer() != null) {
            holder.binding.playview.setPlayer(ExoPlayerManager.getInstance().getExoPlayer());
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull VH holder) {
        super.onViewDetachedFromWindow(holder);
        // Detaching clears the player from this view so a recycled holder never keeps showing the
        // shared player.
        holder.binding.playview.setPlayer(null);
    }

    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE makes the feed scroll without end; every lookup wraps positions onto
        // the list by modulo.
        return MyApplication.getInstance().list_discover.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class VH extends RecyclerView.ViewHolder {
        FrgDiscoverBinding binding;
        VH(@NonNull FrgDiscoverBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * videoId is the entry's source id in every callback; onTimeUpdate fires about once a second
     * with an unsaved total, while onPlayEnd carries the saved one.
     */
    public interface OnPlayTimeListener {
        void onPlayStart(int videoId);
        void onTimeUpdate(int videoId, long sessionSeconds, long totalSeconds);
        void onPlayEnd(int videoId, long sessionSeconds, long totalSeconds);
        void onPlayResume(int videoId);
    }
    /**
     * Called from playVideoAtPosition near the end of the list; nothing in this adapter adds the
     * new items itself.
     */
    public interface OnLoadMoreInterface {
        void loadMore();
    }
}
