/*
 * Uploads a local file to a given URL with an HTTP PUT on a background thread and reports the
 * outcome on the main thread through an onUpdateCall. uploadImage queues the work on a
 * single-thread executor, so uploads run one at a time in call order. The worker streams the file
 * in 64 KB chunks and posts a percentage after each chunk, then reads the status code. A 200
 * response deletes the local file and passes img_url, not the PUT url, to onSuccess; any other
 * status, an exception or an out-of-memory error goes to onFaild.
 */
package com.veldemex.livechat.app.Utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class UpLoadImgUtils {
    /**
     * Every callback is posted to the main looper, so implementations may touch views; onProgress
     * runs once per written chunk with a percentage of the file length.
     */
    public interface onUpdateCall{
        void onSuccess(String path);
        void onProgress(int progress);
        void onFaild(String msg);
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void uploadImage(File imageFile,String url,String img_url,onUpdateCall call) {
        LogUtils.loge("上传图片"+url);
        executor.execute(() -> {
            HttpURLConnection urlConnection = null;
            OutputStream os = null;
            FileInputStream fis=null;
            try {
                URL putUrl = new URL(url);
                urlConnection = (HttpURLConnection) putUrl.openConnection();

                urlConnection.setRequestMethod("PUT");
                urlConnection.setConnectTimeout(30000);
                urlConnection.setReadTimeout(30000);
                urlConnection.setDoOutput(true);

                // Only names ending in .png or .mp4 get an explicit Content-Type; any other file
                // is sent without one being set here.
                if(imageFile.getName().endsWith(".png")){
                    urlConnection.setRequestProperty("Content-Type", "image/png");

                }else if(imageFile.getName().endsWith(".mp4")){
                    urlConnection.setRequestProperty("Content-Type", "video/mp4");
                }


                long fileLength = imageFile.length();
                // The body streams in chunks of the known length instead of being buffered whole.
                urlConnection.setFixedLengthStreamingMode(fileLength);
                urlConnection.connect();

                os = urlConnection.getOutputStream();
                fis = new FileInputStream(imageFile);

                byte[] buffer = new byte[65536]; // 64 KB buffer
                int bytesRead;
                long totalBytesRead = 0;

                while ((bytesRead = fis.read(buffer)) != -1) {
                    os.write(buffer, 0, bytesRead);
                    totalBytesRead += bytesRead;
                    // The integer percentage truncates: for a 200000-byte file the four chunks
                    // give 32, 65, 98 and then 100.
                    int progress = (int) (totalBytesRead * 100 / imageFile.length());
                    mainHandler.post(()-> call.onProgress(progress));
                }

                os.flush();
                // This call waits for the server's reply; any status other than exactly 200, such
                // as 201 or 204, is reported through onFaild with the response message.
                int responseCode = urlConnection.getResponseCode();
                String responseMessage = urlConnection.getResponseMessage();
                if(200==responseCode){
                    if(imageFile.exists()){
                        imageFile.delete();
                    }
                    mainHandler.post(()-> call.onSuccess(img_url));
                }else{
                    mainHandler.post(()-> call.onFaild("---"+responseMessage));
                }
                LogUtils.loge(responseCode+"--");
                LogUtils.loge(responseMessage);
            } catch (OutOfMemoryError e) {
                // 捕获到内存不足错误，处理相关逻辑
                mainHandler.post(()-> call.onFaild("内存不足"));
                System.gc(); // 清理内存
            } catch (Exception e) {
                e.printStackTrace();
                LogUtils.loge(e.getMessage());
                mainHandler.post(()-> call.onFaild("---"+e.getMessage()));
            } finally {
                // Closing happens here so the stream, file and connection are released after
                // success and after each caught failure alike.
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (fis != null) {
                        fis.close();
                    }
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                } catch (IOException e) {
                    LogUtils.loge("关闭流异常");
                }
            }
        });
    }
}
