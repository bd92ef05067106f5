/*
 * Shows a paged history of wheel task records from "p/lucky-wheel/task-record" in a
 * pull-to-refresh layout that also loads more at the bottom. onCreate inflates the binding and an
 * empty list; onCreateView wires the refresh and load-more listeners, fires the first request, and
 * attaches the adapter to a vertical RecyclerView. getData moves the shared page counter, asks for
 * 20 rows, and in every callback ends whichever refresh or load-more animation is running. On
 * success a refresh replaces the rows and a load-more appends them, while a failed load-more rolls
 * the counter back.
 */
package com.veldemex.livechat.app.Base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldemex.livechat.app.Base.Adapter.SpinHistoryAdapter;
import com.veldemex.livechat.app.Base.Bean.SpinBean;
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

public class SpinFragment extends BaseFragment {

    /**
     * Fed only through setList and addList from onSuccess.
     */
    private SpinHistoryAdapter adapter;
    private FrRewardsBinding binding;

    /**
     * Handed empty to the adapter; later rows go to the adapter directly, not through this field.
     */
    private List<SpinBean.DataBean.ListBean> list;

    /**
     * REFRESH_Load restarts at page 1 and replaces rows; MORE_Load requests the next page and
     * appends.
     */
    private static final int REFRESH_Load = 0;
    private static final int MORE_Load = 1;

    /**
     * 1-based page of the most recent request, read by the callbacks to decide whether to roll
     * back.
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
        // Footer reuses the header class, so both gestures show the same indicator.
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
        // Initial load runs as a refresh so its rows replace the adapter contents.
        getData(REFRESH_Load);
        // Tapping the empty-state view closes the host activity.
        adapter = new SpinHistoryAdapter(getContext(), list, new SpinHistoryAdapter.OnNoDataClickListener() {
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
     * Example: page 5 with MORE_Load sends page 6; a failure while page is still 6 returns it to
     * 5, so retrying asks for 6 again.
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
        // Captured so the callbacks can tell whether page changed after this request was sent.
        final int requestPage = page;
        ApiMethod.getInstance().get(getContext(), "p/lucky-wheel/task-record", map, SpinBean.class, new CallBack<SpinBean>() {
            @Override
            public void onFailure(String err) {
                // Skipped when a newer call, such as a refresh setting page to 1, has already
                // moved the counter.
                if (type == MORE_Load && page == requestPage) {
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
            public void onNetError() {
                if (type == MORE_Load && page == requestPage) {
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
            public void onSuccess(SpinBean data) {
                // Either indicator may be active, since the request may come from a pull or from a
                // load-more.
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
