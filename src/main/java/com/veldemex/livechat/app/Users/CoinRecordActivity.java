/*
 * Shows the user's top-up records as a paged list with pull-to-refresh and load-more. The list
 * comes from "user/top_up/list" with product_type 1. initData builds the adapter over an empty
 * list and asks for the first page. Refresh clears the cursor and asks again, while load-more
 * sends the current cursor. Each response in getData stops whichever indicator is spinning, saves
 * the new cursor, and then either replaces or appends the adapter's rows. The cursor field is the
 * only state shared between the listeners and the responses.
 */
package com.veldemex.livechat.app.Users;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.CoinRecordAdapter;
import com.veldemex.livechat.app.Users.Bean.VipRecordBean;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnLoadMoreListener;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CoinRecordActivity extends BaseActivity {
    /**
     * The type given to getData only decides whether a successful page replaces the adapter's rows
     * (REFRESH_Load) or is appended to them (MORE_Load).
     */
    private static final int REFRESH_Load = 0;
    private static final int MORE_Load = 1;
    private SmartRefreshLayout mRefreshLayout;

    private RecyclerView recyclerView;
    private CoinRecordAdapter adapter;
    /**
     * Sent with every request. It is replaced by the cursor of every successful response, and an
     * empty one means there is no further page to load.
     */
    String cursor="";
 private ImageView img_back;
    /**
     * Starts as the list the adapter is built over; each successful response reassigns this field
     * to the page just received.
     */
    private List<VipRecordBean.DataBean.ListBean> list;
    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_coin_record");
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(ResourceUtil.getId(this, "mRefreshLayout"));
    recyclerView=findViewById(ResourceUtil.getId(this,"recyclerView"));
    img_back=findViewById(ResourceUtil.getId(this,"img_back"));
    }

    @Override
    protected void initData() {
        list=new ArrayList<>();
        // Tapping the adapter's no-data view closes the screen.
        adapter=new CoinRecordAdapter(this, list, new CoinRecordAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                finish();
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // The cursor is still empty here, so this first request asks for the first page.
        getData(REFRESH_Load);
        mRefreshLayout.setNestedScrollingEnabled(false);
        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(this));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing the cursor first makes a refresh fetch the first page again instead of
                // the page after the last one loaded.
                cursor="";
                getData(REFRESH_Load);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (cursor.isEmpty()) {
                    // The layout has already started the footer animation, so it must be ended
                    // here or it keeps spinning.
                    mRefreshLayout.finishLoadMore();
                    return;
                }
getData(MORE_Load);
            }
        });
       img_back.setOnClickListener(new OnMultiClickListener() {
           @Override
           protected void onMultiClick(View view) {
               finish();
           }
       });
    }
    /**
     * The type is captured by the callback and read only on success. The failure paths just stop
     * the indicators and leave the cursor and rows unchanged, so a retried load-more asks for the
     * same page.
     */
    private void getData(int type) {
        HashMap<String,Object> map=new HashMap<>();
        map.put("cursor",cursor);
        map.put("product_type", 1);
        ApiMethod.getInstance().get(this, "user/top_up/list", map, VipRecordBean.class, new CallBack<VipRecordBean>() {
            @Override
            public void onFailure(String s) {
                if(mRefreshLayout.isRefreshing()){
                    mRefreshLayout.finishRefresh();
                }
                if(mRefreshLayout.isLoading()){
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onNetError() {
                if(mRefreshLayout.isRefreshing()){
                    mRefreshLayout.finishRefresh();
                }
                if(mRefreshLayout.isLoading()){
                    mRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onSuccess(VipRecordBean bean) {
                list = bean.getData().getList();

                    cursor = bean.getData().getCursor();

                // The same callback serves both refresh and load-more, so it checks each indicator
                // and ends whichever one is active.
                if(mRefreshLayout.isRefreshing()){
                    mRefreshLayout.finishRefresh();
                }
                if(mRefreshLayout.isLoading()){
                    mRefreshLayout.finishLoadMore();
                }
                // Example: a refresh returns 10 rows and cursor "c1", and the adapter shows those
                // 10. A load-more then sends "c1" and appends its rows, giving 20.
                if(type==REFRESH_Load){
                    adapter.setList(bean.getData().getList());

                }
                else{
                    adapter.addList(bean.getData().getList());

                }
            }
        });
    }
}
