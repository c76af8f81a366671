package com.ixlazo.ticket.helper;

import android.support.v4.app.FragmentActivity;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.customview.LoadingDialog;

/**
 * Shows one loading dialog at a time and reuses it while the current activity has the same simple
 * class name.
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

    private String loadingDialogClassName;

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
            // Matching is by simple class name only. Two instances of the same activity class
            // share one dialog, which is still bound to the first instance.
            if (!activity.getClass().getSimpleName().equals(loadingDialogClassName)) {
                loadingDialog = new LoadingDialog(activity);
                loadingDialogClassName = activity.getClass().getSimpleName();
            }
        } else {
            loadingDialog = new LoadingDialog(activity);
            loadingDialogClassName = activity.getClass().getSimpleName();
        }
        loadingDialog.show();
    }

    private void mDismiss() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}
