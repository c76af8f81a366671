package com.ixlazo.ticket.customview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog whose content view comes from the subclass; getView runs inside this constructor.
 */
public abstract class BaseDialog extends Dialog {
    protected Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        // The style is laid over the theme before the content is inflated, so the views pick it
        // up.
        if (getDialogStyleId() != 0) {
            getContext().getTheme().applyStyle(getDialogStyleId(), true);
        }
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // getView runs before subclass fields are set; only context can be relied on here.
        setContentView(getView());
    }

    /** The style laid over the dialog's theme, 0 for none. */
    protected abstract int getDialogStyleId();

    protected abstract View getView();
}
