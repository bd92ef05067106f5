/*
 * Resolves UI text for a key from language data held in MyApplication.lang or cached in SPUtils
 * under localLang, falling back to the app's string resource of the same name through the current
 * activity. setText applies the result to a view, turning literal backslash-n sequences into line
 * breaks.
 */
package com.veldemex.livechat.app.Utils;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.LangBean;
import com.veldemex.livechat.app.View.JustifyTextView;

import java.util.Map;

public class LangUtils {

    public static void setText(View mView, String tag) {

        String result;
        try {
            result = getText(tag);
            if (TextUtils.isEmpty(result)) {
                result = AppManager.getInstance().currentActivity().getResources().getString(ResourceUtil.getStringId(AppManager.getInstance().currentActivity(), tag));
            }
        } catch (Exception e) {
            // Any failure in the lookup, such as a missing language table, falls back to the
            // string resource named by tag.
            result = AppManager.getInstance().currentActivity().getResources().getString(ResourceUtil.getStringId(AppManager.getInstance().currentActivity(), tag));
        }


        if (mView instanceof TextView) {
            ((TextView) mView).setText(result.replace("\\n", "\n"));
        } else if (mView instanceof Button) {
            ((Button) mView).setText(result.replace("\\n", "\n"));
        } else if (mView instanceof JustifyTextView) {
            ((JustifyTextView) mView).setText(result.replace("\\n", "\n"));
        } else {
            LogUtils.loge(tag + "set text faild ");
        }
    }

    public static String getText(String tag) {
        Log.e("xingzai","key=="+tag);
        String lang = StringUtils.getAppLang();

        // The in-memory table wins; the cached JSON is parsed only when it is null, and with no
        // cache the resource string is returned directly.
        LangBean.DataBean langBean = MyApplication.lang;
        if (langBean == null) {
            String localLang = SPUtils.getString("localLang", "");

            if (localLang.isEmpty()) {
                return AppManager.getInstance().currentActivity().getResources().getString(ResourceUtil.getStringId(AppManager.getInstance().currentActivity(), tag));
            }
            langBean = GsonUtil.parseJsonToBean(localLang, LangBean.DataBean.class);
        }
        String result;
        // The app language picks a table through the mapping, and languages without a mapping
        // entry use default_lang; if en maps to en_US, the text is
        // getLang().get("en_US").get(tag).
        if (langBean.getMapping().containsKey(lang)) {
            result = (String) ((Map) langBean.getLang().get(langBean.getMapping().get(lang))).get(tag);
        } else {
            result = (String) ((Map) langBean.getLang().get(langBean.getDefault_lang())).get(tag);
        }
        // An empty or absent translation also falls back to the resource string.
        if (TextUtils.isEmpty(result)) {
            result = AppManager.getInstance().currentActivity().getResources().getString(ResourceUtil.getStringId(AppManager.getInstance().currentActivity(), tag));
        }
        return result;
    }

}
