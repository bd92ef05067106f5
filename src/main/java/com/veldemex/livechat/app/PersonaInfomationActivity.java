/*
 * Runs a first-time profile screen: the user picks a gender, one of three server-provided avatars
 * or a gallery photo, a name, a birth date and a country, then submits them to user/update/info.
 * initView starts two GET requests, one for the avatar lists and one for the country list, and the
 * gender, country and submit handlers read the beans those requests store. The chosen avatar is
 * held only in the alpha of img_1 to img_4 (1.0 for the chosen one, 0.5 for the rest), and
 * getObjectKey reads it back. A gallery photo takes a longer chain: CompressImg, then getS3Update
 * to get an upload URL and upload on a new thread, then updateUserInfo once objectKey is set;
 * other avatars go straight to updateUserInfo. On success the returned tokens and config are
 * written to preferences and MainActivity replaces this screen.
 */
package com.veldemex.livechat.app;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Base.Bean.CountryBean;
import com.veldemex.livechat.app.Base.Bean.DefaultImgBean;
import com.veldemex.livechat.app.Base.Bean.LoginRespBean;
import com.veldemex.livechat.app.Base.Bean.PerSonGetS3Bean;
import com.veldemex.livechat.app.Dialog.MyDialog;
import com.veldemex.livechat.app.EventBusEvent.LoginSuccessEvent;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.ImgGetRealPathUtils;
import com.veldemex.livechat.app.Utils.LangUtils;
import com.veldemex.livechat.app.Utils.LogUtils;
import com.veldemex.livechat.app.Utils.NameUtils;
import com.veldemex.livechat.app.Utils.ResourceUtil;
import com.veldemex.livechat.app.Utils.SPUtils;
import com.veldemex.livechat.app.Utils.StringUtils;
import com.veldemex.livechat.app.Utils.UpLoadImgUtils;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;
import top.zibin.luban.OnRenameListener;

public class PersonaInfomationActivity extends BaseActivity {
    private LinearLayout lin_male, lin_female;
    private ImageView img_male_stauts, img_female_stauts;
    private ImageView img_1, img_2, img_3, img_4;
    private EditText edit_name;
    private TextView text_birthday, text_country;
    private Button btn_submit;
    private RelativeLayout rel_birthday, rel_country;
    private ImageView img_country;
    /**
     * True while the male option is selected and false for female; getObjectKey uses it to choose
     * between the male and female avatar lists. It is set in initView and in the two gender
     * handlers.
     */
    private Boolean isNan = true;
    /**
     * Null until the common/avatar/list request succeeds, and the gender handlers return early
     * while it is null. Its male and female lists are read at indexes 0 to 2, so each needs at
     * least three entries.
     */
    private DefaultImgBean defaultImgBean;
    private MyDialog myDialog;
    /**
     * Content URI of the last gallery image returned to pickMediaLauncher; submit only starts the
     * compress-and-upload path when it is non-null.
     */
    private Uri img_uri;
    private ActivityResultLauncher<Intent> pickMediaLauncher;
    /**
     * Country list from common/login/country/list, also handed to MyApplication; null until that
     * request succeeds.
     */
    private CountryBean getCountryBean;
    /**
     * uploadurl and url_img_head hold the two URLs from the upload-URL response for the worker
     * thread; objectKey is filled only after an upload succeeds and is reset to empty when an
     * upload fails.
     */
    private String uploadurl = "", url_img_head, objectKey = "";
    /**
     * Country titles in the order of the server list, so index i matches getCountry_list().get(i).
     */
    private String[] country_data = null;
    /**
     * One-based position of the server's default country in country_data (list index plus one), or
     * 0 if no entry matches; it is passed to the country dialog as its preset.
     */
    private int default_country = 0;
    private TextView text_male, text_female, text_avator, text_name, text_dayofbirth, text_country_title;

    @Override
    protected int initLayout() {
        // The layout is resolved by name at run time through ResourceUtil, as are all views in
        // initView.
        return ResourceUtil.getLayoutId(this, "activity_persona_infomation");
    }

