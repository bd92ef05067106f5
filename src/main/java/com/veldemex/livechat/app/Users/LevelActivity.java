/*
 * Shows the VIP check-in bonus grid and a list of VIP privileges, each filled by its own request
 * started from initData. The check-in response decides which adapter fills the grid. A non-empty
 * list gets claimable items, and tapping an unlocked one posts "user/sign/draw", updates that row
 * and shows the reward dialogs. An empty or missing list shows the default items instead. Locked
 * items and the default items both open the VIP page through NewVipUtils.jumpToVip with
 * "sign_vip".
 */
package com.veldemex.livechat.app.Users;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldemex.livechat.app.Base.Adapter.VipCheckAdapter;
import com.veldemex.livechat.app.Base.Adapter.VipDefaultAdapter;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.Base.GridSpacingItemDecoration;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Home.Bean.VipCheckBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.VipPriviegeAdapter;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;

import java.util.HashMap;

public class LevelActivity extends BaseActivity {
    private ImageView img_back;
    /**
     * recycleview holds the check-in grid, and recyclerView_vip holds the privilege list.
     */
    private RecyclerView recycleview,recyclerView_vip;
    private VipCheckAdapter adapter;
    private VipPriviegeAdapter vipAdapter;
private TextView text_title;
    private MyDialog myDialog;
    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_level_new");
    }
    @Override
    protected void initView() {
        img_back=findViewById(ResourceUtil.getId(this,"img_back"));
recycleview=findViewById(ResourceUtil.getId(this,"recycleview"));
recyclerView_vip=findViewById(ResourceUtil.getId(this,"recyclerView_vip"));
text_title=findViewById(ResourceUtil.getId(this,"text_title"));
        LangUtils.setText(text_title, "Gigi_VipCheckinBonus");

    }

    @Override
    protected void initData() {
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, 1, false);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Position 6 spans two of the four columns. With 1-span cells, positions 0–3 fill
                // row one, and 4, 5 and 6 fill row two (1+1+2 = 4), so seven items fill exactly
                // two rows.
                if(position==6){
                    return 2;
                }
                return 1;
            }
        });
        recycleview.setLayoutManager(manager);
        // The two requests are independent, each fills its own RecyclerView, and nothing here
        // depends on which one finishes first.
        getVipData();
        getVipPriviegeData();
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                finish();
            }
        });
    }
    private void getVipPriviegeData() {
        HashMap<String,Object> map=new HashMap<>();
        map.put("product_type", 2);
        // Uses the stored int "country_id", or else the stored string "default_country_id" parsed
        // as an int, which itself defaults to "0". Java evaluates the fallback argument first, so
        // that string is parsed even when country_id is stored.
        map.put("country_id", SPUtils.getInt("country_id",Integer.parseInt(SPUtils.getString("default_country_id","0"))));
        ApiMethod.getInstance().get(this, "user/goods/gold/list", map, VipBean.class, new CallBack<VipBean>() {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(VipBean bean) {
                // Both failure callbacks do nothing, so on an error the privilege list stays
                // empty.
                vipAdapter=new VipPriviegeAdapter(LevelActivity.this,bean.getData().getVip_privileges());
                recyclerView_vip.setAdapter(vipAdapter);
            }
        });
    }
    private void getVipData(){
        ApiMethod.getInstance().get(this, "user/sign/vip/list", new HashMap<String, Object>(), VipCheckBean.class, new CallBack<VipCheckBean>() {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(VipCheckBean bean) {
                // A null or empty list falls through to the default_list adapter, where every
                // click leads to the VIP page.
                if(bean.getData().getList()!=null&&bean.getData().getList().size()>0){
                    adapter = new VipCheckAdapter(LevelActivity.this, bean.getData().getList(), bean.getData().getCurrent_date_format(), new VipCheckAdapter.OnCheckItemClickListener() {
                        @Override
                        public void onClick(boolean isCanDraw, int position) {
                            if (isCanDraw) {//可以领取
                                // The record_id and coin of the tapped row are passed along, and
                                // sign_draw reads that same row again through position.
                                sign_draw(adapter, bean, position, bean.getData().getList().get(position).getRecord_id(), bean.getData().getList().get(position).getCoin());
                            } else {//未解锁
                                    NewVipUtils.jumpToVip(LevelActivity.this, "sign_vip", 0);
                            }
                        }
                    });
                    // Each branch adds its own 8dp spacing decoration. getVipData is called once
                    // from initData, so the grid gets one decoration.
                    recycleview.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(LevelActivity.this, 8),false));
                    recycleview.setAdapter(adapter);
                }
                else {
                    VipDefaultAdapter adapter=new VipDefaultAdapter(LevelActivity.this, bean.getData().getDefault_list(), new VipDefaultAdapter.OnCheckItemClickListener() {
                        @Override
                        public void onClick() {
                            NewVipUtils.jumpToVip(LevelActivity.this, "sign_vip", 0);
                        }
                    });
                    recycleview.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(LevelActivity.this, 8),false));
                    recycleview.setAdapter(adapter);

                }
            }
        });
    }
    /**
     * Posts the row's record_id. Failure changes nothing, so the row can be tapped again. On
     * success the row inside the bean is changed in place to stat 2, the adapter is given that
     * same list, and only the tapped position is redrawn.
     */
    public void sign_draw(VipCheckAdapter adapter, VipCheckBean bean, int position, int record_id, int coin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("record_id", record_id);
        ApiMethod.getInstance().post(this, "user/sign/draw", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onFailure(String s) {

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(CommonBean commonBean) {
                bean.getData().getList().get(position).setStat(2);
                adapter.setList(bean.getData().getList());
                adapter.notifyItemChanged(position);
                // A new dialog replaces the myDialog field on each successful claim, and both
                // dialogs show the claimed row's coin amount.
                myDialog = new MyDialog(LevelActivity.this);
                myDialog.showCheckinSuccessDialog(bean.getData().getList().get(position).getCoin());
                myDialog.showGetCoinDialog(bean.getData().getList().get(position).getCoin());

            }
        });
    }

}
