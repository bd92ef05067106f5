/*
 * Shows a vertical, swipeable feed of short videos and plays the selected page with one ExoPlayer
 * that is moved from page to page. Videos come from the server in batches of five. A batch
 * replaces the list on a fresh load or is appended as the user nears the end, and each URL in it
 * is also passed to CatchUtils.downloadVideoNew. Selecting a page stops the player, rebinds it
 * from the old page's view holder to the new one, gives it a cache-backed progressive source for
 * that page's URL, starts it, starts a DiscoverTimerUtils timer for the page's anchor and stores
 * that anchor id in preferences. Follow, greeting and call taps from the adapter lead to relation
 * requests, the conversation screen, or a permission request followed by a detail lookup and a
 * call. Lifecycle methods pause and resume the player and timer, release the player with the view,
 * and receive anchor status events that refresh the adapter.
 */
package com.veldemex.livechat.app.Base;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.LoadControl;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.veldemex.livechat.app.Base.Adapter.DiscoverVideoAdapter;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.DiscoverBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnavtorStautsChangeEvent;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Message.ConversationActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.CasheDataUtil;
import com.veldemex.livechat.app.Utils.CatchUtils;
import com.veldemex.livechat.app.Utils.DiscoverTimerUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.databinding.FragmentDisBinding;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoverFragment extends BaseFragment {
    private FragmentDisBinding binding;
    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }
    private final static String TAG = "DiscoverFragment";
    /**
     * Adapter position of the page the player is bound to. A value of -1 means no page is bound
     * yet: the listener callbacks then skip timer work, and onPageSelected calls setPlayer without
     * an old holder.
     */
    private int last_position = -1;
    /**
     * One player for every page, built in onViewCreated and released and set to null in
     * onDestroyView.
     */
    private ExoPlayer player;
    private DiscoverVideoAdapter discoverVideoAdapter;
    private MyDialog myDialog;
    /**
     * Requests five videos from user/video/show. When isLoadMore is true they are appended to the
     * adapter; otherwise they replace its list and the pager returns to page 0.
     */
    public void getDiscoverList(boolean isLoadMore) {
        if(discoverVideoAdapter != null){
            for(int i = 0;i <  discoverVideoAdapter.getList().size();i++){

            }
        }
        // isRequest keeps requests from overlapping. A call made while one is in flight returns at
        // once, so repeated triggers from onPageSelected and onResume collapse into one request.
        if(isRequest) return;
        isRequest = true;
        HashMap<String, Object> map = new HashMap<>();
        map.put("size",5);
        ApiMethod.getInstance().get(getContext(), "user/video/show", map, DiscoverBean.class, new CallBack<DiscoverBean>() {
            @Override
            public void onSuccess(DiscoverBean bean) {
                // The flag is cleared in all three callbacks, so the next call can proceed
                // whatever the outcome.
                isRequest = false;
                // An empty batch leaves the adapter unchanged.
                if (bean.getData().getList().isEmpty()) {
                    return;
                }

                // Each URL in the batch is handed to the download helper, and this runs on the UI
                // thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        for (int i = 0; i < bean.getData().getList().size(); i++) {
                            CatchUtils.downloadVideoNew(getContext(), bean.getData().getList().get(i).getSource_url());
                        }
                    }
                });
                if (isLoadMore) {
                    discoverVideoAdapter.addDataList(new ArrayList<>(bean.getData().getList()));
                } else {
                    // The reset makes the next onPageSelected treat its page as the first one.
                    // Otherwise it would look up a holder at a position from the replaced list.
                    last_position =  -1;
                    if (player != null) {
                        player.stop();
                    }
                    discoverVideoAdapter.setList(new ArrayList<>(bean.getData().getList()));
                    binding.viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onFailure(String message) {
                isRequest = false;

            }

            @Override
            public void onNetError() {
                isRequest = false;

            }
        });
    }
    /**
     * Guard shared by getDiscoverList and its callbacks.
     */
    private boolean isRequest = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The subscription lasts from onCreate to onDestroy, which is longer than the view's life.
        // Because of this, onEvent checks that the adapter exists.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentDisBinding.inflate( getLayoutInflater());
        return binding.getRoot();
    }

    /**
     * Raw list of permission names that the call action fills before passing it to PermissionX.
     */
    private List requestList = new ArrayList();
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are the minimum buffer (1000 ms), the maximum buffer (10000 ms), the amount
        // buffered before playback starts (500 ms) and the amount needed after a rebuffer (1000
        // ms).
        LoadControl loadControl = new DefaultLoadControl.Builder()
                .setBufferDurationsMs(1000, 10000, 500, 1000)
                .build();


        // Decoder fallback lets a lower-priority decoder be tried if the first one fails to
        // initialise. The media source factory's live offset does not reach the sources used here,
        // because onPageSelected passes a ready-built source to setMediaSource.
        player = new ExoPlayer.Builder(requireContext())
                .setRenderersFactory(new DefaultRenderersFactory(requireContext()).setEnableDecoderFallback(true))
                .setTrackSelector(new DefaultTrackSelector(requireContext()))
                .setLoadControl(loadControl)
                .setMediaSourceFactory(new DefaultMediaSourceFactory(requireContext()).setLiveTargetOffsetMs(5000L))
                .build();
        // There is only one media item at a time, so REPEAT_MODE_ALL loops the current video.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // When playback becomes ready while the fragment is visible, the timer restarts
                // for the bound page and that page's anchor id is stored.
                if(playbackState == ExoPlayer.STATE_READY){
                    if(isVisible()){
                        if(last_position != -1){
                            DiscoverTimerUtils.getInstance().startTimer(getContext(),discoverVideoAdapter.getList().get(last_position).getAnchor_id(),discoverVideoAdapter.getList().get(last_position).getSource_id());
                            SPUtils.putInt("cloud_aib_anchor_id",discoverVideoAdapter.getList().get(last_position).getAnchor_id());
                        }

                    }
                }
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                // The timer follows play and pause: playWhenReady true restarts it for the bound
                // page, and false stops it. Nothing happens before a page has been bound.
                if (playWhenReady) {
                    if(last_position == -1){
                        return;
                    }
                    DiscoverTimerUtils.getInstance().startTimer(getContext(),discoverVideoAdapter.getList().get(last_position).getAnchor_id(),discoverVideoAdapter.getList().get(last_position).getSource_id());
                    SPUtils.putInt("cloud_aib_anchor_id",discoverVideoAdapter.getList().get(last_position).getAnchor_id());
                } else {
                    DiscoverTimerUtils.getInstance().stopTimer();
                }
            }
        });

        Log.e("发现视频", MyApplication.getInstance().list_discover.toString());
        // The adapter starts from the application-wide list_discover, which onResume also checks
        // to decide whether to load more.
        discoverVideoAdapter = new DiscoverVideoAdapter(getContext(), MyApplication.getInstance().list_discover, new DiscoverVideoAdapter.onClick() {
            @Override
            public void follow(int id, boolean isFollow) {
               BlockAndFollow(id,isFollow);
            }

            @Override
            public void greeting(boolean isHi,int id,String url) {
                // isHi true means the anchor has already been greeted, so the conversation opens
                // directly. Otherwise a hello request is sent first.
                if(isHi){
                    jumpToMessage(id);
                }else {
                    SayHi(id);
                }
            }

            @Override
            public void call(int id) {
                // On API level 32 (S_V2) and above only camera and microphone are requested. Below
                // that, write access to external storage is requested as well.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2){
                    requestList.add(Manifest.permission.CAMERA);
                    requestList.add(Manifest.permission.RECORD_AUDIO);
                }else{
                    requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    requestList.add(Manifest.permission.CAMERA);
                    requestList.add(Manifest.permission.RECORD_AUDIO);
                }

                if (!requestList.isEmpty()) {

                    // A reason dialog appears before the system prompt, and a settings dialog
                    // appears for permanently denied permissions. The anchor lookup and call
                    // happen only when every permission is granted.
                    PermissionX.init(DiscoverFragment.this)
                            .permissions(requestList)
                            .onExplainRequestReason(new ExplainReasonCallback() {
                                @Override
                                public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                                    scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                                }
                            })
                            .explainReasonBeforeRequest()//在权限申请之前就弹出说明对话框
                            .onForwardToSettings(new ForwardToSettingsCallback() {
                                @Override
                                public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                                    scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                                }
                            })
                            .request(new RequestCallback() {
                                @Override
                                public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
                                    if (allGranted) {
                                        getUserInfo(id);
                                    }
                                }
                            });
                }

            }
        });
        binding.viewPager.setAdapter(discoverVideoAdapter);
        // 设置 ViewPager 的预加载页面数
        binding.viewPager.setOffscreenPageLimit(2);

        //视频监听
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e("视频数量","当前="+position);
                // More videos load once the selection is within five pages of the end. For
                // example, with 10 items this happens from position 5 on, because 5 >= 10 - 5.
                if(position >=  discoverVideoAdapter.getItemCount() - 5){
                    Log.e("视频数量","不足五个了继续加载"+discoverVideoAdapter.getItemCount());

                    getDiscoverList(true);
                }
                // Reselecting the bound page keeps the current playback.
                if (position ==  last_position) {
                    return;
                }
                // The previous page's timer is stopped and reset before the new page's timer
                // starts further down.
                DiscoverTimerUtils.getInstance().stopAndResetTimer();
                int old_position = last_position;
                last_position = position;
                if (old_position != -1) {
                    player.stop();
                    // ViewPager2's first child is its internal RecyclerView, and holders are found
                    // there by adapter position. A holder that is not laid out comes back null and
                    // is passed to setPlayer as is.
                    discoverVideoAdapter.setPlayer(((RecyclerView) binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(old_position), ((RecyclerView) binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position), player);
                }else{
                    discoverVideoAdapter.setPlayer(null, ((RecyclerView) binding.viewPager.getChildAt(0)).findViewHolderForAdapterPosition(position), player);
                }

                // Reads go through the cache returned by CasheDataUtil, and anything not cached is
                // fetched over HTTP.
                DataSource.Factory mediaDataSourceFacroty  = new CacheDataSource.Factory()
                        .setCache(CasheDataUtil.getCache(getContext()))
                        .setUpstreamDataSourceFactory(new DefaultHttpDataSource.Factory());
                ProgressiveMediaSource playbackUrl = new ProgressiveMediaSource.Factory(mediaDataSourceFacroty).createMediaSource(
                        MediaItem.fromUri(discoverVideoAdapter.getList().get(position).getSource_url()));
                // Setting the source replaces whatever was playing. Playback then needs prepare
                // before play starts.
                player.setMediaSource(playbackUrl);
                player.prepare();
                player.play();
                DiscoverTimerUtils.getInstance().startTimer(getContext(),discoverVideoAdapter.getList().get(position).getAnchor_id(),discoverVideoAdapter.getList().get(position).getSource_id());
                // The anchor id stored here is reset to 0 in onPause.
                SPUtils.putInt("cloud_aib_anchor_id",discoverVideoAdapter.getList().get(position).getAnchor_id());
            }
        });

        // Set the orientation to VERTICAL for vertical sliding
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
    }

    /**
     * Looks up the anchor's details and copies them into a CallBean, then passes it to
     * CallUtils.call with the fixed arguments 1 and 0. Both price and videoCallPrice are filled
     * from getVideoCallPrice.
     */
    private void getUserInfo(int anchorid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchor_id", anchorid);
        ApiMethod.getInstance().get(getContext(), "user/anchor/detail", map, AnchorInfoBean.class, new CallBack<AnchorInfoBean>() {
            @Override
            public void onSuccess(AnchorInfoBean bean) {
                CallBean callBean = new CallBean();
                callBean.setId(bean.getData().getId());
                callBean.setImg_url(bean.getData().getAvatar());
                callBean.setName(bean.getData().getNickname());
                callBean.setStatus(bean.getData().getStatus());
                // The country icon path is appended to the cdn prefix kept in preferences.
                callBean.setIcon(SPUtils.getString("cdn", "") + bean.getData().getCountry().getIcon());
                callBean.setCode(bean.getData().getCountry().getCode());
                callBean.setGender(bean.getData().getGender());
                callBean.setAge(bean.getData().getAge());

                callBean.setPrice(bean.getData().getVideoCallPrice());
                callBean.setShowRelation(bean.getData().getShowRelation());
                callBean.setVideoCallPrice(bean.getData().getVideoCallPrice());
                callBean.setDiscount_price(bean.getData().getAnchor_level().getDiscount_price());
                callBean.setLevel(bean.getData().getAnchor_level().getTitle());
                CallUtils.call(getActivity(), anchorid, callBean, 1, 0);
            }

            @Override
            public void onFailure(String message) {
                // Error code 1008 opens the quick-recharge dialog, but only while the activity is
                // neither finishing nor destroyed. The dialog's listener methods do nothing.
                if ("1008".equals(message)) {
                    if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                        return;
                    }
                    myDialog = new MyDialog(getContext());
                    myDialog.showFastRechargeCoinDialog("im_say_hi", anchorid, new MyDialog.OnCoinDialogListerer() {
                        @Override
                        public void sendValue(Object value) {

                        }

                        @Override
                        public void cancel(Object o) {

                        }
                    });
                }
            }


            @Override
            public void onNetError() {

            }


        });
    }

    // 打招呼
    private void SayHi(int anchorid){
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchor_id", anchorid);
        ApiMethod.getInstance().get(getContext(), "user/say/hello", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                // Opens the conversation and marks the anchor as greeted in the adapter, so the
                // next greeting tap takes the isHi path.
                jumpToMessage(anchorid);
                discoverVideoAdapter.setSayHi(anchorid,true);
            }

            @Override
            public void onFailure(String message) {
                // Handles code 1008 the same way as getUserInfo, using the same "im_say_hi" dialog
                // argument.
                if ("1008".equals(message)) {
                    if (getActivity().isFinishing() || getActivity().isDestroyed()) {
                        return;
                    }
                    myDialog = new MyDialog(getContext());
                    myDialog.showFastRechargeCoinDialog("im_say_hi", anchorid, new MyDialog.OnCoinDialogListerer() {
                        @Override
                        public void sendValue(Object value) {

                        }

                        @Override
                        public void cancel(Object o) {

                        }
                    });
                }
            }


            @Override
            public void onNetError() {

            }


        });
    }

    //跳转到聊天会话
    private void jumpToMessage( int anchorId) {
        Intent intent = new Intent(getContext(), ConversationActivity.class);
        // The anchor id goes to the conversation screen as a string extra.
        intent.putExtra("target_id", String.valueOf(anchorId));
        startActivity(intent);
    }

    //关注 取消关注
    private void BlockAndFollow(int from_user_id, boolean isfollow) {
        HashMap map = new HashMap();
        map.put("peerId", from_user_id);
        // isfollow is the current state. For example, with id 42 and isfollow true, the request
        // goes to user/relation/cancel_follow/op, and on success the adapter's follow flag for 42
        // becomes false. Failures leave the flag unchanged.
        ApiMethod.getInstance().post(getContext(), "user/relation/" + (isfollow ?"cancel_follow":"follow")+"/op", map, CommonBean.class, new CallBack() {
            @Override
            public void onSuccess(Object bean) {
                discoverVideoAdapter.setFollow(from_user_id, !isfollow);
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onNetError() {

            }
        });
    }
    @Override
    public void onResume() {
        super.onResume();
        // When the shared list holds fewer than three videos, a batch is appended.
        if (MyApplication.getInstance().list_discover !=null && MyApplication.getInstance().list_discover.size() < 3) {
            getDiscoverList(true);
        }
        Log.e("发现页面","执行了onResume");
        // Clears the flag that onPause reads to decide whether to stop the timer.
        BaseActivity.isPauseByAiv = false;
        // Resuming play fires onPlayWhenReadyChanged, which restarts the timer for the bound page.
        player.setPlayWhenReady(true);
        player.play();
    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("发现页面","执行了onPause");
        // The timer is stopped unless BaseActivity.isPauseByAiv is set. The stored anchor id is
        // reset to 0 in either case.
        if(!BaseActivity.isPauseByAiv){
            DiscoverTimerUtils.getInstance().stopTimer();
        }
        SPUtils.putInt("cloud_aib_anchor_id",0);
        if(player != null){
            player.pause();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(player != null){
            // The player is set to null after release. A recreated view builds a new one in
            // onViewCreated.
            player.release();
            player = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorStautsChangeEvent value) {
        if (null != value) {
            //主播状态变化监听
            Log.e(TAG, "接收到主播状态变更");
           if(discoverVideoAdapter != null){
               // The adapter gets the peer UID and new status. The null check covers events that
               // arrive before onViewCreated has built the adapter.
               discoverVideoAdapter.refresh(value.getPeerUID(),value.getStatus());
           }
        }
    }
}
