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

        long myDwonloadID = intent.getLongExtra("extra_download_id", -1);
        L.i("下载完成 ID = "+myDwonloadID);
        if(UpdateHelper.getInstance().refernece == myDwonloadID){
            DownloadManager dManager = (DownloadManager) context
                    .getSystemService("download");
            Intent install = new Intent("android.intent.action.VIEW");
            Uri downloadFileUri = dManager.getUriForDownloadedFile(myDwonloadID);
            install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(install);
        }
    }
}
