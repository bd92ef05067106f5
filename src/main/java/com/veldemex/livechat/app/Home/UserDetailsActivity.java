/*
 * Shows one anchor's profile page and the actions available on it. setLocal first fills the views
 * from the list item passed in the intent. On every onResume and every balance event, refreshData
 * clears the lists and getUserInfo fetches the full detail, which rebuilds the avatar, counts,
 * status, impressions, gifts and media pager and is kept in anchorInfoBean for the chat, call and
 * follow handlers. Buttons lead to chat, a video call after camera and microphone permission,
 * follow or unfollow, report, block, clearing chat messages, WhatsApp and several recharge
 * dialogs. While resumed, a main-thread Handler counts seconds on the page and periodically posts
 * a dispatch report, remembering the last reported anchor in preferences.
 */
package com.veldemex.livechat.app.Home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Layout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CallBean;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Base.Bean.UserConfigBean;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.Base.ReceivedAviActivity;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.AnavtorStautsChangeEvent;
import com.veldemex.livechat.app.EventBusEvent.GetBanlanceEvent;
import com.veldemex.livechat.app.Home.Adapter.ImpressionAdapter;
import com.veldemex.livechat.app.Home.Adapter.MainPageAdapter;
import com.veldemex.livechat.app.Home.Adapter.MediaListAdapter;
import com.veldemex.livechat.app.Home.Adapter.UserDetailGiftAdapter;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Home.Bean.HotFragementBean;
import com.veldemex.livechat.app.Home.Bean.ReportAddBean;
import com.veldemex.livechat.app.Home.Bean.ReportBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.RongYunGetImgRespBean;
import com.veldemex.livechat.app.Message.ConversationActivity;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.RongYun.RongYunManager;
import com.veldemex.livechat.app.Utils.BlurTransformation;
import com.veldemex.livechat.app.Utils.CallUtils;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.CopyUtils;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.GsonUtil;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LevelUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.View.ColorTrackTextView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//主播详情页
public class UserDetailsActivity extends BaseActivity {
    private TextView text_self,text_more;
    private ColorTrackTextView text_Impression;
    private ImageView img_head,img_smail_head,img_stauts;
    private TextView text_name,text_country,text_age,text_follows,text_following;
    private ImageView img_country,img_sex,img_more,img_close_recharge;
    private RecyclerView recycleview_impression,recycleview_gift,recycleview_media_list;
    private LinearLayout lin_follow,lin_whatsapp;
    private LinearLayout lin_message,lin_call,lin_vip;
    private ImageView img_hert,img_recharge_foe_hey;
    private RelativeLayout rel_impression,rel_gift, rel_location;
    private TextView text_Gift,text_message,text_video,text_whatsapp,text_id,text_level,text_location;
    private ConstraintLayout con_recharge;
    private ViewPager2 viewPager;
    private TextView text_vip_price;
    private ImageView img_back;
    /**
     * Set from the intent extra in initData. Report, block, follow, call, recharge and upload code
     * all pass it to Integer.parseInt, so it must be a decimal integer string. onEvent calls
     * equals on it, so it must not be null once events arrive.
     */
    private String anchor_id="";
    boolean isExpanded = false; // 控制展开/收起状态
    private MediaListAdapter mediaListAdapter;
    private UserDetailGiftAdapter giftAdapter;
    private ImpressionAdapter adapter;
    private List<AnchorInfoBean.DataBean.MediaListBean>media_list;
    private List<AnchorInfoBean.DataBean.AnchorTagReportsBean>impress_list;
    private List<AnchorInfoBean.DataBean.AnchorGiftReportsBean>gift_list;
    /**
     * List item passed in the intent; it is read only by setLocal to draw a first version of the
     * page before the server detail arrives.
     */
    private HotFragementBean.DataBean.ListBean anchor_bean;
    /**
     * Decides which relation operation the follow button sends. It is set true when showRelation
     * is "1" or "3" and flipped after each successful follow or cancel_follow request.
     */
    private boolean isFollow =false;
    private MyDialog myDialog;
    /**
     * Re-read from the isVip preference on every onResume. It decides whether the avatar is
     * blurred, whether locked media opens directly and which price setLocal shows.
     */
    private boolean isVip =false;
    /**
     * Filled first by setLocal and then by getUserInfo; together with whats_app_id it is handed to
     * the WhatsApp dialog when lin_whatsapp is tapped.
     */
    private boolean lock_whats_app = false;
    private TextView text_price;
    private String whats_app_id ="";
    /**
     * Permission names collected by the call button handler and passed to PermissionX as a raw
     * List.
     */
    private List requestList = new ArrayList<>();
    private  boolean isCanCall =true;
   /**
    * Index of the media page last selected in viewPager. setViewpager jumps back to it after a
    * reload rebuilds the adapter, so the user stays on the same page.
    */
   private  int banner_position =0;
    @Override
    protected int initLayout() {
        // The layout is looked up by name through ResourceUtil rather than through R.layout, the
        // same way every view id in initView is resolved.
        return ResourceUtil.getLayoutId(this,"activity_user_details");
    }

