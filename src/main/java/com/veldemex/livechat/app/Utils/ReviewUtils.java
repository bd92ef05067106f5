package com.veldemex.livechat.app.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * 去商店评价: opens the store page by intent (the given url, else this app's market page).
 */
public class ReviewUtils {

    public static void review(Activity activity, String appstore_url) {
        String url = TextUtils.isEmpty(appstore_url) ? "market://details?id=" + activity.getPackageName() : appstore_url;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No store app: the web page of the listing.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}
