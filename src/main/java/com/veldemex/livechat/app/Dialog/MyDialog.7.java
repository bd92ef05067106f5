package com.veldemex.livechat.app.Dialog;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.veldemex.livechat.app.Base.ChoosePayMentActivity;
import com.veldemex.livechat.app.EventBusEvent.CanJumpToReceiverActEvent;
import com.veldemex.livechat.app.EventBusEvent.StartMatchEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Users.Bean.VipBean;
import com.veldemex.livechat.app.Utils.DataCache;
import com.veldemex.livechat.app.Utils.GoogleUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NewVipUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog references and mContext are static and shared by all instances. mContext must be set
 * before any dialog is shown.
 */
public class MyDialog {
    private static Dialog showFastRechargeVipDialog;
    private static Dialog showFastRechargeCoinDialog;
    /**
     * Index into the gold goods list, 0 to 2, for the plan the buy button will purchase.
     */
    int vip_position = 0;
    public interface OnValueGetListerer {
        void sendValue(Object obj);

        void cancel(Object content);
    }

    private static int screenWith;
    private static int screenHeight;


    public static Context mContext;


    /**
     * This reports only the coin dialog. The VIP dialog is not checked.
     */
    public boolean getPayDialogIsShowing () {
        if (showFastRechargeCoinDialog != null && showFastRechargeCoinDialog.isShowing()) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns the coin dialog only while it is showing, and null otherwise.
     */
    public Dialog getPayDialog () {
        if (showFastRechargeCoinDialog != null && showFastRechargeCoinDialog.isShowing()){
            return showFastRechargeCoinDialog;
        }else {
            return null;
        }
    }
    public void showFastRechargeVipDialog(final String path,final int anchor_id, final OnValueGetListerer onValueGetListerer) {
        if (MyApplication.isMatchOrRequestPermission){
            LogUtils.loge("弹vip弹框 打断自动匹配 path="+path);
            // The event is sticky, so subscribers that register after this call still receive the
            // stop-matching request.
            EventBus.getDefault().postSticky(new StartMatchEvent(false,5));
        }
        // mContext is cast to Activity here and at the buy button, so it must hold an Activity,
        // not an application context.
        NewVipUtils.jumpToVip((Activity) MyDialog.mContext,path,anchor_id);
        // With a path the VIP page has been opened instead, so no dialog is shown
        if (!TextUtils.isEmpty(path)){
            return;
        }
        // The dialog reference is static, so this guard prevents a second copy even when called
        // from a different MyDialog instance.
        if (showFastRechargeVipDialog != null && showFastRechargeVipDialog.isShowing()) {
            return;
        }
        // vip_position is an instance field shared with the buy button. Resetting it here keeps it
        // matching rel_vip_1, which is the plan shown by default.
        vip_position = 0;

        View contentView_ = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "fast_recharge_vip_dialog"), null);
        showFastRechargeVipDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        TextView text_vip_discount1 = contentView_.findViewById(ResourceUtil.getId(mContext, "text_vip_discount1"));
        TextView text_vip_discount2 = contentView_.findViewById(ResourceUtil.getId(mContext, "text_vip_discount2"));
        TextView text_vip_discount3 = contentView_.findViewById(ResourceUtil.getId(mContext, "text_vip_discount3"));
        TextView text_un_limit_message = contentView_.findViewById(ResourceUtil.getId(mContext, "text_un_limit_message"));
        TextView text_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_sub_title"));
        TextView text_check_in_bonus = contentView_.findViewById(ResourceUtil.getId(mContext, "text_check_in_bonus"));
        TextView text_check_in_bonus_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_check_in_bonus_sub_title"));
        TextView text_match_all_discount = contentView_.findViewById(ResourceUtil.getId(mContext, "text_match_all_discount"));
        TextView text_match_all_discount_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_match_all_discount_sub_title"));
        TextView text_camera_switch = contentView_.findViewById(ResourceUtil.getId(mContext, "text_camera_switch"));
        TextView text_camera_switch_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_camera_switch_sub_title"));
        TextView text_photo_voice_message = contentView_.findViewById(ResourceUtil.getId(mContext, "text_photo_voice_message"));
        TextView text_photo_voice_message_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_photo_voice_message_sub_title"));
        TextView text_secret_images_video = contentView_.findViewById(ResourceUtil.getId(mContext, "text_secret_images_video"));
        TextView text_secret_images_video_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_secret_images_video_sub_title"));
        TextView text_who_see_me_ = contentView_.findViewById(ResourceUtil.getId(mContext, "text_who_see_me_"));
        TextView text_who_see_me_sub_title = contentView_.findViewById(ResourceUtil.getId(mContext, "text_who_see_me_sub_title"));
        RelativeLayout rel_vip_1 = contentView_.findViewById(ResourceUtil.getId(mContext, "rel_vip_1"));
        RelativeLayout rel_vip_2 = contentView_.findViewById(ResourceUtil.getId(mContext, "rel_vip_2"));
        RelativeLayout rel_vip_3 = contentView_.findViewById(ResourceUtil.getId(mContext, "rel_vip_3"));
        TextView text_price = contentView_.findViewById(ResourceUtil.getId(mContext, "text_price"));
        TextView text_old_price = contentView_.findViewById(ResourceUtil.getId(mContext, "text_old_price"));
        TextView text_week = contentView_.findViewById(ResourceUtil.getId(mContext, "text_week"));
        TextView text_month = contentView_.findViewById(ResourceUtil.getId(mContext, "text_month"));
        TextView text_season = contentView_.findViewById(ResourceUtil.getId(mContext, "text_season"));
        LangUtils.setText(text_week,"Gigi_Week");
        LangUtils.setText(text_month,"Gigi_Month");
        LangUtils.setText(text_season,"Gigi_Season");
        Button button = contentView_.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        HashMap<String, Object> params = new HashMap<>();
        // Product type 2 selects the goods this dialog lists. The country comes from SPUtils, with
        // 0 when unset.
        params.put("product_type", 2);
        params.put("country_id", SPUtils.getInt("country_id",0));

