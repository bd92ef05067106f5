package com.veldemex.livechat.app.Dialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.CallingActivity;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import java.util.HashMap;
import java.util.List;

/**
 * Builds and shows the app's popup dialogs. The static mContext must be set to a context that can
 * host a window (an Activity) before any show method runs. It is used to inflate, build each
 * Dialog and drive Glide.
 */
public class MyDialog {
    public static Context mContext;
    private AnchorInfoBean anchorInfoBean = null;
    /**
     * The dialog fields are static, so the "already showing" guard in each show method holds
     * across every MyDialog instance. showMatchingCloseDialog is the exception: it is per
     * instance.
     */
    private static Dialog showTopDialog;
    private static int screenWith;
    private static int screenHeight;
    private static Dialog showCallDialog;
    private Dialog showMatchingCloseDialog;
    private static Dialog showGetCoinVipDialog;
    private static Dialog showOpenVipUnlockDialog;
    private static Dialog showHomePopDialog;
    private static Dialog showFastRechargeCoinDialog;

    public void showTopDialog(boolean isTop,OnValueGetListerer onValueGetListerer) {
        // A second call while this dialog is visible is ignored and the listener is not called.
        // Each new call inflates a fresh view and Dialog.
        if (showTopDialog != null && showTopDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "top_remove_dialog"), null);
        showTopDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showTopDialog.setContentView(inflate);

        LinearLayout lin_top = inflate.findViewById(ResourceUtil.getId(mContext, "lin_top"));
        LinearLayout lin_delete = inflate.findViewById(ResourceUtil.getId(mContext, "lin_delete"));
        LinearLayout lin_cancel = inflate.findViewById(ResourceUtil.getId(mContext, "lin_cancel"));

        ImageView img_top = inflate.findViewById(ResourceUtil.getId(mContext, "img_top"));
        TextView text_top = inflate.findViewById(ResourceUtil.getId(mContext, "text_top"));
        TextView text_delete = inflate.findViewById(ResourceUtil.getId(mContext, "text_delete"));
        TextView text_cancel = inflate.findViewById(ResourceUtil.getId(mContext, "text_cancel"));
        LangUtils.setText(text_top,"Gigi_Pin_chat");
        LangUtils.setText(text_delete,"Gigi_delete");
        LangUtils.setText(text_cancel,"Gigi_Cancel");
       // isTop true means the chat is already pinned, so the icon offers un-pin. The text key
       // stays the same either way.
       if (isTop){
           img_top.setBackgroundResource(R.mipmap.un_pin_icon);
           
        }else {
           img_top.setBackgroundResource(R.mipmap.pin_chat);

        }

