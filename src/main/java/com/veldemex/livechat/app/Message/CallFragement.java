/*
 * Shows a paged list of call records fetched from "user/call_record/list", with pull-to-refresh
 * and load-more. Every fetch goes through getData, which sends the shared cursor field. A refresh
 * clears the cursor first and replaces the adapter's rows; load-more keeps the cursor and appends.
 * onResume reloads from the first page whenever the network is up. The fragment also works through
 * EventBus: tapping a row's rating action posts a sticky RatinEvent, and a RatinSuccessEvent marks
 * the matching rows as scored.
 */
package com.veldemex.livechat.app.Message;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseFragment;
import com.veldemex.livechat.app.EventBusEvent.RatinEvent;
import com.veldemex.livechat.app.EventBusEvent.RatinSuccessEvent;
import com.veldemex.livechat.app.MainActivity;
import com.veldemex.livechat.app.Message.Adapter.CallsAdapterAdapter;
import com.veldemex.livechat.app.Message.Bean.CallsBean;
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

public class CallFragement extends BaseFragment {


    private RecyclerView recyclerView;
    private SmartRefreshLayout mRefreshLayout;
    private CallsAdapterAdapter adapter;
    private List<CallsBean.DataBean.ListBean> list;
    /**
     * Paging cursor sent with each request and replaced by the cursor that each successful
     * response returns. Empty means start from the first page.
     */
    String cursor = "";
    /**
     * Tells getData's success handler whether to replace the adapter's rows (REFRESH_Load) or
     * append to them (MORE_Load).
     */
    private static final int REFRESH_Load = 0;
    private static final int MORE_Load = 1;
    private LinearLayout no_list;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the adapter built in onCreateView receives a non-null initial
        // list.
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(ResourceUtil.getLayoutId(getContext(), "call_fragement"), container, false);
        mRefreshLayout = view.findViewById(ResourceUtil.getId(getContext(), "smart_refresh"));
        recyclerView = view.findViewById(ResourceUtil.getId(getContext(), "recyclerView"));
        no_list = view.findViewById(ResourceUtil.getId(getContext(), "no_list"));

        // onCreateView can run again on the same fragment while it is still registered from an
        // earlier view, and EventBus throws if the same subscriber registers twice. Unregistering
        // happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        adapter = new CallsAdapterAdapter(getContext(), list, new CallsAdapterAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                Intent i = new Intent(getContext(), MainActivity.class);
                // 携带一个简单的“意图”数据
                i.putExtra("loadSecondFragment", true); // 布尔值表示是否加载第二个 Fragment

                // 启动新的 Activity
                getContext().startActivity(i);
            }

            @Override
            public void onReportClick(int position) {
                //发送去评价
                boolean isRatin = true; //是否可以评价
                // Calls with call_source 1 send the RatinEvent with its rating flag set to false;
                // every other source sends true.
                if (adapter.getList().get(position).getCall_source() == 1) { //call_source为1时不可以评价
                    isRatin = false;
                } else {
                    isRatin = true;
                }

                Log.e("评价", "通话列表页面发的");
                // Posted sticky, so a subscriber that registers after this post still receives the
                // latest RatinEvent with the row's avatar, nickname, call id and rating flag.
                EventBus.getDefault().postSticky(new RatinEvent(adapter.getList().get(position).getAnchor_avatar(),
                        adapter.getList().get(position).getAnchorNickName(), adapter.getList().get(position).getCallId(),
                        isRatin));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        //关闭嵌套滑动
        mRefreshLayout.setNestedScrollingEnabled(false);

        // The same RongRefreshHeader class serves as both the pull-down header and the load-more
        // footer.
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() { //下拉刷新
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the refresh request ask for the first page again.
                cursor = "";
                getData(REFRESH_Load);//刷新重新加载数据
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() { //上拉加载更多
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // Keeps the current cursor so the request returns the next page. An empty cursor
                // marks the end of the list, so no further page is requested.
                if (cursor.isEmpty()) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
                getData(MORE_Load);
            }
        });

        return view;
    }

    public void getData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cursor", cursor);
        // The list type sent to the server is fixed at 3 for every request from this screen.
        map.put("home_page_type", 3);
        ApiMethod getInstance = ApiMethod.getInstance();
        getInstance.get(getContext(), "user/call_record/list", map, CallsBean.class, new CallBack<CallsBean>() {
            @Override
            public void onSuccess(CallsBean bean) {
                LogUtils.loge(bean.toString());
                // This field holds only the latest page. The rows on screen live in the adapter,
                // which setList or addList updates below.
                list = bean.getData().getList();
                // The next load-more sends this cursor. When the server returns an empty one,
                // load-more stops requesting.
                cursor = bean.getData().getCursor();
                // Both checks are needed because the same callback serves refresh and load-more,
                // and only the active animation should be finished.
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();
                }
                // For example, a refresh shows only page one, and a later load-more appends page
                // two after it.
                if (type == REFRESH_Load) {
                    adapter.setList(bean.getData().getList());
                } else {
                    adapter.addList(bean.getData().getList());
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                // A failure or network error only ends the animations. The rows and cursor stay as
                // they were, so the user can pull again to retry.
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
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // With a connection, the fragment hides no_list and reloads from the first page on every
        // resume. Without one, it shows no_list and keeps the current rows.
        if (NetWorkUtils.isNetConnected(getContext())) {//判断网络状态
            //有网络
            no_list.setVisibility(View.GONE);
            cursor = "";
            getData(REFRESH_Load);
        } else {
            //无网络
            no_list.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Runs on the main thread because it changes adapter rows. Every row whose call id equals the
     * event's id is marked scored and redrawn, not just the first match.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RatinSuccessEvent(RatinSuccessEvent event) {
        Log.e("评价", "评价成功通知");
        if (event == null) {
            return;
        }

        if (adapter.getList() != null) {
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (adapter.getList().get(i).getCallId().equals(event.getRatin_callid())) {
                    adapter.getList().get(i).setIs_score(true);
                    adapter.notifyItemChanged(i);
                }
            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the guarded register in onCreateView.
        EventBus.getDefault().unregister(this);
    }
}
