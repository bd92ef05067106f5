/*
 * Home-feed fragment that shows a two-column grid of users, loaded page by page from
 * "user/homepage". An integer "type" argument changes its behavior. onCreateView binds the views,
 * registers with EventBus, sets up the empty view for the type and builds a HomeAdapter over the
 * shared list. onResume checks the network and, for type 6, whether the user is a VIP and whether
 * location services and permission are on; it then calls getData(0) when
 * BaseActivity.isHotFragmentNeedRefresh allows. getData sends the paging cursor, the type and any
 * coordinates cached in Contents. Its success callback fills or extends the adapter, stores the
 * next cursor and shows lock overlays for types 4 and 6. Location fixes write Contents, report the
 * position once, and let an empty type-6 result retry after five seconds.
 */
package com.veldemex.livechat.app.Home;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnavtorStautsChangeEvent;
import com.veldemex.livechat.app.EventBusEvent.RefreshEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Home.Adapter.HomeAdapter;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MainActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LocationUtil;
import com.veldemex.livechat.app.Utils.NetWorkUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The type number read in onCreateView selects the behavior. Type 3 uses a no-following empty view
 * whose button opens MainActivity. Type 9 shows only viewpager2 and never loads data. Types 4 and
 * 6 can show lock overlays, and type 1 caches avatars in MyApplication.
 */
public class HotFragemetn extends BaseFragment {

    /**
     * Paging cursor sent with each request. Refresh paths reset it to "" first, and every
     * successful response replaces it with the server's cursor. An empty value also makes
     * onLoadMore stop without a request.
     */
    String cursor = "";
    /**
     * Stays 0 until onCreateView copies the "type" argument into it; getData, the listeners and
     * onResume all branch on it.
     */
    int view_type = 0;


    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private LinearLayout no_list;
    private LinearLayout no_records;
    private RelativeLayout con_lock;
    private TextView text_btn;
    private ViewPager2 viewpager2;
    private ImageView img_head;
    /**
     * Created in onCreate and handed to the adapter. It is reassigned only by a refresh response,
     * while load-more pages go straight to the adapter. onEvent and the type-6 empty check read
     * this field.
     */
    private List<HotFragementBean.DataBean.ListBean> list;

    private LinearLayout con_btn;
    private View view;
    private TextView text_stauts;

    /**
     * Holds the most recently created dialog; every show path overwrites it with a new MyDialog.
     */
    private MyDialog myDialog;

