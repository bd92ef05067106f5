/*
 * Appends log lines to log.log in the external cache directory and, once the file passes MAX_SIZE,
 * uploads it in two steps: a background request to user/log/upload returns an upload target, then
 * a new thread sends the file there and deletes it on success. The static isUploadingd flag links
 * writing and uploading. While it is set, new lines are dropped and no second upload starts, and
 * the upload callbacks clear it. updateFileNew runs the same upload by hand and echoes results
 * into an EditText.
 */
package com.veldemex.livechat.app.Utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.veldemex.livechat.app.Base.AppManager;
import com.veldemex.livechat.app.Base.Bean.PerSonGetS3Bean;
import com.veldemex.livechat.app.MyApplication;
import com.veldemex.livechat.app.NetWork.ApiMethod;
import com.veldemex.livechat.app.NetWork.CallBack;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;

/**
 * 本地日志文件工具类
 */
public class LogFileUtils {
    private static final String TAG ="LogFileUtils";
    /**
     * Size threshold in bytes, 1024 × 1024 = 1,048,576; a write that leaves the file longer than
     * this starts an upload.
     */
    public static final long MAX_SIZE = 1024 *  1024; // 1MB
    public static final long ONE_DAY = 24 * 60 * 60 * 1000; // 24小时
    /**
     * Context from the most recent WriteToLocalFile call; updateFileNew passes it to its request,
     * so it is null until something has been written.
     */
    private static Context context;
    /**
     * Set before an upload starts and cleared by its callbacks; while true, WriteToLocalFile
     * discards its content.
     */
    public static boolean isUploadingd = false;//是否正在上传

    public static void WriteToLocalFile(Context context, String content) {
        LogFileUtils.context = context;
        File file = new File(LogFileUtils.context.getExternalCacheDir(),"log.log");
        // Checked before any write, so a line logged during an upload is lost rather than queued.
        if (isUploadingd){
            return;
        }
        try {
            if (!file.exists()) {
                file.createNewFile();
            }

            FileWriter fileWriter = new FileWriter(file, true);
            PrintWriter printWriter = new PrintWriter(fileWriter);
            printWriter.println(content);
            printWriter.close();
            fileWriter.close();
            // The user id comes from the logged-in user if there is one, else from SPUtils with 0
            // as default; it is not sent anywhere and only gates the size check below.
            String userid = "0";
            if (MyApplication.getInstance().user != null) {
                userid=MyApplication.getInstance().getUser_2().getUser().getId();
            }else if (context!=null){
                userid=SPUtils.getInt("userid",0)+"";
            }

            if (!TextUtils.isEmpty(userid)){
                // For example, a file at 1,048,577 bytes after this write triggers updateFile,
                // while one at exactly 1,048,576 does not.
                if (file.length() > MAX_SIZE) {
                    if (!isUploadingd){
                        isUploadingd=true;
                        updateFile(file);
                    }
                }
            }
        } catch (IOException e) {
            Log.e(TAG, "Error writing log", e);
        }
    }

    private static File getExternalLogsDir() {
        File externalFilesDir = context.getExternalFilesDir(null); // 这里是使用应用的外部存储
        return new File(externalFilesDir, "log.log");
    }
    /**
     * Asks the server for an upload target for a .log file, then uploads filePath to
     * result.getData().getUploadURL() on a fresh thread; the file is deleted only after the upload
     * succeeds.
     */
    public static void updateFile(File filePath) {
        HashMap<String,Object> uploadMap=new HashMap<>();
        Log.e("xingzai","logfireutils里边上传日志文件"+filePath.getAbsolutePath());
        uploadMap.put("ext",".log");
        ApiMethod.getInstance().postInBack("user/log/upload", uploadMap, PerSonGetS3Bean.class, new CallBack<PerSonGetS3Bean>() {
            @Override
            public void onSuccess(PerSonGetS3Bean result) {
                UpLoadImgUtils upLoadImgUtils = new UpLoadImgUtils();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadImgUtils.uploadImage(filePath, result.getData().getUploadURL(), result.getData().getUrl(), new UpLoadImgUtils.onUpdateCall() {
                            @Override
                            public void onSuccess(String u) {
                                // isUploadingd is still true here, so this message reaches Logger
                                // but is not written into log.log.
                                LogUtils.loge("update img success" +u);
                                // The flag is cleared only when delete returns true, so later
                                // lines start a new log.log.
                                boolean b = filePath.delete();
                                if (b){
                                    isUploadingd=false;
                                }
                                LogUtils.loge("hx",""+b);
                            }

                            @Override
                            public void onFaild(String msg) {
                                // Cleared before logging, so this error message is itself appended
                                // to the kept log.log, which stays for a later upload attempt.
                                isUploadingd=false;
                                LogUtils.loge("update img error" +msg);

                            }

                            @Override
                            public void onProgress(int progress) {
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFailure(String code) {
                // A failed first request also clears the flag and leaves the file, so a later
                // write that finds it over MAX_SIZE tries again.
                isUploadingd=false;
            }

            @Override
            public void onNetError() {
                isUploadingd=false;

            }
        });
    }
    /**
     * Same two-step upload as updateFile, but through post with the stored context, appending each
     * outcome to editText on its own line: the server response, then the file URL or the upload
     * error.
     */
    public static void updateFileNew(File filePath, EditText editText) {
        HashMap<String,Object> uploadMap=new HashMap<>();
        Log.e("xingzai","logfireutils里边上传日志文件"+filePath.getAbsolutePath());
        uploadMap.put("ext",".log");
        ApiMethod.getInstance().post(context,"user/log/upload", uploadMap, PerSonGetS3Bean.class, new CallBack<PerSonGetS3Bean>() {
            @Override
            public void onSuccess(PerSonGetS3Bean result) {
                editText.setText(editText.getText().toString().trim()+"\n"+result.toString());
                UpLoadImgUtils upLoadImgUtils = new UpLoadImgUtils();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        upLoadImgUtils.uploadImage(filePath, result.getData().getUploadURL(), result.getData().getUrl(), new UpLoadImgUtils.onUpdateCall() {
                            @Override
                            public void onSuccess(String u) {
                                LogUtils.loge("update img success" +u);
                                // The upload callback runs on the worker thread, so the EditText
                                // is changed through post.
                                editText.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        editText.setText(editText.getText().toString().trim()+"\n"+"img_url="+u);
                                    }
                                });
                                boolean b = filePath.delete();
                                if (b){
                                    isUploadingd=false;
                                }
                                LogUtils.loge("hx",""+b);
                            }

                            @Override
                            public void onFaild(String msg) {
                                editText.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        editText.setText(editText.getText().toString().trim()+"\n"+" msg="+msg);
                                    }
                                });
                                LogUtils.loge("update img error" +msg);
                            }

                            @Override
                            public void onProgress(int progress) {
                            }
                        });
                    }
                }).start();
            }

            @Override
            public void onFailure(String code) {
                editText.setText(editText.getText().toString().trim()+"\n"+ code);
            }

            @Override
            public void onNetError() {
            }
        });
    }
    /**
     * Uploads log.log from the current activity's external cache directory.
     */
    public static void CmdUpdateLog(){
        Log.e("xingzai","进入这个方法");
        // Calls updateFile directly, without reading or setting isUploadingd.
        File file = new File(AppManager.getInstance().currentActivity().getExternalCacheDir(), "log.log");
        Log.e("xingzai",file.getPath());
        updateFile(file);
    }
}
