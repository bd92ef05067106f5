package com.veldemex.livechat.app.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.Adapter.TagListAdapter;
import com.veldemex.livechat.app.Base.Bean.TagListBean;
import com.veldemex.livechat.app.Home.Bean.CallingReportBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.R;
import com.veldemex.livechat.app.Utils.CheckNotifyPermissionUtils;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.github.chrisbanes.photoview.PhotoView;
import java.util.ArrayList;
import java.util.List;

/**
 * Each dialog kind is kept in a static field, so across all MyDialog instances at most one dialog
 * of each kind is on screen. A call made while that kind is showing returns without doing
 * anything. Every method except showMarkScoreDialog builds its views from the static mContext.
 */
public class MyDialog {
    /**
     * sendValue carries 1 from the unlock dialog and an empty string from the balance and order
     * dialogs. cancel carries 1.
     */
    public interface OnValueGetListerer {
        void sendValue(Object value);

        void cancel(Object value);
    }

    public static Context mContext;
    private static int screenHeight;
    private static int screenWith;
    private static Dialog showCheckOrderDialog;
    private static Dialog showCheckinSuccessDialog;
    private static Dialog showNoMoneyDialog;
    private static Dialog showPhotoPreviewDialog;
    private static Dialog unlockAlbumDialog;

    public interface onReportListener {
        void sendReportBean(CallingReportBean reportBean);
    }

