package com.veldemex.livechat.app.Dialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.veldemex.livechat.app.Base.Adapter.LuckyRewardTenAdapter;
import com.veldemex.livechat.app.Base.Adapter.ToDayRewardAdapter;
import com.veldemex.livechat.app.Base.Bean.LuckyDrawBean;
import com.veldemex.livechat.app.Base.Bean.ToDayRewardBean;
import com.veldemex.livechat.app.Base.Bean.VipIsUseCheckBean;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.Home.Bean.CallingReportBean;
import com.veldemex.livechat.app.Home.Bean.TagSelectBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Adapter.DialogVipAdapter;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;
import java.util.List;

public class MyDialog {

    /**
     * Every dialog here inflates its layout and builds its Dialog from this static context, so it
     * must be set before any show method is called.
     */
    public static Context mContext;
    //必传mContext
    private static Dialog showisVipDialog;
    /**
     * Read only by the lucky dialog, which sets its height to three fifths of this value.
     */
    private static int screenHeight;
    /**
     * Each dialog's width is a fraction of this value. For example, 1080 gives 900 for the 5/6
     * dialogs and 810 for the 3/4 one.
     */
    private static int screenWith;


    /**
     * Static like showisVipDialog, so the "already showing" guard holds across all MyDialog
     * instances. The two instance fields below only guard within one instance.
     */
    private static Dialog showNotHaveCountDialog;
    private Dialog showTodayRewardDialog;
    private Dialog showLuckyRewardDialog;




