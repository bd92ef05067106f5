/*
 * Shows a two-column grid of users from the "user/homepage" endpoint with home_page_type 8, with
 * pull-to-refresh, cursor-based paging, and a video call that starts once camera and audio
 * permissions are granted. initView and initData wire up the views and listeners. getData sends
 * each request; on success it replaces or appends adapter rows, toggles the empty view, stores the
 * next cursor, and shows a lock overlay when the response marks the tab as locked. onResume
 * reloads the first page whenever the network is connected, and onEvent updates a user's status in
 * place when a status-change event arrives on the main thread. The shared cursor field carries
 * paging state between requests.
 */
package com.veldemex.livechat.app.Home;

import android.Manifest;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.EventBusEvent.AnavtorStautsChangeEvent;
import com.veldemex.livechat.app.Home.Adapter.WhoSeeMeAdapter;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.JumpUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NetWorkUtils;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WhoSeeMeActivity extends BaseActivity {
    private ImageView img_back;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * Rows from the latest first-page response; onEvent searches this list by id, and load-more
     * pages are added only to the adapter, not here.
     */
    private List<HotFragementBean.DataBean.ListBean> list;
    private WhoSeeMeAdapter adapter;
    private RecyclerView recyclerView;
    /**
     * REFRESH_Load and MORE_Load tell onSuccess whether rows replace or append; onSuccess compares
     * type with the literal 0, so REFRESH_Load must stay 0.
     */
    private static final int REFRESH_Load = 0;
    private static final int MORE_Load = 1;
    /**
     * An empty cursor asks for the first page; every first-page load resets it to empty before
     * calling getData.
     */
    String cursor = "";
    private RelativeLayout con_lock;
    private TextView text_btn, text_stauts;
    private ImageView img_head;
    private LinearLayout con_btn;
    private TextView text_title, text_nothing;
    private LinearLayout no_records;
    /**
     * Permissions collected on a call click and handed to PermissionX as one request.
     */
    private List requestList = new ArrayList<>();
    private boolean isVip = false;
    /**
     * Last successful response; the lock-area clicks read its jump URL and fall back to
     * "expiration_vip" while it is still null.
     */
    private HotFragementBean hotFragementBean;
    private Button btn;

    @Override
    protected int initLayout() {
        // The layout and view ids are resolved by name at runtime through ResourceUtil instead of
        // generated R constants.
        return ResourceUtil.getLayoutId(this, "activity_who_see_me");
    }

    @Override
    protected void initView() {
        img_back = findViewById(ResourceUtil.getId(this, "img_back"));
        mRefreshLayout = findViewById(ResourceUtil.getId(this, "smart_refresh"));
        recyclerView = findViewById(ResourceUtil.getId(this, "recyclerView"));
        list = new ArrayList<>();
        con_lock = findViewById(ResourceUtil.getId(this, "con_lock"));
        img_head = findViewById(ResourceUtil.getId(this, "img_head"));
        text_btn = findViewById(ResourceUtil.getId(this, "text_btn"));
        text_stauts = findViewById(ResourceUtil.getId(this, "text_stauts"));
        con_btn = findViewById(ResourceUtil.getId(this, "con_btn"));
        text_title = findViewById(ResourceUtil.getId(this, "text_title"));
        no_records = findViewById(ResourceUtil.getId(this, "no_records"));
        btn = findViewById(ResourceUtil.getId(this, "btn"));
        text_nothing = findViewById(ResourceUtil.getId(this, "text_nothing"));
        text_nothing.setText(LangUtils.getText("Gigi_NoRecords"));
        btn.setText(LangUtils.getText("Gigi_Refresh"));
        // Refresh button on the empty view: clearing the cursor first makes the request return the
        // first page, which then replaces the list.
        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                cursor = "";
                getData(REFRESH_Load);

            }
        });

    }

    @Override
    protected void initData() {
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();

            }
        });
        text_title.setText(LangUtils.getText("Gigi_Who_see_me"));
        String user_img = SPUtils.getString("user_img", "");
        // Loads the stored user image URL circle-cropped into img_head, using the application
        // context so the request is not bound to this activity's lifecycle.
        Glide.with(getApplicationContext()).load(user_img).apply(RequestOptions.circleCropTransform()).into(img_head);
        text_btn.setText(LangUtils.getText("Gigi_Only_Vip_Can_See"));
        adapter = new WhoSeeMeAdapter(WhoSeeMeActivity.this, list, new WhoSeeMeAdapter.OnNoDataClickListener() {
            @Override
            public void onCallClick(CallBean callBean) {
                // On API level 32 and above only camera and microphone are requested; below it,
                // external storage write is requested as well.
                if (Build.VERSION.SDK_INT >= 32){
                    requestList.add(Manifest.permission.CAMERA);
                    requestList.add(Manifest.permission.RECORD_AUDIO);
                }else{
                    requestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    requestList.add(Manifest.permission.CAMERA);
                    requestList.add(Manifest.permission.RECORD_AUDIO);
                }
                if (!requestList.isEmpty()) {
                    // explainReasonBeforeRequest shows the reason dialog before the system prompt,
                    // and onForwardToSettings offers a settings dialog for permissions that can no
                    // longer be requested in-app.
                    PermissionX.init(WhoSeeMeActivity.this).permissions(requestList).onExplainRequestReason(new ExplainReasonCallback() {
                        @Override
                        public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                            scope.showRequestReasonDialog(deniedList,
                                    LangUtils.getText("Gigi_agree_permissions"),
                                    "Allow",
                                    "Deny");
                        }
                    }).explainReasonBeforeRequest().onForwardToSettings(new ForwardToSettingsCallback() {
                        @Override
                        public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                            scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                        }
                    }).request(new RequestCallback() {
                        @Override
                        public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                            // The call starts only when every requested permission is granted;
                            // Integer.parseInt throws NumberFormatException if the bean id is not
                            // numeric.
                            if (allGranted) {
                                CallUtils.call(WhoSeeMeActivity.this, Integer.parseInt(callBean.getId()), callBean, 1, 0);

                            }
                        }
                    });
                }
            }
        });
        // Two columns, vertical scrolling, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setNestedScrollingEnabled(false);
        // 下拉刷新的 View
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(this));
        // 上拉加载更多的 View
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(this));
        // A pull-down refresh resets the cursor so the response replaces the whole list.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                cursor = "";
                getData(REFRESH_Load);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more keeps the cursor saved from the previous response and appends the next
                // page.
                getData(MORE_Load);
            }
        });
        // Both the button and the lock overlay open the same unlock destination, tagged with the
        // source "unlock_who_see_me".
        con_btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (hotFragementBean != null) {
                    JumpUtils.jump(WhoSeeMeActivity.this, hotFragementBean.getData().getTab_info().getJump_url(), "unlock_who_see_me", 0);

                } else
                    JumpUtils.jump(WhoSeeMeActivity.this, "expiration_vip", "unlock_who_see_me", 0);


            }
        });
        con_lock.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                if (hotFragementBean != null) {
                    JumpUtils.jump(WhoSeeMeActivity.this, hotFragementBean.getData().getTab_info().getJump_url(), "unlock_who_see_me", 0);

                } else
                    JumpUtils.jump(WhoSeeMeActivity.this, "expiration_vip", "unlock_who_see_me", 0);


            }
        });
    }

    /**
     * Builds the query from the current cursor and adds latitude and longitude only when Contents
     * holds non-empty values; type decides in onSuccess whether to replace or append.
     */
    public void getData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cursor", cursor);
        map.put("home_page_type", 8);
        if (!TextUtils.isEmpty(Contents.latitude)) {
            map.put("latitude", Contents.latitude);
        }
        if (!TextUtils.isEmpty(Contents.longitude)) {
            map.put("longitude", Contents.longitude);
        }
        ApiMethod.getInstance().get(this, "user/homepage", map, HotFragementBean.class, new CallBack<HotFragementBean>() {
            @Override
            public void onFailure(String error) {
                // On failure only the running refresh or load-more animation is stopped; the list
                // and cursor stay unchanged, so a retry asks for the same page.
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
            public void onSuccess(HotFragementBean beas) {
                hotFragementBean = beas;
                LogUtils.loge(beas.toString());
                // Only a first-page response replaces the activity's list reference.
                if (type == 0) list = beas.getData().getList();
                // The empty view shows only when a first page comes back empty; a load-more
                // response always hides it, even if it has no rows.
                no_records.setVisibility(type == 0 && list.isEmpty() ? View.VISIBLE : View.GONE);
                // An empty cursor marks the last page, so load-more stays off until a later
                // response brings a cursor again.
                if (!beas.getData().getCursor().isEmpty()) {
                    cursor = beas.getData().getCursor();
                }
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();
                }
                // Example: a response with cursor "abc" stores it and enables load-more; a later
                // response with an empty cursor leaves "abc" stored but turns load-more off.
                mRefreshLayout.setEnableLoadMore(!beas.getData().getCursor().isEmpty());
                if (type == 0) {
                    adapter.setList(beas.getData().getList());
                } else {
                    adapter.addList(beas.getData().getList());
                }
                // When the tab is locked, the overlay shows the first open condition; if there are
                // none, text_stauts keeps whatever text it had before.
                if (beas.getData().getTab_info().isLock()) {
                    con_lock.setVisibility(View.VISIBLE);
                    if (!beas.getData().getTab_info().getOpen_conditions().isEmpty()) {
                        text_stauts.setText(beas.getData().getTab_info().getOpen_conditions().get(0));
                    }
                } else {
                    con_lock.setVisibility(View.GONE);

                }
            }

        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the first page each time the activity comes back to the foreground, but only
        // when connected; offline, the rows already shown stay.
        if (NetWorkUtils.isNetConnected(this)) {
            cursor = "";
            getData(REFRESH_Load);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorStautsChangeEvent event) {
        // Every row whose id matches the event's peer gets the new status, and each is rebound
        // twice with the status and video-call view ids as payloads, so the adapter can update
        // just those views.
        if ((event != null) && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(event.getPeerUID())) {
                    list.get(i).setStatus(event.getStatus());
                    adapter.notifyItemChanged(i, ResourceUtil.getId(this, "img_status"));
                    adapter.notifyItemChanged(i, ResourceUtil.getId(this, "img_call_video"));

                }
            }
        }
    }
}
