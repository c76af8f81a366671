/*
 * Yes/no dialog around a message. BaseDialog's constructor inflates the layout and wires both
 * buttons, and then this constructor stores the callback and sets the text.
 */
package com.ixlazo.ticket.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlazo.ticket.R;

/**
 * Asks to confirm a message; confirm() returning true closes the dialog.
 */
public class ConfirmCancleDialog extends BaseDialog implements View.OnClickListener {
    private CallBack callBack;

    public interface CallBack {
        boolean confirm();

        void cancle();
    }

    public ConfirmCancleDialog(Context context, String message, CallBack callBack) {
        super(context);
        // getView already ran inside super() and does not touch the callback; it is stored here,
        // before any click can reach onClick.
        this.callBack = callBack;
        ((TextView) findViewById(R.id.tv_content)).setText(message);
    }

    @Override
    protected int getDialogStyleId() {
        return 0;
    }

    @Override
    protected View getView() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_confirm_cancle, null);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        return contentView;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // The dialog stays open when confirm() returns false.
                if (callBack.confirm()) {
                    dismiss();
                }
                break;
            case R.id.tv_cancle:
                // Cancel closes the dialog in every case, after the callback runs.
                callBack.cancle();
                dismiss();
                break;
        }
    }
}
