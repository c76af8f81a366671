/*
 * Wraps one IM core account for the UI layer and hands out ready-made Intents and Fragments for
 * its screens. The constructor builds the user context, picks an account type from the app key,
 * creates the core, attaches a disconnect listener and the push listener, and queues smiley
 * preloading; the instance is marked prepared only at its end. Each screen factory packs the user
 * context and an account-type code into Intent extras or Fragment arguments, and most throw
 * IllegalStateException until prepared. Incoming pushes pass through mPushListener, which filters
 * them, may raise a system notification and then tells registered IYWUIPushListener objects that a
 * message arrived. Custom view and popup state is relayed to listener sets, and dump writes build
 * and signature details.
 */
package com.alibaba.mobileim;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.mobileim.channel.IMChannel;
import com.alibaba.mobileim.channel.constant.WXType;
import com.alibaba.mobileim.channel.message.IMsg;
import com.alibaba.mobileim.channel.util.WxLog;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactHeadClickCallback;
import com.alibaba.mobileim.contact.IYWContactHeadClickListener;
import com.alibaba.mobileim.contact.IYWContactProfileCallback;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.conversation.EServiceContact;
import com.alibaba.mobileim.conversation.YWConversationManager;
import com.alibaba.mobileim.conversation.YWConversationType;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;
import com.alibaba.mobileim.kit.OpenConversationFragment;
import com.alibaba.mobileim.kit.TBConversationFragment;
import com.alibaba.mobileim.kit.chat.ChattingFragment;
import com.alibaba.mobileim.kit.chat.presenter.ICustomPopupWindowChangeListener;
import com.alibaba.mobileim.kit.chat.presenter.ICustomViewChangeListener;
import com.alibaba.mobileim.kit.common.IMPushNotificationHandler;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.IYWLoginStateCallback;
import com.alibaba.mobileim.ui.WxChattingActvity;
import com.alibaba.mobileim.ui.WxConversationActivity;
import com.alibaba.mobileim.ui.contact.ContactsFragment;
import com.alibaba.mobileim.ui.contact.OpenContactsFragment;
import com.alibaba.mobileim.ui.contact.TBContactsFragment;
import com.alibaba.mobileim.utility.IMBitmapCache;
import com.alibaba.mobileim.utility.IMMessageUtil;
import com.alibaba.mobileim.utility.IMSmilyCache;
import com.alibaba.mobileim.utility.IYWDebugToolService;
import com.alibaba.mobileim.utility.UserContext;
import com.alibaba.wxlib.log.DumpCenter;
import com.alibaba.wxlib.log.LogHelper;
import com.alibaba.wxlib.thread.WXThreadPoolMgr;
import com.alibaba.wxlib.util.SysUtil;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * IMKit API类，所有API都通过此API类获得。
 */
public class YWUIAPI implements DumpCenter.IDumpListener {
    private static final String TAG = "YWUIAPI";
    static {
        // Runs once when the class loads and only logs when IMChannel.DEBUG is true; dump prints
        // the same build details on demand.
        if (IMChannel.DEBUG) {
            Log.i("SdkInfo", "openIMKit gitCommit:7606b368adc7fc29b577512b5f273b1ba8033cd3");
            Log.i("SdkInfo", "openIMKit gitBranch:release-c-2.0.1");
        }
    }

    /**
     * Created in the constructor through YWAPI.createIMCore; contact, conversation, login-state
     * and debug-tool lookups all delegate to it, and getAccount and getIMCore return the same
     * object.
     */
    private YWIMCore mAccount;
    protected static String slaunchClassName;

    /**
     * Built once from the user ID and app key; it is put into every Intent and Bundle under
     * "user_context" and selects the IMPushNotificationHandler instance used for this account.
     */
    private UserContext mUserContext;
    private Intent mNotificationIntent = null;
    /**
     * Assigned only in the constructor: open when the app key has text, wx when it is null or
     * empty. Every factory still treats a null value as open.
     */
    private YWAccountType mType;

    /**
     * Set to true as the last constructor step; the screen factories check it and throw
     * IllegalStateException while it is false.
     */
    private boolean mPrepared;

    /**
     * A HashSet, so adding the same listener twice keeps one entry and it gets one onMessageComing
     * call per accepted push.
     */
    private Set<IYWUIPushListener> mPushListeners = new HashSet<IYWUIPushListener>();

