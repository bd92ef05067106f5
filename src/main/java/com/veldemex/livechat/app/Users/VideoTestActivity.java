/*
 * Tries two ways to get a sample video. It builds an HttpProxyCacheServer for
 * Contents.SAMPLE_VIDEO_URL and logs the proxy URL and caching progress. It also queues a
 * DownloadManager download of the same URL into the public Downloads folder as 22222.mp4. The
 * button plays that downloaded file by path, not the proxy URL, so playback depends only on the
 * system download.
 */
package com.veldemex.livechat.app.Users;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.VideoView;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.veldemex.livechat.app.Base.BaseActivity;
import com.veldemex.livechat.app.Listener.OnMultiClickListener;
import com.veldemex.livechat.app.Utils.Contents;
import com.veldemex.livechat.app.Utils.ResourceUtil;

import java.io.File;

public class VideoTestActivity extends BaseActivity {

    private VideoView video_view;
    private Button btn;
    private HttpProxyCacheServer httpProxyCacheServer;

    @Override
    protected int initLayout() {
        return ResourceUtil.getLayoutId(VideoTestActivity.this, "activity_video_test");
    }

    @Override
    protected void initView() {
        video_view = findViewById(ResourceUtil.getId(this, "video_view"));
        btn = findViewById(ResourceUtil.getId(this, "btn"));
    }

    @Override
    protected void initData() {
        httpProxyCacheServer = new HttpProxyCacheServer.Builder(this)
                .build();
        // The proxy URL is only logged. The listener below reports progress whenever the proxy
        // caches data for that URL.
        String prourl = httpProxyCacheServer.getProxyUrl(Contents.SAMPLE_VIDEO_URL);
        Log.e("缓存", "prourl==" + prourl);
        httpProxyCacheServer.registerCacheListener(new CacheListener() {
            @Override
            public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
                Log.e("缓存", "cacheFile==" + cacheFile.getPath() + "percentsAvailable==" + percentsAvailable);
            }
        }, Contents.SAMPLE_VIDEO_URL);

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(Contents.SAMPLE_VIDEO_URL));

        // Fixed target name. The button rebuilds this exact path from Environment to play the
        // file.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "22222.mp4");

        DownloadManager manager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // A new download is queued each time initData runs.
        manager.enqueue(request);

        btn.setOnClickListener(new OnMultiClickListener() {
            @Override
            protected void onMultiClick(View view) {
                Log.e("缓存", "prourl11111==" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/22222.mp4");
                video_view.setVideoPath(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + "/22222.mp4");
                video_view.start();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The proxy server is shut down before super.onDestroy. The null check covers the case
        // where initData never built it.
        if (httpProxyCacheServer != null) {
            httpProxyCacheServer.shutdown();
            httpProxyCacheServer = null;
        }
        super.onDestroy();
    }
}
