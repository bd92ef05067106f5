/*
 * Shows the follow list: a pull-to-refresh RecyclerView filled from the "user/homepage" endpoint
 * with home_page_type 3, paged by a server cursor. Pull-down and onResume reset the cursor and
 * reload the first page, which replaces the rows, while pull-up sends the stored cursor and
 * appends the next page. The cursor field is the state shared between the request builder and the
 * response handler. Status events from EventBus update matching rows in place, with the fragment
 * registered from view creation until onDestroy.
 */
package com.veldemex.livechat.app.Message;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.EventBusEvent.AnavtorStautsChangeEvent;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.MainActivity;
import com.veldemex.livechat.app.Message.Adapter.MessageFollowAdapterAdapter;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NetWorkUtils;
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

public class FollowFragement extends BaseFragment {
    private List<HotFragementBean.DataBean.ListBean> list;
    private MessageFollowAdapterAdapter adapter;
    /**
     * Paging cursor sent with each request; "" asks for the first page, and onSuccess overwrites
     * it only with a non-empty cursor from the server.
     */
    String cursor = "";
    /**
     * Request types: REFRESH_Load replaces the adapter's rows, MORE_Load appends to them.
     */
    private static final int REFRESH_Load = 0;
    private static final int MORE_Load = 1;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    /**
     * Placeholder that onResume shows instead of loading when there is no network.
     */
    private LinearLayout no_list;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so onEvent can iterate before any response. A refresh replaces it with the
        // first page, the same list the adapter then holds, so load-more appends to it too.
        list = new ArrayList<>();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtil.getLayoutId(getContext(), "call_fragement"), container, false);
        mRefreshLayout = view.findViewById(ResourceUtil.getId(getContext(), "smart_refresh"));
        recyclerView = view.findViewById(ResourceUtil.getId(getContext(), "recyclerView"));
        no_list = view.findViewById(ResourceUtil.getId(getContext(), "no_list")); // 初始化视图

        // 注册 EventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The no-data callback opens MainActivity with the loadSecondFragment extra set to true.
        adapter = new MessageFollowAdapterAdapter(getContext(), list, new MessageFollowAdapterAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("loadSecondFragment", true);
                getContext().startActivity(intent);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        mRefreshLayout.setNestedScrollingEnabled(false);

        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getContext()));
        // The footer uses the same widget class as the header.
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from the first page.
                cursor = "";
                getData(REFRESH_Load);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Uses the cursor left by the last successful response, so a load-more retried
                // after a failure asks for the same page again.
                getData(MORE_Load);
            }
        });
        return view;
    }

    /**
     * type is captured by the callback and read only in onSuccess to choose replace or append;
     * both failure paths just stop whichever indicator is running and leave the rows and cursor as
     * they were.
     */
    public void getData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cursor", cursor);
        map.put("home_page_type", 3);
        ApiMethod.getInstance().get(this.getContext(), "user/homepage", map, HotFragementBean.class, new CallBack<HotFragementBean>() {
            @Override
            public void onFailure(String errorStr) {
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
            public void onSuccess(HotFragementBean bean) {
                LogUtils.loge(bean.toString());
                // For example, a response with cursor "abc" makes the next load-more send "abc";
                // an empty cursor keeps the previous value, which goes unused because load-more is
                // switched off below.
                if (!bean.getData().getCursor().isEmpty()) {
                    cursor = bean.getData().getCursor();
                }
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();
                }
                // An empty cursor marks the last page, so load-more stays off until a later
                // response brings a cursor again.
                mRefreshLayout.setEnableLoadMore(!bean.getData().getCursor().isEmpty());
                // A refresh replaces the rows; any other type adds the page after the existing
                // ones.
                if (type == REFRESH_Load) {
                    list = bean.getData().getList();
                    adapter.setList(bean.getData().getList());
                } else {
                    adapter.addList(bean.getData().getList());
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorStautsChangeEvent event) {
        if (event != null) {
            // Every row whose id equals the event's peer UID is updated, not only the first match;
            // with no rows nothing happens.
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId().equals(event.getPeerUID())) {
                        this.list.get(i).setStatus(event.getStatus());
                        // Each call sends one view id as the payload for row i, so the same row
                        // gets two change notices, one for the status icon id and one for the
                        // video call id.
                        adapter.notifyItemChanged(i, ResourceUtil.getId(getContext(), "img_status"));
                        adapter.notifyItemChanged(i, ResourceUtil.getId(getContext(), "img_call_video"));

                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册 EventBus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page when online, so returning to this page drops rows
        // added by load-more; offline it shows the placeholder and leaves the current rows
        // untouched.
        if (NetWorkUtils.isNetConnected(this.getContext())) {
            this.no_list.setVisibility(View.GONE);
            cursor = "";
            this.getData(REFRESH_Load);
        } else {
            this.no_list.setVisibility(View.VISIBLE);
        }
    }
}
