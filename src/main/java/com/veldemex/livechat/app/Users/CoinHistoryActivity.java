/*
 * Shows the user's coin records as a paged list fetched from "user/coin_record/list" with a
 * server-issued cursor. A pull to refresh clears the cursor, turns load-more back on and replaces
 * the adapter's rows. Load-more sends the stored cursor and appends the page it gets back. When
 * the adapter reports an empty list and the user taps it, a fast-recharge dialog opens.
 */
package com.veldemex.livechat.app.Users;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.CoinHistoryAdapter;
import com.veldemex.livechat.app.Users.Bean.CoinHisBean;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.HashMap;
import java.util.List;

public class CoinHistoryActivity extends BaseActivity {
    private ImageView img_back;
    private RecyclerView recyclerView;
    private CoinHistoryAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    private MyDialog myDialog;

    /**
     * Passed to getData to choose between replacing the rows (refresh) and appending them
     * (load-more).
     */
    private static final int REFRESH_Load = 0, MORE_Load = 1;
    /**
     * An empty cursor asks for the first page; after each reply it holds the server's position for
     * the next page.
     */
    String cursor = "";

    /**
     * Assigned the latest page in onSuccess; the adapter receives pages through setList and
     * addList.
     */
    private List<CoinHisBean.DataBean.ListBean> list;

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_coin_history");
    }

    @Override
    protected void initView() {
        img_back = findViewById(ResourceUtil.getId(this, "img_back"));
        mRefreshLayout = findViewById(ResourceUtil.getId(this, "mRefreshLayout"));
        recyclerView = findViewById(ResourceUtil.getId(this, "recyclerView"));
        // The dialog is tagged "coin_history" with 0, and its cancel and sendValue callbacks are
        // ignored.
        adapter = new CoinHistoryAdapter(CoinHistoryActivity.this, list, new CoinHistoryAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                myDialog = new MyDialog(CoinHistoryActivity.this);
                myDialog.showFastRechargeCoinDialog("coin_history", 0, new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object object) {

                    }

                    @Override
                    public void sendValue(Object object) {

                    }
                });
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(CoinHistoryActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The first page is requested before the refresh listeners are attached, which is why each
        // callback checks whether a refresh or load is in progress before finishing it.
        getData(REFRESH_Load);
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(this));
        // The same RongRefreshHeader class serves as both the pull-down header and the load-more
        // footer.
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(this));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor makes the server return the first page, and load-more is
                // enabled again because a previous last page may have turned it off.
                cursor = "";
                mRefreshLayout.setEnableLoadMore(true);
                getData(REFRESH_Load);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(MORE_Load);
            }
        });
    }

    @Override
    protected void initData() {
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                CoinHistoryActivity.this.finish();
            }
        });
    }

    /**
     * The type argument is captured by the callback, so each reply is applied in the mode of the
     * request that produced it, even if replies arrive late.
     */
    private void getData(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("cursor", cursor);
        ApiMethod.getInstance().get(this, "user/coin_record/list", map, CoinHisBean.class, new CallBack<CoinHisBean>() {
            @Override
            public void onFailure(String error) {
                // On failure only the running indicator is stopped; the rows and the cursor stay
                // as they were, so a later load-more repeats the same page.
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
            public void onSuccess(CoinHisBean model) {
                LogUtils.loge(model.toString());
                list = model.getData().getList();
                // An empty cursor keeps the previous value and marks the last page, so load-more
                // stays off until the next refresh.
                if (!model.getData().getCursor().isEmpty()) {
                    cursor = model.getData().getCursor();
                }
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();
                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();
                }
                if (model.getData().getCursor().isEmpty()) {
                    mRefreshLayout.setEnableLoadMore(false);
                }
                // A refresh after two loaded pages shows only the fresh first page, because
                // setList replaces the rows rather than merging them.
                if (type == REFRESH_Load) {
                    adapter.setList(model.getData().getList());
                } else {
                    adapter.addList(model.getData().getList());
                }
            }
        });
    }


}
