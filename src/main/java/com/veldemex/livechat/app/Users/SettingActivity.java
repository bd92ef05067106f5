/*
 * initView binds the layout and fills the labels from language keys, and initData then sets the
 * do-not-disturb switch from the cached user and wires every row. Toggling the switch posts the
 * new value. Success triggers a user reload that resets the switch from the server's dnd_expire,
 * while failure flips the switch back. Signing out and deleting the account share one path: a POST
 * followed by a full local teardown and a fresh guide screen. The shared state is the binding, the
 * cached user in MyApplication, and the "user" JSON in SPUtils.
 */
package com.veldemex.livechat.app.Users;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.BuildConfig;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.GuiDeActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Rtc.GloableRtcEngine;
import com.veldemex.livechat.app.Services.ServiceUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.databinding.ActivitySettingBinding;

import io.rong.imlib.RongCoreClient;

import java.util.HashMap;

/**
 * Settings: block list, do-not-disturb, privacy and terms pages, sign out (user/logout), delete
 * account (user/del) and the app version.
 */
public class SettingActivity extends BaseActivity {
    /**
     * Set in initView and read by initData and every callback, so initView has to run before
     * initData.
     */
    private ActivitySettingBinding binding;
    /**
     * Replaced with a new dialog on each delete click; the field keeps only the latest one.
     */
    private MyDialog myDialog;

    @Override
    protected int initLayout() {
        // The layout is resolved by name at runtime rather than through an R constant.
        return ResourceUtil.getLayoutId(this, "activity_setting");
    }

    @Override
    protected void initView() {
        // The view with id "main", looked up by name, serves as the binding root.
        binding = ActivitySettingBinding.bind(findViewById(ResourceUtil.getId(this, "main")));
        // Each label gets its text from a LangUtils key rather than a string resource.
        LangUtils.setText(binding.textBlock, "Gigi_Blocked_list");
        LangUtils.setText(binding.textDndTitle, "Gigi_Do_not_disturb");
        LangUtils.setText(binding.textPrivacyPolicy, "Gigi_Private_Policy");
        LangUtils.setText(binding.textTfu, "Gigi_terms_of_use");
        LangUtils.setText(binding.textLogout, "Gigi_Logout");
        LangUtils.setText(binding.textDeleteAccount, "Gigi_Delete_account");
        LangUtils.setText(binding.textVersionTitle, "Gigi_Version");
        // The version comes straight from BuildConfig and is not translated.
        binding.textVersion.setText(BuildConfig.VERSION_NAME);
    }

    @Override
    protected void initData() {
        // A non-zero dnd_expire means do-not-disturb is on.
        binding.swDisturb.setChecked(0 != MyApplication.getInstance().getUser_2().getUser().getDnd_expire());

        // Back only finishes this screen; no settings are saved here.
        binding.imgBack.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });
        // Opens the block list as a separate screen; this one stays on the stack.
        binding.relBlock.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                startActivity(new Intent(SettingActivity.this, BlockListActivity.class));
            }
        });
        // A click listener, not a checked-change one, so reverting a failed change does not send
        // it again.
        binding.swDisturb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CompoundButton toggles before it calls onClick, so isChecked is already the new
                // state. Tapping an off switch sends enable_dnd true.
                updateDnd(binding.swDisturb.isChecked());
            }
        });
        binding.relPrivateProlicy.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // The policy page and the terms page share openPage and differ only in URL and
                // title.
                openPage(BuildConfig.PRIVATE_POLICY, LangUtils.getText("Gigi_Private_Policy"));
            }
        });
        binding.relTou.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                openPage(BuildConfig.TERMS_OF_USE, LangUtils.getText("Gigi_terms_of_use"));
            }
        });
        binding.relLogout.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Signing out and deleting the account differ only in the endpoint passed to
                // leave.
                leave("user/logout");
            }
        });
        binding.relDeleteAccount.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                myDialog = new MyDialog(SettingActivity.this);
                // The dialog asks for the user's own id and reports sendValue only after confirm.
                myDialog.showDeleteAccountDialog(MyApplication.getInstance().getUser_2().getUser().getId(), new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object value) {
                        // The value passed back is ignored; only the confirmation matters.
                        leave("user/del");
                    }

                    @Override
                    public void cancel(Object value) {

                    }
                });
            }
        });
    }

    /**
     * Both BuildConfig pages open in the same activity, with the URL under jump_url and the title
     * under title.
     */
    private void openPage(String url, String title) {
        Intent intent = new Intent(this, PrivateProlicyActivity.class);
        intent.putExtra("jump_url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    private void updateDnd(boolean enable) {
        HashMap<String, Object> map = new HashMap<>();
        // The switch's new state is sent as a boolean, not as an expiry.
        map.put("enable_dnd", enable);
        ApiMethod.getInstance().post(this, "user/update/dnd", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
                // The server sets dnd_expire, so the cached user is reloaded.
                getUserInfo();
            }

            @Override
            public void onFailure(String msg) {
                // Puts back the state from before the tap. A failed enable (true) leaves the
                // switch unchecked again.
                binding.swDisturb.setChecked(!enable);
            }

            @Override
            public void onNetError() {
                // A network error reverts the switch the same way a server failure does.
                binding.swDisturb.setChecked(!enable);
            }
        });
    }

    /**
     * Reloads the user so the memory copy, the saved JSON and the switch all match the server
     * after a DND change.
     */
    private void getUserInfo() {
        ApiMethod.getInstance().get(this, "user/info", new HashMap<>(), LoginRespBean.class, new CallBack<LoginRespBean>() {
            @Override
            public void onSuccess(LoginRespBean bean) {
                // Replaces the user held in MyApplication, which initData reads on the next visit.
                MyApplication.getInstance().setUser(bean.getData());
                // Persists the same data as JSON under "user" so it outlives the process.
                SPUtils.putString("user", new Gson().toJson(bean.getData()));
                // Resets the switch from the fresh dnd_expire; for example, a server expiry of 0
                // turns it off even after a successful enable.
                binding.swDisturb.setChecked(0 != bean.getData().getUser().getDnd_expire());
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
     * Signs out (user/logout) or deletes the account (user/del); on success the session is
     * cleared the way ApiMethod does on 401 and the guide screen opens.
     */
    private void leave(String url) {
        ApiMethod.getInstance().post(this, url, new HashMap<>(), CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean result) {
                // Teardown order: stop RTC, disconnect IM, stop the service, wipe saved prefs,
                // finish every activity, drop the in-memory user, then open the guide.
                GloableRtcEngine.getInstance().DestoryEngine();
                RongCoreClient.getInstance().disconnect();
                ServiceUtils.stopMyService(SettingActivity.this);
                // Clears all saved preferences, including the "user" JSON written by getUserInfo.
                SPUtils.clear();
                AppManager.getInstance().finishAllActivity();
                MyApplication.getInstance().removeUser();
                Intent intent = new Intent(SettingActivity.this, GuiDeActivity.class);
                // NEW_TASK starts the guide in a new task, since the activity stack was just
                // finished.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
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
