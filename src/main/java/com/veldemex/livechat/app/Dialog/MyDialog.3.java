package com.veldemex.livechat.app.Dialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.veldemex.livechat.app.Base.Adapter.LevelCheckAdapter;
import com.veldemex.livechat.app.Base.Adapter.VipCheckAdapter;
import com.veldemex.livechat.app.Base.Adapter.VipDefaultAdapter;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.Base.GridSpacingItemDecoration;
import com.veldemex.livechat.app.Home.Bean.UserConfigBean;
import com.veldemex.livechat.app.Home.Bean.VipCheckBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Users.Adapter.CoinAdapter;
import com.veldemex.livechat.app.Users.Adapter.LevelAdapter;
import com.veldemex.livechat.app.Utils.DpToPxUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.loper7.date_time_picker.DateTimePicker;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class MyDialog {

    /**
     * Shared by all instances and used for every inflate and resource lookup, so it must be set
     * before any show method runs.
     */
    public static Context mContext;

    /**
     * The dialogs are static so the isShowing guard spans all instances and a second call while
     * one is open returns without building another.
     */
    private static Dialog showMoreDialog;
    private static Dialog showVipCheckinDialog;

    /**
     * Unlike the others this one is per instance, so its guard only blocks repeat opens from the
     * same MyDialog.
     */
    private Dialog showLevelCheckinDialog;
    private static Dialog showDatePickerDialog;
    private static int screenWith;
    private static int screenHeight;

    private static Dialog showCheckinSuccessDialog;

    /**
     * Values passed to sendValue depend on the dialog: 1, 2 or 3 from the more sheet, a
     * "yyyy-MM-dd" string from the date picker, a Boolean from the level dialog, and 1 or 99 from
     * the VIP dialog. cancel is only called by the date picker, with 1.
     */
    public interface OnValueGetListerer {
        void sendValue(Object value);

        void cancel(Object value);
    }

    public void cancelMoreDialog() {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            showMoreDialog.dismiss();
        }
    }


    public void showMoreDialog(final OnValueGetListerer onValueGetListerer) {
        if (showMoreDialog != null && showMoreDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_more_dialog"), null);
        showMoreDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showMoreDialog.setContentView(contentDialog);

        TextView text_report = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_report"));
        TextView text_block = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_block"));
        TextView text_clear = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_clear"));
        TextView text_cancel = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_cancel"));

        LangUtils.setText(text_report, "Gigi_Report");
        LangUtils.setText(text_block, "Gigi_Block");
        LangUtils.setText(text_clear, "Gigi_Clear_Messages");
        LangUtils.setText(text_cancel, "Gigi_Cancel");

        text_report.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Report sends 1 and leaves the sheet open; block (2) and clear (3) close it after
                // the callback, and cancel closes it without calling the listener.
                onValueGetListerer.sendValue(1);
            }
        });
        text_block.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(2);
                showMoreDialog.dismiss();
            }
        });
        text_clear.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.sendValue(3);
                showMoreDialog.dismiss();
            }
        });
        text_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showMoreDialog.dismiss();
            }
        });

        ////设置宽度充满屏幕
        WindowManager.LayoutParams attributes = showMoreDialog.getWindow().getAttributes();
        // The bottom sheet spans the full screen width, so screenWith must be set before this is
        // shown.
        attributes.width = screenWith;
        showMoreDialog.getWindow().setAttributes(attributes);
        showMoreDialog.getWindow().setGravity(Gravity.BOTTOM);
        showMoreDialog.setCancelable(true);
        showMoreDialog.show();
    }

    public void showDatePickerDialog(Long millisecond, final OnValueGetListerer onValueGetListerer) {
        if (showDatePickerDialog != null && showDatePickerDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "data_birthday_dialog"), null);
        showDatePickerDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showDatePickerDialog.setContentView(contentDialog);
        //DateTimePicker控件
        DateTimePicker dateTimePicker = contentDialog.findViewById(ResourceUtil.getId(mContext, "dateTimePicker"));
        TextView textTitle = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_bir"));
        Button btn_cancel = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
        Button btn_yes = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
        LangUtils.setText(textTitle, "Gigi_Birthday");
        LangUtils.setText(btn_cancel, "Gigi_Cancel");
        LangUtils.setText(btn_yes, "Gigi_Yes");
        Date carrentTime = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(carrentTime);
        // The picker's latest date is today minus 18 years, so no birthday younger than 18 can be
        // chosen.
        calendar.add(Calendar.YEAR, -18);
        //设置显示类型
        dateTimePicker.setDisplayType(new int[]{0, 1, 2});
        //设置是否显示后缀字符串
        dateTimePicker.showLabel(false);
        dateTimePicker.setMaxMillisecond(calendar.getTime().getTime());
        // millisecond must not be null because it is unboxed here; 0 or less leaves the picker on
        // its own default date.
        if (millisecond > 0) {
            dateTimePicker.setDefaultMillisecond(millisecond);
        }
        //取消事件
        btn_cancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                onValueGetListerer.cancel(1);
                showDatePickerDialog.dismiss();
            }
        });
        //确定事件
        btn_yes.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                long temp_l = dateTimePicker.getMillisecond();
                Date d = new Date(temp_l);
                // The result is formatted in the device's default time zone, e.g. "2001-04-09".
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String dateNowStr = sdf.format(d);
                onValueGetListerer.sendValue(dateNowStr);
                showDatePickerDialog.dismiss();
            }
        });
        ////设置宽度为屏幕的4/5，高度为屏幕的2/5
        WindowManager.LayoutParams attributes = showDatePickerDialog.getWindow().getAttributes();
        // Example: on a 1080x1920 screen the dialog is 864 px wide and 768 px high.
        attributes.width = screenWith * 4 / 5;
        attributes.height = screenHeight * 2 / 5;
        showDatePickerDialog.getWindow().setAttributes(attributes);
        showDatePickerDialog.getWindow().setGravity(Gravity.CENTER);
        showDatePickerDialog.setCancelable(true);
        showDatePickerDialog.show();
    }

    /**
     * Start values that stay in place when no config or range matches the user's exp.
     */
    int current_position = 99;
    int current_level_position = 99;
    int current_level = 10000;

    public void showLevelCheckinDialog(UserConfigBean configBean, final OnValueGetListerer onValueGetListerer) {
        if (showLevelCheckinDialog != null && showLevelCheckinDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "level_checkin_dialog"), null);
        showLevelCheckinDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        //关闭按钮
        ImageView imageClose = contentDialog.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_title = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(text_title, "Gigi_VipCheckinBonus");
        final Button btn_next = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn"));
        RecyclerView recyclerView_top = contentDialog.findViewById(ResourceUtil.getId(mContext, "recyclerView_top"));


        //先读取当前等级
        for (int i = 0; i < configBean.getData().getConfigs().size(); i++) {
            if (configBean.getData().getExp() >= configBean.getData().getConfigs().get(i).getBegin() && configBean.getData().getExp() < configBean.getData().getConfigs().get(i).getEnd()) {
                configBean.getData().getExp();
                configBean.getData().getConfigs().get(i).getBegin();
                configBean.getData().getConfigs().get(i).getEnd();
                configBean.getData().getConfigs().get(i).getBegin();
                current_level = configBean.getData().getConfigs().get(i).getLevel();
                current_level_position = i;
            }
        }

        //根据当前等级找到范围等级，然后选中当前等级的范围分组
        for (int i = 0; i < configBean.getData().getLevel_ranges().size(); i++) {
            if (current_level >= configBean.getData().getLevel_ranges().get(i).getLevel_start() && current_level < configBean.getData().getLevel_ranges().get(i).getLevel_end()) {
                current_position = i;
                LogUtils.loge("current_position==" + current_position);
                LogUtils.loge(configBean.getData().getLevel_ranges().get(i).getPermissions().toString());
                for (int j = 0; j < configBean.getData().getLevel_ranges().get(i).getPermissions().size(); j++) {
                    if (LangUtils.getText("Gigi_weekly_bonus").equals(configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getPermission())) {
                        configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getStat();
                    } else if (LangUtils.getText("Gigi_recharge_bonus").equals(configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getPermission())){
                        configBean.getData().getLevel_ranges().get(i).getPermissions().get(j).getStat();

                    }
                }
            }
        }

        // Keeps the current range and every range after it, in config order, and drops the lower
        // ranges.
        List<UserConfigBean.DataBean.LevelRangesBean> bb = new ArrayList<>();
        for(int i=0;i<configBean.getData().getLevel_ranges().size();i++){
            if(current_position<=i){
                bb.add(configBean.getData().getLevel_ranges().get(i));
            }
        }

        // 显示的item个数
        final int spanCount = 4;
        // bb starts at the range that holds the user's level, so index 0 of bb is always the
        // user's own range; the top list, the grid and the sign-in button all treat position 0 as
        // "current".
        current_position = 0;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        recyclerView_top.setLayoutManager(linearLayoutManager);
        LevelAdapter levelAdapter = new LevelAdapter(current_position, mContext, bb);
        recyclerView_top.setAdapter(levelAdapter);

        RecyclerView recyclerView = contentDialog.findViewById(ResourceUtil.getId(mContext, "recyclerView"));

        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, spanCount, GridLayoutManager.VERTICAL, false);
        // With 4 columns, items 0 to 3 fill the first row; items 4 and 5 take one column each and
        // the seventh item (position 6) takes spanCount / 2 = 2, so the second row is exactly
        // full.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //第七个占两格
                if (position == 6) {
                    return spanCount / 2;
                }
                //其余的占一个
                else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);

        // The grid starts on bb's first range, the user's own, together with today's sign state
        // and the run of consecutive sign-in days.
        LevelCheckAdapter adapter = new LevelCheckAdapter(mContext, bb.get(current_position).getWeekly_bonus_list(), configBean.getData().isToday_sign(), configBean.getData().getContinue_sign_days(), current_position, new LevelCheckAdapter.OnCheckItemClickListener() {
            @Override
            public void onClick(boolean status) {
                // Closes the dialog after passing the adapter's status to the caller.
                onValueGetListerer.sendValue(status);
                showLevelCheckinDialog.dismiss();

            }
        });

        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(mContext, 8), false));
        recyclerView.setAdapter(adapter);

        //选择按钮
        levelAdapter.setOnLevelClick(new LevelAdapter.OnLevelClickListener() {
            @Override
            public void onLevelClick(int position) {
                adapter.setList(bb.get(position).getWeekly_bonus_list(), configBean.getData().isToday_sign(), configBean.getData().getContinue_sign_days(), position);
                // The button appears only on the user's own range (position 0) and only before
                // today's sign-in; every other range is view-only.
                if (position == 0 && !configBean.getData().isToday_sign()) {
                    btn_next.setText(LangUtils.getText("Gigi_Get_coins"));
                    btn_next.setVisibility(View.VISIBLE);

                } else {
                    btn_next.setVisibility(View.INVISIBLE);
                }
            }
        });

        //判断是否能够签到
        if (current_position == 0 && !configBean.getData().isToday_sign()) {
            btn_next.setText(LangUtils.getText("Gigi_Get_coins"));
            btn_next.setVisibility(View.VISIBLE);
        } else {
            btn_next.setVisibility(View.INVISIBLE);
        }

        showLevelCheckinDialog.setContentView(contentDialog);
        imageClose.setOnClickListener(new OnMultiClickListener() {

            @Override
            protected void onMultiClick(View v) {
                showLevelCheckinDialog.dismiss();
            }
        });
        btn_next.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Always sends true; the caller is expected to do the sign-in request.
                onValueGetListerer.sendValue(true);
                showLevelCheckinDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showLevelCheckinDialog.getWindow().getAttributes();
        showLevelCheckinDialog.getWindow().setAttributes(attributes);
        showLevelCheckinDialog.getWindow().setGravity(Gravity.CENTER);
        showLevelCheckinDialog.setCancelable(true);
        showLevelCheckinDialog.show();
    }

    public void showVipCheckinDialog(VipCheckBean checkBean, final OnValueGetListerer onValueGetListerer) {
        if (showVipCheckinDialog != null && showVipCheckinDialog.isShowing()) {
            return;
        }
        View contentDialog = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "vip_checkin_dialog"), null);
        showVipCheckinDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        //关闭按钮
        ImageView imageClose = contentDialog.findViewById(ResourceUtil.getId(mContext, "img_close"));
        TextView text_title = contentDialog.findViewById(ResourceUtil.getId(mContext, "text_title"));
        LangUtils.setText(text_title, "Gigi_VipCheckinBonus");
        RecyclerView recyclerView = contentDialog.findViewById(ResourceUtil.getId(mContext, "recyclerView"));
        ConstraintLayout con_level_check = contentDialog.findViewById(ResourceUtil.getId(mContext, "con_level_check"));
        Button btn_go = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn_go"));
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        // Same layout as the level grid: the seventh cell spans 2 of the 4 columns to close the
        // second row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                //第七个占两格
                if (position == 6) {
                    return 2;
                }
                //其余的占一个
                else {
                    return 1;
                }
            }
        });

        recyclerView.setLayoutManager(gridLayoutManager);
        Button btn = contentDialog.findViewById(ResourceUtil.getId(mContext, "btn"));

        // A non-empty sign-in list means the user can check in; a null or empty list shows the
        // default rewards with a subscribe button instead.
        if (checkBean.getData().getList() != null && checkBean.getData().getList().size() > 0) {
            VipCheckAdapter adapter = new VipCheckAdapter(mContext, checkBean.getData().getList(), checkBean.getData().getCurrent_date_format(), new VipCheckAdapter.OnCheckItemClickListener() {
                @Override
                public void onClick(boolean status, int index) {

                }
            });

            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(mContext, 8), false));
            recyclerView.setAdapter(adapter);
            LangUtils.setText(btn, "Gigi_Check_in");
            btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    int getstat = 0;
                    int record_id = 0;
                    int coin = 0;
                    // Picks the entry whose date_format matches today's; if several match the last
                    // one wins, and if none match getstat stays 0 and no request is sent.
                    for (int y = 0; y < checkBean.getData().getList().size(); y++) {
                        if (checkBean.getData().getCurrent_date_format() == checkBean.getData().getList().get(y).getDate_format()) {
                            record_id = checkBean.getData().getList().get(y).getRecord_id();
                            getstat = checkBean.getData().getList().get(y).getStat();
                            coin = checkBean.getData().getList().get(y).getCoin();
                        }
                    }
                    // Only a stat of 1 triggers the draw request; the dialog closes whatever the
                    // stat is.
                    if (1 == getstat) {
                        sign_draw(mContext, record_id, coin);
                    }
                    showVipCheckinDialog.dismiss();

                }
            });
        } else {
            VipDefaultAdapter adapter = new VipDefaultAdapter(mContext, checkBean.getData().getDefault_list(), new VipDefaultAdapter.OnCheckItemClickListener() {
                @Override
                public void onClick() {
                    // In the default list, tapping an item behaves the same as the subscribe
                    // button.
                    onValueGetListerer.sendValue(1);
                    showVipCheckinDialog.dismiss();
                }
            });

            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DpToPxUtils.dip2px(mContext, 8), false));
            recyclerView.setAdapter(adapter);
            LangUtils.setText(btn, "Gigi_Subscribe");
            btn.setOnClickListener(new OnMultiClickListener() {
                @Override
                protected void onMultiClick(View v) {
                    onValueGetListerer.sendValue(1);
                    showVipCheckinDialog.dismiss();
                }
            });
        }

        showVipCheckinDialog.setContentView(contentDialog);
        imageClose.setOnClickListener(new OnMultiClickListener() {

            @Override
            protected void onMultiClick(View v) {
                showVipCheckinDialog.dismiss();
            }
        });
        // Both the level-check area and btn_go close the dialog first and then send 99, so the
        // caller can open the level dialog without this one still showing.
        con_level_check.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showVipCheckinDialog.dismiss();
                onValueGetListerer.sendValue(99);
            }
        });
        btn_go.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                showVipCheckinDialog.dismiss();
                onValueGetListerer.sendValue(99);
            }
        });
        WindowManager.LayoutParams attributes = showVipCheckinDialog.getWindow().getAttributes();
        showVipCheckinDialog.getWindow().setAttributes(attributes);
        showVipCheckinDialog.getWindow().setGravity(Gravity.CENTER);
        showVipCheckinDialog.setCancelable(true);
        showVipCheckinDialog.show();
    }

    CoinAdapter adapter;

    /**
     * Posts only record_id to "user/sign/draw"; the coin amount is used only for the success
     * dialog. Failure and network errors show nothing.
     */
    public void sign_draw(Context context, int record_id, int coin) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("record_id", record_id);
        ApiMethod.getInstance().post(context, "user/sign/draw", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean data) {
                showCheckinSuccessDialog(coin);
            }

            @Override
            public void onFailure(String errorMsg) {
            }

            @Override
            public void onNetError() {
            }
        });
    }

}