    @Deprecated
    private Set<IYWConversationItemClickListener> mConversationClickListeners = new HashSet<IYWConversationItemClickListener>();

    /**
     * Receives onCustomViewShow and onCustomViewHide from showCustomView and hideCustomView.
     */
    private Set<ICustomViewChangeListener> mListeners = new HashSet<ICustomViewChangeListener>();
    /**
     * Receives show and dismiss events from showCustomPopupWindow and dismissCustomPopupWindow;
     * the popup content view itself is never stored.
     */
    private Set<ICustomPopupWindowChangeListener> mCustomPopupWindowListeners = new HashSet<ICustomPopupWindowChangeListener>();
    /**
     * Holds the last view given to showCustomView, cleared by hideCustomView or removeCustomView.
     */
    private View mCustomView = null;

    /**
     * Compared with each incoming message's conversation ID to decide whether a notification
     * should be shown for it; null matches no non-null ID.
     */
    private String mTopConversationId;

    /**
     * Defaults to true; when false, P2P pushes skip the notification step and tribe pushes skip
     * both the notification and the UI listener calls.
     */
    private boolean mEnableNotification = true;

    /**
     * Bound to the main looper, so work posted from the constructor runs on the UI thread
     * regardless of the calling thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Order matters: the user context must exist before the listeners below are attached, because
     * both the disconnect and push handlers read it.
     */
    protected YWUIAPI(String userId, String appKey) {
        WxLog.d("myg", "create YWUIAPI!");

        mUserContext = new UserContext(userId, appKey);
        // Registers this instance so DumpCenter can call dump when a diagnostic dump is requested.
        DumpCenter.addListener(this);
        mType = YWAccountType.open;

        // For example, an app key of "" or null gives wx, while any non-empty key leaves the
        // default open.
        if (TextUtils.isEmpty(appKey)) {
            mType = YWAccountType.wx;
        }

        // The connection and push listeners are attached to this new core, so they only see events
        // for this user ID and app key.
        mAccount = YWAPI.createIMCore(userId, appKey);
        mAccount.addConnectionListener(new IYWConnectionListener() {
            @Override
            public void onReConnecting() {
            }

            @Override
            public void onReConnected() {
            }

            @Override
            public void onDisconnect(int code, String info) {
            	// Only unexpected codes are logged: 0 and -2 are silent here, while -3 is both
            	// logged and handled as a logout below.
            	if (code != 0 && code != -2) {
                    LogHelper.i("im@login", "[Login-onDisconnect]"+info+" 错误码："+code);
                }
                // Codes 0 and -3 are treated as logout: the shared bitmap cache and this context's
                // notification handler are released.
                if (code == 0 || code == -3) {
                    WxLog.i(TAG, "logout");
                    IMBitmapCache.recycleCache();
                    IMPushNotificationHandler.recycle(mUserContext);
                    if (YWAPI.getMultiAccountIMKitMap().size() == 0) {
                        //全部账号都登出后，关闭Activity
                        Intent intent = new Intent("action_clear_activity");
                        // The broadcast goes through LocalBroadcastManager, so only receivers
                        // inside this app process see it.
                        LocalBroadcastManager.getInstance(YWChannel.getApplication()).sendBroadcast(
                                intent);
                    }

                }
            }
        });
        // Without this, mPushListener would never be called and no notifications or UI listener
        // calls would happen for this account.
        mAccount.getConversationManager().addPushListener(mPushListener);

        // Posted to the main thread first and then handed to the thread pool, so the smiley
        // preload runs in the background after pending main-thread work; the isHasPrepared check
        // stops several instances from preparing it twice.
        handler.post(new Runnable() {

            @Override
            public void run() {
                WXThreadPoolMgr.getInstance().doAsyncRun(new Runnable() {

                    @Override
                    public void run() {
                        // 预加载表情。
                        if (!IMSmilyCache.getInstance().isHasPrepared()) {
                            IMSmilyCache.prepare(YWChannel.getApplication());
                        }
                    }
                });
            }
        });

        mPrepared = true;
    }

    /**
     * 获取用户连接实例。
     */
    public UserContext getUserContext() {
        return mUserContext;
    }

    /**
     * 获取自定义CustomView
     */
    public View getCustomView() {
        return mCustomView;
    }

    /**
     * 移除自定义CustomView
     */
    public void removeCustomView() {
        // Clears the stored view without notifying listeners, unlike hideCustomView.
        mCustomView = null;
    }

