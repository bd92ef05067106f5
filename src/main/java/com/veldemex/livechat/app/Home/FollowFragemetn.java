/*
 * Lists anchors for home page type 3 in a two-column grid with pull-to-refresh and cursor-based
 * paging, and keeps each anchor's online status current from events. getData requests
 * user/homepage with the current cursor. A refresh starts from an empty cursor and replaces the
 * list and the adapter contents, while load-more appends to both. The cursor stored from each
 * response decides whether another page is requested. The fragment registers with EventBus while
 * creating its view and unregisters in onDestroy, and in between, status changes delivered on the
 * main thread update matching items and redraw only their status and call icons.
 */
package com.veldemex.livechat.app.Home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.EventBusEvent.AnavtorStautsChangeEvent;
import com.veldemex.livechat.app.Home.Adapter.HomeAdapter;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FollowFragemetn extends BaseFragment {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private HomeAdapter adapter;
    /**
     * Modes passed to getData: REFRESH_Load replaces the loaded data, MORE_Load appends the next
     * page to it.
     */
    private static final int REFRESH_Load = 0;
    private static final int MORE_Load = 1;
    /**
     * Paging position sent with each request. It is empty for the first page after a refresh, and
     * an empty value from the server stops load-more.
     */
    String cursor = "";
    /**
     * Created in onCreate, so it already exists when onCreateView hands it to the adapter.
     */
    private List<HotFragementBean.DataBean.ListBean> list;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtil.getLayoutId(getContext(), "hot_fragement"), container, false);
        mRefreshLayout = view.findViewById(ResourceUtil.getId(getContext(), "mRefreshLayout"));
        recyclerView = view.findViewById(ResourceUtil.getId(getContext(), "recyclerView"));
        // The check keeps EventBus from throwing on a second register when the view is created
        // again for the same fragment instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Two columns, laid out vertically.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(getContext(), 2, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(fullyGridLayoutManager);
        // The call icon starts a video call when the anchor is online.
        adapter = new HomeAdapter(getContext(), list, null, 3, new HomeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int type) {
            }

            @Override
            public void onCallClick(CallBean bean) {
                CallUtils.call(getActivity(), Integer.parseInt(bean.getId()), bean, 1, 0);
            }
        });
        recyclerView.setAdapter(adapter);
        getData(REFRESH_Load);
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The cursor is cleared before the request so the server returns the first page
                // again.
                cursor = "";
                getData(REFRESH_Load);

            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // An empty cursor means the last page has been reached, so the footer is closed at
                // once and no request is sent.
                if (cursor.isEmpty()) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                getData(MORE_Load);
            }
        });
        return view;
    }

    /**
     * status chooses between replacing and appending results. Every request carries home_page_type
     * 3 and the current cursor.
     */
    public void getData(int status) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cursor", cursor);
        map.put("home_page_type", 3);
        ApiMethod.getInstance().get(getContext(), "user/homepage", map, HotFragementBean.class, new CallBack<HotFragementBean>() {
            @Override
            public void onFailure(String errorMsg) {
                // Both spinners are checked because one callback serves both refresh and
                // load-more. A failure leaves list, cursor and adapter unchanged.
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
            public void onSuccess(HotFragementBean data) {
                LogUtils.loge(data.toString());
                // list holds every loaded item in adapter order, so onEvent's indexes match
                // adapter positions.
                if (status == REFRESH_Load) {
                    // Example: a first page of 10 items becomes list, and a load-more page of 10
                    // grows it to 20, so an event for the anchor at index 14 notifies adapter
                    // position 14.
                    list = new ArrayList<>(data.getData().getList());
                } else {
                    list.addAll(data.getData().getList());
                }
                // An empty cursor marks the end of the list, so no further load-more is sent.
                cursor = data.getData().getCursor();
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                }
                if (mRefreshLayout.isLoading()) {

                    mRefreshLayout.finishLoadMore();
                }
                // The adapter receives the same page and tab info that went into list, tagged with
                // page type 3.
                if (status == REFRESH_Load) {
                    adapter.setList(data.getData().getList(), data.getData().getTab_info(), 3);
                } else {
                    adapter.addList(data.getData().getList(), data.getData().getTab_info(), 3);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorStautsChangeEvent event) {
        // Each item whose id equals the event's peer UID is updated, so duplicates all change. The
        // payloads are the view ids of img_status and img_call_video, which lets the adapter
        // rebind just those two views.
        if (event != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getId().equals(event.getPeerUID())) {
                    list.get(i).setStatus(event.getStatus());
                    adapter.notifyItemChanged(i, ResourceUtil.getId(getContext(), "img_status"));
                    adapter.notifyItemChanged(i, ResourceUtil.getId(getContext(), "img_call_video"));
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreateView; without it the bus would keep a reference
        // to the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

}
