/*
 * A blocking progress dialog whose content is the inflated loading layout, drawn with the loading
 * dialog style.
 */
package com.ixlazo.ticket.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlazo.ticket.R;

/**
 * Shown while a request runs.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context);
        // Not cancelable, so it stays until the code that showed it dismisses it.
        setCancelable(false);
    }

    @Override
    protected int getDialogStyleId() {
        return R.style.TCLoadingDialog;
    }

    @Override
    protected View getView() {
        return LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
    }
}
