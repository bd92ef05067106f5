/*
 * Shows a paged list of records from "user/top_up/list" with product_type 2, requesting each next
 * page with a cursor string. Pull-to-refresh and onResume clear the cursor and load the first
 * page, which replaces the adapter's list; load-more sends the stored cursor and appends the page
 * it gets back. Every callback, success or failure, stops whichever of the refresh and load-more
 * indicators is running. When the network is down on resume, no_list is shown and no request is
 * made.
 */
package com.veldemex.livechat.app.Users;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.VipRecordAdapter;
import com.veldemex.livechat.app.Users.Bean.VipRecordBean;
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

public class VipRecordActivity extends BaseActivity {
    private List<VipRecordBean.DataBean.ListBean> list;
    private VipRecordAdapter adapter;
    private RecyclerView recyclerView;
    private MyDialog myDialog;
    private ImageView img_back;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * An empty cursor asks for the first page; it is sent as the "cursor" parameter and updated
     * from each successful response.
     */
    String cursor = "";
    private final static int REFRESH_Load = 0;
    private LinearLayout no_list;
    private  final  static  int MORE_Load = 1;
    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(VipRecordActivity.this, "activity_vip_record");
    }

    @Override
    protected void initView() {


        mRefreshLayout = findViewById(ResourceUtil.getId(VipRecordActivity.this, "mRefreshLayout"));
        recyclerView = findViewById(ResourceUtil.getId(VipRecordActivity.this, "recyclerView"));
        img_back = findViewById(ResourceUtil.getId(VipRecordActivity.this, "img_back"));
        no_list = findViewById(ResourceUtil.getId(VipRecordActivity.this, "no_list"));

        list = new ArrayList<>();



    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));

        // Tapping the empty-state action closes this screen.
        adapter = new VipRecordAdapter(this, list, new VipRecordAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {
                finish();
            }
        });


        recyclerView.setAdapter(adapter);


        mRefreshLayout.setNestedScrollingEnabled(false);

        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(this));


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the cursor before the request makes the server return the first page
                // again.
                cursor = "";
                getData(REFRESH_Load);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Sends the cursor left by the previous successful response.
                getData(MORE_Load);
            }
        });

        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                finish();

            }
        });


    }


    private void getData(final int type) {


        HashMap<String, Object> map = new HashMap<>();
        // Example: onResume sends cursor "" and gets page one with cursor "c1"; load-more then
        // sends "c1", and if that reply has an empty cursor, "c1" is kept and load-more is
        // switched off.
        map.put("cursor", cursor);
        map.put("product_type", 2);


        ApiMethod.getInstance().get(this, "user/top_up/list", map, VipRecordBean.class, new CallBack<VipRecordBean>() {
            @Override
            public void onFailure(String errMsg) {

                // Errors leave the shown rows as they are and only end the running indicator, so
                // the gesture can be repeated.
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
            public void onSuccess(VipRecordBean model) {
                // The field holds only the current page; appending is done by the adapter on the
                // list it already holds.
                list = model.getData().getList();

                // The cursor only moves forward when the server returns a non-empty one. An empty
                // cursor marks the last page, and load-more is then turned off.
                if (!model.getData().getCursor().isEmpty()) {
                    cursor = model.getData().getCursor();
                }
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();

                }
                if (mRefreshLayout.isLoading()) {
                    mRefreshLayout.finishLoadMore();

                }


                mRefreshLayout.setEnableLoadMore(!model.getData().getCursor().isEmpty());

                // REFRESH_Load, from pull-to-refresh or onResume, starts the rows over, while
                // MORE_Load adds the page after the existing rows.
                if (REFRESH_Load == type) {
                    adapter.setList(list);
                } else {
                    adapter.addList(list);
                }


            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if(NetWorkUtils.isNetConnected(VipRecordActivity.this)){
            no_list.setVisibility(View.GONE);
            // Clearing the cursor on each resume reloads from the first page, so pages added by
            // earlier load-more calls are dropped.
            cursor = "";
            getData(REFRESH_Load);

        }else {
            no_list.setVisibility(View.VISIBLE);

        }

    }


}
