/*
 * Shows a paged history of reward records from "p/lucky-wheel/reward-record" inside a
 * pull-to-refresh layout that also loads more at the bottom. onCreate builds the view binding and
 * an empty list. onCreateView wires the refresh and load-more listeners, requests the first page,
 * then attaches the adapter to a vertical RecyclerView. getData keeps the shared page counter,
 * asks for 20 rows, and on any outcome closes whichever indicator is running. A refresh replaces
 * the adapter data, a load-more appends to it, and a failed load-more steps the page back.
 */
package com.veldemex.livechat.app.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldemex.livechat.app.Base.Adapter.RewardHistoryAdapter;
import com.veldemex.livechat.app.Base.Bean.RewardBean;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.databinding.FrRewardsBinding;

import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RewardsFragment extends BaseFragment {

    /**
     * Receives every fetched page through setList or addList in onSuccess.
     */
    private RewardHistoryAdapter adapter;
    /**
     * Built in onCreate so onCreateView only configures it and returns its root, and the callbacks
     * can reach its views.
     */
    private FrRewardsBinding binding;

    /**
     * Empty list given to the adapter at construction; fetched rows reach the adapter only through
     * setList and addList, never through this field.
     */
    private List<RewardBean.DataBean.ListBean> list;

    /**
     * Request modes for getData: REFRESH_Load restarts at page 1 and replaces the rows, MORE_Load
     * asks for the next page and appends.
     */
    private static final int REFRESH_Load = 0;
    private static final int MORE_Load = 1;

    /**
     * 1-based page of the latest request, shared with the callbacks so a failed load-more can undo
     * its increment.
     */
    private int page = 1;//页数


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FrRewardsBinding.inflate(getLayoutInflater());
        list = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding.smartRefresh.setNestedScrollingEnabled(false);
        binding.smartRefresh.setRefreshHeader(new RongRefreshHeader(getContext()));
        // The header class is reused as the footer, so loading more shows the same indicator as
        // pulling to refresh.
        binding.smartRefresh.setRefreshFooter(new RongRefreshHeader(getContext()));
        binding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getData(REFRESH_Load);
            }
        });
        binding.smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(MORE_Load);
            }
        });
        // The first page goes out as a refresh, so its rows replace the adapter's contents.
        getData(REFRESH_Load);
        adapter = new RewardHistoryAdapter(getContext(), list, new RewardHistoryAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                getActivity().finish();
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * Example: with page at 3, MORE_Load requests page 4; if that fails while page is still 4 it
     * drops back to 3, so the next load-more asks for 4 again.
     */
    private void getData(int type) {
        if (type == REFRESH_Load) {
            page = 1;
        } else {
            page += 1;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("size", 20);
        // Lets the callbacks check whether a later call has moved page since this request went
        // out.
        final int requestedPage = page;
        ApiMethod.getInstance().get(getContext(), "p/lucky-wheel/reward-record", map, RewardBean.class, new CallBack<RewardBean>() {
            @Override
            public void onFailure(String err) {
                // If a refresh has reset page to 1 in the meantime, page no longer equals the
                // captured value and is left alone.
                if (type == MORE_Load && page == requestedPage) {
                    page -= 1;
                }
                // Both indicators are checked because the callback does not know which gesture
                // started the request.
                if (binding.smartRefresh.isRefreshing()) {
                    binding.smartRefresh.finishRefresh();
                }
                if (binding.smartRefresh.isLoading()) {
                    binding.smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                if (type == MORE_Load && page == requestedPage) {
                    page -= 1;
                }
                if (binding.smartRefresh.isRefreshing()) {
                    binding.smartRefresh.finishRefresh();
                }
                if (binding.smartRefresh.isLoading()) {
                    binding.smartRefresh.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(RewardBean data) {
                if (binding.smartRefresh.isRefreshing()) {
                    binding.smartRefresh.finishRefresh();
                }
                if (binding.smartRefresh.isLoading()) {
                    binding.smartRefresh.finishLoadMore();
                }
                if (type == REFRESH_Load) {
                    adapter.setList(data.getData().getList());
                } else {
                    adapter.addList(data.getData().getList());
                }
            }
        });
    }
}
