package com.veldemex.livechat.app.Dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.bumptech.glide.Glide;
import com.veldemex.livechat.app.Base.Adapter.GiftAdapter;
import com.veldemex.livechat.app.Base.FullyGridLayoutManager;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Message.Bean.GiftBean;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;

import java.io.File;

/**
 * Builds and shows this app's dialogs. Each kind keeps at most one visible copy: a call while that
 * kind is showing does nothing, otherwise a new Dialog replaces the old field. Views are inflated
 * from mContext, and sizes come from screenWith and screenHeight, so all three must be set before
 * any show call.
 */
public class MyDialog {
    public static Context mContext;
    private static int screenHeight;
    private static int screenWith;
    private static Dialog showClaimGiftDialog;
    private static Dialog showCountryDialog;
    private static Dialog showEditNameDialog;
    private static Dialog showGiftDialog;
    private static Dialog showGiftResourceDialog;
    private static Dialog showWhatsappDialog;

    /**
     * Callback for dialog results. sendValue carries a chosen Integer or String. cancel gets 1, or
     * "" from the WhatsApp dialog.
     */
    public interface OnValueGetListerer {
        public void cancel(Object obj);

        public void sendValue(Object obj);
    }

    /**
     * Plays the mp4 for resourceId full screen and closes when playback completes. The activity is
     * used only to close the dialog on ON_STOP.
     */
    public void showGiftResourceDialog(Activity activity, int resourceId) {
        Dialog dialog2 = showGiftResourceDialog;
        if (dialog2 == null || !dialog2.isShowing()) {
            try {
                // The observer reads the static field when the event fires, so it closes whichever
                // gift resource dialog is current then. Every call registers another observer.
                if (activity instanceof LifecycleOwner) {
                    ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                        @Override
                        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                            if (event == Lifecycle.Event.ON_STOP) {
                                LogUtils.loge("context STOP时关闭弹窗-->");
                                showGiftResourceDialog.dismiss();
                            }
                        }
                    });
                }
            } catch (Exception e) {
                LogUtils.loge("lifecycle exception-->" + e);
            }
            Log.e("demo_dev", "播放礼物特效" + resourceId);
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_gift_recource_dialog"), null);
            showGiftResourceDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "fullDialog"));
            final AnimView animView = (AnimView) view.findViewById(ResourceUtil.getId(mContext, "animView"));
            // Colour 0 is fully transparent, so the app shows through around the animation.
            animView.setBackgroundColor(0);
            showGiftResourceDialog.setContentView(view);
            animView.setAnimListener(new IAnimListener() {
                public boolean onVideoConfigReady(AnimConfig config) {
                    return true;
                }

                public void onVideoStart() {
                }

                public void onVideoRender(int frameIndex, AnimConfig config) {
                }

                public void onVideoComplete() {
                    showGiftResourceDialog.dismiss();
                }

                public void onVideoDestroy() {
                }

                public void onFailed(int errorType, String errorMsg) {
                }
            });
            // Falls back to the external storage root when no external cache dir is available. For
            // example, resourceId 12 gives "<dir>/resource12.mp4".
            String dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir().getAbsolutePath() : Environment.getExternalStorageDirectory().getPath();
            Log.e("demo_dev", "dir==" + dir);
            File file = new File(dir + "/resource" + resourceId + ".mp4");
            Log.e("demo_dev", "file==" + file.getPath());
            // A missing file ends the call here. The dialog is built but never shown, and the next
            // call replaces it.
            if (!file.exists()) {
                return;
            }
            animView.startPlay(file);
            WindowManager.LayoutParams attributes = showGiftResourceDialog.getWindow().getAttributes();
            attributes.width = screenWith;
            attributes.height = screenHeight;
            showGiftResourceDialog.getWindow().setAttributes(attributes);
            // 17 is Gravity.CENTER.
            showGiftResourceDialog.getWindow().setGravity(17);
            // Back or outside touch closes the dialog with no listener call. The same holds for
            // every dialog below.
            showGiftResourceDialog.setCancelable(true);
            Log.e("demo_dev", "show");
            showGiftResourceDialog.show();
        }
    }

    /**
     * Bottom sheet of gifts with the user's coin count. The activity only closes it on ON_DESTROY,
     * not ON_STOP like the resource dialog.
     */
    public void showGiftDialog(Activity activity, String OrderType, final GiftBean giftBean, final OnValueGetListerer listerer) {
        Log.e("礼物", "进入礼物展示弹框" + giftBean.toString());
        Dialog dialog = showGiftDialog;
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        try {
            if (activity instanceof LifecycleOwner) {
                ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            LogUtils.loge("context STOP时关闭礼物弹窗-->");
                            showGiftDialog.dismiss();
                        }
                    }
                });
            }
        } catch (Exception e) {
            LogUtils.loge("lifecycle exception-->" + e);
        }
        Log.e("礼物", "进入礼物展示弹框不是空的" + giftBean.toString());
        View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_gift_dialog"), null);
        showGiftDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
        showGiftDialog.setContentView(view);
        final TextView my_coin = (TextView) view.findViewById(ResourceUtil.getId(mContext, "my_coin"));
        String banlance = MyApplication.getInstance().getUser_2().getUser().getBalance();
        Log.e("用户金币", "banlance" + banlance);
        // The balance is stored in hundredths and shown truncated: "1234" shows 12. A null or
        // non-numeric balance throws NumberFormatException here.
        my_coin.setText("" + (Integer.parseInt(banlance) / 100));
        Button send_btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn_send"));
        LangUtils.setText(send_btn, "Gigi_Send");
        RecyclerView recycle_gift = (RecyclerView) view.findViewById(ResourceUtil.getId(mContext, "recycleview"));
        ImageView img_add = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "img_add"));
        recycle_gift.setLayoutManager(new FullyGridLayoutManager(mContext, 4, 1, false));
        RecyclerView.ItemAnimator animator = recycle_gift.getItemAnimator();
        if (animator != null) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        final GiftAdapter adapter = new GiftAdapter(mContext, giftBean.getData().getList());
        recycle_gift.setAdapter(adapter);
        // mContext must be a LifecycleOwner or this cast throws. Updates keep reaching my_coin
        // until mContext is destroyed, even after the dialog closes. The value uses the same
        // hundredths rule.
        MyApplication.getInstance().getBanlanceLiveData().observe((LifecycleOwner) mContext, new Observer<String>() {
            public void onChanged(String s) {
                Log.e("礼物弹框", "收到用户金币变化");
                my_coin.setText("" + (Integer.parseInt(s) / 100));
            }
        });
        send_btn.setOnClickListener(new OnMultiClickListener() {
            protected void onMultiClick(View view) {
                // A negative position means no gift is selected, so the dialog just closes without
                // a callback.
                if (adapter.getPosition() < 0) {
                    showGiftDialog.dismiss();
                    return;
                }
                // The listener runs before dismiss and receives the selected gift's id.
                listerer.sendValue(Integer.valueOf(giftBean.getData().getList().get(adapter.getPosition()).getId()));
                showGiftDialog.dismiss();
            }
        });
        img_add.setOnClickListener(new OnMultiClickListener() {
            protected void onMultiClick(View view) {
                // cancel(1) lets the caller tell the add button apart from a send.
                listerer.cancel(1);
                showGiftDialog.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = showGiftDialog.getWindow().getAttributes();
        attributes.width = screenWith;
        // Three sevenths of the screen height: 2100 px gives 900.
        attributes.height = (screenHeight * 3) / 7;
        showGiftDialog.getWindow().setAttributes(attributes);
        // 80 is Gravity.BOTTOM.
        showGiftDialog.getWindow().setGravity(80);
        showGiftDialog.setCancelable(true);
        showGiftDialog.show();
        Log.e("礼物", "礼物展示弹框结束" + giftBean.toString());
    }

    /**
     * type is only logged. The claim button sends 0, and close dismisses without a callback.
     */
    public void showClaimGiftDialog(String imgUrl, int type, final OnValueGetListerer listerer) {
        Log.e("礼物", "看看是哪里" + type);
        Dialog dialog = showClaimGiftDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_claim_gift_dialog"), null);
            showClaimGiftDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showClaimGiftDialog.setContentView(view);
            ImageView icon = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "img_icon"));
            Glide.with(mContext).load(imgUrl).into(icon);
            Button claim_btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn"));
            ((ImageView) view.findViewById(ResourceUtil.getId(mContext, "img_close"))).setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    showClaimGiftDialog.dismiss();
                }
            });
            claim_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.sendValue(0);
                    showClaimGiftDialog.dismiss();
                }
            });
            // Attributes are written back unchanged, so the size comes from the layout and style.
            WindowManager.LayoutParams attributes = showClaimGiftDialog.getWindow().getAttributes();
            showClaimGiftDialog.getWindow().setAttributes(attributes);
            showClaimGiftDialog.getWindow().setGravity(17);
            showClaimGiftDialog.setCancelable(true);
            showClaimGiftDialog.show();
        }
    }

    /**
     * The picker is 1-based. indexNow must be in 1..countrys.length, and the value sent is also
     * 1-based, so 3 means countrys[2].
     */
    public void showCountryDialog(String[] countrys, int indexNow, final OnValueGetListerer listerer) {
        Dialog dialog = showCountryDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "country_dialog"), null);
            showCountryDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showCountryDialog.setContentView(view);
            final NumberPicker picker = (NumberPicker) view.findViewById(ResourceUtil.getId(mContext, "numberPicker"));
            LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title")), "Gigi_Country");
            Button cancelbtn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
            Button yes_btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            LangUtils.setText(cancelbtn, "Gigi_Cancel");
            LangUtils.setText(yes_btn, "Gigi_Yes");
            // The range is set before the displayed values so the array length matches max - min +
            // 1.
            picker.setMinValue(1);
            picker.setMaxValue(countrys.length);
            picker.setDisplayedValues(countrys);
            picker.setValue(indexNow);
            cancelbtn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.cancel(1);
                    showCountryDialog.dismiss();
                }
            });
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.sendValue(Integer.valueOf(picker.getValue()));
                    showCountryDialog.dismiss();
                }
            });
            WindowManager.LayoutParams attributes = showCountryDialog.getWindow().getAttributes();
            attributes.width = screenWith;
            // Two fifths of the screen height: 2000 px gives 800.
            attributes.height = (screenHeight * 2) / 5;
            showCountryDialog.getWindow().setAttributes(attributes);
            showCountryDialog.getWindow().setGravity(80);
            showCountryDialog.setCancelable(true);
            showCountryDialog.show();
        }
    }

    /**
     * Sends the trimmed text, which can be an empty string. Cancel sends 1.
     */
    public void showEditNameDialog(String nickname, final OnValueGetListerer listerer) {
        Dialog dialog = showEditNameDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "edit_name_dialog"), null);
            LangUtils.setText((TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title")), "Gigi_ChangeName");
            showEditNameDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showEditNameDialog.setContentView(view);
            final EditText edit_name = (EditText) view.findViewById(ResourceUtil.getId(mContext, "edit_name"));
            Button cancel_btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn_cancel"));
            Button yes_btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            edit_name.setText(nickname);
            LangUtils.setText(cancel_btn, "Gigi_Cancel");
            LangUtils.setText(yes_btn, "Gigi_Yes");
            cancel_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.cancel(1);
                    showEditNameDialog.dismiss();
                }
            });
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    // Surrounding spaces are dropped: "  Ann " sends "Ann".
                    listerer.sendValue(edit_name.getText().toString().trim());
                    showEditNameDialog.dismiss();
                }
            });
            WindowManager.LayoutParams attributes = showEditNameDialog.getWindow().getAttributes();
            // Four fifths wide and one third high: 1080 x 2400 gives 864 x 800.
            attributes.width = (screenWith * 4) / 5;
            attributes.height = (screenHeight * 2) / 6;
            showEditNameDialog.getWindow().setAttributes(attributes);
            showEditNameDialog.getWindow().setGravity(17);
            showEditNameDialog.setCancelable(true);
            showEditNameDialog.show();
        }
    }

    /**
     * Unlike the other dialog fields this one is per instance, so separate MyDialog objects can
     * each show one.
     */
    private Dialog showUnLockNewDialog;

    /**
     * Only a yes button is wired. It sends 1, and dismissing any other way sends nothing.
     */
    public void showUnLockNewDialog(String title, String name, String buttonName, final OnValueGetListerer listerer) {
        Dialog dialog = showUnLockNewDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "unlock_new_dialog"), null);
            TextView text_title = (TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title"));
            showUnLockNewDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            showUnLockNewDialog.setContentView(view);
            TextView text_name = (TextView) view.findViewById(ResourceUtil.getId(mContext, "text_name"));
            Button yes_btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            text_title.setText(title);
            text_name.setText(name);
            yes_btn.setText(buttonName);
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    listerer.sendValue(1);
                    showUnLockNewDialog.dismiss();
                }
            });
            WindowManager.LayoutParams attributes = showUnLockNewDialog.getWindow().getAttributes();
            attributes.width = (screenWith * 4) / 5;
            attributes.height = (screenHeight * 2) / 6;
            showUnLockNewDialog.getWindow().setAttributes(attributes);
            showUnLockNewDialog.getWindow().setGravity(17);
            showUnLockNewDialog.setCancelable(true);
            showUnLockNewDialog.show();
        }
    }

    /**
     * When locked the button asks the caller to unlock through cancel(""). When unlocked it shows
     * accountId and sends it back as the copy result.
     */
    public void showWhatsappDialog(final String accountId, final boolean isLock, final OnValueGetListerer listerer) {
        Dialog dialog = showWhatsappDialog;
        if (dialog == null || !dialog.isShowing()) {
            View view = View.inflate(mContext, ResourceUtil.getLayoutId(mContext, "show_whatsapp_dialog"), null);
            TextView text_title = (TextView) view.findViewById(ResourceUtil.getId(mContext, "text_title"));
            showWhatsappDialog = new Dialog(mContext, ResourceUtil.getStyleId(mContext, "commondialogstyle"));
            ImageView img_close = (ImageView) view.findViewById(ResourceUtil.getId(mContext, "img_close"));
            showWhatsappDialog.setContentView(view);
            Button yes_btn = (Button) view.findViewById(ResourceUtil.getId(mContext, "btn_yes"));
            if (isLock) {
                text_title.setText(LangUtils.getText("Gigi_Want_Her_whatsapp"));
                LangUtils.setText(yes_btn, "Gigi_Unlock_Now");
            } else {
                text_title.setText("" + accountId);
                LangUtils.setText(yes_btn, "Gigi_Copy");
            }
            img_close.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    showWhatsappDialog.dismiss();
                }
            });
            yes_btn.setOnClickListener(new OnMultiClickListener() {
                protected void onMultiClick(View view) {
                    // Here the dialog closes before the listener runs, unlike the other dialogs,
                    // which call back first.
                    showWhatsappDialog.dismiss();
                    if (!isLock) {
                        listerer.sendValue(accountId);
                    } else {
                        listerer.cancel("");
                    }
                }
            });
            WindowManager.LayoutParams attributes = showWhatsappDialog.getWindow().getAttributes();
            showWhatsappDialog.getWindow().setAttributes(attributes);
            showWhatsappDialog.getWindow().setGravity(17);
            showWhatsappDialog.setCancelable(true);
            showWhatsappDialog.show();
        }
    }
}
