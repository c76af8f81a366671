/*
 * Empty subclass of Umeng's WXCallbackActivity; all WeChat callback handling is inherited.
 */
package com.ixlazo.ticket.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
