/*
 * Full-screen pager over an anchor's media list, opened with the list, a start position and the
 * target id as intent extras. initData passes these to BannerView, closes the screen when the list
 * is missing or empty, and wires up the back and report buttons. Reporting takes two requests: the
 * report reasons are fetched and shown in a dialog, and then the chosen reasons' language keys are
 * posted together with the target id. The server's reply message is shown as a toast.
 */
package com.veldemex.livechat.app.Home;

import android.view.View;
import android.widget.ImageView;

import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Home.Bean.AnchorInfoBean;
import com.veldemex.livechat.app.Home.Bean.ReportAddBean;
import com.veldemex.livechat.app.Home.Bean.ReportBean;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.ToastUtils;
import com.veldemex.livechat.app.View.BannerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PreviewActivity extends BaseActivity {
    private BannerView banner_view;
    private List<AnchorInfoBean.DataBean.MediaListBean> list;
    /**
     * Index of the item shown first; it defaults to 0 when the intent has none.
     */
    private int position = 0;
    private ImageView img_back, img_report;
    /**
     * Must be a decimal integer string, since it is parsed both for the banner and for each
     * report.
     */
    private String targetid = "";
    private MyDialog myDialog;

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this, "activity_preview");
    }

    @Override
    protected void initView() {
        banner_view = findViewById(ResourceUtil.getId(this, "banner_view"));
        img_back = findViewById(ResourceUtil.getId(this, "img_back"));
        img_report = findViewById(ResourceUtil.getId(this, "img_report"));
    }

    @Override
    protected void initData() {

        if (getIntent() != null) {
            // Unchecked cast: the extra must be a serialized List of media beans, as
            // BannerFragment puts it.
            list = (List<AnchorInfoBean.DataBean.MediaListBean>) getIntent().getSerializableExtra("list");
            position = getIntent().getIntExtra("position", 0);
            // With nothing to show, the screen closes and the click listeners below are never set.
            if (list == null || list.isEmpty()) {
                finish();
                return;
            }
            targetid = getIntent().getStringExtra("targetid");
            banner_view.setImages(position, list, Integer.parseInt(targetid));
        }
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                finish();
            }
        });
        img_report.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                getReportList();
            }
        });
    }



    @Override
    public void finish() {
        // The player is stopped inside finish, so both the back-button listener and the empty-list
        // case stop it.
        super.finish();
        if (banner_view != null) {
            banner_view.stopPlayer();
        }
    }

    /**
     * Failures and network errors are ignored, and nothing is shown to the user.
     */
    private void getReportList() {
        HashMap<String, Object> map = new HashMap<>();
        ApiMethod.getInstance().get(PreviewActivity.this, "user/report/list", map, ReportBean.class, new CallBack<ReportBean>() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(ReportBean bean) {
                // No dialog opens when there are no reasons or when the activity is finishing or
                // destroyed, because a dialog needs a live window.
                if (bean.getData() == null || bean.getData().size() <= 0 || isFinishing() || isDestroyed()) {
                    return;
                }
                myDialog = new MyDialog(PreviewActivity.this);
                myDialog.showReportDialog(bean.getData(), new MyDialog.OnSendListListerer() {
                    @Override
                    public void sendValue(List<Integer> nums) {
                        LogUtils.loge(nums.size() + "");
                        if (nums.size() > 0) {
                            ReportAddBean reportAddBean = new ReportAddBean();
                            List<String> langs = new ArrayList<>();
                            // Each selected index picks a reason from the fetched list. For
                            // example, nums [0, 2] sends the lang keys of the first and third
                            // reasons.
                            for (int i = 0; i < nums.size(); i++) {
                                langs.add(bean.getData().get(nums.get(i)).getLang_key());
                            }
                            reportAddBean.setPeer_id(Integer.parseInt(targetid));
                            reportAddBean.setLang_keys(langs);
                            LogUtils.loge(reportAddBean.toString());
                            ReportAdd(reportAddBean);

                        }
                    }
                });


            }
        });
    }

    /**
     * Posts the report. Only success gives feedback, as a toast of the server message; failures
     * stay silent.
     */
    private void ReportAdd(ReportAddBean bean) {
        ApiMethod.getInstance().post(PreviewActivity.this, "user/report/add", bean, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onFailure(String errorMsg) {

            }

            @Override
            public void onNetError() {

            }

            @Override
            public void onSuccess(CommonBean data) {
                ToastUtils.ShowShortToast(PreviewActivity.this, data.getMessage());
            }
        });
    }
}
