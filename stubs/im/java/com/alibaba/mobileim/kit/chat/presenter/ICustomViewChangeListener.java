package com.alibaba.mobileim.kit.chat.presenter;

import android.view.View;

/** Stand-in for the Alibaba IM SDK listener of this name: a custom view shown or hidden in the chat. */
public interface ICustomViewChangeListener {
    void onCustomViewShow(View view);

    void onCustomViewHide();
}