    @Override
    protected void initView() {
        // Each view is resolved by resource name. These assignments must run before initData,
        // whose listeners and setLocal call write into these fields.
        text_self=findViewById(ResourceUtil.getId(this,"text_self"));
        text_more=findViewById(ResourceUtil.getId(this,"text_more"));
        text_Impression=findViewById(ResourceUtil.getId(this,"text_Impression"));
        img_head=findViewById(ResourceUtil.getId(this,"img_head"));
        img_smail_head=findViewById(ResourceUtil.getId(this,"img_smail_head"));
        text_name=findViewById(ResourceUtil.getId(this,"text_name"));
        imgLock=findViewById(ResourceUtil.getId(this,"img_lock"));
        textVipUnlock=findViewById(ResourceUtil.getId(this,"text_vip_unlock"));
        img_country=findViewById(ResourceUtil.getId(this,"img_country"));
        text_country=findViewById(ResourceUtil.getId(this,"text_country"));
        img_sex=findViewById(ResourceUtil.getId(this,"img_sex"));
        text_age=findViewById(ResourceUtil.getId(this,"text_age"));
        text_follows=findViewById(ResourceUtil.getId(this,"text_follows"));
        recycleview_impression=findViewById(ResourceUtil.getId(this,"recycleview_impression"));
        recycleview_gift=findViewById(ResourceUtil.getId(this,"recycleview_gift"));
        recycleview_media_list=findViewById(ResourceUtil.getId(this,"recycleview_media_list"));
        lin_follow=findViewById(ResourceUtil.getId(this,"lin_follow"));
        text_following=findViewById(ResourceUtil.getId(this,"text_following"));
        img_hert=findViewById(ResourceUtil.getId(this,"img_hert"));
        img_more=findViewById(ResourceUtil.getId(this,"img_more"));
        rel_impression=findViewById(ResourceUtil.getId(this,"rel_impression"));
        rel_gift=findViewById(ResourceUtil.getId(this,"rel_gift"));
        img_back=findViewById(ResourceUtil.getId(this,"img_back"));
        img_stauts=findViewById(ResourceUtil.getId(this,"img_stauts"));
        text_price=findViewById(ResourceUtil.getId(this,"text_price"));
        lin_message=findViewById(ResourceUtil.getId(this,"lin_message"));
        lin_call=findViewById(ResourceUtil.getId(this,"lin_call"));
        text_id=findViewById(ResourceUtil.getId(this,"text_id"));
        img_recharge_foe_hey=findViewById(ResourceUtil.getId(this,"img_recharge_foe_hey"));
        con_recharge=findViewById(ResourceUtil.getId(this,"con_recharge"));
        img_close_recharge=findViewById(ResourceUtil.getId(this,"img_close_recharge"));
        lin_whatsapp=findViewById(ResourceUtil.getId(this,"lin_whatsapp"));
        myDialog=new MyDialog(this);
        text_whatsapp=findViewById(ResourceUtil.getId(this,"text_whatsapp"));
        text_Gift=findViewById(ResourceUtil.getId(this,"text_Gift"));
        text_message=findViewById(ResourceUtil.getId(this,"text_message"));
        text_video=findViewById(ResourceUtil.getId(this,"text_video"));
        viewPager=findViewById(ResourceUtil.getId(this,"viewPager"));
        lin_vip=findViewById(ResourceUtil.getId(this,"lin_vip"));
        text_vip_price=findViewById(ResourceUtil.getId(this,"text_vip_price"));
        text_level=findViewById(ResourceUtil.getId(this,"text_level"));
        rel_location=findViewById(ResourceUtil.getId(this,"rel_location"));
        text_location=findViewById(ResourceUtil.getId(this,"text_location"));
        // Section labels come from LangUtils by key, so they follow the app's language strings
        // rather than fixed text.
        LangUtils.setText(text_Gift,"Gigi_Gift");
        LangUtils.setText(text_Impression,"Gigi_Impression");
        LangUtils.setText(text_message,"Gigi_Messages");
        LangUtils.setText(text_video,"Gigi_Video");
        LangUtils.setText(text_whatsapp,"Gigi_Whatsapp");
        // 给主播介绍添加点击事件
        text_more.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Going from collapsed to expanded lifts the line limit so the whole self
                // description shows. The other branch caps it again at 3 lines, the same limit
                // getUserInfo and setLocal apply.
                if (!isExpanded) {
                    text_self.setMaxLines(Integer.MAX_VALUE); // 设置为无限制行数展开
                    text_more.setText("close"); // 修改文本为"收起"
                } else {
                    text_self.setMaxLines(3); // 设置为最大行数3
                    text_more.setText("open"); // 修改文本为"展开"
                }
                isExpanded = !isExpanded; // 更新展开/收起状态
            }
        });
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();

            }
        });
        img_recharge_foe_hey.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Tapping the recharge icon toggles the recharge banner either way, while
                // img_close_recharge can only hide it.
                if (con_recharge.getVisibility()==View.VISIBLE){
                    con_recharge.setVisibility(View.GONE);
                }else {
                    con_recharge.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void initData() {
        if (getIntent()!=null){
            // Both extras are read from the same intent. When anchor_bean is absent, setLocal
            // returns at once and the views stay empty until getUserInfo succeeds.
            anchor_id = getIntent().getStringExtra("anchor_id");
            anchor_bean =(HotFragementBean.DataBean.ListBean) getIntent().getSerializableExtra("anchor_bean");
            //本地先展示
            setLocal(anchor_bean);
        }
        // These lists are replaced by the server's lists in getUserInfo. refreshData clears
        // whichever list is current before each reload.
        impress_list = new ArrayList<>();
        media_list =new ArrayList<>();
        gift_list = new ArrayList<>();
        // A span count of 3 with horizontal orientation lays impression tags out in three rows
        // that scroll sideways.
        recycleview_impression.setLayoutManager(new StaggeredGridLayoutManager(3,LinearLayoutManager.HORIZONTAL));
        recycleview_impression.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Each tag gets 5 dp left and right and 10 dp above and below, converted to pixels
                // for the screen density. Because offsets of neighbours add up, adjacent tags sit
                // 10 dp apart across and 20 dp apart down.
                outRect.left=DpToPxUtils.dip2px(UserDetailsActivity.this,5);
                outRect.right=DpToPxUtils.dip2px(UserDetailsActivity.this,5);
                outRect.top=DpToPxUtils.dip2px(UserDetailsActivity.this,10);
                outRect.bottom=DpToPxUtils.dip2px(UserDetailsActivity.this,10);
            }
        });
        lin_follow.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Sends the opposite of the current state: cancel_follow while following, follow
                // otherwise. BlockAndFollow flips isFollow only after the server reports success,
                // so a failed request leaves the button unchanged.
                if (isFollow){
                    BlockAndFollow("cancel_follow");
                }else {
                    BlockAndFollow("follow");
                }
            }
        });
        img_more.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                myDialog=new MyDialog(UserDetailsActivity.this);
                myDialog.showMoreDialog(new MyDialog.OnValueGetListerer() {
                    @Override
                    public void cancel(Object o) {

                    }

                    @Override
                    public void sendValue(Object o) {
                        LogUtils.loge(o.toString());
                        // The dialog reports its choice as an object whose string form is a
                        // number: 1 opens the report list, 2 blocks the anchor and 3 clears the
                        // chat messages with it. A non-numeric value would throw
                        // NumberFormatException from parseInt.
                        if (1==Integer.parseInt(o.toString())){
                           getReportList();
                        }else if (2==Integer.parseInt(o.toString())){
                           BlockAndFollow("block");
                        }else if (3==Integer.parseInt(o.toString())){
                            LogUtils.loge("clear message");
                           RongYunManager.getInstance().cleanMessages(anchor_id);
                        }
                    }
                });
            }
        });
        lin_message.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                String targetId = anchor_id;
                // Chat needs the server detail, so before getUserInfo has succeeded the tap does
                // nothing.
                if(anchorInfoBean==null){
                    return;
                }
                // The anchor data is turned into the chat list type by serialising it to JSON and
                // parsing it back with Gson. Only fields whose JSON names match carry over; the
                // rest keep the values the target class starts with.
                String json= GsonUtil.parseObjToJson(anchorInfoBean.getData());
                RongYunGetImgRespBean.DataBean.ListBean listBean= GsonUtil.parseJsonToBean(json, RongYunGetImgRespBean.DataBean.ListBean.class);
                Intent intent=new Intent(UserDetailsActivity.this, ConversationActivity.class);
                intent.putExtra("target_id",targetId);
                intent.putExtra("user",listBean);
                startActivity(intent);

            }
        });
        lin_call.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The call needs the server detail. getCountry and getAnchor_level are
                // dereferenced without checks, so the response must include both objects.
                if (anchorInfoBean!=null){
                    CallBean callBean=new CallBean();
                    callBean.setId(anchorInfoBean.getData().getId());
                    callBean.setImg_url(anchorInfoBean.getData().getAvatar());
                    callBean.setName(anchorInfoBean.getData().getNickname());
                    callBean.setStatus(anchorInfoBean.getData().getStatus());
                    // The country icon path is relative and is prefixed with the cdn base stored
                    // in preferences, like the other country icon loads in this class.
                    callBean.setIcon(SPUtils.getString("cdn","")+anchorInfoBean.getData().getCountry().getIcon());
                    callBean.setCode(anchorInfoBean.getData().getCountry().getCode());
                    callBean.setGender(anchorInfoBean.getData().getGender());
                    callBean.setAge(anchorInfoBean.getData().getAge());
                    callBean.setPrice(anchorInfoBean.getData().getVideoCallPrice());
                    callBean.setShowRelation(anchorInfoBean.getData().getShowRelation());
                    callBean.setVideoCallPrice(anchorInfoBean.getData().getVideoCallPrice());
                    callBean.setDiscount_price(anchorInfoBean.getData().getAnchor_level().getDiscount_price());
                    callBean.setLevel(anchorInfoBean.getData().getAnchor_level().getTitle());
                    // On API level S_V2 and above only camera and microphone are requested; lower
                    // levels also ask for external storage write access.
                    if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.S_V2) {
                        requestList.add("android.permission.CAMERA");
                        requestList.add("android.permission.RECORD_AUDIO");

                    } else {
                        requestList.add("android.permission.WRITE_EXTERNAL_STORAGE");
                        requestList.add("android.permission.CAMERA");
                        requestList.add("android.permission.RECORD_AUDIO");
                    }
                    if (!requestList.isEmpty()){
                        // explainReasonBeforeRequest shows the reason dialog before the system
                        // prompt, and permanently denied permissions lead to the settings dialog
                        // instead. The call starts only when every permission in the list is
                        // granted; a partial grant does nothing.
                        PermissionX.init(UserDetailsActivity.this)
                                .permissions(requestList)
                                .onExplainRequestReason(new ExplainReasonCallback() {
                                    @Override
                                    public void onExplainReason(@NonNull ExplainScope scope, @NonNull List<String> deniedList) {
                                        scope.showRequestReasonDialog(deniedList, LangUtils.getText("Gigi_agree_permissions"), "Allow", "Deny");
                                    }
                                })
                                .explainReasonBeforeRequest()
                                .onForwardToSettings(new ForwardToSettingsCallback() {
                                    @Override
                                    public void onForwardToSettings(@NonNull ForwardScope scope, @NonNull List<String> deniedList) {
                                        scope.showForwardToSettingsDialog(deniedList, "You need to  settings", "I Know", "cancel");
                                    }
                                })
                                .request(new RequestCallback() {
                                    @Override
                                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                                        if (allGranted) {

                                            // anchor_id is parsed here as well, so it must still
                                            // be a decimal integer string at call time.
                                            CallUtils.call(activity,Integer.parseInt(anchor_id),callBean,1,0);
                                        }
                                    }
                                });
                    }

                }



            }
        });
        img_smail_head.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {

            }
        });
        img_head.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // VIP users already see the sharp avatar, so the tap is ignored for them. Others
                // get the VIP recharge dialog tagged anchor_detail with this anchor's id.
                if (isVip){
                    return;
                }
                myDialog=new MyDialog(UserDetailsActivity.this);
                myDialog.showFastRechargeVipDialog("anchor_detail",Integer.parseInt(anchor_id), new MyDialog.OnValueGetListerer() {
                    @Override
                    public void cancel(Object o) {

                    }

                    @Override
                    public void sendValue(Object o) {

                    }
                });

            }
        });
        con_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                myDialog=new MyDialog(UserDetailsActivity.this);
                // The coin dialog gets the source tag recharge_for_anchor_info and the anchor id.
                // Both listener callbacks are empty; a balance change reaches this page only
                // through GetBanlanceEvent.
                myDialog.showFastRechargeCoinDialog("recharge_for_anchor_info",Integer.parseInt(anchor_id), new MyDialog.OnCoinDialogListerer() {
                    @Override
                    public void cancel(Object o) {

                    }

                    @Override
                    public void sendValue(Object o) {

                    }
                });
            }
        });
        img_close_recharge.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                con_recharge.setVisibility(View.GONE);
            }
        });
      lin_whatsapp.setOnClickListener(new OnMultiClickListener() {
          @Override
          public void onMultiClick(View view) {
              myDialog=new MyDialog(UserDetailsActivity.this);
              // The WhatsApp dialog gets the id and lock flag from the last setLocal or
              // getUserInfo. Its cancel path leads on to a coin recharge dialog tagged
              // recharge_for_anchor_whatsapp, and its sendValue path hands the returned value as a
              // string to CopyUtils.copy.
              myDialog.showWhatsappDialog(whats_app_id,lock_whats_app, new MyDialog.OnValueGetListerer() {
                  @Override
                  public void cancel(Object o) {
                      myDialog=new MyDialog(UserDetailsActivity.this);
                      myDialog.showFastRechargeCoinDialog("recharge_for_anchor_whatsapp",Integer.parseInt(anchor_id), new MyDialog.OnCoinDialogListerer() {
                          @Override
                          public void cancel(Object o) {

                          }

                          @Override
                          public void sendValue(Object o) {

                          }
                      });
                  }

                  @Override
                  public void sendValue(Object o) {
                      //复制功能
                      CopyUtils.copy(UserDetailsActivity.this,o+"");

                  }
              });
          }
      });
        // Records the selected page so that setViewpager can restore it after refreshData rebuilds
        // the pager.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e("页面滑动","下标=="+position);
                banner_position =position;
            }
        });

    }

    /**
     * 获取标签列表
     */
    private void getTag_list(Context context){
        HashMap<String,Object>map=new HashMap<>();
        ApiMethod.getInstance().get(context, "user/call/tag_list", map, TagListBean.class, new CallBack<TagListBean>() {
            @Override
            public void onSuccess(TagListBean value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }




    /**
     * 获取举报列表
     */
    private void getReportList(){
        HashMap<String,Object>map=new HashMap<>();
        ApiMethod.getInstance().get(UserDetailsActivity.this, "user/report/list", map, ReportBean.class, new CallBack<ReportBean>() {  @Override
            public void onSuccess(ReportBean value) {
                // The report dialog opens only for a non-empty list and only while the activity is
                // still alive, because the response can arrive after the page has been closed.
                if (value.getData()!=null && value.getData().size()>0){
                    if (!isFinishing() && !isDestroyed()){
                        myDialog=new MyDialog(UserDetailsActivity.this);
                        myDialog.showReportDialog(value.getData(), new MyDialog.OnSendListListerer() {
                            @Override
                            public void sendValue(List<Integer> list) {
                                LogUtils.loge(""+list.size());
                                if (list.size()>0){
                                    ReportAddBean bean=new ReportAddBean();

                                    //添加举报数据

                                    List<String>list2 =new ArrayList<>();
                                    // The dialog returns positions into the report list, and each
                                    // position is mapped to that entry's lang key. For example,
                                    // selections [0, 2] send the keys of entries 0 and 2 as
                                    // lang_keys.
                                    for (int i=0;i<list.size();i++){
                                        list2.add(value.getData().get(list.get(i)).getLang_key());
                                    }
                                    // The peer id is the parsed anchor id; ReportAdd posts the
                                    // whole bean as the request body.
                                    bean.setPeer_id(Integer.parseInt(anchor_id));
                                    bean.setLang_keys(list2);
                                    LogUtils.loge(bean.toString());
                                    ReportAdd(bean);

                                }
                            }
                        });
                    }

                }



            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
    private void ReportAdd(ReportAddBean bean){
        // POSTs the report to user/report/add. On success it shows the server's message and calls
        // cancelMoreDialog on a fresh MyDialog; failures are silent.
        ApiMethod.getInstance().post(UserDetailsActivity.this, "user/report/add", bean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean value) {
                ShouToast(value.getMessage());
                myDialog=new MyDialog(UserDetailsActivity.this);
                myDialog.cancelMoreDialog();
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
    /**
     * 关注和屏蔽 状态管理
     */
    private void BlockAndFollow(String name ){
        HashMap<String,Object>map=new HashMap<>();
        // The operation name becomes part of the path, giving user/relation/follow/op,
        // user/relation/cancel_follow/op or user/relation/block/op for the three callers. The peer
        // id is sent as an integer.
        map.put("peerId",Integer.parseInt(anchor_id));
        ApiMethod.getInstance().post(this, "user/relation/" + name + "/op", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean value) {
                ShouToast(value.getMessage());
                // Follow state is flipped locally instead of reloading, and the fan count moves by
                // one in the same direction. For example, 999 becomes 1000 on follow and is shown
                // as 1.0K.
                if (name.equals("follow")||name.equals("cancel_follow")){
                    isFollow=!isFollow;
                    setFollowStauts(isFollow);
                    // Without the server detail there is no count to adjust, so only the button
                    // style is updated.
                    if (anchorInfoBean==null){
                        return;
                    }
                    if (isFollow){
                        anchorInfoBean.getData().setFansCount(anchorInfoBean.getData().getFansCount()+1);
                    }else {
                        anchorInfoBean.getData().setFansCount(anchorInfoBean.getData().getFansCount()-1);
                    }
                    setFollowView(anchorInfoBean.getData().getFansCount());
                }else if (name.equals("block")){
                 finish();
                }
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });

    }

    /**
     * 自定义粉丝显示方法
     */

    public String formatNumberForSocialMedia(int count) {
        // Counts of 1000 and more are shown in thousands with one decimal, formatted in the
        // default locale. For example, 1500 gives 1.5K, 1000 gives 1.0K and 999 stays 999.
        if (count >= 1000) {
            return String.format("%.1fK", count / 1000.0);
        } else {
            return String.valueOf(count);
        }
    }

    /**
     * Last successful detail response. It stays null until getUserInfo succeeds, and the message,
     * call and follow handlers check for that before using it.
     */
    private AnchorInfoBean anchorInfoBean;
    /**
     * GETs user/anchor/detail for the given id and, on success, rebuilds the whole page from the
     * response and keeps it in anchorInfoBean. Failures and network errors leave the page as it
     * was.
     */
    private void getUserInfo(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchor_id", id);
        // Each coordinate is sent only when it is non-empty. The server's distance text then
        // decides whether rel_location is shown.
        if (!TextUtils.isEmpty(Contents.latitude)){
            map.put("latitude", Contents.latitude);
        }
        if (!TextUtils.isEmpty(Contents.longitude)){
            map.put("longitude", Contents.longitude);
        }

        ApiMethod.getInstance().get(this, "user/anchor/detail", map, AnchorInfoBean.class, new CallBack<AnchorInfoBean>() {
            @Override
            public void onSuccess(AnchorInfoBean value) {
                anchorInfoBean=value;
                //获取详情页配置信息接口
                 int stay_duration=SPUtils.getInt("anchor_detail_stay_duration_for_aib",10);
                if (stay_duration<=0){
                    getUserConfig();
                }
                LevelUtils.setText(LangUtils.getText("Gigi_Lv"),text_level,value.getData().getAnchor_level().getTitle());
                lin_vip.setVisibility(View.VISIBLE);
                // The discount price from the level object is divided by 100 before display, and
                // the closing parenthesis is appended here.
                text_vip_price.setText(String.valueOf(value.getData().getAnchor_level().getDiscount_price()/100)+LangUtils.getText("Gigi_min")+")");
                // isVip is read in onResume before refreshData starts this request. Non-VIP users
                // see the avatar through BlurTransformation; VIP users get it sharp.
                if (isVip){

                    Glide.with(getApplicationContext()).load(value.getData().getAvatar()).
                            placeholder(R.mipmap.rect_loadimg_bg).into(img_head);
                }else {
                    Glide.with(getApplicationContext()).load(value.getData().getAvatar())
                            .placeholder(R.mipmap.rect_loadimg_bg).
                            transform(new BlurTransformation(getApplicationContext(), 160)).into(img_head);
                }
                if (!TextUtils.isEmpty(value.getData().getDistance())){
                    rel_location.setVisibility(View.VISIBLE);
                    text_location.setText(value.getData().getDistance());
                }else {
                    rel_location.setVisibility(View.GONE);
                }
                lock_whats_app=value.getData().isLock_whats_app();
                whats_app_id=value.getData().getWhats_app_id();
                if (value.getData().isShow_whats_app()){
                    lin_whatsapp.setVisibility(View.VISIBLE);
                }else {
                    lin_whatsapp.setVisibility(View.GONE);
                }

                Glide.with(getApplicationContext()).load(value.getData().getAvatar())
                        .placeholder(R.mipmap.cicle_loadimg_bg).
                        apply(new RequestOptions().circleCrop()).into(img_smail_head);
                text_name.setText(value.getData().getNickname());
                text_id.setText("ID:"+value.getData().getId());
                if (!TextUtils.isEmpty(value.getData().getCountry().getIcon())){
                    Glide.with(getApplicationContext()).load(SPUtils.getString("cdn","")+value.getData().getCountry().getIcon())
                            .placeholder(R.mipmap.cicle_loadimg_bg).
                            apply(new RequestOptions().circleCrop()).into(img_country);
                }
                // This label always shows the call price divided by 100, whereas setLocal shows
                // the discount price to VIP users.
                text_price.setText(value.getData().getAnchor_level().getCall_price()/100+"/min)");
                text_country.setText(value.getData().getCountry().getCode());
                if (2==value.getData().getGender()){
                    img_sex.setImageResource(R.drawable.baseline_female_24);
                }else {
                    img_sex.setImageResource(R.drawable.baseline_male_24);
                }
                text_age.setText(""+value.getData().getAge());
                text_self.setText(value.getData().getSelfDescription());
                // getLayout returns null until the TextView has been laid out, so the line check
                // only runs when a layout already exists. More than 3 lines reveals the open
                // toggle and collapses the text to 3 lines.
                Layout layout = text_self.getLayout();
                if (layout != null) {
                    int lines = layout.getLineCount();
                    Log.e("调试", "行数" + lines);
                    if (lines > 3) {
                        text_more.setVisibility(View.VISIBLE);
                        text_self.setMaxLines(3); // 设置最大行数
                        text_more.setText("open");
                    } else {
                        text_more.setVisibility(View.GONE);
                    }
                }

                // Status codes "1" to "4" each choose an icon, with "2" and "4" sharing one. Any
                // other value leaves the previous icon in place; onEvent and setLocal use the same
                // mapping.
                switch (value.getData().getStatus()){
                    case "1":
                        img_stauts.setImageResource(R.mipmap.on_line_icon);
                        break;
                    case "2":
                        img_stauts.setImageResource(R.mipmap.biz_line_icon);
                        break;
                    case "3":
                        img_stauts.setImageResource(R.mipmap.unline_iconnline_icon);
                        break;
                    case "4":
                        img_stauts.setImageResource(R.mipmap.biz_line_icon);
                        break;
                }
                setFollowView(value.getData().getFansCount());
                // Relation values "1" and "3" both count as following.
                if ("1".equals(value.getData().getShowRelation()) || "3".equals(value.getData().getShowRelation())) {
                    setFollowStauts(true);
                    isFollow=true;
                    //关注
                } else {
                    setFollowStauts(false);
                    //未关注
                }

                // Each section is shown only when the server sends items, and a new adapter is
                // built on the fresh list on every load. The report lists are dereferenced without
                // null checks, so the response must always contain them.
                if (value.getData().getAnchor_tag_reports().size()>0){
                    rel_impression.setVisibility(View.VISIBLE);
                    impress_list=value.getData().getAnchor_tag_reports();
                    adapter=new ImpressionAdapter(UserDetailsActivity.this, impress_list);
                    recycleview_impression.setAdapter(adapter);

                }else {
                    rel_impression.setVisibility(View.GONE);
                }

                if (value.getData().getAnchor_gift_reports().size()>0){
                    rel_gift.setVisibility(View.VISIBLE);
                    FullyGridLayoutManager manager =new FullyGridLayoutManager(UserDetailsActivity.this,2, FullyGridLayoutManager.HORIZONTAL,false);
                    recycleview_gift.setLayoutManager(manager);
                    gift_list=value.getData().getAnchor_gift_reports();
                    giftAdapter=new UserDetailGiftAdapter(UserDetailsActivity.this,gift_list);
                    recycleview_gift.setAdapter(giftAdapter);
                }else {
                    rel_gift.setVisibility(View.GONE);
                }

                    // With at least one media item, the pager replaces the static avatar; with
                    // none, img_head stays visible and the pager is not given a new adapter.
                    recycleview_media_list.setLayoutManager(new LinearLayoutManager(UserDetailsActivity.this,LinearLayoutManager.HORIZONTAL,false));
                media_list=value.getData().getMedia_list();
                if (value.getData().getMedia_list().size()>0){
                    img_head.setVisibility(View.GONE);
                    setViewpager(value);
                }else {
                    img_head.setVisibility(View.VISIBLE);

                }
                    // The media adapter is rebuilt even for an empty list, so the list cleared by
                    // refreshData is what the strip shows in that case.
                    mediaListAdapter=new MediaListAdapter(UserDetailsActivity.this, media_list, new MediaListAdapter.onItemClickListener() {
                        @Override
                        public void Click(int i) {
                            Log.e("xingzai","position=="+i);
                            // Items of media_type 1 open for everyone, other types only for VIP
                            // users. Non-VIP users are led through the unlock dialog to the VIP
                            // recharge dialog tagged unlock_album.
                            if (isVip||1==value.getData().getMedia_list().get(i).getMedia_type()){
                                Intent intent =new Intent(UserDetailsActivity.this, PreviewActivity.class);
                                // PreviewActivity receives the whole list and the tapped index, so
                                // it can page through every item, not only the tapped one.
                                intent.putExtra("list",(Serializable) value.getData().getMedia_list());
                                intent.putExtra("position",i);
                                intent.putExtra("targetid",anchor_id);
                                startActivity(intent);
                            }else {
                                myDialog=new MyDialog(UserDetailsActivity.this);
                                myDialog.showOpenVipUnlockDialog(new MyDialog.OnValueGetListerer() {
                                    @Override
                                    public void cancel(Object o) {

                                    }

                                    @Override
                                    public void sendValue(Object o) {
                                        myDialog=new MyDialog(UserDetailsActivity.this);
                                        myDialog.showFastRechargeVipDialog("unlock_album",Integer.parseInt(anchor_id), new MyDialog.OnValueGetListerer() {
                                            @Override
                                            public void cancel(Object o) {

                                            }

                                            @Override
                                            public void sendValue(Object o) {

                                            }
                                        });
                                    }
                                });
                            }

                        }
                    });
                    recycleview_media_list.setAdapter(mediaListAdapter);

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    /**
     * 目标关注状态
     */
    private void setFollowStauts(boolean isFollow){
        // Following hides the heart and uses shape_following_bg with white text. Not following
        // shows the heart with base_color text on shape_nofollowing_bg.
        if (isFollow){
            img_hert.setVisibility(View.GONE);
            text_following.setText(LangUtils.getText("Gigi_Following"));
            lin_follow.setBackground(getResources().getDrawable(ResourceUtil.getDrawableId(this,"shape_following_bg")));
            text_following.setTextColor(getResources().getColor(ResourceUtil.getColorId(this,"white")));
        }else {
            img_hert.setVisibility(View.VISIBLE);
            text_following.setText(LangUtils.getText("Gigi_Follow"));
            text_following.setTextColor(getResources().getColor(ResourceUtil.getColorId(this,"base_color")));

            lin_follow.setBackground(getResources().getDrawable(ResourceUtil.getDrawableId(this,"shape_nofollowing_bg")));
        }

    }

    @Override
    protected void onDestroy() {
        // Clears the anchor id that uploadDispatch recorded in preferences, stops the per-second
        // ticks and resets the counted seconds.
        super.onDestroy();
        SPUtils.putInt("cloud_aib_anchor_id",0);
        if (dispatch_handler != null){
            dispatch_handler.removeMessages(DISPATCH_HANDLER_FLAG);
            dispatch_time = 0;
        }

    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(AnavtorStautsChangeEvent event) {
        if (event == null) {
            return;

        }
        // Only status changes for the anchor on this page update the icon, using the same
        // code-to-icon mapping as getUserInfo.
        if (anchor_id.equals(event.getPeerUID())){
            switch (event.getStatus()){
                case "1":
                    img_stauts.setImageResource(R.mipmap.on_line_icon);
                    break;
                case "2":
                    img_stauts.setImageResource(R.mipmap.biz_line_icon);
                    break;
                case "3":
                    img_stauts.setImageResource(R.mipmap.unline_iconnline_icon);
                    break;
                case "4":
                    img_stauts.setImageResource(R.mipmap.biz_line_icon);
                    break;
            }
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
        // VIP state is re-read on every resume, so a value stored while the page was paused takes
        // effect in the reload below.
        isVip = SPUtils.getBoolea("isVip",false);

        refreshData();
        // Removing pending ticks first keeps a single chain of delayed messages. sendEmptyMessage
        // restarts counting at once from the current dispatch_time, which onPause does not reset.
        if (dispatch_handler != null){
            dispatch_handler.removeMessages(DISPATCH_HANDLER_FLAG);
            dispatch_handler.sendEmptyMessage(DISPATCH_HANDLER_FLAG);
        }
    }
    /**
     * Builds a JSON extend string with call_type 3 and the anchor's id, nickname, avatar and
     * aibXiang flag, then starts ReceivedAviActivity with it and the detail data. isCanCall is
     * cleared first.
     */
    private void createAiv(int anchor_id, String nickname, String anchor_avatar, boolean aibXiang, AnchorInfoBean.DataBean dataBean) {
        isCanCall =false;
        HashMap<String, Object> map = new HashMap<>();
        map.put("call_type", 3);
        map.put("anchor_id", anchor_id);
        map.put("nickname", nickname);
        map.put("anchor_avatar", anchor_avatar);
        map.put("aibXiang", aibXiang);
        String extend = GsonUtil.parseMapToJson(map);
        Intent intent = new Intent(UserDetailsActivity.this, ReceivedAviActivity.class);
        intent.putExtra("extend",extend);
        intent.putExtra("anchorInfoBean",dataBean);
        startActivity(intent);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the ticks while paused means only time with the page in the foreground adds to
        // dispatch_time.
        isCanCall =false;
        if (dispatch_handler != null){
            dispatch_handler.removeMessages(DISPATCH_HANDLER_FLAG);
        }

    }

    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(GetBanlanceEvent event) {
        if (event == null) {
            return;
        }
        Log.e("余额","主播详情收到余额变化");
        // A balance change triggers the same full reload as onResume.
        refreshData();
    }
    private void refreshData(){
        // Each list is cleared and its adapter notified before the request, so old items disappear
        // at once; getUserInfo then replaces the lists with the server's. The null checks cover
        // the time before the first successful load, when no adapter exists yet.
        if(gift_list!=null&&giftAdapter!=null){
            gift_list.clear();
            giftAdapter.setList(gift_list);
            giftAdapter.notifyDataSetChanged();
        }
        if(media_list!=null&&mediaListAdapter!=null){
            media_list.clear();
            mediaListAdapter.setList(media_list);
            mediaListAdapter.notifyDataSetChanged();
        }


        if(impress_list!=null&&adapter!=null){
            impress_list.clear();
            adapter.setList(impress_list);
            adapter.notifyDataSetChanged();
        }

        getUserInfo(anchor_id);
    }

    private void setViewpager(AnchorInfoBean value) {
        // One BannerFragment is created per media item and given the item, its index, the anchor
        // id and the full response.
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < value.getData().getMedia_list().size(); i++) {

            list.add(new BannerFragment().newInstense( value.getData().getMedia_list().get(i),i,anchor_id,value));
        }
        // Saving is disabled so ViewPager2 does not restore state for the rebuilt adapter. The
        // page comes back from banner_position instead, without a scroll animation.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(new MainPageAdapter(list,this));
        viewPager.setCurrentItem(banner_position,false);
    }

    private void setFollowView(int num){
        Log.e("星仔","关注"+num);
        // Counts of 1000 and more go through formatNumberForSocialMedia; for example, 2345 shows
        // as 2.3K followed by the localised Followers label. Smaller counts are printed as they
        // are.
        if (num>=1000){
            text_follows.setText(formatNumberForSocialMedia(num)+" "+LangUtils.getText("Gigi_Followers"));
        }else {
            text_follows.setText(num+" "+LangUtils.getText("Gigi_Followers"));
        }

    }
    private    TextView textVipUnlock;
    private    ImageView imgLock;
    /**
     * Draws the page from the list item passed in the intent so that something is visible before
     * the detail request returns. It mirrors the header part of getUserInfo, has no media, gift or
     * impression data, and returns at once when no item was passed.
     */
    private void setLocal(HotFragementBean.DataBean.ListBean data){
        if (data==null){
            return;
        }
        if (isVip){
            Glide.with(getApplicationContext()).load(data.getAvatar()).
                    placeholder(R.mipmap.rect_loadimg_bg).into(img_head);
        }else {
            Glide.with(getApplicationContext()).load(data.getAvatar())
                    .placeholder(R.mipmap.rect_loadimg_bg).
                    transform(new BlurTransformation(getApplicationContext(), 160)).into(img_head);
        }
        lock_whats_app=data.isLock_whats_app();
        whats_app_id=data.getWhats_app_id();
        if (data.isShow_whats_app()){
            lin_whatsapp.setVisibility(View.VISIBLE);
        }else {
            lin_whatsapp.setVisibility(View.GONE);
        }
        Glide.with(getApplicationContext()).load(data.getAvatar())
                .placeholder(R.mipmap.cicle_loadimg_bg).
                apply(new RequestOptions().circleCrop()).into(img_smail_head);
        text_name.setText(data.getNickname());
        text_id.setText("ID:"+data.getId());
        if (!TextUtils.isEmpty(data.getCountry().getIcon())){
            Glide.with(getApplicationContext()).load(SPUtils.getString("cdn","")+data.getCountry().getIcon())
                    .placeholder(R.mipmap.cicle_loadimg_bg).
                    apply(new RequestOptions().circleCrop()).into(img_country);
        }
        // VIP users see the discount price and others the call price, both divided by 100 before
        // display.
        if (isVip){
            text_price.setText(data.getAnchor_level().getDiscount_price()/100+"/min)");

        }else {
            text_price.setText(data.getAnchor_level().getCall_price()/100+"/min)");
        }
        text_country.setText(data.getCountry().getCode());
        if (2==data.getGender()){
            img_sex.setImageResource(R.drawable.baseline_female_24);
        }else {
            img_sex.setImageResource(R.drawable.baseline_male_24);
        }
        text_age.setText(""+data.getAge());
        text_self.setText(data.getSelfDescription());
        Layout layout = text_self.getLayout();
        if (layout != null) {
            int lines = layout.getLineCount();
            Log.e("调试", "行数" + lines);
            if (lines > 3) {
                text_more.setVisibility(View.VISIBLE);
                text_self.setMaxLines(3); // 设置最大行数
                text_more.setText("open");
            } else {
                text_more.setVisibility(View.GONE);
            }
        }
        switch (data.getStatus()){
            case "1":
                img_stauts.setImageResource(R.mipmap.on_line_icon);
                break;
            case "2":
                img_stauts.setImageResource(R.mipmap.biz_line_icon);
                break;
            case "3":
                img_stauts.setImageResource(R.mipmap.unline_iconnline_icon);
                break;
            case "4":
                img_stauts.setImageResource(R.mipmap.biz_line_icon);
                break;
        }
        setFollowView(data.getFansCount());
        if ("1".equals(data.getShowRelation()) || "3".equals(data.getShowRelation())) {
            setFollowStauts(true);
            isFollow=true;
            //关注
        } else {
            setFollowStauts(false);
            //未关注
        }
        LevelUtils.setText( LangUtils.getText("Gigi_Lv"),text_level,data.getAnchor_level().getTitle());
    }

    /**
     * Created with the activity on the main thread, so its messages run there. Each tick adds one
     * to dispatch_time and schedules the next tick 1000 ms later, so dispatch_time counts seconds
     * on screen. A report is sent when the count is a multiple of the interval, for example at 10,
     * 20 and 30 seconds with the default of 10.
     */
    Handler dispatch_handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (msg.what == DISPATCH_HANDLER_FLAG) {
                dispatch_time++;
                Log.e("详情页上报",""+dispatch_time);
                // The interval comes from the app-wide user config and falls back to 10 when none
                // is loaded. A value of 0 or less skips reports, but counting and rescheduling
                // continue.
                int time = MyApplication.getInstance().getUserconfigBean()!=null?MyApplication.getInstance().getUserconfigBean().getChat_page_upload_interval():10;
                if (time > 0){
                    if (dispatch_time%(time) == 0){
                        Log.e("详情页上报",dispatch_time+"10秒上报一次");
                        uploadDispatch();
                    }
                }

                dispatch_handler.sendEmptyMessageDelayed(DISPATCH_HANDLER_FLAG, 1000);
            }
            // Returning false lets the message fall through to the Handler's own handleMessage,
            // which does nothing by default.
            return false;
        }
    });
    /**
     * Message code for dispatch_handler: onResume sends it, and onPause and onDestroy remove it.
     */
    private int DISPATCH_HANDLER_FLAG = 1;
    /**
     * 上报时长
     */
    private int dispatch_time = 0;

    private void getUserConfig(){
        HashMap<String,Object>map =new HashMap<>();
        ApiMethod.getInstance().get(this, "user/config", map, UserConfigBean.class, new CallBack<UserConfigBean>() {
            @Override
            public void onSuccess(UserConfigBean value) {
                // Saves both values to preferences through putIntSp; getUserInfo reads the stay
                // duration again on its next load.
                putIntSp("anchor_detail_stay_duration_for_aib",value.getData().getAnchor_detail_stay_duration_for_aib());
                putIntSp("video_show_upload_interval",value.getData().getVideo_show_upload_interval());

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }
    //上报详情页
    private void uploadDispatch(){
        HashMap<String,Object> map =new HashMap<>();
        int media_id =0;
        int dispatch_type = 0;
        // The previous report's type and anchor are read before they are overwritten below, so
        // each report carries the one sent before it. On the very first report both default to 0.
        int last_anchor_type =SPUtils.getInt("last_upload_type",0);
        map.put("dispatch_type",dispatch_type);
        map.put("last_dispatch_type",last_anchor_type);
        map.put("anchor_id", Integer.parseInt(anchor_id));
        map.put("last_anchor_id",SPUtils.getInt("last_upload_anchor",0));
        map.put("media_id",media_id);
        // duration is the total number of seconds counted so far, not the time since the last
        // report. For example, the third report with a 10-second interval sends 30.
        map.put("duration", dispatch_time);
        map.put("is_finish",false);
        LogUtils.loge("详情页上报数据"+map.toString());
        SPUtils.putInt("last_upload_type", dispatch_type);
        SPUtils.putInt("last_upload_anchor",  Integer.parseInt(anchor_id));
        //云助手记录
        SPUtils.putInt("cloud_aib_anchor_id", Integer.parseInt(anchor_id));
        // The response is ignored and a failed upload is not retried. The stored last type and
        // anchor have already been updated by then.
        ApiMethod.getInstance().post(this, "p/user/upload-dispatch-info", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean value) {

            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });


    }


}
