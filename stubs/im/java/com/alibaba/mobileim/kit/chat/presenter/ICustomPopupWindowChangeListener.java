package com.alibaba.mobileim.kit.chat.presenter;

import android.view.View;

/** Stand-in for the Alibaba IM SDK listener of this name: a custom popup shown or dismissed in the chat. */
public interface ICustomPopupWindowChangeListener {
    void onCustomPopupWindowShow(View contentView);

    void onCustomPopupWindowDismiss();
}