    public void unlockAlbumDialog(String url, String name, String coins, OnValueGetListerer onValueGetListerer) {
        if (unlockAlbumDialog != null) {
            if (unlockAlbumDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "unlock_album"), null);
        unlockAlbumDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        unlockAlbumDialog.setContentView(view);

        ImageView img_head = view.findViewById(ResourceUtil.getId(mContext, "img_head"));
        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_name = view.findViewById(ResourceUtil.getId(mContext, "text_name"));
        TextView text_title = view.findViewById(ResourceUtil.getId(mContext, "text_title"));
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        Button btn_vip = view.findViewById(ResourceUtil.getId(mContext, "btn_vip"));

        btn_vip.setVisibility(View.GONE);

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .circleCrop();

        Glide.with(mContext).load(url).apply(options).into(img_head);
        text_name.setText(name);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                unlockAlbumDialog.dismiss();
            }
        });

        btn.setText(coins + LangUtils.getText("Gigi_Coins_to_unlock"));
        btn_vip.setText(LangUtils.getText("Gigi_Open_VIP_for_free"));

        String text = LangUtils.getText("Gigi_You_need_to_spen");
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The span bounds are taken from the "XX" placeholder before it is replaced, so the
        // localized text must contain "XX". For example, with "Spend XX coins" and coins "30",
        // start is 6 and end is 8, and after the replace the colored range covers exactly "30".
        int start = text.indexOf("XX");
        int end = start + String.valueOf(coins).length();
        text = text.replace("XX", String.valueOf(coins));
        spannableStringBuilder.append(text);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.level_s)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        text_title.setText(spannableStringBuilder);

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                unlockAlbumDialog.dismiss();
                // The purchase button reports sendValue(1). The dialog is dismissed before the
                // callback runs, so the callback may open another dialog.
                onValueGetListerer.sendValue(1);
            }
        });

        // btn_vip is set to GONE above, so this cancel(1) path runs only if the button is made
        // visible again.
        btn_vip.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                unlockAlbumDialog.dismiss();
                onValueGetListerer.cancel(1);
            }
        });

        WindowManager.LayoutParams attributes = unlockAlbumDialog.getWindow().getAttributes();
        // Multiplying before dividing keeps integer precision. For example, a screenWith of 1080
        // gives a width of 864.
        attributes.width = 4 * screenWith / 5;
        unlockAlbumDialog.getWindow().setAttributes(attributes);
        unlockAlbumDialog.getWindow().setGravity(Gravity.CENTER);
        unlockAlbumDialog.setCancelable(true);
        unlockAlbumDialog.show();
    }

    public void showPhotoPreviewDialog(Uri uri) {
        if (showPhotoPreviewDialog != null) {
            if (showPhotoPreviewDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "photo_preview_dialog"), null);
        showPhotoPreviewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        PhotoView photoView = view.findViewById(ResourceUtil.getId(mContext, "photoview"));
        Glide.with(mContext).load(uri).into(photoView);

        showPhotoPreviewDialog.setContentView(view);

        photoView.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showPhotoPreviewDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showPhotoPreviewDialog.getWindow().getAttributes();
        // The preview fills screenWith by screenHeight. Tapping the photo closes it.
        attributes.width = screenWith;
        attributes.height = screenHeight;
        showPhotoPreviewDialog.getWindow().setAttributes(attributes);
        showPhotoPreviewDialog.getWindow().setGravity(Gravity.CENTER);
        showPhotoPreviewDialog.setCancelable(true);
        showPhotoPreviewDialog.show();
    }

    public void showNoMoneyDialog(OnValueGetListerer onValueGetListerer) {
        if (showNoMoneyDialog != null) {
            if (showNoMoneyDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "no_money_dialog"), null);
        showNoMoneyDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));
        // my_coin is stored as a string and must parse as a decimal int, or parseInt throws
        // NumberFormatException. It is shown divided by 100 with integer division, so "1250"
        // displays as 12 and "99" as 0.
        text_coin.setText(Integer.parseInt(SPUtils.getString("my_coin", "0")) / 100 + "left");
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));

        showNoMoneyDialog.setContentView(view);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showNoMoneyDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Here the callback runs before the dialog is dismissed, the reverse of the order
                // in the unlock dialog.
                onValueGetListerer.sendValue("");
                showNoMoneyDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showNoMoneyDialog.getWindow().getAttributes();
        showNoMoneyDialog.getWindow().setAttributes(attributes);
        showNoMoneyDialog.getWindow().setGravity(Gravity.CENTER);
        showNoMoneyDialog.setCancelable(true);
        showNoMoneyDialog.show();
    }

    public void showCheckOrderDialog(String status, String id, OnValueGetListerer onValueGetListerer) {
        if (showCheckOrderDialog != null) {
            if (showCheckOrderDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "check_order_dialog"), null);
        showCheckOrderDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        ImageView img = view.findViewById(ResourceUtil.getId(mContext, "img"));
        TextView text_stauts = view.findViewById(ResourceUtil.getId(mContext, "text_stauts"));
        // Only "1" and "2" have their own text. Any other status, including null, shows the
        // unfinished text. The constant goes on the left of equals so a null status does not
        // throw.
        if ("1".equals(status)) {
            text_stauts.setText(LangUtils.getText("Gigi_Rechargeing"));
        } else if ("2".equals(status)) {
            text_stauts.setText(LangUtils.getText("Gigi_Success"));
            text_stauts.setTextColor(Color.parseColor("#1DDA39"));
            img.setImageResource(R.mipmap.success_img);
        } else {
            text_stauts.setText(LangUtils.getText("Gigi_Unfinished"));
        }

        TextView text_order_id = view.findViewById(ResourceUtil.getId(mContext, "text_order_id"));
        text_order_id.setText("Order ID: " + id);
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        showCheckOrderDialog.setContentView(view);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCheckOrderDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue("");
                showCheckOrderDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showCheckOrderDialog.getWindow().getAttributes();
        showCheckOrderDialog.getWindow().setAttributes(attributes);
        showCheckOrderDialog.getWindow().setGravity(Gravity.CENTER);
        showCheckOrderDialog.setCancelable(true);
        showCheckOrderDialog.show();
    }

    public void showCheckinSuccessDialog(int coin) {
        if (showCheckinSuccessDialog != null) {
            if (showCheckinSuccessDialog.isShowing()) return;
        }

        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "check_in_success_dialog"), null);
        showCheckinSuccessDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_coin = view.findViewById(ResourceUtil.getId(mContext, "text_coin"));
        LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title")), "Gigi_Check_in_success");
        // Integer division drops the remainder: a coin value of 250 shows "+2", and 99 shows "+0".
        text_coin.setText("+" + coin / 100);
        Button btn = view.findViewById(ResourceUtil.getId(mContext, "btn"));
        btn.setText(LangUtils.getText("Gigi_Tommorow_Remind_Me"));
        showCheckinSuccessDialog.setContentView(view);

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCheckinSuccessDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showCheckinSuccessDialog.dismiss();
                // The dialog is dismissed first, then the notification-permission page is tried.
                CheckNotifyPermissionUtils.tryJumpNotifyPage(mContext);
            }
        });

        WindowManager.LayoutParams attributes = showCheckinSuccessDialog.getWindow().getAttributes();
        showCheckinSuccessDialog.getWindow().setAttributes(attributes);
        showCheckinSuccessDialog.getWindow().setGravity(Gravity.CENTER);
        showCheckinSuccessDialog.setCancelable(true);
        showCheckinSuccessDialog.show();
    }

    private static Dialog showMarkScoreDialog;

    /**
     * Score sent on submit. It stays 3 until a radio button is checked. It is an instance field,
     * so it is not reset between dialogs opened through the same MyDialog and keeps the last
     * choice.
     */
    int position = 3;

    public void showMarkScoreDialog(Activity activity, String headUrl, String name, TagListBean tagListBean, String callId, boolean virtual, onReportListener onSendListListerer) {
        if (showMarkScoreDialog != null) {
            if (showMarkScoreDialog.isShowing()) return;
        }

        //生命绑定，隐藏评分窗
        try {

            // Dismisses the rating dialog when the activity is destroyed. The observer reads the
            // static field when the event fires, so it acts on whichever rating dialog was created
            // last. Any failure while registering is only logged, and the dialog is still shown.
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                        if (event == Lifecycle.Event.ON_DESTROY) {
                            showMarkScoreDialog.dismiss();
                        }
                    }
                });
            }

        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }


        View view = View.inflate(activity, ResourceUtil.getLayoutId(activity, "mark_score"), null);
        showMarkScoreDialog = new Dialog(activity, ResourceUtil.getStyleId(activity, "commondialogstyle"));

        ImageView img_close = view.findViewById(ResourceUtil.getId(activity, "img_close"));
        RecyclerView recyclerView = view.findViewById(ResourceUtil.getId(activity, "recyclerView"));
        TextView text_bad = view.findViewById(ResourceUtil.getId(activity, "text_bad"));
        TextView text_good = view.findViewById(ResourceUtil.getId(activity, "text_good"));
        ImageView img_head = view.findViewById(ResourceUtil.getId(activity, "img_head"));
        TextView text_name = view.findViewById(ResourceUtil.getId(activity, "text_name"));
        LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(activity, "text_desc")), "Gigi_mark_score");
        text_name.setText(name);
        Glide.with(activity).load(headUrl).apply(new RequestOptions().circleCrop()).placeholder(R.mipmap.cicle_loadimg_bg).into(img_head);

        LangUtils.setText(text_bad, "Gigi_Bad");
        LangUtils.setText(text_good, "Gigi_Good");
        RadioGroup radioGroup = view.findViewById(ResourceUtil.getId(activity, "rad_group"));

        List<TagListBean.DataBean.ListBean> list = new ArrayList<>();
        // The dialog opens showing tag groups 3 and 4, the same groups the non-bad branch loads.
        // getData() must hold at least five groups here and in the listener below, or get() throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < tagListBean.getData().get(3).getList().size(); i++) {
            list.add(tagListBean.getData().get(3).getList().get(i));
        }
        for (int i = 0; i < tagListBean.getData().get(4).getList().size(); i++) {
            list.add(tagListBean.getData().get(4).getList().get(i));
        }
        TagListAdapter tagListAdapter = new TagListAdapter(activity, list);

        // Two rows that scroll horizontally.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL));
        // Adds 5dp on every side of each tag, which makes 10dp between neighbouring tags.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.left = DpToPxUtils.dip2px(activity, 5.0f);
                outRect.right = DpToPxUtils.dip2px(activity, 5.0f);
                outRect.top = DpToPxUtils.dip2px(activity, 5.0f);
                outRect.bottom = DpToPxUtils.dip2px(activity, 5.0f);
            }

        });

        recyclerView.setAdapter(tagListAdapter);

        showMarkScoreDialog.setContentView(view);

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rad_bad) {
                    MyDialog.this.position = 2;
                    // list is the same object the adapter was built with, so it is cleared and
                    // refilled in place rather than replaced. The bad choice loads tag groups 0 to
                    // 2.
                    list.clear();
                    for (int n = 0; n < tagListBean.getData().get(0).getList().size(); n++) {
                        list.add(tagListBean.getData().get(0).getList().get(n));
                    }
                    for (int n = 0; n < tagListBean.getData().get(1).getList().size(); n++) {
                        list.add(tagListBean.getData().get(1).getList().get(n));
                    }
                    for (int n = 0; n < tagListBean.getData().get(2).getList().size(); n++) {
                        list.add(tagListBean.getData().get(2).getList().get(n));
                    }
                    Log.e("评价数据", list.toString());
                    tagListAdapter.setList(list);
                    tagListAdapter.notifyDataSetChanged();
                } else {
                    MyDialog.this.position = 5;
                    list.clear();
                    for (int n = 0; n < tagListBean.getData().get(3).getList().size(); n++) {
                        list.add(tagListBean.getData().get(3).getList().get(n));
                    }
                    for (int n = 0; n < tagListBean.getData().get(4).getList().size(); n++) {
                        list.add(tagListBean.getData().get(4).getList().get(n));
                    }
                    Log.e("评价数据", list.toString());
                    tagListAdapter.setList(list);
                    tagListAdapter.notifyDataSetChanged();
                }
                // Runs after every switch between bad and good, whichever list was loaded.
                tagListAdapter.setChoose();

            }
        });

        Button btn = view.findViewById(ResourceUtil.getId(activity, "btn"));
        LangUtils.setText(btn, "Gigi_Submit_Btn");

        img_close.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showMarkScoreDialog.dismiss();
            }
        });

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                Log.e("mark_score", "" + tagListAdapter.getChoose().toString());
                CallingReportBean bean = new CallingReportBean();
                bean.setScore(MyDialog.this.position);
                bean.setCallId(callId);
                // A rating submitted from this dialog is always reported with call_in false. The
                // score comes from position and the tags from the adapter.
                bean.setCall_in(false);
                bean.setVirtual(virtual);
                List<Integer> positions = new ArrayList<>();
                Log.e("mark_score", "position----" + list.toString());

                bean.setTag_ids(tagListAdapter.getTagList());
                Log.e("mark_score", "数据=" + bean.toString());
                onSendListListerer.sendReportBean(bean);


                showMarkScoreDialog.dismiss();
            }
        });

        WindowManager.LayoutParams attributes = showMarkScoreDialog.getWindow().getAttributes();
        // Same four-fifths width as the unlock dialog. For example, 1080 gives 864.
        attributes.width = 4 * screenWith / 5;
        showMarkScoreDialog.getWindow().setAttributes(attributes);
        showMarkScoreDialog.getWindow().setGravity(Gravity.CENTER);
        showMarkScoreDialog.setCancelable(true);
        showMarkScoreDialog.show();
    }


}