    /**
     * 添加CustomView显示/隐藏状态监听器
     */
    public void addCustomViewListener(ICustomViewChangeListener listener) {
        mListeners.add(listener);
    }

    /**
     * 移除CustomView显示/隐藏状态监听器
     */
    public void removeCustomViewListener(ICustomViewChangeListener listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * 显示自定义View
     */
    public void showCustomView(View customView) {
        // The view is stored before listeners run, so a listener that calls getCustomView already
        // sees the new view.
        mCustomView = customView;
        for (ICustomViewChangeListener l : mListeners) {
            l.onCustomViewShow(customView);
        }
    }

    /**
     * 隐藏自定义View
     */
    public void hideCustomView() {
        // Cleared before listeners run, so getCustomView returns null inside onCustomViewHide.
        mCustomView = null;
        for (ICustomViewChangeListener l : mListeners) {
            l.onCustomViewHide();
        }
    }

    public void addCustomPopupWindowListener(ICustomPopupWindowChangeListener listener) {
        mCustomPopupWindowListeners.add(listener);
    }

    public void removeCustomPopupWindowListener(ICustomPopupWindowChangeListener listener) {
        if (mCustomPopupWindowListeners != null) {
            mCustomPopupWindowListeners.remove(listener);
        }
    }

    public void showCustomPopupWindow(View popupWindowContentView) {
        for (ICustomPopupWindowChangeListener l : mCustomPopupWindowListeners) {
            l.onCustomPopupWindowShow(popupWindowContentView);
        }
    }

    public void dismissCustomPopupWindow() {
        for (ICustomPopupWindowChangeListener l : mCustomPopupWindowListeners) {
            l.onCustomPopupWindowDismiss();
        }
    }

    /**
     * 根据tribeId 获取群的聊天界面的Intent ，用于启动群聊界面
     */
    public Intent getTribeChattingActivityIntent(long tribeId) {
        // The tribe ID is stored as a long under extraTribeId with an empty app key and the Tribe
        // conversation type, so the chat screen opens a group conversation instead of a single
        // chat.
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        if (TextUtils.isEmpty(String.valueOf(tribeId))) {
            return null;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("event", "chat");
        Intent chatIntent = getIntent();
        chatIntent.setClass(YWChannel.getApplication(), WxChattingActvity.class);
        chatIntent.putExtra("extraTribeId", tribeId);
        chatIntent.putExtra("extraAppKey", "");
        chatIntent.putExtra("conversationType", YWConversationType.Tribe.getValue());
        // The account-type code is stored under the key "YWAccountType", the simple class name,
        // with open as the fallback when the type is null.
        if (mType == null) {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        return chatIntent;
    }

    /**
     * 根据targetUserId（对方帐号）获取单聊的聊天界面的Intent ，用于启动单聊界面
     */
    public Intent getChattingActivityIntent(String targetUserId) {
        // Same as the two-argument form with an empty target app key.
        return getChattingActivityIntent(targetUserId, "");
    }

    /**
     * Reads the contact's fields before the prepared check. A group ID of 0 becomes
     * Integer.MAX_VALUE, so it is still sent: 0 gives 2147483647, 5 gives 5, and a negative ID
     * adds no extraGroupId. Unlike the P2P form, the user ID is not lowercased and the type is
     * SHOP.
     */
    public Intent getChattingActivityIntent(EServiceContact eServiceContact) {
        String targetUserId = eServiceContact.userId;
        int groupId = eServiceContact.groupId;
        if (groupId == 0) {
            groupId = Integer.MAX_VALUE;
        }
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        if (TextUtils.isEmpty(targetUserId)) {
            return null;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("event", "chat");
        Intent chatIntent = getIntent();
        chatIntent.setClass(YWChannel.getApplication(), WxChattingActvity.class);
        chatIntent.putExtra("extraUserId", targetUserId);
        chatIntent.putExtra("extraAppKey", "");
        // Both the change-to-main-account flag and the whole contact object are passed, so the
        // chat screen gets every EServiceContact field.
        chatIntent.putExtra("extra_change_to_mainaccount", eServiceContact.changeToMainAccount);
        chatIntent.putExtra("eservicecontact", eServiceContact);
        if (groupId > 0) {
            chatIntent.putExtra("extraGroupId", groupId);
        }
        chatIntent.putExtra("conversationType", YWConversationType.SHOP.getValue());
        if (mType == null) {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        return chatIntent;
    }

    /**
     * 根据targetUserId（对方帐号）targetAppKey（对方appkey） 获取单聊的聊天界面的Intent ，用于启动单聊界面
     *
     * @param targetUserId
     *            对方的userid
     * @param targetAppKey
     *            对方的appkey
     */
    public Intent getChattingActivityIntent(String targetUserId, String targetAppKey) {
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        if (TextUtils.isEmpty(targetUserId)) {
            return null;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("event", "chat");
        Intent chatIntent = getIntent();
        chatIntent.setClass(YWChannel.getApplication(), WxChattingActvity.class);
        // The target ID is lowercased, so "Alice" and "alice" produce the same extra; the app key
        // is passed as given, including null.
        chatIntent.putExtra("extraUserId", targetUserId.toLowerCase());
        chatIntent.putExtra("extraAppKey", targetAppKey);
        chatIntent.putExtra("conversationType", YWConversationType.P2P.getValue());
        if (mType == null) {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        return chatIntent;
    }

    /**
     * 根据一个url获取单聊的Intent
     *
     * @param url
     *            例如：TbWwChatOverrideHandler中的类似url
     */
    public Intent getChattingActivityIntentFromUrl(String url) {

        // Tries two URL handlers in order and returns a P2P chat intent for the first non-empty
        // user ID. If neither handler yields an ID, it returns null.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        String uid = null;
        TbWwChatOverrideHandler handler = new TbWwChatOverrideHandler();
        uid = handler.handle(url);
        if (!TextUtils.isEmpty(uid)) {
            return getChattingActivityIntent(uid);
        } else {
            uid = new TmallWwChatOverrideHandler().handle(url);
            if (!TextUtils.isEmpty(uid)) {
                return getChattingActivityIntent(uid);
            }
        }

        return null;
    }

    /**
     * Base for every chat Intent: only the user context is set, and callers then add the target
     * class and the conversation extras.
     */
    private Intent getIntent() {
        Intent chatIntent = new Intent();
        chatIntent.putExtra("user_context", mUserContext);
        return chatIntent;
    }

    /**
     * 根据targetUserId（对方帐号）获取单聊的聊天界面的Fragment，用于手机平板自适应自定义布局
     */
    public Fragment getChattingFragment(String targetUserId) {
        return getChattingFragment(targetUserId, "");
    }

    /**
     * 根据targetUserId（对方帐号）targetAppKey（对方appkey） 获取单聊的聊天界面的Fragment，用于手机平板自适应自定义布局
     *
     * @param targetUserId
     *            对方的userid
     * @param targetAppKey
     *            对方的appkey
     */
    public Fragment getChattingFragment(String targetUserId, String targetAppKey) {
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        if (TextUtils.isEmpty(targetUserId)) {
            return null;
        }
        // Uses the same keys as the Intent variant, placed in the fragment's argument Bundle so
        // ChattingFragment can read them.
        Fragment fragment = new ChattingFragment();
        Bundle bundle = getBundle();
        bundle.putString("extraUserId", targetUserId.toLowerCase());
        bundle.putString("extraAppKey", targetAppKey);
        bundle.putInt("conversationType", YWConversationType.P2P.getValue());
        if (mType == null) {
            bundle.putInt(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            bundle.putInt(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取手机传文件给电脑的聊天Fragment
     */
    public Fragment getComputerChattingFragment() {
        // Builds a P2P chat whose target is the logged-in user: their short ID, lowercased, with
        // their own app key and extraMyComputer set to true.
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        Fragment fragment = new ChattingFragment();
        Bundle bundle = getBundle();
        // getBundle has already stored the same user context under this key, so this put only
        // writes the same value again.
        bundle.putSerializable("user_context", mUserContext);
        bundle.putString("extraUserId", mUserContext.getShortUserId().toLowerCase());
        bundle.putString("extraAppKey", mUserContext.getAppkey());
        bundle.putBoolean("extraMyComputer", true);
        bundle.putInt("conversationType", YWConversationType.P2P.getValue());
        if (mType == null) {
            bundle.putInt(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            bundle.putInt(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * 获取联系人控件
     */
    public ContactsFragment getContactsFragment() {
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        // A null or open mType gives the open contacts list, as getContactsFragmentClass does for
        // open; any other type gives the TB variant.
        ContactsFragment contactFragment = null;
        Bundle bundle = new Bundle();
        // The type code written to the Bundle matches the fragment chosen, so a null type is
        // written as open.
        if (mType == null || mType == YWAccountType.open) {
            bundle.putInt(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
            contactFragment = new OpenContactsFragment();
        } else {
            bundle.putInt(YWAccountType.class.getSimpleName(), mType.getValue());
            contactFragment = new TBContactsFragment();
        }
        bundle.putSerializable("user_context", mUserContext);
        contactFragment.setArguments(bundle);
        return contactFragment;
    }

    /**
     * Differs from the EServiceContact Intent variant: here the type is P2P and the user ID is
     * lowercased. The group ID gets the same 0 to Integer.MAX_VALUE rule before it is added.
     */
    public Fragment getChattingFragment(EServiceContact eServiceContact) {
        String targetUserId = eServiceContact.userId;
        int groupId = eServiceContact.groupId;
        if (groupId == 0) {
            groupId = Integer.MAX_VALUE;
        }
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        if (TextUtils.isEmpty(targetUserId)) {
            return null;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("event", "chat");
        Fragment fragment = new ChattingFragment();
        Bundle bundle = getBundle();
        bundle.putInt("conversationType", YWConversationType.P2P.getValue());
        bundle.putString("extraUserId", targetUserId.toLowerCase());
        bundle.putString("extraAppKey", "");
        bundle.putBoolean("extra_change_to_mainaccount", eServiceContact.changeToMainAccount);
        bundle.putSerializable("eservicecontact", eServiceContact);
        if (groupId > 0) {
            bundle.putInt("extraGroupId", groupId);
        }
        if (mType == null) {
            bundle.putInt(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            bundle.putInt(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 根据tribeId 获取某个群的聊天Fragment
     */
    public Fragment getTribeChattingFragment(long tribeId) {
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }
        if (TextUtils.isEmpty(String.valueOf(tribeId))) {
            return null;
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("event", "chat");
        Fragment fragment = new ChattingFragment();
        Bundle bundle = getBundle();
        // The tribe ID goes in as a long, matching the Intent variant, so readers must use getLong
        // for extraTribeId.
        bundle.putLong("extraTribeId", tribeId);
        bundle.putString("extraAppKey", "");
        bundle.putInt("conversationType", YWConversationType.Tribe.getValue());
        if (mType == null) {
            bundle.putInt(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            bundle.putInt(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Every fragment argument Bundle starts with the user context under "user_context"; callers
     * add the rest.
     */
    private Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("user_context", mUserContext);
        return bundle;
    }

    /**
     * 获取聊天Fragment的类
     *
     * @return 返回一个继承{@link Fragment}的Class
     */
    public Class<? extends Fragment> getChattingFragmentClass() {
        return ChattingFragment.class;
    }

    /**
     * 获取会话列表界面的Intent，可以直接通过startActivity(intent)启动
     *
     * @return 返回Intent
     */
    public Intent getConversationActivityIntent() {
        if (!mPrepared) {
            throw new IllegalStateException("必须先调用prepare方法");
        }

        // An explicit Intent aimed at WxConversationActivity inside this application, ready for
        // startActivity.
        Intent chatIntent = new Intent(YWChannel.getApplication(), WxConversationActivity.class);
        if (mType == null) {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), YWAccountType.open.getValue());
        } else {
            chatIntent.putExtra(YWAccountType.class.getSimpleName(), mType.getValue());
        }
        chatIntent.putExtra("user_context", mUserContext);
        return chatIntent;
    }

    /**
     * 获取会话列表界面的Fragment
     */
    public Fragment getConversationFragment() {
        // Has no prepared check, unlike the other screen factories. The literal key
        // "YWAccountType" equals YWAccountType.class.getSimpleName(), so readers find the same key
        // as in the other factories.
        Fragment conversationFragment = null;
        Bundle in = new Bundle();
        // A null or open mType gives the open list, as getConversationFragmentClass does for open;
        // any other type gives the TB fragment.
        if (mType == null || mType == YWAccountType.open) {
            in.putInt("YWAccountType", YWAccountType.open.getValue());
            conversationFragment = new OpenConversationFragment();
        } else {
            in.putInt("YWAccountType", mType.getValue());
            conversationFragment = new TBConversationFragment();
        }
        in.putSerializable("user_context", mUserContext);
        conversationFragment.setArguments(in);

        return conversationFragment;
    }

    /**
     * 获取会话列表界面的Class
     */
    public Class<? extends Fragment> getConversationFragmentClass() {
        // Only an exact open type returns the open class; a null or wx type returns
        // TBConversationFragment here.
        if (mType == YWAccountType.open) {
            return OpenConversationFragment.class;
        } else {
            return TBConversationFragment.class;
        }
    }

    /**
     * 获取联系人控件的Class
     */
    public Class<? extends Fragment> getContactsFragmentClass() {
        // Same rule as getConversationFragmentClass: anything other than open, null included,
        // returns TBContactsFragment.
        if (mType == YWAccountType.open) {
            return OpenContactsFragment.class;
        } else {
            return TBContactsFragment.class;
        }
    }

    /**
     * 设置通知栏等显示的图标.
     *
     * @param iResId 值为R.drawable.xxx
     */
    @Deprecated
    public void setResId(int iResId) {
        // A value of 0 is ignored and leaves any earlier ID in place; getResId later replaces 0
        // with the default notification drawable.
        WxLog.i(TAG, "prepare");

        // 默认使用R.drawable.aliwx_notification_bg
        if (iResId != 0) {
            mResId = iResId;
        }
    }

    private int mResId;
    private String mAppName;

    /**
     * 获取未读消息数
     */
    public int getUnreadCount() {
        // Returns 0 when the core has no conversation manager instead of failing.
        YWConversationManager converationManager = mAccount.getConversationManager();
        return null != converationManager ? converationManager.getAllUnreadCount() : 0;
    }

    /**
     * 设置消息监听器
     */
    public void registerPushListener(IYWUIPushListener listener) {
        WxLog.i(TAG, "registerPushListener");
        // A null listener is ignored; a listener already in the set is not added again.
        if (null != listener) {
            mPushListeners.add(listener);
        }
    }

    /**
     * 解注册
     */
    public void unRegisterPushListener(IYWUIPushListener listener) {
        WxLog.i(TAG, "unRegisterPushListener");
        if (null != listener) {
            mPushListeners.remove(listener);
        }
    }

    /**
     * 设置会话列表项点击监听器
     */
    @Deprecated
    public void registerConversationClickListener(IYWConversationItemClickListener listener) {
        WxLog.i(TAG, "registerPushListener");
        if (null != listener) {
            if (!mConversationClickListeners.contains(listener)) {
                mConversationClickListeners.add(listener);
            }
        }
    }

    /**
     * 解注册
     */
    @Deprecated
    public void unRegisterConversationClickListener(IYWConversationItemClickListener listener) {
        WxLog.i(TAG, "unRegisterPushListener");
        if (null != listener) {
            mConversationClickListeners.remove(listener);
        }
    }

    /**
     * Push handler registered on the core's conversation manager in the constructor; it has one
     * entry point for single chats and one for tribes.
     */
    private IYWPushListener mPushListener = new IYWPushListener() {

        @Override
        public void onPushMessage(IYWContact contact, YWMessage message) {

            WxLog.i(TAG, "onPushMessage:" + message.getConversationId());
            // Notification work runs only when isTrip is false, notifications are enabled, and the
            // message is either not transparent or is a private image. For example, a transparent
            // private image still qualifies, while a transparent message of any other kind does
            // not.
            boolean isTrip = isTrip();
            boolean bTransParent = IMMessageUtil.isTransParentMessage((IMsg) message);
            boolean bImageMsg = IMMessageUtil.isPrivateImageMessage((IMsg) message);
            if (!isTrip && (!bTransParent || bImageMsg) && mEnableNotification) {

                // A message in the top conversation is still passed to showNotification, but with
                // the handler's show flag set to false; any other conversation sets it to true.
                if (TextUtils.equals(mTopConversationId, message.getConversationId())) {
                    IMPushNotificationHandler.getInstance(mUserContext).setNeedShowNotification(
                            false);
                } else {
                    IMPushNotificationHandler.getInstance(mUserContext).setNeedShowNotification(
                            true);
                }
                // 自己发的消息不弹出通知

                boolean dingdong = true;
								// Messages whose author ID equals the logged-in user's ID are not
								// passed to showNotification; the receiver ID is set first so the
								// handler knows which account got the message.
								if (!TextUtils.equals(message.getAuthorUserId(),mAccount.getLoginUserId()) && dingdong) {

                    IMPushNotificationHandler.getInstance(mUserContext).setMsgReceiverId(
                            mAccount.getLongLoginUserId());
                    IMPushNotificationHandler.getInstance(mUserContext).showNotification(message,
                            mAccount.getConversationService().getConversationByConversationId(message.getConversationId()), mAccount.getConversationManager().getConversationList(),
                            YWConversationType.P2P, mType);
                }
            }

            //通知UI更新数字
            if (null != mPushListeners && mPushListeners.size() > 0) {
                Iterator<IYWUIPushListener> iterator = mPushListeners.iterator();
                while (iterator.hasNext()) {
                    IYWUIPushListener listener = iterator.next();
                    listener.onMessageComing();
                }
            }
        }

        // Tribe pushes are filtered more strictly: UI listeners are only called inside the
        // notification branch, so filtered or disabled cases produce no onMessageComing call.
        @Override
        public void onPushMessage(YWTribe tribe, YWMessage message) {

            LogHelper.d("im@msgrecv", "[MsgRecv-onPushMessage]onPushMessage" + isTrip() + tribe.getTribeName());
            boolean bTransParent = false;
            // A message counts as transparent only when its subtype is 66 or 17 and its body is a
            // YWCustomMessageBody with transparent flag 1; for example, subtype 17 with flag 0 is
            // not transparent.
            if (message.getSubType() == 66
                    || message.getSubType() == 17) {
                if (message.getMessageBody() instanceof YWCustomMessageBody) {
                    YWCustomMessageBody customMsg = (YWCustomMessageBody) message.getMessageBody();
                    if (customMsg.getTransparentFlag() == 1) {
                        bTransParent = true;
                    }
                }
            }
            LogHelper.d("im@msgrecv", "[MsgRecv-onPushMessage]onPushMessage" + isTrip() + tribe.getTribeName());
            boolean isTrip = isTrip();

            if (!isTrip && !bTransParent) {
                // 更新群成员昵称消息不提醒
                if (mEnableNotification
                        && !message.isAtMsgAck()) {
                    int subType = message.getSubType();
                    // Member-nickname-update messages neither notify nor reach UI listeners.
                    if (subType != WXType.WXTribeMsgType.updateMemberNick.getValue()) {
                        if (TextUtils.equals(mTopConversationId, message.getConversationId())) {
                            IMPushNotificationHandler.getInstance(mUserContext)
                                    .setNeedShowNotification(false);
                        } else {
                            IMPushNotificationHandler.getInstance(mUserContext)
                                    .setNeedShowNotification(true);
                        }
                        // 自己发的消息不弹出通知

                        boolean dingdong = true;
                        // Besides the checks above, showNotification is reached only when the
                        // conversation is not the top one and the author is not the logged-in
                        // user; a top-conversation message sets the flag to false and stops here.
                        if (!TextUtils.equals(message.getAuthorUserId(),mAccount.getLoginUserId()) && dingdong
                                && mEnableNotification && !message.isAtMsgAck()
                                && !TextUtils.equals(mTopConversationId, message.getConversationId())
                                && !TextUtils.equals(message.getAuthorUserId(),mAccount.getLoginUserId())) {
                            IMPushNotificationHandler.getInstance(mUserContext)
                                    .setMsgReceiverId(mAccount.getLongLoginUserId());

                                    IMPushNotificationHandler.getInstance(mUserContext).showNotification(message,
                                            mAccount.getConversationService().getConversationByConversationId(message.getConversationId()),
                                            mAccount.getConversationManager().getConversationList(), YWConversationType.Tribe, mType);
                        }

                        // 通知UI更新数字
                        if (null != mPushListeners && mPushListeners.size() > 0) {
                            Iterator<IYWUIPushListener> iterator = mPushListeners.iterator();
                            while (iterator.hasNext()) {
                                IYWUIPushListener listener = iterator.next();
                                // Each listener call logs the message body content, once at info
                                // level and once at debug level.
                                LogHelper.i("im@msgrecv", "[MsgRecv-onPushMessage]你设置的消息监听器收到消息 ：" + message.getMessageBody().getContent());
                                LogHelper.d("im@msgrecv", "[MsgRecv-onPushMessage]notify user Listener message comming msg="
                                        + message.getMessageBody().getContent());
                                listener.onMessageComing();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * The rule is only that the channel's app ID equals 100; a true result turns off notifications
     * for both P2P and tribe pushes.
     */
    private boolean isTrip() {
        return YWChannel.getAppId() == 100;
    }

    /**
     * 获取个人详情页面回调
     */
    public IYWContactProfileCallback getProfileCallback() {
        return mAccount.getContactManager().getContactProfileCallback();
    }

    /**
     * 获取头像点击回调
     */
    public IYWContactHeadClickCallback getContactHeadClickCallback() {
        return mAccount.getContactManager().getContactHeadClickCallback();
    }

    /**
     * 获取头像点击监听器
     */
    public IYWContactHeadClickListener getContactHeadClickListener() {
        return mAccount.getContactManager().getContactHeadClickListener();
    }

    /**
     * 获取用户登录实例
     *
     * @deprecated 请使用{@link #getIMCore()} 获取该IMCore对象
     */
    @Deprecated
    public YWAccount getAccount() {
        return mAccount;
    }
    
    /**
     * 获取用户登录实例
     */
    public YWIMCore getIMCore() {
        return mAccount;
    }

    public void setEnableNotification(boolean enable) {
        mEnableNotification = enable;
    }

    /**
     * Lazily replaces an unset value of 0 with the default notification drawable and keeps it for
     * later calls.
     */
    public int getResId() {
        if (mResId == 0) {
            mResId = com.alibaba.sdk.android.R.drawable.aliwx_notification_bg;
        }
        return mResId;
    }

    public String getAppName() {
        return mAppName;
    }

    @Deprecated
    public Set<IYWConversationItemClickListener> getConversationItemClickListeners() {
        return mConversationClickListeners;
    }

    @Deprecated
    public void setAppName(String name) {
        mAppName = name;
    }

    public void setNotificationIntent(Intent notificationIntent) {
        mNotificationIntent = notificationIntent;
    }

    public Intent getNotificationIntent() {
        return mNotificationIntent;
    }

    /**
     * Delegates to the core, so the callback belongs to this account's login.
     */
    protected IYWLoginStateCallback getLoginStateListner() {
       return  mAccount.getLoginStateCallback();
    }

    /**
     * 设置TopConversationId，该会话的新消息不弹出通知
     */
    public void setTopConversationId(String conversationId) {
        // Push handling compares this ID with each message's conversation ID; setting null leaves
        // messages with non-null IDs treated as outside the top conversation.
        this.mTopConversationId = conversationId;
    }

    /**
     * 获取TopConversationId
     */
    public String getTopConversationId() {
        return mTopConversationId;
    }

    /**
     * 获取跨应用的个人详情页面回调
     */
    public IYWCrossContactProfileCallback getCrossProfileCallback() {
        return mAccount.getContactManager().getCrossContactProfileCallback();
    }

    /**
     * 判断该url是否进去聊天界面
     */
    public static boolean shouldHandleUrlForChatting(String url) {
        // Uses the same two handlers in the same order as getChattingActivityIntentFromUrl.
        // Returns true as soon as either one yields a non-empty user ID and needs no instance.
        TbWwChatOverrideHandler handler = new TbWwChatOverrideHandler();
        String touId = handler.handle(url);
        if (TextUtils.isEmpty(touId)) {
            TmallWwChatOverrideHandler tmallHandler = new TmallWwChatOverrideHandler();
            touId = tmallHandler.handle(url);
            if (TextUtils.isEmpty(touId)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 同步取消所有通知
     */
    public void clearNotification() {
        // Uses the notification handler tied to this user context, so only this account's
        // notifications are cancelled.
        IMPushNotificationHandler.getInstance(mUserContext).syncCancelNotification();
    }
    
    
	@Override
	public void dump(FileDescriptor fd, PrintWriter writer, String[] args) {
		writer.println("openIMKit Info:");
        writer.println("  branch:release-c-2.0.1");
        writer.println("  commit:7606b368adc7fc29b577512b5f273b1ba8033cd3");
		writer.println("OpenIM signature:");
		String sign = SysUtil.sSignature;
		writer.println("  signature:" + sign);
		writer.println("  ttid:" + SysUtil.sTTID);
	}
    
	/**
	 * 获取调试工具接口
	 */
	public IYWDebugToolService getDebugToolService(){
		// Delegates to the core returned by getIMCore, the same object as mAccount.
		return getIMCore().getDebugToolService();
	}
}