    /**
     * Raw list of permission names handed to PermissionX in onCallClick. As a field it keeps the
     * entries added by earlier clicks.
     */
    private List requestList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before onCreateView passes it to the adapter, so the adapter and onEvent
        // never see a null list.
        list = new ArrayList<>();
    }

    /**
     * Builds a separate fragment carrying the "type" argument that onCreateView reads. It never
     * touches the instance it is called on.
     */
    public HotFragemetn newInstense(int type) {
        HotFragemetn fragemetn = new HotFragemetn();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragemetn.setArguments(args);
        return fragemetn;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }


    private Button btn;
    private ImageView img_no_records;
    private TextView text_nothing;

    private LinearLayout con_location;
    private TextView text_location;

    private ImageView img_lock_vip_icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout and every view id are resolved by name through ResourceUtil at run time, not
        // through R constants.
        View re_view = inflater.inflate(ResourceUtil.getLayoutId(getContext(), "hot_fragement"), container, false);
        mRefreshLayout = re_view.findViewById(ResourceUtil.getId(getContext(), "mRefreshLayout"));
        recyclerView = re_view.findViewById(ResourceUtil.getId(getContext(), "recyclerView"));
        no_list = re_view.findViewById(ResourceUtil.getId(getContext(), "no_list"));
        text_btn = re_view.findViewById(ResourceUtil.getId(getContext(), "text_btn"));
        img_head = re_view.findViewById(ResourceUtil.getId(getContext(), "img_head"));
        con_lock = re_view.findViewById(ResourceUtil.getId(getContext(), "con_lock"));
        con_btn = re_view.findViewById(ResourceUtil.getId(getContext(), "con_btn"));
        no_records = re_view.findViewById(ResourceUtil.getId(getContext(), "no_records"));

        con_location = re_view.findViewById(ResourceUtil.getId(getContext(), "con_location"));
        text_location = re_view.findViewById(ResourceUtil.getId(getContext(), "text_location"));

        img_lock_vip_icon = re_view.findViewById(ResourceUtil.getId(getContext(), "img_lock_vip_icon"));

        //空视图
        img_no_records = re_view.findViewById(ResourceUtil.getId(getContext(), "img_no_records"));
        text_nothing = re_view.findViewById(ResourceUtil.getId(getContext(), "text_nothing"));
        btn = re_view.findViewById(ResourceUtil.getId(getContext(), "btn"));

        view = re_view.findViewById(ResourceUtil.getId(getContext(), "view"));
        text_stauts = re_view.findViewById(ResourceUtil.getId(getContext(), "text_stauts"));
        viewpager2 = re_view.findViewById(ResourceUtil.getId(getContext(), "viewpager2"));
        // Registered here when the view is created and unregistered only in onDestroy, so events
        // keep arriving while the view is detached. A recreated view finds it already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        //获取页面code
        view_type = getArguments().getInt("type");
        Log.e("星仔", view_type + "页面标识");

        // view_type was just read from the "type" argument. The fragment must be created with
        // arguments, as newInstense does, or getArguments() returns null and the call throws. The
        // branches here only set the empty-view text, image and button label for the type.
        if (3 == view_type) {//正在关注
            text_nothing.setText(LangUtils.getText("Gigi_NoFollowing"));
            img_no_records.setImageResource(R.mipmap.nofolw_img);
            btn.setText(LangUtils.getText("Gigi_GoForGirls"));

        } else if (9 == view_type) {
            // Type 9 shows only the pager and hides the list, empty views and lock overlay.
            // getData returns at once for this type, so the hidden refresh layout is never used.
            viewpager2.setVisibility(View.VISIBLE);
            no_list.setVisibility(View.GONE);
            no_records.setVisibility(View.GONE);
            con_lock.setVisibility(View.GONE);
            mRefreshLayout.setVisibility(View.GONE);
        } else {
            text_nothing.setText(LangUtils.getText("Gigi_No_girls_available"));
            img_no_records.setImageResource(R.mipmap.nogirls_img);
            btn.setText(LangUtils.getText("Gigi_Refresh"));
        }
        LangUtils.setText(text_btn, "Gigi_Only_Vip");
        //头像
        String imgUrl = SPUtils.getString("user_img", "");
        // The avatar URL stored under "user_img" is loaded with a circle crop. With an empty
        // stored value Glide is given an empty string.
        Glide.with(getContext().getApplicationContext()).load(imgUrl).apply(new RequestOptions().circleCrop()).into(img_head);

        // The adapter receives the same list object the fragment holds. Its no-data callback does
        // exactly what btn does below: it opens MainActivity for type 3 and reloads from the first
        // page for other types.
        adapter = new HomeAdapter(getContext(), list, new HomeAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                if (3 == view_type) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("loadSecondFragment", true);
                    getContext().startActivity(intent);
                } else {
                    // Clearing the cursor makes the reload fetch the first page rather than
                    // continuing after the last one.
                    cursor = "";
                    getData(0);
                }
            }
        }, view_type, new HomeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position) {

            }

            /**
             * 点击通话，先申请相机、录音等权限，授权后再拨打
             * @param conentBean
             */
            @Override
            public void onCallClick(CallBean conentBean) {

                // From API 32 (S_V2) upward only camera and microphone are requested; below it,
                // storage write permission is requested too.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    requestList.add(Manifest.permission.CAMERA);
                    requestList.add(Manifest.permission.RECORD_AUDIO);
                } else {
                    requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    requestList.add(Manifest.permission.CAMERA);
                    requestList.add(Manifest.permission.RECORD_AUDIO);
                }

                if (!requestList.isEmpty()) {
                    // explainReasonBeforeRequest shows the reason dialog before the system prompt.
                    // onForwardToSettings covers permanently denied permissions by offering the
                    // settings screen. The call starts only when every permission in the list is
                    // granted.
                    PermissionX.init(HotFragemetn.this).permissions(requestList).onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                        }
                    }).explainReasonBeforeRequest().onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");

                        }
                    }).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            if (allGranted) {
                                // The bean id is parsed with Integer.parseInt, so it must be a
                                // decimal integer string, otherwise NumberFormatException is
                                // thrown inside the permission callback.
                                CallUtils.call(getActivity(), Integer.parseInt(conentBean.getId()), conentBean, 1, 0);
                            }
                        }
                    });
                }

            }
        });

        // The grid uses two columns and scrolls vertically; a list of 5 items therefore fills
        // three rows, the last half full.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        // Nested scrolling is turned off so the refresh layout handles its own drag gestures.
        mRefreshLayout.setNestedScrollingEnabled(false);
        // The same header class serves as both refresh header and load-more footer.
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getContext()));
        // Pull-to-refresh always restarts from the first page by clearing the cursor before
        // getData(0).
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                cursor = "";
                getData(0);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The cursor is kept so the next page continues from the last response. An empty
                // cursor marks the end of the list, so no further page is requested.
                if (cursor.isEmpty()) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                getData(1);
            }
        });
        // Button in the empty view, with the same branch as the adapter's no-data callback.
        // OnMultiClickListener is used for all clicks here instead of a plain listener.
        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (3 == view_type) {
                    Intent intent = new Intent(getContext(), MainActivity.class);
                    intent.putExtra("loadSecondFragment", true);
                    getContext().startActivity(intent);
                } else {
                    cursor = "";
                    getData(0);
                }
            }
        });
        return re_view;
    }

    // 加载类型：0 刷新 1 加载更多
    private static final int REFRESH_Load = 0;
    /**
     * Values for getData's loadType; the success callback compares against them to either replace
     * or append adapter content.
     */
    private static final int MORE_Load = 1;

    /**
     * Cached copy of the "isVip" preference, read again in getData and onResume whenever the type
     * is 6.
     */
    private boolean isVip = false;

    /**
     * 按页面类型请求首页数据
     *
     * @param loadType 0 刷新 1 加载更多
     */
    public void getData(int loadType) {
        // getData sends one request per call. A refresh (0) replaces the list and adapter
        // contents, while load-more (1) appends to the adapter. Type 9 has no feed, so nothing is
        // requested.
        if (9 == view_type) {
            return;
        }
        // Puts the layout into its refreshing state; each callback below closes whichever of
        // refreshing or loading is active.
        mRefreshLayout.autoRefresh();
        // Query parameters for the GET request. For example, a first-page request for type 6 with
        // cached coordinates carries cursor "", home_page_type 6, latitude and longitude.
        HashMap<String, Object> header = new HashMap<>();
        //翻页游标
        header.put("cursor", cursor);
        //首页类型
        header.put("home_page_type", view_type);

        // For type 6 with VIP, this block only sets up overlays and location updates. The request
        // below is sent in every case, whatever the block decides.
        if (6 == view_type) {
            isVip = SPUtils.getBoolea("isVip", false);
            if (isVip) {//vip需检查位置服务和位置权限
                // Location services are off: the lock overlay shows a services prompt, and both
                // the overlay and its button open the location settings through
                // GoToLocationServer.
                if (!LocationUtil.checkLocationEnable(getActivity())) {//位置服务不可用

                    img_lock_vip_icon.setVisibility(View.GONE);
                    text_btn.setText(LangUtils.getText("Gigi_Enable_Location_Services"));
                    Log.e("附近", "服务不可用");
                    view.setBackgroundColor(Color.parseColor("#000000"));
                    con_lock.setVisibility(View.VISIBLE);
                    con_btn.setVisibility(View.VISIBLE);
                    con_location.setVisibility(View.GONE);
                    //设置按钮点击事件
                    con_btn.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            GoToLocationServer();
                        }
                    });

                    con_lock.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            GoToLocationServer();
                        }
                    });
                } else {//位置服务可用

                    // Location services are on, so the settings button is hidden and the branch
                    // turns to the app's location permission.
                    con_btn.setVisibility(View.GONE);
                    Log.e("附近", "服务可用");
                    //判断是否拥有权限
                    if (!LocationUtil.checkLocationPermission(getActivity())) {//权限不可用
                        // Permission missing: the overlay and the location row are shown, and
                        // tapping either starts the coarse-location request.
                        text_location.setText(LangUtils.getText("Gigi_Enable_Location_Permissions"));
                        Log.e("附近", "权限不可用");
                        view.setBackgroundColor(Color.parseColor("#000000"));
                        //显示视图
                        con_btn.setVisibility(View.GONE);
                        con_lock.setVisibility(View.VISIBLE);
                        con_location.setVisibility(View.VISIBLE);
                        //设置按钮点击事件
                        con_lock.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            protected void onMultiClick(View v) {
                                //申请手机位置权限
                                OpenLocationPermission();
                            }
                        });

                        con_location.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            protected void onMultiClick(View v) {
                                //申请手机位置权限
                                OpenLocationPermission();
                            }
                        });

                    } else {//权限可用

                        // Permission held, so the overlay is removed and location updates begin.
                        // Each fix is written to Contents and then passed to uploadLocationInfo.
                        con_lock.setVisibility(View.GONE);
                        Log.e("附近", "权限可用");

                        LocationUtil.startLocationUpdates(getActivity(), new LocationUtil.LocationCallBack() {
                            @Override
                            public void onSuccess(String latitude, String longitude) {
                                //存储到静态变量
                                Contents.longitude = longitude;
                                Contents.latitude = latitude;
                                Log.e("定位", "获取到定位数据");
                                // 位置发生变化时，在这里处理位置信息
                                uploadLocationInfo(getActivity(), latitude, longitude);
                            }
                        });
                    }
                }
            }
        }

        //附带经纬度参数
        if (!TextUtils.isEmpty(Contents.latitude)) {
            // Coordinates are added only when Contents already holds them. The very first request
            // can therefore go out without a location and rely on the type-6 retry below.
            header.put("latitude", Contents.latitude);
        }
        if (!TextUtils.isEmpty(Contents.longitude)) {
            header.put("longitude", Contents.longitude);
        }

        // ApiMethod is given the target class, and the CallBack receives the parsed
        // HotFragementBean or one of two failure calls.
        ApiMethod.getInstance().get(getContext(), "user/homepage", header, HotFragementBean.class, new CallBack<HotFragementBean>() {
            @Override
            public void onFailure(String msg) {
                // Both failure paths only close the open indicator. The list, cursor and overlays
                // keep their previous state.
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(HotFragementBean desc) {
                // All view and adapter updates are moved onto the main thread of the hosting
                // activity before touching views.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("首页", "首页接口请求成功");
                        // Only a refresh points the list field at the new page. On a load-more the
                        // field keeps the earlier page, and the new items go only to the adapter.
                        if (loadType == REFRESH_Load) list = desc.getData().getList();
                        // The server's cursor becomes the next page marker. When it comes back
                        // empty, the next pull-up finishes at once in onLoadMore.
                        cursor = desc.getData().getCursor();
                        if (mRefreshLayout.isRefreshing()) {
                            mRefreshLayout.finishRefresh();
                        }
                        if (mRefreshLayout.isLoading()) {
                            mRefreshLayout.finishLoadMore();
                        }

                        // The check reads the list field, which a load-more leaves unchanged. So
                        // after a non-empty first page each further page is appended. After an
                        // empty refresh the adapter is not called, and the empty view below
                        // depends on whatever count it already has.
                        if (!list.isEmpty()) {
                            if (loadType == REFRESH_Load) {
                                adapter.setList(desc.getData().getList(), desc.getData().getTab_info(), view_type);
                            } else {
                                adapter.addList(desc.getData().getList(), desc.getData().getTab_info(), view_type);
                            }
                        }
                        //显示空视图
                        if (adapter.getItemCount() <= 0) {
                            // Visibility of the empty view follows the adapter's item count, not
                            // the size of the list field.
                            no_records.setVisibility(View.VISIBLE);
                        } else {
                            no_records.setVisibility(View.GONE);
                        }
                        //类型4 锁定处理
                        if (4 == view_type) {
                            // Type 4 tab is locked: the first open condition, if any, is shown as
                            // the status text. The overlay and the button both open the recharge
                            // dialog.
                            if (desc.getData().getTab_info().isLock()) {
                                if (!desc.getData().getTab_info().getOpen_conditions().isEmpty()) {
                                    text_stauts.setText(desc.getData().getTab_info().getOpen_conditions().get(0));
                                }
                                con_lock.setVisibility(View.VISIBLE);
                                con_btn.setVisibility(View.VISIBLE);
                                con_lock.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    protected void onMultiClick(View v) {
                                        // The dialog is created only while the fragment is
                                        // attached and its activity is neither finishing nor
                                        // destroyed, because creating it needs a live context.
                                        if(isAdded()&&!getActivity().isFinishing()&& !getActivity().isDestroyed()){
                                            myDialog = new MyDialog(getContext());
                                            myDialog.showFastRechargeCoinDialog("unlock_new", 0, new MyDialog.OnCoinDialogListerer() {
                                                @Override
                                                public void cancel(Object obj) {

                                                }

                                                @Override
                                                public void sendValue(Object obj) {

                                                }
                                            });
                                        }
                                    }
                                });
                                con_btn.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    protected void onMultiClick(View v) {
                                        if(isAdded()&&!getActivity().isFinishing()&& !getActivity().isDestroyed()) {
                                            myDialog = new MyDialog(getContext());
                                            myDialog.showFastRechargeCoinDialog("unlock_new", 0, new MyDialog.OnCoinDialogListerer() {
                                                @Override
                                                public void cancel(Object obj) {

                                                }

                                                @Override
                                                public void sendValue(Object obj) {

                                                }
                                            });
                                        }
                                    }
                                });
                            } else {
                                con_lock.setVisibility(View.GONE);
                                con_btn.setVisibility(View.GONE);
                            }
                        }

                        //类型1 把前5个头像缓存到全局变量里
                        if (1 == view_type) {
                            // Type 1 stores avatars of the first five items in MyApplication. With
                            // five or more items the list holds exactly five URLs, while with four
                            // items the size check fails and an empty list replaces any earlier
                            // one.
                            List<String> girl_list = new ArrayList<>();
                            //如果数据有5条 就缓存
                            if (desc.getData().getList().size() > 4) {
                                girl_list.add(desc.getData().getList().get(0).getAvatar());
                                girl_list.add(desc.getData().getList().get(1).getAvatar());
                                girl_list.add(desc.getData().getList().get(2).getAvatar());
                                girl_list.add(desc.getData().getList().get(3).getAvatar());
                                girl_list.add(desc.getData().getList().get(4).getAvatar());
                            }
                            // Written on every type-1 success, so the global list always reflects
                            // the latest response.
                            MyApplication.getInstance().girl_list = girl_list;
                        }

                        //附近的处理
                        if (6 == view_type) {
                            // Type 6 locked by the server: the overlay shows the VIP text and the
                            // first open condition, and a tap opens the VIP page with source
                            // "homepage".
                            if (desc.getData().getTab_info().isLock()) {
                                con_lock.setVisibility(View.VISIBLE);
                                text_btn.setText(LangUtils.getText("Gigi_Only_Vip_Can_See"));
                                if (!desc.getData().getTab_info().getOpen_conditions().isEmpty()) {
                                    text_stauts.setText(desc.getData().getTab_info().getOpen_conditions().get(0));
                                }
                                // Both listeners are set on con_lock, so the second replaces the
                                // first; con_btn keeps whatever listener an earlier path gave it.
                                con_lock.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    protected void onMultiClick(View v) {
                                        NewVipUtils.jumpToVip(getActivity(), "homepage", 0);
                                    }
                                });
                                con_lock.setOnClickListener(new OnMultiClickListener() {
                                    @Override
                                    protected void onMultiClick(View v) {
                                        NewVipUtils.jumpToVip(getActivity(), "homepage", 0);
                                    }
                                });
                            }
                        }

                        // An empty type-6 feed waits for the location report. If
                        // uploadLocationInfo succeeds within 5000 ms and the fragment is still
                        // added, the first page is requested again with the coordinates. If that
                        // result is empty too, the flag is still true, so another retry is
                        // scheduled.
                        if (6 == view_type && list.size() <= 0) {//列表为空 等待上报经纬度后再次刷新请求
                            // The no-argument Handler binds to the current thread's looper, which
                            // here is the main thread because this runs inside runOnUiThread.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // isAdded stops the delayed reload from touching views after
                                    // the fragment has left its activity.
                                    if (isUploadLocation && isAdded()) {
                                        getData(0);
                                    }
                                }
                            }, 5000);
                        } else {
                            // Any non-empty result, or any other type, clears the flag so a later
                            // empty result does not retry on the strength of an old upload.
                            isUploadLocation = false;
                        }
                    }
                });
            }
        });

    }


    /**
     * Built in onCreateView; getData and onEvent use it, so they must not run before the view
     * exists.
     */
    private HomeAdapter adapter;

    /**
     * Set true only by a successful location upload, and cleared by onResume and by any result
     * that does not schedule a retry. It gates the 5-second type-6 reload.
     */
    private boolean isUploadLocation = false;

    /**
     * onResume repeats the type-6 VIP and location checks and then decides whether to reload. It
     * is also called directly by the RefreshEvent handler, so everything here runs on those events
     * as well.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A new resume drops any pending retry permission; only a fresh upload can enable it
        // again.
        isUploadLocation = false;
        Log.e("首页状态", "onResume");
        // Offline, the no-network view is shown and nothing is loaded or reset. Online, the view
        // is hidden and the cursor cleared before any reload.
        if (NetWorkUtils.isNetConnected(getContext())) {
            no_list.setVisibility(View.GONE);
            cursor = "";
            Log.e("附近", "调用");
            isVip = SPUtils.getBoolea("isVip", false);
            // Same location gate as in getData, with one addition: non-VIP users get the VIP lock
            // overlay straight away.
            if (6 == view_type) {
                if (isVip) {
                    // The overlay is hidden first so that only the branch matching the current
                    // service and permission state shows it again.
                    con_lock.setVisibility(View.GONE);
                    // Services off: a black background, the services prompt and a settings button;
                    // both overlay and button lead to GoToLocationServer.
                    if (!LocationUtil.checkLocationEnable(getActivity())) {//位置服务不可用

                        img_lock_vip_icon.setVisibility(View.GONE);
                        text_btn.setText(LangUtils.getText("Gigi_Enable_Location_Services"));
                        Log.e("附近", "服务不可用");
                        view.setBackgroundColor(Color.parseColor("#000000"));
                        con_lock.setVisibility(View.VISIBLE);
                        con_btn.setVisibility(View.VISIBLE);
                        con_location.setVisibility(View.GONE);
                        //设置按钮点击事件
                        con_btn.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            protected void onMultiClick(View v) {
                                GoToLocationServer();
                            }
                        });

                        con_lock.setOnClickListener(new OnMultiClickListener() {
                            @Override
                            protected void onMultiClick(View v) {
                                GoToLocationServer();
                            }
                        });
                    } else {//位置服务可用

                        con_btn.setVisibility(View.GONE);
                        Log.e("附近", "服务可用");
                        //判断是否拥有权限
                        if (!LocationUtil.checkLocationPermission(getActivity())) {//权限不可用
                            // Services on but permission missing: the permission text and location
                            // row are shown, and either tap requests coarse location.
                            text_location.setText(LangUtils.getText("Gigi_Enable_Location_Permissions"));
                            Log.e("附近", "权限不可用");
                            view.setBackgroundColor(Color.parseColor("#000000"));
                            //显示视图
                            con_btn.setVisibility(View.GONE);
                            con_lock.setVisibility(View.VISIBLE);
                            con_location.setVisibility(View.VISIBLE);
                            //设置按钮点击事件
                            con_lock.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                protected void onMultiClick(View v) {
                                    //申请手机位置权限
                                    OpenLocationPermission();
                                }
                            });

                            con_location.setOnClickListener(new OnMultiClickListener() {
                                @Override
                                protected void onMultiClick(View v) {
                                    //申请手机位置权限
                                    OpenLocationPermission();
                                }
                            });

                        } else {//权限可用

                            // Location is usable: the overlay goes and updates start, with the
                            // same fix handling as in getData.
                            con_lock.setVisibility(View.GONE);
                            Log.e("附近", "权限可用");

                            LocationUtil.startLocationUpdates(getActivity(), new LocationUtil.LocationCallBack() {
                                @Override
                                public void onSuccess(String latitude, String longitude) {
                                    //存储到静态变量
                                    Contents.longitude = longitude;
                                    Contents.latitude = latitude;
                                    Log.e("定位", "获取到定位数据");
                                    // 位置发生变化时，在这里处理位置信息
                                    uploadLocationInfo(getActivity(), latitude, longitude);
                                }
                            });
                        }
                    }
                } else {
                    // Non-VIP: the black background and VIP-only overlay are shown, and both
                    // overlay and button open the VIP page with source "homepage".
                    view.setBackgroundColor(Color.parseColor("#000000"));
                    con_lock.setVisibility(View.VISIBLE);
                    con_btn.setVisibility(View.VISIBLE);
                    text_btn.setText(LangUtils.getText("Gigi_Only_Vip_Can_See"));
                    con_lock.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            NewVipUtils.jumpToVip(getActivity(), "homepage", 0);
                        }
                    });
                    con_btn.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            NewVipUtils.jumpToVip(getActivity(), "homepage", 0);
                        }
                    });
                }
            }

            // The static flag in BaseActivity decides whether this resume reloads. Setting it back
            // to true afterwards means a value of false skips exactly one reload, and later
            // resumes load again.
            if (BaseActivity.isHotFragmentNeedRefresh) {
                getData(0);
            }
            BaseActivity.isHotFragmentNeedRefresh = true;
        } else {
            // Without a network only the no-network view changes; the existing list and cursor
            // stay as they were.
            no_list.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("首页状态", "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.e("首页状态", "onStop");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering happens only here, paired with the registration in onCreateView, so events
        // are delivered for the whole fragment lifetime.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Status updates are delivered on the main thread, so the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorStautsChangeEvent event) {
        // Only entries in the list field are searched, which after load-more holds the latest
        // refreshed page alone.
        if (event != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Ids are compared as strings with equals against the event's peer id; every
                // matching entry is updated, not just the first.
                if (list.get(i).getId().equals(event.getPeerUID())) {
                    list.get(i).setStatus(event.getStatus());
                    // View ids are passed as payloads so the adapter can rebind just the status
                    // and call-button views of that item instead of the whole cell.
                    adapter.notifyItemChanged(i, ResourceUtil.getId(getContext(), "img_status"));
                    adapter.notifyItemChanged(i, ResourceUtil.getId(getContext(), "img_call_video"));

                }
            }
        }
    }

    /**
     * 收到刷新事件，刷新当前页面
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent event) {
        if (event != null) {
            // A refresh event re-runs onResume in full, including the network check and the
            // isHotFragmentNeedRefresh flag, so it reloads only when that flag allows.
            onResume();
        }
    }

    /**
     * 显示解锁弹窗
     */
    private void showUnlockDialog(String title, String msg, String bt_str) {
        // Two-step flow: the unlock dialog shows title, message and button text, and confirming it
        // opens the recharge dialog. Cancelling does nothing.
        myDialog = new MyDialog(getContext());
        myDialog.showUnLockNewDialog(title, msg, bt_str, new MyDialog.OnValueGetListerer() {
            @Override
            public void sendValue(Object obj) {
                //弹出快速充值弹窗
                myDialog = new MyDialog(getContext());
                // myDialog is replaced by the recharge dialog, so the field then refers to the
                // second dialog rather than the unlock one.
                myDialog.showFastRechargeCoinDialog("unlock_new", 0, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object obj) {

                    }

                    @Override
                    public void sendValue(Object obj) {

                    }
                });
            }

            @Override
            public void cancel(Object obj) {

            }
        });
    }


    /**
     * 上报位置信息
     */
    private void uploadLocationInfo(Activity activity, String latitude, String longitude) {
        // Logs the user config's upload flag and the coordinates currently cached in Contents.
        Log.e("附近", "上传定位接口" + MyApplication.getInstance().getUser_2().getConfig().isIs_upload_location() + "\n" + Contents.latitude + "--" + Contents.longitude);
        //先判断是否上报过，如果没有上报过再上传经纬度信息
        if (!MyApplication.getInstance().getUser_2().getConfig().isIs_upload_location()
                && !TextUtils.isEmpty(Contents.latitude) && !TextUtils.isEmpty(Contents.longitude)) {
            // The report is sent only when the user config says no upload has happened yet and
            // Contents already holds both coordinates. Callers write Contents just before calling
            // this, so in practice the config flag decides.
            Log.e("附近", "真正上传定位接口");
            Contents.latitude = latitude;
            Contents.longitude = longitude;
            Map<String, Object> header = new HashMap<>();
            header.put("latitude", latitude);
            header.put("longitude", longitude);
            // Failure and network errors leave the config flag false, so the next location fix
            // will try the upload again.
            ApiMethod.getInstance().post(activity, "p/user/upload-location-info", header, CommonBean.class, new CallBack<CommonBean>() {
                @Override
                public void onFailure(String msg) {
                }

                @Override
                public void onNetError() {
                }

                @Override
                public void onSuccess(CommonBean desc) {
                    Log.e("附近", "真正上传定位接口成功");
                    // Marking the config stops later fixes from uploading again during this run.
                    MyApplication.getInstance().getUser_2().getConfig().setIs_upload_location(true);
                    Contents.latitude = latitude;
                    Contents.longitude = longitude;

                    // Lets a pending type-6 retry in getData reload the feed now that the server
                    // has a position.
                    isUploadLocation = true;
                }
            });
        }
    }

    /**
     * 跳转至位置服务
     */
    private void GoToLocationServer() {
        // When MyApplication.isMatchOrRequestPermission is set, a sticky StartMatchEvent is posted
        // before leaving. Being sticky, it is also delivered to subscribers that register later.
        if (MyApplication.isMatchOrRequestPermission) {
            EventBus.getDefault().postSticky(new StartMatchEvent(false, 0));
        }
        //跳转至位置设置页面，否则跳转VIP页
        if (6 == view_type) {
            // For type 6 the system location settings are opened; every other type goes to the VIP
            // page with source "unlock_new".
            LocationUtil.openLocationSettings(getContext());
        } else {
            NewVipUtils.jumpToVip(getActivity(), "unlock_new", 0);
        }

    }

    /**
     * 动态申请位置权限
     */
    private void OpenLocationPermission() {
        // Only coarse location is requested.
        PermissionX.init(HotFragemetn.this).permissions(Manifest.permission.ACCESS_COARSE_LOCATION).onExplainRequestReason(new ExplainReasonCallback() {
            // The explain dialog is shown before the system prompt, and permanent denial offers
            // the settings screen. Location updates start only when the permission is granted.
            @Override
            public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
            }
        }).explainReasonBeforeRequest().onForwardToSettings(new ForwardToSettingsCallback() {
            @Override
            public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
                scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");

            }
        }).request(new RequestCallback() {
            @Override
            public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                if (allGranted) {
                    //开始定位
                    LocationUtil.startLocationUpdates(getActivity(), new LocationUtil.LocationCallBack() {
                        @Override
                        public void onSuccess(String latitude, String longitude) {
                            // Same fix handling as in getData and onResume: the coordinates are
                            // cached in Contents for the next request and then passed to
                            // uploadLocationInfo.
                            Contents.longitude = longitude;
                            Contents.latitude = latitude;
                            // 位置发生变化时，在这里处理位置信息
                            uploadLocationInfo(getActivity(), latitude, longitude);
                        }
                    });
                }
            }
        });
    }
}
