package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Alibaba cloud push SDK receiver of this name. A push arrives as a broadcast
 * with action ACTION; EXTRA_KIND says which callback it is for, and the other extras carry its
 * fields (EXTRA_EXTRAS is a JSON object of strings).
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String EXTRA_KIND = "kind";
    public static final String KIND_NOTIFICATION = "notification";
    public static final String KIND_MESSAGE = "message";
    public static final String KIND_OPENED = "opened";
    public static final String KIND_REMOVED = "removed";
    public static final String KIND_CLICKED_NO_ACTION = "clickedWithNoAction";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_EXTRAS = "extraMap";
    public static final String EXTRA_MESSAGE_ID = "messageId";

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onMessage(Context context, CPushMessage message);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);

    protected abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extras = intent.getStringExtra(EXTRA_EXTRAS);
        switch (String.valueOf(intent.getStringExtra(EXTRA_KIND))) {
            case KIND_NOTIFICATION:
                onNotification(context, title, summary, toMap(extras));
                break;
            case KIND_MESSAGE:
                // Only the title extra reaches the message; the cloud push SDK's CPushMessage also
                // carries the message body (getContent) and ids, which this stub's message lacks.
                onMessage(context, new CPushMessage(title));
                break;
            case KIND_OPENED:
                onNotificationOpened(context, title, summary, extras);
                break;
            case KIND_REMOVED:
                onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
                break;
            case KIND_CLICKED_NO_ACTION:
                onNotificationClickedWithNoAction(context, title, summary, extras);
                break;
        }
    }

    /** The JSON object as a map, or null when there is none or it is not a JSON object. */
    private static Map<String, String> toMap(String json) {
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }
}
