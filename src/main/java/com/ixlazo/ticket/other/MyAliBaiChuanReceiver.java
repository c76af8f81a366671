/*
 * Receives callbacks from the Alibaba Cloud push SDK and only logs them: notification arrival,
 * custom messages, opens, clicks without an action and removals. None of these handlers changes
 * app state or shows UI.
 */
package com.ixlazo.ticket.other;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.alibaba.sdk.android.push.notification.CPushMessage;
import com.ixlazo.tcbase.moudles.log.L;

import java.util.Map;

public class MyAliBaiChuanReceiver extends MessageReceiver {
    // 消息接收部分的LOG_TAG
    public static final String REC_TAG = "receiver";

    @Override
    public void onNotification(Context context, String title, String summary, Map<String, String> extraMap) {
        // Custom key-value pairs may be absent, so a null map is logged as empty instead of being
        // iterated.
        if (extraMap != null) {
            for (Map.Entry<String, String> entry : extraMap.entrySet()) {
                L.i("onNotification@Get diy param : Key=" + entry.getKey() + " , Value=" + entry.getValue());
            }
        } else {
            L.i("onNotification @收到通知 && 自定义消息为空");
        }

        L.i("onNotification 收到一条推送通知 ： " + title);
    }

    @Override
    public void onMessage(Context context, CPushMessage cPushMessage) {
        // Any exception thrown while reading the message, such as from a null message, is logged
        // instead of escaping the SDK callback.
        try {
            L.i("onMessage 收到一条推送消息 ： " + cPushMessage.getTitle());
        } catch (Exception e) {
            L.i(e.toString());
        }
    }

    @Override
    public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
        PushServiceFactory.getCloudPushService();
        // In this callback extraMap arrives as a single string rather than a map, and it is logged
        // as received.
        L.i("onNotificationOpened ：  : " + title + " : " + summary + " : " + extraMap);

    }

    /**
     * 通知删除回调
     */
    @Override
    public void onNotificationRemoved(Context context, String messageId) {

        L.i("onNotificationRemoved ： " + messageId);
    }

    /**
     * 无动作通知点击回调。当在后台或阿里云控制台指定的通知动作为无逻辑跳转时，通知点击回调为onNotificationClickedWithNoAction而不是onNotificationOpened
     */
    @Override
    protected void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap) {

        L.i("onNotificationClickedWithNoAction ：  : " + title + " : " + summary + " : " + extraMap);
    }
}
