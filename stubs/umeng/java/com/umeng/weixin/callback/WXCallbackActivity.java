package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the Umeng social SDK WeChat callback screen: no WeChat app calls back here, so it closes at once. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent is ignored here, unlike the SDK class, which passes it to WeChat handling.
        finish();
    }
}