    @Override
    protected void initView() {
        lin_male = findViewById(ResourceUtil.getId(this, "lin_male"));
        lin_female = findViewById(ResourceUtil.getId(this, "lin_female"));
        img_male_stauts = findViewById(ResourceUtil.getId(this, "img_male_stauts"));
        img_female_stauts = findViewById(ResourceUtil.getId(this, "img_female_stauts"));
        img_1 = findViewById(ResourceUtil.getId(this, "img_1"));
        img_2 = findViewById(ResourceUtil.getId(this, "img_2"));
        img_3 = findViewById(ResourceUtil.getId(this, "img_3"));
        img_4 = findViewById(ResourceUtil.getId(this, "img_4"));
        edit_name = findViewById(ResourceUtil.getId(this, "edit_name"));
        text_birthday = findViewById(ResourceUtil.getId(this, "text_birthday"));
        text_country = findViewById(ResourceUtil.getId(this, "text_country"));
        btn_submit = findViewById(ResourceUtil.getId(this, "btn_submit"));
        rel_birthday = findViewById(ResourceUtil.getId(this, "rel_birthday"));
        rel_country = findViewById(ResourceUtil.getId(this, "rel_country"));
        img_country = findViewById(ResourceUtil.getId(this, "img_country"));

        text_male = findViewById(ResourceUtil.getId(this, "text_male"));
        text_female = findViewById(ResourceUtil.getId(this, "text_female"));
        text_avator = findViewById(ResourceUtil.getId(this, "text_avator"));
        text_name = findViewById(ResourceUtil.getId(this, "text_name"));
        text_dayofbirth = findViewById(ResourceUtil.getId(this, "text_dayofbirth"));
        text_country_title = findViewById(ResourceUtil.getId(this, "text_country_title"));

        // Labels are set from string keys through LangUtils rather than from fixed text in the
        // layout.
        LangUtils.setText(text_male, "Gigi_Male");
        LangUtils.setText(text_female, "Gigi_Female");
        LangUtils.setText(text_avator, "Gigi_Avatar");
        LangUtils.setText(text_name, "Gigi_Name");
        LangUtils.setText(text_dayofbirth, "Gigi_Date_of_birth");
        LangUtils.setText(text_country_title, "Gigi_Country");
        LangUtils.setText(btn_submit, "Gigi_Let_us_start");


        /** 默认男性 */
        lin_female.setAlpha(0.5f);
        // Starts with the male option highlighted, matching the male avatars getUserImg loads
        // first; these lines mirror the male click handler but leave the avatar images alone,
        // because they are not loaded yet.
        lin_male.setAlpha(1.0f);
        img_female_stauts.setVisibility(View.GONE);
        img_male_stauts.setVisibility(View.VISIBLE);
        isNan = true;


        myDialog = new MyDialog(this);
        // Pre-fills the name field, so submit can pass the empty-name check without any typing.
        edit_name.setText(NameUtils.getRandomName());
        // Both requests are asynchronous; until their callbacks fire, gender and country taps are
        // ignored.
        getUserImg();

        getCountry();
    }