        lin_top.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Pin and un-pin both report 1 through sendValue. The caller decides which it is
                // from its own pinned state.
                onValueGetListerer.sendValue(1);
                showTopDialog.dismiss();
            }
        });
        lin_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showTopDialog.dismiss();
            }
        });
        lin_delete.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Delete is reported through cancel, not sendValue, so the listener tells delete
                // from pin by the method called.
                onValueGetListerer.cancel(1);
                showTopDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showTopDialog.getWindow().getAttributes();
        // Full screen width with bottom gravity gives a bottom sheet.
        attributes.width = screenWith;
        showTopDialog.getWindow().setAttributes(attributes);
        showTopDialog.getWindow().setGravity(Gravity.BOTTOM);
        showTopDialog.setCancelable(true);
        showTopDialog.show();
    }


    public void showCallDialog(String anchor_id,OnValueGetListerer onValueGetListerer) {

        if (showCallDialog != null && showCallDialog.isShowing()) {
            return;
        }
        Log.e("xingzai","给这个主播打电话" +anchor_id);
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_call_dialog"), null);
        showCallDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showCallDialog.setContentView(inflate);

        ImageView img_head = inflate.findViewById(ResourceUtil.getId(mContext, "img_head"));
        TextView text_name = inflate.findViewById(ResourceUtil.getId(mContext, "text_name"));
        ImageView img_stauts = inflate.findViewById(ResourceUtil.getId(mContext, "img_stauts"));
        TextView text_stauts = inflate.findViewById(ResourceUtil.getId(mContext, "text_stauts"));
        ImageView img_country = inflate.findViewById(ResourceUtil.getId(mContext, "img_country"));
        TextView text_country = inflate.findViewById(ResourceUtil.getId(mContext, "text_country"));
        ImageView img_sex = inflate.findViewById(ResourceUtil.getId(mContext, "img_sex"));
        TextView text_age = inflate.findViewById(ResourceUtil.getId(mContext, "text_age"));
        TextView text_home_price = inflate.findViewById(ResourceUtil.getId(mContext, "text_home_price"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));

        // The dialog is shown at once with the layout's defaults. The anchor details fill in when
        // the request returns.
        HashMap<String, Object> params = new HashMap<>();
        params.put("anchor_id",anchor_id);
        ApiMethod.getInstance().get(mContext, "user/anchor/detail", params, AnchorInfoBean.class, new CallBack<AnchorInfoBean>() {
            @Override
            public void onSuccess(AnchorInfoBean anchorInfoBean) {
                // Kept in a field because the call button below reads it when clicked. A click
                // before the response arrives passes whatever bean this instance held before.
                MyDialog.this.anchorInfoBean = anchorInfoBean;
                Glide.with(mContext).load(anchorInfoBean.getData().getAvatar()).apply(RequestOptions.circleCropTransform()).into(img_head);
                // The country icon is stored as a path that gets appended to the "cdn" base kept
                // in preferences.
                Glide.with(mContext).load(SPUtils.getString("cdn","")+ anchorInfoBean.getData().getCountry().getIcon()).apply(RequestOptions.circleCropTransform()).into(img_country);
                text_country.setText(anchorInfoBean.getData().getCountry().getCode());
                // The +"" makes this a String. setText with a bare int would be taken as a string
                // resource id.
                text_age.setText(anchorInfoBean.getData().getAge()+"");
                text_name.setText(anchorInfoBean.getData().getNickname());
                text_home_price.setText(anchorInfoBean.getData().getVideoCallPrice()/100+"");
                // Only gender 2 shows the female icon. Any other value, including unknown ones,
                // shows male.
                if (2==anchorInfoBean.getData().getGender()){
                    img_sex.setImageResource(R.drawable.baseline_female_24);
                }else {
                    img_sex.setImageResource(R.drawable.baseline_male_24);
                }
                // Status codes arrive as strings "1" to "4". "2" and "4" share an icon but differ
                // in text. Any other value leaves the layout's default icon and text.
                switch (anchorInfoBean.getData().getStatus()){
                    case "1":
                        img_stauts.setImageResource(R.mipmap.on_line_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Online"));
                        break;
                    case "2":
                        img_stauts.setImageResource(R.mipmap.biz_line_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Calling"));
                        break;
                    case "3":
                        img_stauts.setImageResource(R.mipmap.unline_iconnline_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Offline"));
                        break;
                    case "4":
                        img_stauts.setImageResource(R.mipmap.biz_line_icon);
                        text_stauts.setText(LangUtils.getText("Gigi_Bizy"));
                        break;
                }

            }

            // Failures and network errors are ignored. The dialog stays open with the layout
            // defaults.
            @Override
            public void  onFailure(String errorMsg) {

            }

            @Override
            public void onNetError() {

            }
        });

        LinearLayout lin_call = inflate.findViewById(ResourceUtil.getId(mContext, "lin_call"));

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCallDialog.dismiss();

            }
        });
        lin_call.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Dismissed before starting the call screen so the dialog does not stay over the
                // new Activity.
                showCallDialog.dismiss();
                Intent intent = new Intent(mContext, CallingActivity.class);
                intent.putExtra("call_bean",anchorInfoBean);
                mContext.startActivity(intent);
            }
        });

        WindowManager.LayoutParams attributes = showCallDialog.getWindow().getAttributes();
         // The attributes are written back without a size change, so the dialog keeps the size
         // from its style and layout.
         showCallDialog.getWindow().setAttributes(attributes);
         showCallDialog.getWindow().setGravity(Gravity.CENTER);
        showCallDialog.setCancelable(true);
        showCallDialog.show();
    }


    public void showGetCoinVipDialog(OnValueGetListerer onValueGetListerer) {
        if (showGetCoinVipDialog != null && showGetCoinVipDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "getcoin_vip_dialog"), null);
        showGetCoinVipDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_desc = inflate.findViewById(ResourceUtil.getId(mContext, "text_desc"));
        LangUtils.setText(text_desc,"Gigi_Get_coins_vip_desc");
        // findViewById is called on the inflated view rather than the dialog, so lookups work
        // before or after setContentView.
        showGetCoinVipDialog.setContentView(inflate);
        Button btn_vip = inflate.findViewById(ResourceUtil.getId(mContext, "btn_vip"));
        Button btn_get_coins = inflate.findViewById(ResourceUtil.getId(mContext, "btn_get_coins"));
        LangUtils.setText(btn_vip,"Gigi_Become_VIP");
        LangUtils.setText(btn_get_coins,"Gigi_Get_coins");


        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showGetCoinVipDialog.dismiss();
            }
        });
        btn_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // 1 means the VIP button and 2 means the coins button. The caller branches on
                // these values.
                onValueGetListerer.sendValue(1);
                showGetCoinVipDialog.dismiss();

            }
        });
        btn_get_coins.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(2);
                showGetCoinVipDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showGetCoinVipDialog.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision. A width of 1080 gives 1080*4/5 =
        // 864, whereas 4/5 alone would be 0. A height of 2400 gives 1440.
        attributes.width = screenWith * 4 / 5;
        attributes.height = screenHeight * 3 / 5;
        showGetCoinVipDialog.getWindow().setAttributes(attributes);
        showGetCoinVipDialog.getWindow().setGravity(Gravity.CENTER);
        showGetCoinVipDialog.setCancelable(true);
        showGetCoinVipDialog.show();
    }

    public void showOpenVipUnlockDialog(OnValueGetListerer onValueGetListerer) {
        if (showOpenVipUnlockDialog != null && showOpenVipUnlockDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "open_vip_unlock_dialog"), null);
        showOpenVipUnlockDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        TextView text_title = inflate.findViewById(ResourceUtil.getId(mContext, "text_title"));
       text_title.setText(LangUtils.getText("Gigi_OpenVipToUnlock"));
        TextView text_vipprivileges = inflate.findViewById(ResourceUtil.getId(mContext, "text_vipprivileges"));
        TextView text_additional = inflate.findViewById(ResourceUtil.getId(mContext, "text_additional"));
        //添加下划线
        String content = LangUtils.getText("Gigi_VipPrivileges");
        SpannableString spannableString = new SpannableString(content);
        // The underline spans the whole localized string. It is rebuilt from the text on every
        // call, so any language length fits.
        spannableString.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        text_vipprivileges.setText(spannableString);//插入文本
        String content2 = LangUtils.getText("Gigi_Additional");
        SpannableString spannableString2 = new SpannableString(content2);
        spannableString2.setSpan(new UnderlineSpan(), 0, content2.length(), 0);
        text_additional.setText(spannableString2);//插入文本

        Button btn_vip = inflate.findViewById(ResourceUtil.getId(mContext, "btn_vip"));
        btn_vip.setText(LangUtils.getText("Gigi_Subscribe"));

        TextView text_vip_p_count = inflate.findViewById(ResourceUtil.getId(mContext, "text_vip_p_count"));
        LangUtils.setText(text_vip_p_count,"Gigi_vip_p_count");
        // The title, subscribe, underline and count texts are set on the detached view. They are
        // already in place when it becomes the content.
        showOpenVipUnlockDialog.setContentView(inflate);
        text_additional.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // All three actions in this dialog send 0, so the caller cannot tell which one was
                // tapped.
                onValueGetListerer.sendValue(0);
                showOpenVipUnlockDialog.dismiss();
            }
        });

        text_vipprivileges.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(0);
                showOpenVipUnlockDialog.dismiss();
            }
        });
        btn_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(0);
                showOpenVipUnlockDialog.dismiss();

            }
        });


        WindowManager.LayoutParams attributes =  showOpenVipUnlockDialog.getWindow().getAttributes();
        attributes.width = screenWith * 4 / 5;
        attributes.height = screenHeight * 3 / 5;
        showOpenVipUnlockDialog.getWindow().setAttributes(attributes);
        showOpenVipUnlockDialog.getWindow().setGravity(Gravity.CENTER);
        showOpenVipUnlockDialog.setCancelable(true);
        showOpenVipUnlockDialog.show();
    }

    public void showHomePopDialog() {
        if (showHomePopDialog != null && showHomePopDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_home_pop_dialog"), null);
        showHomePopDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));
        showHomePopDialog.setContentView(inflate);
        // The views are looked up and cast inline. Each id must resolve to a TextView in this
        // layout or the cast fails.
        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_title")),
                "Gigi_Home_pop_title");

        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_desc1")),
               "Gigi_Home_pop_desc1");
        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_desc2")),
                "Gigi_Home_pop_desc2");
        LangUtils.setText((TextView) inflate.findViewById(ResourceUtil.getId(mContext, "text_desc3")),
                "Gigi_Home_pop_desc3");
        Button button = inflate.findViewById(ResourceUtil.getId(mContext, "btn"));
        LangUtils.setText(button, "Gigi_I_understand");
        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showHomePopDialog.dismiss();
                // Marks the home popup as seen. Both the close icon and the button write it.
                SPUtils.putBoolea("is_show_home_pop",true);
            }
        });

        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showHomePopDialog.dismiss();
                SPUtils.putBoolea("is_show_home_pop",true);
            }
        });

        WindowManager.LayoutParams attributes = showHomePopDialog.getWindow().getAttributes();

        showHomePopDialog.getWindow().setAttributes(attributes);
        showHomePopDialog.getWindow().setGravity(Gravity.CENTER);
        // Not cancelable, so back or an outside tap cannot close it. The only ways out are the two
        // paths that store the seen flag.
        showHomePopDialog.setCancelable(false);
        showHomePopDialog.show();
    }


    /**
     * This uses an instance field, unlike the others, so only calls on the same MyDialog are
     * blocked while it is showing.
     */
    public void showMatchingCloseDialog(List<String> imgs ,OnValueGetListerer onValueGetListerer) {
        if (showMatchingCloseDialog != null && showMatchingCloseDialog.isShowing()) {
            return;
        }
        View inflate = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_matching_close_dialog"), null);
        showMatchingCloseDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        ImageView img_close = inflate.findViewById(ResourceUtil.getId(mContext, "img_close"));
        ImageView img_1 = inflate.findViewById(ResourceUtil.getId(mContext, "img_1"));
        ImageView img_2 = inflate.findViewById(ResourceUtil.getId(mContext, "img_2"));
        ImageView img_3 = inflate.findViewById(ResourceUtil.getId(mContext, "img_3"));
        ImageView img_4 = inflate.findViewById(ResourceUtil.getId(mContext, "img_4"));
       TextView text_connecting =  inflate.findViewById(ResourceUtil.getId(mContext, "text_connecting"));
       text_connecting.setText(LangUtils.getText("Gigi_girl_wait_for_you"));
        // imgs must hold at least four entries, because indexes 0 to 3 are always read. A null or
        // empty entry leaves that slot's layout image in place.
        if (!TextUtils.isEmpty( imgs.get(0))){
            Glide.with(mContext).load(imgs.get(0)).apply(RequestOptions.circleCropTransform()).into(img_1);
        }

        if (!TextUtils.isEmpty( imgs.get(1))){
            Glide.with(mContext).load(imgs.get(1)).apply(RequestOptions.circleCropTransform()).into(img_2);
        }

        if (!TextUtils.isEmpty( imgs.get(2))){
            Glide.with(mContext).load(imgs.get(2)).apply(RequestOptions.circleCropTransform()).into(img_3);
        }

        if (!TextUtils.isEmpty( imgs.get(3))){
            Glide.with(mContext).load(imgs.get(3)).apply(RequestOptions.circleCropTransform()).into(img_4);
        }

        showMatchingCloseDialog.setContentView(inflate);
        Button button = inflate.findViewById(ResourceUtil.getId(mContext, "btn"));
       LangUtils.setText(button, "Gigi_keep_matching");

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showMatchingCloseDialog.dismiss();
                // Only the close icon notifies the caller, with "ok". Keep matching just dismisses
                // and sends nothing.
                onValueGetListerer.sendValue("ok");
            }
        });

        button.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showMatchingCloseDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showMatchingCloseDialog.getWindow().getAttributes();

        showMatchingCloseDialog.getWindow().setAttributes(attributes);
        showMatchingCloseDialog.getWindow().setGravity(Gravity.CENTER);
        showMatchingCloseDialog.setCancelable(true);
        showMatchingCloseDialog.show();
    }

    /**
     * This only dismisses. It does nothing when that dialog was never shown or is already gone.
     */
    public void dismissFastRechargeCoinDialog(){
        if (showFastRechargeCoinDialog!=null&&showFastRechargeCoinDialog.isShowing()){
          showFastRechargeCoinDialog.dismiss();
        }
    }

    /**
     * The payload is an Object: Integer codes from most dialogs and the String "ok" from the
     * matching dialog. Implementations must check the type they expect.
     */
    public interface OnValueGetListerer {
        void cancel(Object o);

        void sendValue(Object o);
        
    }
}
