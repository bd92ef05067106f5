/*
 * Shows and edits the signed-in user's profile. On start it fetches user/info, fills the labels
 * and caches nickname, avatar and birthday in fields; each edit that goes through then posts all
 * three together via updateUserInfo. Name and birthday edits come from MyDialog callbacks. A new
 * avatar goes from the picker launcher through Luban compression, a request for an upload target,
 * a background upload and finally an update carrying the returned object key. A Google account can
 * be bound from here while isBoundGoogle is false, and no update is posted until the first
 * user/info answer sets isInfoLoaded.
 */
package com.veldemex.livechat.app.Users;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.credentials.exceptions.GetCredentialException;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CommonBean;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Base.Bean.PerSonGetS3Bean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.GoogleLoginUtils;
import com.veldemex.livechat.app.Utils.ImgGetRealPathUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.veldemex.livechat.app.Utils.UpLoadImgUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class UserInfoActivity extends BaseActivity {
    private ImageView img_back;
    private ImageView img_head;
    private TextView text_name;
    private RelativeLayout rel_change_name;
    private RelativeLayout rel_birthday;
    private TextView text_country;
    private TextView text_sex;
    private TextView text_birthday;
    private TextView text_progress;

    private MyDialog myDialog;
    /**
     * Current profile values sent with every update; each edit changes one of them and resends the
     * other two as they stand, so all three must hold server values before the first post.
     */
    private String nickname = "";
    /**
     * Holds what user/info returns as avatar, or after an upload the object key; images on screen
     * use showAvatar or an upload URL instead.
     */
    private String avatar = "";

    /**
     * Numeric string handed to Long.parseLong when the birthday dialog opens, so it must stay
     * empty or a plain number.
     */
    private String birthday_at = "";
    /**
     * The url field of the upload-target response, passed to UpLoadImgUtils together with
     * uploadurl.
     */
    private String url_img_head;
    /** True once user/info has answered, so the fields above hold the current profile values. */
    private boolean isInfoLoaded = false;
    /** Display URL of the avatar currently stored on the server. */
    private String showAvatar = "";
    List requestList = new ArrayList();

    private int resultMode = 1;
    private String uploadurl = "";

    private TextView textAvator;
    private TextView textTitleName;
    private TextView textDataOfBirth;
    private TextView textCountry;
    private TextView textGender;
    private TextView textGoogletitle;
    private RelativeLayout rel_google_account;
    private TextView text_googletitle;
    private TextView text_googleaccount;
    /**
     * Copied from bind_google in user/info and set true after a successful bind; while true, taps
     * on the Google row do nothing.
     */
    private boolean isBoundGoogle = false;


    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(this,"activity_user_info");
    }

    @Override
    protected void initView() {
        img_back=findViewById(ResourceUtil.getId(this,"img_back"));
        img_head=findViewById(ResourceUtil.getId(this,"img_head"));
        text_name=findViewById(ResourceUtil.getId(this,"text_name"));
        rel_change_name=findViewById(ResourceUtil.getId(this,"rel_change_name"));
        rel_birthday=findViewById(ResourceUtil.getId(this,"rel_birthday"));
        text_country=findViewById(ResourceUtil.getId(this,"text_country"));
        text_sex=findViewById(ResourceUtil.getId(this,"text_sex"));
        text_birthday=findViewById(ResourceUtil.getId(this,"text_birthday"));
        text_progress=findViewById(ResourceUtil.getId(this,"text_progress"));
        text_googletitle=findViewById(ResourceUtil.getId(this,"text_googletitle"));
        text_googleaccount=findViewById(ResourceUtil.getId(this,"text_googleaccount"));

        textAvator =findViewById(ResourceUtil.getId(this,"text_avator"));
        textTitleName =findViewById(ResourceUtil.getId(this,"text_title_name"));
        textDataOfBirth =findViewById(ResourceUtil.getId(this,"text_data_of_birth"));
        textCountry=findViewById(ResourceUtil.getId(this,"text_title_country"));
        textGender =findViewById(ResourceUtil.getId(this,"text_Gender"));
        textGoogletitle= findViewById(ResourceUtil.getId(this,"text_googletitle"));

        rel_google_account = findViewById(ResourceUtil.getId(this,"rel_google_account"));
        text_googleaccount = findViewById(ResourceUtil.getId(this,"text_googleaccount"));

        LangUtils.setText(textAvator,"Gigi_Avatar");
        LangUtils.setText(textTitleName,"Gigi_Name");
        LangUtils.setText(textDataOfBirth,"Gigi_Date_of_birth");
        LangUtils.setText(textCountry,"Gigi_Country");
        LangUtils.setText(textGender,"Gigi_Gender");
        LangUtils.setText(textGoogletitle,"Gigi_GoogleAccount");


        myDialog=new MyDialog(this);
        // The profile request starts here. Until it answers, edits change only the labels, because
        // updateUserInfo returns early.
        getUserInfo();
    }

    @Override
    protected void initData() {
        img_back.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                finish();
            }
        });
        rel_change_name.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                // A new dialog is built on each tap and replaces the one held in the field.
                myDialog = new MyDialog(UserInfoActivity.this);
                myDialog.showEditNameDialog(text_name.getText().toString().trim(), new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object name) {
                        // The label is set before the empty check, so an empty entry clears the
                        // label but leaves nickname unchanged and posts nothing.
                        text_name.setText(name + "");
                        if (TextUtils.isEmpty(name.toString())) return;
                        nickname = name + "";
                        updateUserInfo(avatar, nickname, birthday_at);
                    }

                    @Override
                    public void cancel(Object o) {

                    }
                });
            }
        });

        rel_birthday.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                myDialog = new MyDialog(UserInfoActivity.this);
                // When no birthday is known, 0 is passed as the picker's starting value.
                long currintdata = 0L;
                if (!TextUtils.isEmpty(birthday_at)) {
                    currintdata = Long.parseLong(birthday_at);
                }
                myDialog.showDatePickerDialog(currintdata, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object datetime) {
                        // The picked value is shown as given, then read back from the label and
                        // converted by StringUtils.getSecondByDate into the numeric string stored
                        // in birthday_at. The label text must therefore be in a format that
                        // converter accepts.
                        text_birthday.setText(datetime + "");
                        birthday_at = StringUtils.getSecondByDate(text_birthday.getText().toString().trim()) + "";
                        updateUserInfo(avatar, nickname, birthday_at);
                    }

                    @Override
                    public void cancel(Object o) {

                    }
                });
            }
        });

        img_head.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                ChooseHead();
            }
        });
        // registerForActivityResult is only allowed before the activity reaches STARTED, so this
        // must stay on the setup path; ChooseHead launches through this field.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult o) {
                // Do something with the result, including the URI of the picked photo
                if (o.getData() != null) {
                    if (o.getData().getData() != null) {

                        // The picked image is previewed at once as a circle before any upload; a
                        // failed upload later restores showAvatar.
                        Glide.with(getApplicationContext()).load(o.getData().getData()).apply(new RequestOptions().circleCrop()).into(img_head);
                        //压缩后上传

                        if (!TextUtils.isEmpty(ImgGetRealPathUtils.getRealPathFromUri(UserInfoActivity.this, o.getData().getData()))) {
                            CompressImg(ImgGetRealPathUtils.getRealPathFromUri(UserInfoActivity.this, o.getData().getData()));
                        }
                    }

                }

            }
        });

        rel_google_account.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
               // Only an unbound account starts sign-in; cancel and error callbacks leave the
               // screen unchanged.
               if(!isBoundGoogle){
                   GoogleLoginUtils.GoogleLogin(UserInfoActivity.this, new GoogleLoginUtils.OnGoogleLoginCallBack() {
                       @Override
                       public void onSuccess(String authId, String authToken) {
                           //绑定授权
                           BountGoogleAccount(authId, authToken);
                       }

                       @Override
                       public void onCancel() {

                       }

                       @Override
                       public void onError(GetCredentialException e) {

                       }
                   });
               }

            }
        });

    }

    private ActivityResultLauncher<Intent> pickMediaLauncher;


    /**
     * Posts the sign-in credentials to user/bind/google. Success switches the label and
     * isBoundGoogle to bound; failures change nothing, so the row can be tapped again.
     */
    private void BountGoogleAccount(String authId, String authToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("auth_id", authId);
        map.put("auth_token", authToken);
        ApiMethod.getInstance().post(UserInfoActivity.this, "user/bind/google", map, CommonBean.class, new CallBack<CommonBean>() {
            @Override
            public void onSuccess(CommonBean bean) {
                LangUtils.setText(UserInfoActivity.this.text_googleaccount, "Gigi_Bound");
                isBoundGoogle = true;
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
     * Compresses the picked file with Luban and passes the output file to getS3Update; a
     * compression error is only logged, and the preview keeps the picked image.
     */
    private void CompressImg(String path){
        Luban.with(UserInfoActivity.this)
                .load(path)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // filePath = /storage/emulated/0/Pictures/IMG_24565902_140343.jpg
                        if (!TextUtils.isEmpty(filePath)) {
                            String suffix = ".jpg";  // 默认后缀
                            // Keeps the source extension. For
                            // /storage/emulated/0/Pictures/IMG_1.jpg, lastIndexOf finds ".jpg" and
                            // the result is CMP_<millis>.jpg; a path with no dot keeps the ".jpg"
                            // default.
                            int index = filePath.lastIndexOf(".");
                            if (index != -1) {
                                suffix = filePath.substring(index);
                            }
                            return "CMP_" + System.currentTimeMillis() + suffix;
                        }
                        return "CMP_" + System.currentTimeMillis() + ".jpg";
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("xingzai", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("xingzai", "压缩成功"+file.toString());
                        getS3Update(file);
                   }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("xingzai", "压缩失败"+e.getMessage());
                    }
                }).launch();
    }


    /*获取用户信息*/
    private void getUserInfo() {
        // Empty query. The answer fills the fields updateUserInfo reads, then the labels.
        HashMap<String, Object> map = new HashMap<>();
        ApiMethod.getInstance().get(UserInfoActivity.this, "user/info", map, LoginRespBean.class, new CallBack<LoginRespBean>() {
            @Override
            public void onSuccess(LoginRespBean bean) {
                nickname = bean.getData().getUser().getNickname();
                avatar = bean.getData().getUser().getAvatar();
                birthday_at = bean.getData().getUser().getBirthdayAt();
                showAvatar = bean.getData().getUser().getShowAvatar();
                // Set right after the four fields it guards are copied, so from here on updates
                // carry server values.
                isInfoLoaded = true;
                Glide.with(getApplicationContext()).load(bean.getData().getUser().getShowAvatar()).apply(new RequestOptions().circleCrop()).into(img_head);
                text_name.setText(bean.getData().getUser().getNickname());
                // Assumes the user always has a country object; the code does no null check here.
                text_country.setText(bean.getData().getUser().getUserCountry().getTitle());
                // The birthday label is set only when the server sends a birthday.
                if (!TextUtils.isEmpty(bean.getData().getUser().getBirthdayAt())) {
                    text_birthday.setText(StringUtils.getYearTimeBySecond(Long.parseLong(bean.getData().getUser().getBirthdayAt())));
                }
                // Only "1" shows male. Any other value, including null, shows female.
                if ("1".equals(bean.getData().getUser().getGender())) {
                    text_sex.setText(LangUtils.getText("Gigi_Male"));
                } else {
                    text_sex.setText(LangUtils.getText("Gigi_Female"));
                }
                isBoundGoogle = bean.getData().getUser().isBind_google();
                if (bean.getData().getUser().isBind_google()) {
                    LangUtils.setText(UserInfoActivity.this.text_googleaccount, "Gigi_Bound");
                } else {
                    LangUtils.setText(UserInfoActivity.this.text_googleaccount, "Gigi_Unbound");
                }

            }

            // Failures leave isInfoLoaded false, so no edit made on this screen instance reaches
            // the server.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }

    /**
     * Once user/info has answered, sends nickname, avatar and birthday together with updateType 0,
     * so a missing value is sent as whatever the field holds.
     */
    private void updateUserInfo(String avatar, String nickname, String birthday) {
        // Edits made before the profile loads are dropped, not queued.
        if (!isInfoLoaded) return;
        HashMap map = new HashMap();
        map.put("nickname", nickname);
        map.put("avatar", avatar);
        map.put("birthday", birthday);
        map.put("updateType", 0);
        // Logs the whole request map, including nickname and birthday.
        LogUtils.loge(map.toString());
        ApiMethod.getInstance().post(UserInfoActivity.this, "user/update/info", map, LoginRespBean.class, new CallBack<LoginRespBean>() {
            @Override
            public void onSuccess(LoginRespBean bean) {
                // The response carries a fresh session. The access token, messaging and call
                // settings, user id, app id and cdn value are rewritten through putSp and
                // putIntSp.
                putSp(Contents.accessToken, bean.getData().getAccessToken());
                putSp("rongcloudAppID", bean.getData().getUser().getRongcloudAppID());
                putSp("rongcloudToken", bean.getData().getUser().getRongcloudToken());
                putSp("RtcappID", bean.getData().getConfig().getAgoraConfig().getAppID());
                // The user id comes back as a string and is parsed with Integer.parseInt, so a
                // non-numeric id throws here.
                putIntSp("userid", Integer.parseInt(bean.getData().getUser().getId()));
                putIntSp(Contents.appID, bean.getData().getUser().getApp_id());
                putSp("cdn", bean.getData().getConfig().getCdn());
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });
    }


    private void ChooseHead() {
        try {

            // ACTION_PICK on the external image collection; if resolveActivity finds no handler,
            // the tap does nothing.
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            intent.setType("image/*");
            if (intent.resolveActivity(getPackageManager()) != null) {
                pickMediaLauncher.launch(intent);
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void getS3Update(File file) {
        HashMap<String, Object> map = new HashMap<>();
        // The upload target is always requested with ext .png and bizType 0, whatever extension
        // the compressed file kept.
        map.put("ext", ".png");
        map.put("bizType", 0);
        ApiMethod.getInstance().get(UserInfoActivity.this, "common/aws/s3/upload_url", map, PerSonGetS3Bean.class, new CallBack<PerSonGetS3Bean>() {
            @Override
            public void onSuccess(PerSonGetS3Bean bean) {
                uploadurl = bean.getData().getUploadURL();
                url_img_head = bean.getData().getUrl();
                UpLoadImgUtils upLoadImgUtils=new UpLoadImgUtils();
                // The upload runs on a new Thread, so every view change inside its callbacks is
                // posted through runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadImgUtils.uploadImage(file, uploadurl, url_img_head, new UpLoadImgUtils.onUpdateCall() {
                            @Override
                            public void onSuccess(String img_url) {
                                LogUtils.loge("update img success" + img_url);
                                // From here a later failed upload falls back to this new image.
                                showAvatar = img_url;
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Glide.with(getApplicationContext()).load(img_url).override(600, 600).apply(new RequestOptions().circleCrop()).apply(new RequestOptions().placeholder(ResourceUtil.getDrawableId(UserInfoActivity.this,"loading"))).into(img_head);
                                    }
                                });

                                // The server is sent the object key, not img_url. This update is
                                // issued from the upload thread, after the preview refresh has
                                // been posted.
                                avatar = bean.getData().getObjectKey();
                                updateUserInfo(avatar, nickname, birthday_at);
                            }

                            @Override
                            public void onProgress(int progress) {
                                Log.e("上传进度", "progress=" + progress);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // At 100 the label hides; any other value is shown as, for
                                        // example, "42%".
                                        if (100 == progress) {
                                            text_progress.setVisibility(View.GONE);
                                        } else {
                                            text_progress.setVisibility(View.VISIBLE);
                                            text_progress.setText(progress + "%");
                                        }

                                    }
                                });

                            }

                            @Override
                            public void onFaild(String msg) {
                                LogUtils.loge("update img error" + msg);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // On failure the progress label hides and the avatar
                                        // reverts to showAvatar, the last image the server
                                        // accepted.
                                        text_progress.setVisibility(View.GONE);
                                        Glide.with(getApplicationContext()).load(showAvatar).apply(new RequestOptions().circleCrop()).into(img_head);
                                    }
                                });

                            }
                        });
                    }
                }).start();
            }

            // If the upload target can't be fetched, the local preview stays and nothing is
            // uploaded.
            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }
        });

    }


}