    //是否是VIP 的dialog
    public void showisVipDialog(final VipIsUseCheckBean vipIsUseCheckBean, final OnValueGetListerer onValueGetListerer) {
        // Returns early while the previous dialog is still up, so repeated calls don't stack
        // copies on screen.
        if (showisVipDialog != null && showisVipDialog.isShowing()) return;
        Log.e("vip", "vip 弹框=");
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "isvip_dialog"), null);
        TextView textTitle = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        showisVipDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showisVipDialog.setContentView(view);
        String vip = "";
        // Only levels 11, 12 and 13 get a tier name. Any other level leaves vip empty, and the
        // title then gets just " VIP" in place of "XXX".
        if (11 == vipIsUseCheckBean.getData().getVip_level()) {
            vip = LangUtils.getText("Gigi_vip_1");
        } else if (12 == vipIsUseCheckBean.getData().getVip_level()) {
            vip = LangUtils.getText("Gigi_vip_2");
        } else if (13 == vipIsUseCheckBean.getData().getVip_level()) {
            vip = LangUtils.getText("Gigi_vip_3");
        }
        textTitle.setText(LangUtils.getText("Gigi_You_already_have_vip").replace("XXX",vip+" VIP"));
        //去充值吧

        LangUtils.setText((TextView) view.findViewById(R.id.text_title_desc),"Gigi_if_you_recharge_again");
        //会员记录
        LangUtils.setText((TextView) view.findViewById(R.id.text_vip_record),"Gigi_VIP_Purchase_Records");


        TextView endTime = view.findViewById(R.id.text_time);

        // With purchase records, the shown expiry is expire_at of the last record in the list.
        // Otherwise it comes from the cached user. Both values are passed as seconds.
        if (vipIsUseCheckBean.getData().getVip_list().size()>0){
            endTime.setText(StringUtils.getYearTimeBySecond(vipIsUseCheckBean.getData().getVip_list().get(vipIsUseCheckBean.getData().getVip_list().size()-1).getExpire_at()));
        }else {
            //用接口拿到的最终时间
            endTime.setText(StringUtils.getYearTimeBySecond(MyApplication.getInstance().getUser_2().getUser().getUser_vip().getExpire_at()));
        }


        RecyclerView recycler  = view.findViewById(R.id.recyclerView_vip);
        recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));
        DialogVipAdapter dialogVipAdapter = new DialogVipAdapter(mContext,vipIsUseCheckBean.getData().getVip_list());
        recycler.setAdapter(dialogVipAdapter);

        ImageView imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Listeners read the field when clicked, so they dismiss whatever dialog the field
                // holds at that moment.
                showisVipDialog.dismiss();
            }
        });

        Button btn_yes = view.findViewById(R.id.btn_yes);
        btn_yes.setText(LangUtils.getText("Gigi_Recharge_again"));
        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showisVipDialog.dismiss();
                // Dismisses first, then reports 1. Closing by the X, back key or outside touch
                // calls neither sendValue nor cancel.
                onValueGetListerer.sendValue(1);
            }
        });

        Button btn_cancle = view.findViewById(R.id.btn_cancle);
        btn_cancle.setText(LangUtils.getText("Gigi_Next_time"));
        btn_cancle.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showisVipDialog.dismiss();
                onValueGetListerer.cancel(1);
            }
        });


        android.view.WindowManager.LayoutParams lp = showisVipDialog.getWindow().getAttributes();
        lp.width = screenWith * 5 / 6;
        showisVipDialog.getWindow().setAttributes(lp);
        showisVipDialog.getWindow().setGravity(Gravity.CENTER);
        // Cancelable, so back or outside touch closes the dialog without any listener callback.
        showisVipDialog.setCancelable(true);
        showisVipDialog.show();
    }


    //今日奖励
    public void showTodayRewardDialog(final ToDayRewardBean toDayRewardBean, final OnValueGetListerer onValueGetListerer) {
        if (showTodayRewardDialog != null && showTodayRewardDialog.isShowing()) return;
        Log.e("奖励", "vip 弹框=");
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "today_reward_dialog"), null);
        TextView textTitle = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        showTodayRewardDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        LangUtils.setText(textTitle,"Gigi_todays_vip_rewars");
        showTodayRewardDialog.setContentView(view);


        TextView text_day = view.findViewById(R.id.text_day);
        text_day.setText(LangUtils.getText("Gigi_txt_day")+toDayRewardBean.getData().getToday_schedule().getDay());

        TextView text_coin_title = view.findViewById(R.id.text_coin_title);
        text_coin_title.setText(LangUtils.getText("Gigi_coins"));
        TextView text_coin_number = view.findViewById(R.id.text_coin_number);
        // Integer division drops the remainder, for example 250 shows "2".
        text_coin_number.setText(String.valueOf(toDayRewardBean.getData().getToday_schedule().getCoins()/100));

        TextView text_card_title = view.findViewById(R.id.text_card_title);
        text_card_title.setText(LangUtils.getText("Gigi_Free_Call"));
        TextView text_card_number = view.findViewById(R.id.text_card_number);
        text_card_number.setText(String.valueOf(toDayRewardBean.getData().getToday_schedule().getFree_card()));

        TextView text_free_chat_title = view.findViewById(R.id.text_free_chat_title);
        text_free_chat_title.setText(LangUtils.getText("Gigi_Free_Chat"));
        TextView text_free_chat_number = view.findViewById(R.id.text_free_chat_number);
        text_free_chat_number.setText(String.valueOf(toDayRewardBean.getData().getToday_schedule().getFree_chat()));

        TextView text_reward_desc = view.findViewById(R.id.text_reward_desc);
        text_reward_desc.setText(LangUtils.getText("Gigi_Log_in_again"));
        //领取奖励副标题
        TextView text_get_title = view.findViewById(R.id.text_get_title);
        text_get_title.setText(LangUtils.getText("Gigi_Get_schedule"));

        RecyclerView recycler  = view.findViewById(R.id.recyclerView);
        recycler.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));

        // Gives every item an equal share of the whole display width, not of the dialog width. For
        // example, 1080 px with 7 items makes each 154 px.
        recycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                parent.getChildAdapterPosition(view);
                int itemCount = parent.getAdapter().getItemCount();
                // 计算每个 item 的宽度
                int itemWidth = Resources.getSystem().getDisplayMetrics().widthPixels / itemCount;
                // 设置每个 item 的宽度
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = itemWidth;
                view.setLayoutParams(layoutParams);
            }
        });
        // The row shows the full schedule list. The fields above show only today's entry.
        ToDayRewardAdapter toDayRewardAdapter = new ToDayRewardAdapter(mContext,toDayRewardBean.getData().getSchedule());
        recycler.setAdapter(toDayRewardAdapter);

        ImageView imgClose = view.findViewById(R.id.img_close);
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showTodayRewardDialog.dismiss();

            }
        });

        Button btn_yes = view.findViewById(R.id.btn_ok);
        btn_yes.setText(LangUtils.getText("Gigi_ok"));
        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showTodayRewardDialog.dismiss();
                // Only the OK button reports back. The close icon just dismisses.
                onValueGetListerer.sendValue(1);
            }
        });

        android.view.WindowManager.LayoutParams lp = showTodayRewardDialog.getWindow().getAttributes();
        lp.width = screenWith * 5 / 6;

        showTodayRewardDialog.getWindow().setAttributes(lp);
        showTodayRewardDialog.getWindow().setGravity(Gravity.CENTER);
        showTodayRewardDialog.setCancelable(true);
        showTodayRewardDialog.show();
        showTodayRewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                showTodayRewardDialog.dismiss();
            }
        });
    }



    //幸运抽奖弹框
    public void showLuckyRewardDialog(final LuckyDrawBean luckyDrawBean, final OnValueGetListerer onValueGetListerer) {
        // Empty reward list: neither branch below runs, so the views keep their layout visibility
        // and only the title and close icon are set.
        if (showLuckyRewardDialog != null && showLuckyRewardDialog.isShowing()) return;
        Log.e("奖励", "vip 弹框="+luckyDrawBean.toString());
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "lucky_reward_dialog"), null);
        TextView textTitle = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        showLuckyRewardDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        LangUtils.setText(textTitle,"Gigi_Congratulations");

        showLuckyRewardDialog.setContentView(view);

        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));

        TextView text_you_win = view.findViewById(ResourceUtil.getId(mContext, "text_you_win"));
        LangUtils.setText(text_you_win,"Gigi_you_win");
        RecyclerView recycler  = view.findViewById(ResourceUtil.getId(mContext, "recyclerView"));



        ImageView imgClose = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showLuckyRewardDialog.dismiss();

            }
        });


        if (!luckyDrawBean.getData().getList().isEmpty()){

            // A single result is shown as one icon with its amount. Any larger count switches to
            // the grid.
            if (luckyDrawBean.getData().getList().size() == 1) {
                //一次的
                Log.e("奖励","一次抽奖");
                recycler.setVisibility(View.GONE);
                img.setVisibility(View.VISIBLE);
                text_coin.setVisibility(View.VISIBLE);
                text_you_win.setVisibility(View.VISIBLE);

                // Reward types: 2 is a call card, 1 is free chat and 3 is coins. Any other type
                // leaves the image and text as inflated.
                if (2 == luckyDrawBean.getData().getList().get(0).getReward_type()) {
                    //卡
                    img.setImageResource(R.mipmap.card_img);
                    text_coin.setText("+" +luckyDrawBean.getData().getList().get(0).getReward_number());
                } else if (1 == luckyDrawBean.getData().getList().get(0).getReward_type()) {
                    //聊天
                    img.setImageResource(R.mipmap.free_chat_icon);
                    text_coin.setText("+" +luckyDrawBean.getData().getList().get(0).getReward_number());
                }else if (3 == luckyDrawBean.getData().getList().get(0).getReward_type()) {
                    //钻石
                    img.setImageResource(R.mipmap.home_coin);
                    // Coin amounts are divided by 100 before "+" is prepended, for example 500
                    // shows "+5". Cards and chats are shown unscaled.
                    text_coin.setText("+" + luckyDrawBean.getData().getList().get(0).getReward_number()/100);
                }
            }else {
                //10次
                Log.e("奖励","十次抽奖");
                img.setVisibility(View.GONE);
                text_coin.setVisibility(View.GONE);
                text_you_win.setVisibility(View.GONE);
                // Three columns, so ten results take four rows.
                recycler.setLayoutManager(new FullyGridLayoutManager(mContext,3, LinearLayoutManager.VERTICAL,false));
                recycler.setVisibility(View.VISIBLE);
                LuckyRewardTenAdapter luckyRewardTenAdapter = new LuckyRewardTenAdapter(mContext,luckyDrawBean.getData().getList());
                recycler.setAdapter(luckyRewardTenAdapter);
            }

        }



        android.view.WindowManager.LayoutParams lp = showLuckyRewardDialog.getWindow().getAttributes();
        lp.width = screenWith * 5 / 6;
        // Only this dialog fixes its height. The others keep the height from their layout.
        lp.height = screenHeight*3 / 5;
        showLuckyRewardDialog.getWindow().setAttributes(lp);
        showLuckyRewardDialog.getWindow().setGravity(Gravity.CENTER);
        showLuckyRewardDialog.setCancelable(true);
        showLuckyRewardDialog.show();
    }

    //没有次数弹框
    public void showNotHaveCountDialog(boolean isFirst, String isLucky,final OnValueGetListerer onValueGetListerer) {
        if (showNotHaveCountDialog != null && showNotHaveCountDialog.isShowing()) return;
        Log.e("任务", "进入弹框");
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "no_have_count_dialog"), null);
        showNotHaveCountDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView imgClose = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        showNotHaveCountDialog.setContentView(view);

        TextView text_content = view.findViewById(ResourceUtil.getId(mContext, "text_content"));

        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        if (isFirst) {
            LangUtils.setText(btn,"Gigi_Go");
            // When isFirst is true, isLucky must contain "_": text before the first "_" is
            // prepended, and the text between the first and second "_" replaces every "X" in the
            // translated string. For example, "Spin_3" gives "Spin" followed by the text with 3 in
            // place of X. Without "_", split[1] throws ArrayIndexOutOfBoundsException.
            String[] split = isLucky.split("_");
            text_content.setText(split[0]+LangUtils.getText("Gigi_Get_Spin").replace("X",split[1]));
        }else {
            LangUtils.setText(btn,"Gigi_iknow");
            // Otherwise isLucky is shown as is, as the whole message.
            text_content.setText(isLucky);
        }

        imgClose.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showNotHaveCountDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showNotHaveCountDialog.dismiss();
                onValueGetListerer.sendValue(1);
            }
        });

        android.view.WindowManager.LayoutParams lp = showNotHaveCountDialog.getWindow().getAttributes();
        // Narrower than the other dialogs: 3/4 of the screen width instead of 5/6.
        lp.width = screenWith * 3 / 4;
        showNotHaveCountDialog.getWindow().setAttributes(lp);
        showNotHaveCountDialog.getWindow().setGravity(Gravity.CENTER);
        showNotHaveCountDialog.setCancelable(true);
        showNotHaveCountDialog.show();
    }





    //对话框传值的监听接口
    public interface OnValueGetListerer {
        void sendValue(Object value);

        void cancel(Object value);
    }

    //call单通话举报
    public interface onReportListener {
        void sendReportBean(CallingReportBean callingReportBean);
    }

    /**
     * Hands back the chosen items as a list of integers.
     */
    public interface OnSendListListerer {
        void sendValue(List<Integer> selectList);
    }

    /**
     * Hands back the chosen report tags.
     */
    public interface OnSendCallingReportListListerer {
        void sendValue(List<TagSelectBean> callingReportBean);
    }


    //加载dialog 需要的接口
    private interface GetDataCallBack {
        void getDataSuccess(VipBean vipBean);

        void getDataError();
    }

    /**
     * Same shape as OnValueGetListerer, with a confirm value and a cancel value.
     */
    public interface OnCoinDialogListerer {
        void sendValue(Object value);

        void cancel(Object value);
    }
}