        CallBack callBack = new CallBack<VipBean>() {


            @Override
            public void onSuccess(final VipBean bean) {
                // Every index below assumes at least three gold goods, seven privileges, and three
                // kvs entries on privilege 1. Only the goods count is checked. With fewer than
                // three goods the dialog stays open with its default texts and no click handlers,
                // so the buy button does nothing.
                if (bean.getData().getGoldGoods().size() >= 3) {

                    LogUtils.loge("---"+bean.getData().getGoldGoods().get(1).getDiscount());

                    text_price.setText(bean.getData().getGoldGoods().get(0).getShow_initial_price());

                    text_week.setText(bean.getData().getGoldGoods().get(0).getTitle());
                    text_month.setText(bean.getData().getGoldGoods().get(1).getTitle());
                    text_season.setText(bean.getData().getGoldGoods().get(2).getTitle());
                    // When both prices are equal the struck-through label is hidden. INVISIBLE
                    // keeps its layout space, so the price row does not shift between plans.
                    if (bean.getData().getGoldGoods().get(0).getShow_price().equals(bean.getData().getGoldGoods().get(0).getShow_initial_price())) {
                        text_old_price.setVisibility(View.INVISIBLE);
                    } else {
                        text_old_price.setVisibility(View.VISIBLE);
                        text_old_price.setText(bean.getData().getGoldGoods().get(0).getShow_price());
                        // The strike-through flag is OR-ed in and never cleared. Every path that
                        // shows this label sets it anyway.
                        text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }


                    // A discount badge is shown only when the discount factor is below 1
                    if (Float.compare(1, bean.getData().getGoldGoods().get(1).getDiscount())>0){
                        LogUtils.loge("youzhekou ");
                        text_vip_discount2.setVisibility(View.VISIBLE);
                        text_vip_discount2.setText((int)(bean.getData().getGoldGoods().get(1).getDiscount()*100)+"%");
                    }else {
                        LogUtils.loge("没有折扣 ");
                        text_vip_discount2.setVisibility(View.GONE);
                    }
                    if (Float.compare(1, bean.getData().getGoldGoods().get(0).getDiscount())>0){
                        text_vip_discount1.setVisibility(View.VISIBLE);
                        text_vip_discount1.setText((int)(bean.getData().getGoldGoods().get(0).getDiscount()*100)+"%");
                    }else {
                        text_vip_discount1.setVisibility(View.GONE);
                    }
                    if (Float.compare(1, bean.getData().getGoldGoods().get(2).getDiscount())>0){
                        text_vip_discount3.setVisibility(View.VISIBLE);
                        text_vip_discount3.setText((int)(bean.getData().getGoldGoods().get(2).getDiscount()*100)+"%");
                    }else {
                        text_vip_discount3.setVisibility(View.GONE);
                    }
                    text_un_limit_message.setText(bean.getData().getVip_privileges().get(0).getTitle());
                    text_sub_title.setText(bean.getData().getVip_privileges().get(0).getSub_title());
                    text_check_in_bonus.setText(bean.getData().getVip_privileges().get(1).getTitle());

                    String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                    // The kvs key inside the subtitle is replaced by its value in bold colour. The
                    // value must parse as an int or a NumberFormatException is thrown. It is then
                    // integer-divided by 100, so "250" shows as 2.
                    String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(0).getKey(),
                            "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(0).getValue())/100+"</font></b>");
                    text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                    text_match_all_discount.setText(bean.getData().getVip_privileges().get(2).getTitle());

                    String sub_title2 = bean.getData().getVip_privileges().get(2).getSub_title();
                    // Unlike the check-in bonus, this value is inserted as given, without parsing
                    // or scaling.
                    String text_sub2 = sub_title2.replace(bean.getData().getVip_privileges().get(2).getKvs().get(0).getKey(),
                            "<b><font color='#F133E3'>"+bean.getData().getVip_privileges().get(2).getKvs().get(0).getValue()+"</font></b>");

                    text_match_all_discount_sub_title.setText(Html.fromHtml(text_sub2));
                    text_camera_switch.setText(bean.getData().getVip_privileges().get(3).getTitle());
                    text_camera_switch_sub_title.setText(bean.getData().getVip_privileges().get(3).getSub_title());
                    text_photo_voice_message.setText(bean.getData().getVip_privileges().get(4).getTitle());
                    text_photo_voice_message_sub_title.setText(bean.getData().getVip_privileges().get(4).getSub_title());
                    text_secret_images_video.setText(bean.getData().getVip_privileges().get(5).getTitle());
                    text_secret_images_video_sub_title.setText(bean.getData().getVip_privileges().get(5).getSub_title());
                    text_who_see_me_.setText(bean.getData().getVip_privileges().get(6).getTitle());
                    text_who_see_me_sub_title.setText(bean.getData().getVip_privileges().get(6).getSub_title());

                    // Each plan handler records its index, highlights its tile, and redraws the
                    // price and check-in bonus for that plan.
                    rel_vip_1.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            vip_position = 0;
                            rel_vip_1.setBackgroundResource(R.mipmap.selbg_img);
                            rel_vip_2.setBackgroundResource(R.mipmap.norbg_img);
                            rel_vip_3.setBackgroundResource(R.mipmap.norbg_img);
                            // The kvs index matches the selected plan: entry 0 for plan 0, and 1
                            // and 2 in the other handlers. Keep them aligned with vip_position.
                            String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                            String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(0).getKey(),
                                    "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(0).getValue())/100+"</font></b>");
                            text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                            text_price.setText(bean.getData().getGoldGoods().get(0).getShow_initial_price());

                            if (bean.getData().getGoldGoods().get(0).getShow_price().equals(bean.getData().getGoldGoods().get(0).getShow_initial_price())) {
                                text_old_price.setVisibility(View.INVISIBLE);
                            } else {
                                text_old_price.setVisibility(View.VISIBLE);
                                text_old_price.setText(bean.getData().getGoldGoods().get(0).getShow_price());
                                text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    });
                    rel_vip_2.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            vip_position = 1;
                            rel_vip_2.setBackgroundResource(R.mipmap.selbg_img);
                            rel_vip_1.setBackgroundResource(R.mipmap.norbg_img);
                            rel_vip_3.setBackgroundResource(R.mipmap.norbg_img);
                            String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                            String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(1).getKey(),
                                    "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(1).getValue())/100+"</font></b>");
                            text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                            text_price.setText(bean.getData().getGoldGoods().get(1).getShow_initial_price());
                            if (bean.getData().getGoldGoods().get(1).getShow_price().equals(bean.getData().getGoldGoods().get(1).getShow_initial_price())) {
                                text_old_price.setVisibility(View.INVISIBLE);
                            } else {
                                text_old_price.setVisibility(View.VISIBLE);
                                text_old_price.setText(bean.getData().getGoldGoods().get(1).getShow_price());
                                text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    });
                    rel_vip_3.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            vip_position = 2;
                            rel_vip_3.setBackgroundResource(R.mipmap.selbg_img);
                            rel_vip_1.setBackgroundResource(R.mipmap.norbg_img);
                            rel_vip_2.setBackgroundResource(R.mipmap.norbg_img);
                            String sub_title1 = bean.getData().getVip_privileges().get(1).getSub_title();
                            String text_sub1 = sub_title1.replace(bean.getData().getVip_privileges().get(1).getKvs().get(2).getKey(),
                                    "<b><font color='#F28B16'>"+Integer.parseInt(bean.getData().getVip_privileges().get(1).getKvs().get(2).getValue())/100+"</font></b>");
                            text_check_in_bonus_sub_title.setText(Html.fromHtml(text_sub1));
                            text_price.setText(bean.getData().getGoldGoods().get(2).getShow_initial_price());
                            if (bean.getData().getGoldGoods().get(2).getShow_price().equals(bean.getData().getGoldGoods().get(2).getShow_initial_price())) {
                                text_old_price.setVisibility(View.INVISIBLE);
                            } else {
                                text_old_price.setVisibility(View.VISIBLE);
                                text_old_price.setText(bean.getData().getGoldGoods().get(2).getShow_price());
                                text_old_price.setPaintFlags(text_old_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                            }
                        }
                    });


                    button.setOnClickListener(new OnMultiClickListener() {
                        @Override
                        protected void onMultiClick(View v) {
                            // In the isIsCheck branch the order is created directly and the dialog
                            // stays open. Only the payment-page branch dismisses it.
                            if (MyApplication.getInstance().getUser_2().getConfig().isIsCheck()) {
                                GoogleUtils.CreateOrder((Activity) mContext, bean.getData().getGoldGoods().get(vip_position).getProduct_id(), path,anchor_id,2);
                            }else{
                            Intent intent = new Intent(mContext, ChoosePayMentActivity.class);
                            // The goods item is cast to Serializable for the extra, so it must
                            // implement it or a ClassCastException is thrown.
                            intent.putExtra("bean", (Serializable) bean.getData().getGoldGoods().get(vip_position));
                            intent.putExtra("path", path);
                            intent.putExtra("anchor_id",anchor_id);
                            // The value 2 is the same product type sent as product_type in the
                            // request and passed to CreateOrder.
                            intent.putExtra("pat_type", 2);

                            mContext.startActivity(intent);
                            showFastRechargeVipDialog.dismiss();
                        }
                        }
                    });
                }
            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onFailure(String error) {

            }
        };

        // The request is asynchronous, and the dialog is shown below before it returns. Views are
        // filled in later by onSuccess. Errors are ignored, so a failed request leaves the
        // placeholder dialog in place.
        ApiMethod.getInstance().get(mContext, "user/goods/gold/list", params, VipBean.class, callBack);

        showFastRechargeVipDialog.setContentView(contentView_);
        WindowManager.LayoutParams lp = showFastRechargeVipDialog.getWindow().getAttributes();
        lp.width = screenWith;
        // The dialog spans screenWith and four fifths of screenHeight, anchored to the bottom. A
        // height of 2000 px gives 1600 px.
        lp.height = screenHeight * 4 / 5;
        showFastRechargeVipDialog.getWindow().setAttributes(lp);
        showFastRechargeVipDialog.getWindow().setGravity(Gravity.BOTTOM);
        showFastRechargeVipDialog.setCancelable(true);
        showFastRechargeVipDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissal releases a waiting receiver jump only while DataCache holds entries.
                // The event is posted non-sticky, so only current subscribers see it.
                if (DataCache.getInstance().size() > 0){
                    EventBus.getDefault().post(new CanJumpToReceiverActEvent());
                }
            }
        });
        showFastRechargeVipDialog.show();

    }

}
