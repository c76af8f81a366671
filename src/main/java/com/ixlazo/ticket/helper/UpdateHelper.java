/*
 * Checks the server for a newer app version and downloads the update package. update() runs the
 * version check on the HTTP thread pool, and the check posts an update dialog to the main thread
 * when the server reports success. download() hands a package URL to the system DownloadManager
 * and keeps the returned download id in refernece.
 */
package com.ixlazo.ticket.helper;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.apibean.UpdateApiBean;
import com.ixlazo.ticket.customview.UpdateDialog;
import com.ixlazo.ticket.http.ITicketHttp;
import com.ixlazo.ticket.utils.TCUtils;

import java.util.HashMap;

import retrofit2.Call;

public class UpdateHelper {

    private UpdateHelper() {
    }

    private static volatile UpdateHelper updateHelper;

    public static UpdateHelper getInstance() {
        if (updateHelper == null) {
            updateHelper = new UpdateHelper();
        }
        return updateHelper;
    }

    /**
     * Guards against overlapping checks; it is set under the class lock in update() and cleared on
     * the worker thread when the check ends.
     */
    private boolean isUpdateing;

    public void update() {
        synchronized (UpdateHelper.class) {
            // A second call while a check is queued or running does nothing.
            if (!isUpdateing) {
                isUpdateing = true;
                TCBaseHelper.threadPoolHelper().getHttpExecutorService().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            checkout();
                        } catch (Exception e) {
                            e.printStackTrace();
                        } finally {
                            // Cleared in finally, so a check that throws still lets the next
                            // update() start a new one.
                            isUpdateing = false;
                        }
                    }
                });
            }
        }
    }


    private synchronized void checkout() {
        //检测版本更新
        String channel = TCUtils.getAppMetaData("UMENG_CHANNEL");// 获取渠道 channel
        String versionCode = TCUtils.getVersion();
        HashMap<String, String> params = new HashMap<>();
        params.put("code", versionCode);
        params.put("store", channel);
        Call<UpdateApiBean> updateApiBeanCall = TCBaseHelper.http(ITicketHttp.class).update(params);
        // The body is returned directly, so the request completes on this worker thread, and the
        // dialog must be posted to the main looper below.
        final UpdateApiBean updateApiBean = TCBaseHelper.httpBody(updateApiBeanCall);
        if (updateApiBean.success) {
            TCBaseHelper.mainLooper().execute(new Runnable() {
                @Override
                public void run() {
                    // The current activity is read when the dialog is posted; with none left
                    // there is nothing to show it on.
                    FragmentActivity activity = TCBaseHelper.screenHelper().getCurrentActivity();
                    if (activity == null) {
                        return;
                    }
                    UpdateDialog updateDialog = new UpdateDialog(activity, updateApiBean.version);
                    updateDialog.show();
                }
            });
        }
    }

    /**
     * Holds the DownloadManager id of the last enqueued download; each download() call overwrites
     * it.
     */
    public long refernece;


    public void download(String downloadUrl) {

        // 下载的服务
        DownloadManager downloadManager = (DownloadManager) TCBaseHelper.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);

        DownloadManager.Request request;
        request = new DownloadManager.Request(
                Uri.parse(downloadUrl));
        request.setDescription("更新APP");

        request.allowScanningByMediaScanner();

        request.setVisibleInDownloadsUi(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        String fileName = downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);

        // enqueue returns at once; the file is fetched in the background, and completion is shown
        // only in the notification.
        refernece = downloadManager.enqueue(request);


    }
}