    @Override
    protected void initData() {

        /** 默认的日期 */
        text_birthday.setText(StringUtils.getNoHourdateBySecond(System.currentTimeMillis()));

        /** 选择性别 男 */
        lin_male.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // Ignored until the avatar lists arrive, since the images come from
                // defaultImgBean.
                if (defaultImgBean == null) {
                    return;
                }

                // Dims the female option and shows the male check mark; alpha 1.0 marks the active
                // gender.
                lin_female.setAlpha(0.5f);
                lin_male.setAlpha(1.0f);
                img_female_stauts.setVisibility(View.GONE);
                img_male_stauts.setVisibility(View.VISIBLE);
                isNan = true;

                // Swaps img_1 to img_3 to the first three male avatars, each loaded from the CDN
                // base plus the list entry. The avatar selection alpha is left unchanged, so the
                // same slot stays chosen but now maps to the male list.
                Glide.with(getApplicationContext())
                        .load(defaultImgBean.getData().getCdn() + defaultImgBean.getData().getMale_avatar_list().get(0).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_1);

                Glide.with(getApplicationContext())
                        .load(defaultImgBean.getData().getCdn() + defaultImgBean.getData().getMale_avatar_list().get(1).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_2);

                Glide.with(getApplicationContext())
                        .load(defaultImgBean.getData().getCdn() + defaultImgBean.getData().getMale_avatar_list().get(2).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_3);
            }
        });

        /** 选择性别女 */
        lin_female.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (defaultImgBean == null) {
                    return;
                }

                lin_male.setAlpha(0.5f);
                lin_female.setAlpha(1.0f);
                img_female_stauts.setVisibility(View.VISIBLE);
                img_male_stauts.setVisibility(View.GONE);
                // From here on getObjectKey reads from the female list.
                isNan = false;

                Glide.with(getApplicationContext())
                        .load(defaultImgBean.getData().getCdn() + defaultImgBean.getData().getFemale_avatar_list().get(0).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_1);

                Glide.with(getApplicationContext())
                        .load(defaultImgBean.getData().getCdn() + defaultImgBean.getData().getFemale_avatar_list().get(1).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_2);

                Glide.with(getApplicationContext())
                        .load(defaultImgBean.getData().getCdn() + defaultImgBean.getData().getFemale_avatar_list().get(2).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_3);
            }
        });

        /** 选择头像 */
        img_1.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The tapped image goes to 1.0 and the others to 0.5; getObjectKey and submit read
                // this alpha back instead of a separate field.
                img_1.setAlpha((float) 1.0);
                img_2.setAlpha((float) 0.5);
                img_3.setAlpha((float) 0.5);
                img_4.setAlpha((float) 0.5);
            }
        });
        /** 选择头像 */
        img_2.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                img_2.setAlpha((float) 1.0);
                img_1.setAlpha((float) 0.5);
                img_3.setAlpha((float) 0.5);
                img_4.setAlpha((float) 0.5);
            }
        });
        /** 选择头像 */
        img_3.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                img_3.setAlpha((float) 1.0);
                img_1.setAlpha((float) 0.5);
                img_2.setAlpha((float) 0.5);
                img_4.setAlpha((float) 0.5);
            }
        });
        /** 选择头像 */
        img_4.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View v) {
                // img_4 is marked as chosen before the picker opens. If the picker returns
                // nothing, it stays chosen with whatever img_uri held before, possibly null, and
                // submit then sends nothing.
                img_3.setAlpha((float) 0.5);
                img_1.setAlpha((float) 0.5);
                img_2.setAlpha((float) 0.5);
                img_4.setAlpha((float) 1.0);
                ChooseHead();
            }
        });

        /** 选择日期 */
        rel_birthday.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // A new dialog is created on each tap, replacing the one made in initView.
                myDialog = new MyDialog(PersonaInfomationActivity.this);
                myDialog.showDatePickerDialog(0L, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object obj) {
                        // The picked value is stored only as text, and that text is what
                        // updateUserInfo parses with getSecondByDate, so the two formats have to
                        // agree.
                        text_birthday.setText(obj.toString());
                    }

                    @Override
                    public void cancel(Object obj) {

                    }
                });
            }
        });

        /** 选择国家 */
        rel_country.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Ignored until the country list has loaded, since country_data is built at the
                // same time.
                if (getCountryBean == null) {
                    return;
                }

                myDialog = new MyDialog(PersonaInfomationActivity.this);
                // The dialog works with one-based positions: default_country is one-based, and the
                // returned value minus one indexes country_data. For example, a returned 3 selects
                // country_data[2], the third title.
                myDialog.showCountryDialog(country_data, default_country, new MyDialog.OnValueGetListerer() {
                    @Override
                    public void sendValue(Object obj) {
                        LogUtils.loge("" + obj);
                        text_country.setText("" + country_data[Integer.parseInt("" + obj) - 1]);
                        Glide.with(getApplicationContext())
                                .load(country_data[Integer.parseInt("" + obj) - 1])
                                .apply(new RequestOptions().circleCrop())
                                .into(img_country);

                        LogUtils.loge(getCountryBean.getData().getCountry_list().get(Integer.parseInt("" + obj) - 1).getTitle());
                    }

                    @Override
                    public void cancel(Object obj) {

                    }
                });

            }
        });

        /** 提交 */
        btn_submit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The same checks are repeated in updateUserInfo, which can also be reached later
                // from the upload callback.
                String name = edit_name.getText().toString().trim();
                String birth = text_birthday.getText().toString().trim();
                String country = text_country.getText().toString().trim();

                if (TextUtils.isEmpty(name)) {
                    ShouToast(LangUtils.getText("Gigi_Name_is_null"));
                    return;
                }

                if (TextUtils.isEmpty(birth)) {
                    ShouToast(LangUtils.getText("Gigi_Date_of_birthday_is_null"));
                    return;
                }

                if (TextUtils.isEmpty(country)) {
                    ShouToast(LangUtils.getText("Gigi_Country_is_null"));
                    return;
                }

                // Maps the shown title back to its id by scanning the whole list. If several
                // entries share the title the last one wins, and if none matches, id stays 0. For
                // example, with titles A (id 5) and B (id 9), the text B gives 9.
                int id = 0;
                for (int i = 0; i < getCountryBean.getData().getCountry_list().size(); i++) {
                    if (country.equals(getCountryBean.getData().getCountry_list().get(i).getTitle())) {
                        id = getCountryBean.getData().getCountry_list().get(i).getId();
                    }
                }
                // Stored before any upload or update request, so the id is saved even if those
                // requests later fail.
                SPUtils.putInt("country_id", id);
                MyApplication.getInstance().setCountryidLiveData(id);

                // A gallery photo is chosen when img_4 is the image at alpha 1.0; it is compressed
                // and uploaded first, and updateUserInfo then runs from the upload callback. If
                // img_uri is still null, nothing is sent.
                if (1.0f == img_4.getAlpha()) { /** 如果选择的是本地头像,先压缩,在上传，拿到objectKey后继续后面操作 */
                    if (img_uri != null) {
                        // Turns the content URI into a file path, because Luban is given a path to
                        // load.
                        String path = ImgGetRealPathUtils.getRealPathFromUri(PersonaInfomationActivity.this, img_uri);
                        CompressImg(path);
                    }
                } else {  /**  不用上传 直接拿到objectKey继续后面操作 */
                    updateUserInfo();
                }
            }
        });


        // ChooseHead launches this; the callback keeps the returned URI and shows it in img_4. A
        // result with no data leaves img_uri and img_4 as they were.
        pickMediaLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getData() != null && result.getData().getData() != null) {
                    img_uri = result.getData().getData();
                    Glide.with(getApplicationContext())
                            .load(result.getData().getData())
                            .apply(new RequestOptions().circleCrop())
                            .into(img_4);
                }
            }
        });
    }


    /**
     * Compresses the image at filePath with Luban and passes the compressed file on to
     * getS3Update; a compression error is only logged, so the submit flow stops there.
     */
    private void CompressImg(String filePath) {
        Luban.with(this)
                .load(filePath)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // 重命名压缩后的文件
                        if (TextUtils.isEmpty(filePath)) {
                            // An empty input path gets a .jpg suffix.
                            return "CMP_" + System.currentTimeMillis() + ".jpg";
                        } else {
                            // The name is CMP_ plus the current millis plus everything from the
                            // last dot of the input path, or .jpg when there is no dot; for
                            // example, /sdcard/a/photo.png becomes CMP_<millis>.png.
                            int lastIndexOf = filePath.lastIndexOf(".");
                            String suffix = ".jpg";
                            if (lastIndexOf != -1) {
                                suffix = filePath.substring(lastIndexOf);
                            }
                            return "CMP_" + System.currentTimeMillis() + suffix;
                        }
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        Log.e("devuser", "开始压缩");
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.e("devuser", "压缩成功" + file.toString()); // 压缩成功后的文件对象
                        // Continues the chain by requesting an upload URL for the compressed file.
                        getS3Update(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("devuser", "压缩失败" + e.getMessage());
                    }
                }).launch();
    }


    /**
     * Returns the avatar value to submit. For img_1 to img_3 it is the raw list entry at index 0,
     * 1 or 2 of the current gender's list, without the CDN prefix used for display. For img_4 it
     * is the objectKey set after upload, and it is an empty string if no image is at 1.0. The
     * checks run from img_1 to img_4, so the first image at 1.0 wins.
     */
    private String getObjectKey() {
        if (isNan) {
            if (1.0f == img_1.getAlpha()) {
                return defaultImgBean.getData().getMale_avatar_list().get(0).toString();
            } else if (1.0f == img_2.getAlpha()) {
                return defaultImgBean.getData().getMale_avatar_list().get(1).toString();
            } else if (1.0f == img_3.getAlpha()) {
                return defaultImgBean.getData().getMale_avatar_list().get(2).toString();
            } else if (1.0f == img_4.getAlpha()) {
                // This is empty unless an upload has succeeded.
                return objectKey;
            }
        } else {
            if (1.0f == img_1.getAlpha()) {
                return defaultImgBean.getData().getFemale_avatar_list().get(0).toString();
            } else if (1.0f == img_2.getAlpha()) {
                return defaultImgBean.getData().getFemale_avatar_list().get(1).toString();
            } else if (1.0f == img_3.getAlpha()) {
                return defaultImgBean.getData().getFemale_avatar_list().get(2).toString();
            } else if (1.0f == img_4.getAlpha()) {
                return objectKey;
            }
        }
        return "";
    }

    /**
     * Builds and posts the profile update. Because it runs either directly from submit or from the
     * upload success callback, it re-reads the fields and repeats the checks and the country-id
     * lookup itself.
     */
    private void updateUserInfo() {
        String headurl = getObjectKey();
        String name = edit_name.getText().toString().trim();
        String birth = text_birthday.getText().toString().trim();
        String country = text_country.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ShouToast(LangUtils.getText("Gigi_Name_is_null"));
            return;
        }

        if (TextUtils.isEmpty(birth)) {
            ShouToast(LangUtils.getText("Gigi_Date_of_birthday_is_null"));
            return;
        }

        if (TextUtils.isEmpty(country)) {
            ShouToast(LangUtils.getText("Gigi_Country_is_null"));
            return;
        }

        int id = 0;
        for (int i = 0; i < getCountryBean.getData().getCountry_list().size(); i++) {
            if (country.equals(getCountryBean.getData().getCountry_list().get(i).getTitle())) {
                id = getCountryBean.getData().getCountry_list().get(i).getId();
            }
        }


        HashMap<String, Object> map = new HashMap<>();
        map.put("nickname", name);
        map.put("avatar", headurl); /** 头像 */
        // The birth date text is converted to seconds and sent as a string.
        map.put("birthday", String.valueOf(StringUtils.getSecondByDate(birth))); /** 生日 */
        map.put("country_id", id);
        map.put("updateType", 0);
        LogUtils.loge(map.toString());
        // The failure and network-error callbacks take no action, so the screen stays as it is.
        ApiMethod.getInstance().post(this, "user/update/info", map, LoginRespBean.class, new CallBack<LoginRespBean>() {
            @Override
            public void onSuccess(LoginRespBean mBean) {
                // Saves the access token, the two rongcloud values, the RTC app id, the user and
                // app ids, the CDN base, the avatar and the call timeout from the response; the
                // user id arrives as a string and is parsed to an int.
                putSp(Contents.accessToken, mBean.getData().getAccessToken());
                putSp("rongcloudAppID", mBean.getData().getUser().getRongcloudAppID());
                putSp("rongcloudToken", mBean.getData().getUser().getRongcloudToken());
                putSp("RtcappID", mBean.getData().getConfig().getAgoraConfig().getAppID());
                putIntSp("userid", Integer.parseInt(mBean.getData().getUser().getId()));
                putIntSp(Contents.appID, mBean.getData().getUser().getApp_id());
                putSp("cdn", mBean.getData().getConfig().getCdn());
                SPUtils.putString("user_img", mBean.getData().getUser().getShowAvatar());
                /** 呼叫超时时间的配置 */
                putIntSp("user_call_timeout_refuse_duration", mBean.getData().getConfig().getUser_call_timeout_refuse_duration());

                // Opens MainActivity, posts LoginSuccessEvent to EventBus subscribers, and
                // finishes this screen so it leaves the back stack.
                startActivity(new Intent(PersonaInfomationActivity.this, MainActivity.class));
                EventBus.getDefault().post(new LoginSuccessEvent());
                finish();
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
        // Opens the gallery image picker through pickMediaLauncher, which initData registers; the
        // chosen image arrives in that launcher's callback.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        pickMediaLauncher.launch(intent);
    }

    private void getUserImg() {
        HashMap<String, Object> map = new HashMap<>();
        ApiMethod.getInstance().get(this, "common/avatar/list", map, DefaultImgBean.class, new CallBack<DefaultImgBean>() {
            @Override
            public void onSuccess(DefaultImgBean mBean) {
                // Kept so the gender handlers and getObjectKey can use the lists later.
                defaultImgBean = mBean;
                /**  头像 默认加载 男 */
                Glide.with(getApplicationContext())
                        .load(mBean.getData().getCdn() + mBean.getData().getMale_avatar_list().get(0).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_1);
                Glide.with(getApplicationContext())
                        .load(mBean.getData().getCdn() + mBean.getData().getMale_avatar_list().get(1).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_2);
                Glide.with(getApplicationContext())
                        .load(mBean.getData().getCdn() + mBean.getData().getMale_avatar_list().get(2).toString())
                        .apply(new RequestOptions().circleCrop())
                        .into(img_3);

                // Makes img_1 the default choice once the avatars are shown.
                img_1.setAlpha((float) 1.0);
                img_2.setAlpha((float) 0.5);
                img_3.setAlpha((float) 0.5);
                img_4.setAlpha((float) 0.5);
            }

            @Override
            public void onFailure(String msg) {

            }

            @Override
            public void onNetError() {

            }

        });
    }

    private void getCountry() {
        HashMap<String, Object> map = new HashMap<>();
        ApiMethod.getInstance().get(this, "common/login/country/list", map, CountryBean.class, new CallBack<CountryBean>() {
            @Override
            public void onSuccess(CountryBean mBean) {
                // Stored both here and in MyApplication.
                getCountryBean = mBean;
                MyApplication.getInstance().setCountryBean(getCountryBean);
                country_data = new String[mBean.getData().getCountry_list().size()];
                for (int i = 0; i < mBean.getData().getCountry_list().size(); i++) {
                    country_data[i] = mBean.getData().getCountry_list().get(i).getTitle();
                    // Compares ids to find the default. On a match, default_country becomes i + 1
                    // and that title goes into the country field, which submit later maps back to
                    // an id; for example, a default at index 0 gives default_country 1.
                    if (mBean.getData().getDefault_country_id() == mBean.getData().getCountry_list().get(i).getId()) {
                        default_country = i + 1;
                        text_country.setText(mBean.getData().getCountry_list().get(i).getTitle());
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

    /**
     * Asks the server for an upload URL, then uploads the compressed file on a new thread. On
     * success it stores objectKey from this same response and calls updateUserInfo.
     */
    private void getS3Update(final File file) {
        HashMap<String, Object> map = new HashMap<>();
        // The extension and bizType are fixed values, independent of the compressed file's suffix.
        String fileTye = ".png";
        map.put("ext", fileTye);
        map.put("bizType", 0);
        ApiMethod.getInstance().get(this, "common/aws/s3/upload_url", map, PerSonGetS3Bean.class, new CallBack<PerSonGetS3Bean>() {
            @Override
            public void onSuccess(PerSonGetS3Bean mBean) {
                uploadurl = mBean.getData().getUploadURL();
                url_img_head = mBean.getData().getUrl();
                UpLoadImgUtils upLoadImgUtils = new UpLoadImgUtils();

                // The upload runs on its own thread, using the URLs just stored in the fields.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadImgUtils.uploadImage(file, uploadurl, url_img_head, new UpLoadImgUtils.onUpdateCall() {
                            @Override
                            public void onSuccess(String url_head) {
                                LogUtils.loge("update img success" + url_head);
                                // objectKey comes from the upload-URL response, not from url_head;
                                // updateUserInfo reads it through getObjectKey.
                                PersonaInfomationActivity.this.objectKey = mBean.getData().getObjectKey();
                                /**  上传接口访问成功后  通知修改 */
                                updateUserInfo();
                            }

                            @Override
                            public void onFaild(String proFaild) {
                                // On failure the key is cleared and updateUserInfo is not called,
                                // so nothing is submitted.
                                objectKey = "";
                                LogUtils.loge("update img error" + proFaild);
                            }

                            @Override
                            public void onProgress(int pro) {
                            }
                        });
                    }
                }).start();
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
