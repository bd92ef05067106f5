/*
 * Lists entries fetched from the "p/user/get-vip-list" endpoint and offers a shortcut through
 * NewVipUtils.jumpToVip. initView binds the views and creates an empty list, and initData wires
 * the adapter, the refresh layout and the click handlers. onResume starts the fetch each time the
 * screen resumes if the network is connected, and otherwise shows no_list. A successful response
 * replaces the list and hands it to the adapter, while a failure only stops a running refresh
 * animation and keeps what is already shown.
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
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Adapter.VipInUseAdapter;
import com.veldemex.livechat.app.Users.Bean.GetVipInUseBean;
import com.veldemex.livechat.app.Utils.NetWorkUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;
import io.rong.imkit.widget.refresh.api.RefreshLayout;
import io.rong.imkit.widget.refresh.listener.OnRefreshListener;
import io.rong.imkit.widget.refresh.wrapper.RongRefreshHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VipInUseActivity extends BaseActivity {
    private List<GetVipInUseBean.DataBean> list;
    private VipInUseAdapter adapter;
    private RecyclerView recyclerView;
    private MyDialog myDialog;
    private ImageView img_back,img_recode;
    private SmartRefreshLayout mRefreshLayout;
    private final static int REFRESH_Load = 0;
    private LinearLayout no_list;
    private  final  static  int MORE_Load = 1;
    @Override
    protected int initLayout() {
        // Uses the "activity_vip_record" layout, so every id looked up in initView must exist in
        // that layout.
        return ResourceUtil.getLayoutId(VipInUseActivity.this, "activity_vip_record");
    }

    @Override
    protected void initView() {


        mRefreshLayout = findViewById(ResourceUtil.getId(VipInUseActivity.this, "mRefreshLayout"));
        recyclerView = findViewById(ResourceUtil.getId(VipInUseActivity.this, "recyclerView"));
        img_back = findViewById(ResourceUtil.getId(VipInUseActivity.this, "img_back"));
        no_list = findViewById(ResourceUtil.getId(VipInUseActivity.this, "no_list"));
        img_recode = findViewById(ResourceUtil.getId(VipInUseActivity.this, "img_recode"));


        // This list object is the one handed to the adapter built in initData.
        list = new ArrayList<>();


        // The image is shown with the VIP artwork; initData makes a tap on it call
        // NewVipUtils.jumpToVip.
        img_recode.setVisibility(View.VISIBLE);
        img_recode.setBackgroundResource(R.mipmap.vip_img);



    }

    @Override
    protected void initData() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL, false));

        // The no-data callback makes the same NewVipUtils.jumpToVip call, with "user_center" and
        // 0, as the img_recode tap.
        adapter = new VipInUseAdapter(this, list, new VipInUseAdapter.OnNoDataClickListener() {
            @Override
            public void onNoDataClick() {

                NewVipUtils.jumpToVip(VipInUseActivity.this,"user_center", 0);
            }
        });


        recyclerView.setAdapter(adapter);


        mRefreshLayout.setNestedScrollingEnabled(false);

        mRefreshLayout.setRefreshHeader(new RongRefreshHeader(this));
        mRefreshLayout.setRefreshFooter(new RongRefreshHeader(this));


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(REFRESH_Load);
            }
        });
        // Pull-to-refresh and load-more are both turned off, so the listener above is not fired by
        // gestures and onResume is the path that loads data.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);

        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                finish();

            }
        });
        img_recode.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

                NewVipUtils.jumpToVip(VipInUseActivity.this, "user_center", 0);

            }
        });


    }


    private void getData(final int type) {


        // The request carries no query parameters; the map stays empty.
        HashMap<String, Object> map = new HashMap<>();

        ApiMethod.getInstance().get(this, "p/user/get-vip-list", map, GetVipInUseBean.class, new CallBack<GetVipInUseBean>() {
            @Override
            public void onFailure(String errMsg) {

                // The indicator is stopped only if it is running, because a request started from
                // onResume does not start it.
                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();

                }


            }

            @Override
            public void onNetError() {

                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();

                }

            }

            @Override
            public void onSuccess(GetVipInUseBean model) {
                // The field is replaced by the response's list instead of being filled, so setList
                // below is what points the adapter at the new entries.
                list = model.getData();

                if (mRefreshLayout.isRefreshing()) {
                    mRefreshLayout.finishRefresh();

                }



                adapter.setList(list);


            }

        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is reloaded on every resume, including the first one after creation.
        if(NetWorkUtils.isNetConnected(VipInUseActivity.this)){
            no_list.setVisibility(View.GONE);
            getData(REFRESH_Load);

        }else {
            no_list.setVisibility(View.VISIBLE);

        }

    }


}
