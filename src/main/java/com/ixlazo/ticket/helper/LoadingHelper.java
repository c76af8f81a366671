package com.ixlazo.ticket.helper;

import android.support.v4.app.FragmentActivity;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.customview.LoadingDialog;

/**
 * Shows one loading dialog at a time and reuses it while the current activity stays the same.
 */
public class LoadingHelper {

    private LoadingHelper() {
    }

    private static volatile LoadingHelper loadingHelper;

    public static LoadingHelper getInstance() {
        if (loadingHelper == null) {
            loadingHelper = new LoadingHelper();
        }
        return loadingHelper;

    }

    private LoadingDialog loadingDialog;

    private FragmentActivity loadingDialogActivity;

    public void show() {

        // Off the main looper (e.g. a @Background biz), the work is posted to it; on the main
        // looper it runs directly.
        if (!TCBaseHelper.isMainLooperThread()) {
            TCBaseHelper.mainLooper().execute(new Runnable() {
                @Override
                public void run() {
                    mShow();
                }
            });
        } else {
            mShow();
        }
    }


    public void dismiss() {
        if (!TCBaseHelper.isMainLooperThread()) {
            TCBaseHelper.mainLooper().execute(new Runnable() {
                @Override
                public void run() {
                    mDismiss();
                }
            });
        } else {
            mDismiss();
        }
    }

    private void mShow() {
        FragmentActivity activity = TCBaseHelper.screenHelper().getCurrentActivity();
        // With no current activity, any visible dialog is closed and nothing new is shown.
        if (activity == null) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            return;
        }
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // A dialog shows only on the activity it was made for (its window token).
            if (activity != loadingDialogActivity) {
                loadingDialog = new LoadingDialog(activity);
                loadingDialogActivity = activity;
            }
        } else {
            loadingDialog = new LoadingDialog(activity);
            loadingDialogActivity = activity;
        }
        loadingDialog.show();
    }

    private void mDismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
