/*
 * Shows an update prompt built from an UpdateApiBean.Version. Confirm starts downloading its
 * apk_url through UpdateHelper and closes the dialog, while cancel closes it unless the version's
 * level blocks that. Since the dialog is non-cancelable, these two buttons are the only way to
 * close it.
 */
package com.ixlazo.ticket.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixlazo.tcbase.TCBaseHelper;
import com.ixlazo.ticket.R;
import com.ixlazo.ticket.apibean.UpdateApiBean;
import com.ixlazo.ticket.helper.UpdateHelper;

import org.apache.commons.lang3.StringUtils;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {
    UpdateApiBean.Version version;
    TextView tvCancle, tvConfirm, tvContent;

    public UpdateDialog(Context context, UpdateApiBean.Version version) {
        super(context);
        setCancelable(false);
        this.version = version;
        // Puts update_log into the body when it is present. With a null version or an empty log,
        // the layout's own text stays.
        initDate();
    }

    @Override
    protected int getDialogStyleId() {
        return 0;
    }

    @Override
    protected View getView() {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.dialog_update, null);
        tvContent = (TextView) contentView.findViewById(R.id.tv_content);
        tvConfirm = (TextView) contentView.findViewById(R.id.tv_confirm);
        tvCancle = (TextView) contentView.findViewById(R.id.tv_cancle);
        tvConfirm.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        return contentView;
    }

    private void initDate() {
        if (version != null && StringUtils.isNotEmpty(version.update_log))
            tvContent.setText(version.update_log);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // If apk_url is missing or empty, confirm does nothing and the dialog stays open.
                if (version != null && StringUtils.isNotEmpty(version.apk_url)) {
                    TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.update_start));
                    UpdateHelper.getInstance().download(version.apk_url);
                    dismiss();
                }
                return;
            case R.id.tv_cancle:
                // Level 2 is a forced update that cannot be skipped
                if (version != null && version.level == 2) {
                    TCBaseHelper.toast().show(TCBaseHelper.getInstance().getString(R.string.go_update));
                    return;
                }
                dismiss();
                return;
        }
    }
}
