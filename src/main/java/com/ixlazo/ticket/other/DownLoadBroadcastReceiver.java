/*
 * Handles download-completed broadcasts. When the finished download is the one UpdateHelper
 * recorded, it opens the system package installer on the downloaded file.
 */
package com.ixlazo.ticket.other;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.ixlazo.tcbase.moudles.log.L;
import com.ixlazo.ticket.helper.UpdateHelper;

public class DownLoadBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {

        // Falls back to -1 when the broadcast carries no download ID.
        long myDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        L.i("下载完成 ID = "+myDwonloadID);
        if(UpdateHelper.getInstance().refernece == myDwonloadID){
            DownloadManager dManager = (DownloadManager) context
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            Intent install = new Intent(Intent.ACTION_VIEW);
            Uri downloadFileUri = dManager.getUriForDownloadedFile(myDwonloadID);
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            // Required because the receiver's context is not an Activity, and such a context
            // cannot start an activity without a new task.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        }
    }
}
