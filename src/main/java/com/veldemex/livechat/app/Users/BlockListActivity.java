/*
 * Shows the user's blocked anchors page by page, with pull-to-refresh and load-more, and lets each
 * entry be removed from the block list. initData builds the adapter, fetches the first page and
 * then wires the refresh layout. A refresh clears the cursor and replaces the rows; load-more
 * sends the stored cursor and appends. A removal posts the entry's id and, on success, drops that
 * position from list.
 */
package com.veldemex.livechat.app.Users;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MainActivity;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.BlockListAdapter;
import com.veldemex.livechat.app.Users.Bean.BlockBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BlockListActivity extends BaseActivity {

    private ImageView img_back;
    private SmartRefreshLayout smart_refresh;
    private List<BlockBean.DataBean.ListBean> list;
    /**
     * Paging token sent with each request; the empty string asks for the first page.
     */
    private String cursor = "";
    private RecyclerView recyclerView;
    private BlockListAdapter adapter;
    /**
     * Passed to getBlockData to choose whether a page replaces the rows (REFRESH_Load) or is
     * appended (MORE_Load).
     */
    private final static int REFRESH_Load = 0;
    private final static int MORE_Load = 1;


    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this,"activity_block_list");
    }

    @Override
    protected void initView() {
        img_back = findViewById(ResourceUtil.getId(this,"img_back"));
    }

    @Override
    protected void initData() {
        // Resets paging and gives the adapter a fresh list at each initData call.
        cursor = "";
        list = new ArrayList<>();
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });
        // Assigned before the first fetch below, because its callbacks read smart_refresh to stop
        // the refresh animations.
        smart_refresh = findViewById(ResourceUtil.getId(this,"smart_refresh"));
        recyclerView = findViewById(ResourceUtil.getId(this,"recyclerView"));
        adapter = new BlockListAdapter(this,list, new BlockListAdapter.OnRemoveClickListener() {
            @Override
            public void onRemoveClick(int position) {
                // position comes from the adapter and is used as an index into list by
                // removeBlockList.
                Log.e("tester","position=="+position+"---"+list.toString());
                removeBlockList(position);
            }
        }, new BlockListAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                // The empty-state click opens MainActivity with the loadSecondFragment extra set
                // and closes this screen.
                Intent intent = new Intent(BlockListActivity.this, MainActivity.class);
                intent.putExtra("loadSecondFragment",true);
                startActivity(intent);
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(adapter);

        // The first page is requested with the empty cursor set above.
        getBlockData(REFRESH_Load);

        smart_refresh.setNestedScrollingEnabled(false);
        RongRefreshHeader header=new RongRefreshHeader(this);
        smart_refresh.setRefreshHeader(header);
        // The footer reuses the same header widget class for the load-more indicator.
        smart_refresh.setRefreshFooter(new RongRefreshHeader(this));
        smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clearing the cursor makes the refresh request start again from the first page.
                cursor = "";
                getBlockData(REFRESH_Load);
            }
        });
        smart_refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getBlockData(MORE_Load);
            }
        });
    }

    //移出黑名单
    private void removeBlockList(int position){
        Log.e("tester",list.toString());
        Map<String, Object> requestBodyMap = new HashMap<>();
        // The entry id is a string parsed to int for peerId; a non-numeric id throws
        // NumberFormatException here, since nothing catches it.
        requestBodyMap.put("peerId", Integer.parseInt(list.get(position).getId()));
        ApiMethod.getInstance().post(this, "user/relation/cancel_block/op", requestBodyMap, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
                ShouToast(data.getMessage());
                // The row is removed only after the server confirms. On failure or network error
                // nothing changes and no message is shown.
                list.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onNetError() {
            }
        });
    }

    //获取黑名单主播数据
    private void getBlockData(int status) {
        HashMap<String, Object> requestParams = new HashMap<>();
        // Requests 20 entries starting at the stored cursor.
        requestParams.put("size", 20);
        requestParams.put("cursor", cursor);
        ApiMethod.getInstance().get(this,"user/relation/user_block_anchor/list", requestParams,BlockBean.class, new CallBack<BlockBean>() {
            @Override
            public void onFailure(String error) {
                // Each outcome ends whichever animation is running, so the refresh or load-more
                // spinner does not stay on after an error.
                if (smart_refresh.isRefreshing()) {
                    smart_refresh.finishRefresh();
                }
                if (smart_refresh.isLoading()) {
                    smart_refresh.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                if (smart_refresh.isRefreshing()) {
                    smart_refresh.finishRefresh();
                }
                if (smart_refresh.isLoading()) {
                    smart_refresh.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(BlockBean data) {
                if (smart_refresh.isRefreshing()) {
                    smart_refresh.finishRefresh();
                }
                if (smart_refresh.isLoading()) {
                    smart_refresh.finishLoadMore();
                }
                if (status == REFRESH_Load) {
                    // On refresh the field takes the new page's list, which removeBlockList then
                    // indexes into.
                    list = data.getData().getList();
                }
                // An empty cursor in the response keeps the previous one and marks the last page,
                // so load-more stays off until a response brings a cursor again.
                if (!data.getData().getCursor().isEmpty()) {
                    cursor = data.getData().getCursor();
                }
                // Example: a response with cursor "abc" stores it and enables load-more, so the
                // next load-more sends "abc". A response with "" keeps the old cursor and disables
                // load-more.
                smart_refresh.setEnableLoadMore(!data.getData().getCursor().isEmpty());
                if (status == REFRESH_Load) {
                    // A refresh shows only the new page. Load-more appends, so two pages of 20
                    // give 40 rows.
                    adapter.setList(data.getData().getList());
                } else {
                    adapter.addList(data.getData().getList());
                }
            }
        });
    }
}
