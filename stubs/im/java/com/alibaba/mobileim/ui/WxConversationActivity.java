package com.alibaba.mobileim.ui;

import android.app.Activity;

/** Stand-in for the Alibaba IM SDK screen of this name: the conversation list, a plain empty screen here. */
public class WxConversationActivity extends Activity {
}
