package com.alibaba.mobileim;

import android.text.TextUtils;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.YWContactManager;
import com.alibaba.mobileim.conversation.YWConversationManager;
import com.alibaba.mobileim.gingko.model.tribe.YWTribeMember;
import com.alibaba.mobileim.login.IYWConnectionListener;
import com.alibaba.mobileim.login.IYWLoginStateCallback;
import com.alibaba.mobileim.tribe.IYWTribeService;
import com.alibaba.mobileim.utility.IYWDebugToolService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Alibaba IM SDK class of this name: one account's IM session, held in memory.
 * It keeps the login state, the conversations (one store serves as conversation service and
 * manager); it is also its own tribe service. The members of each tribe (whoever opened its chat)
 * are kept for as long as the process runs, as the IM server keeps them.
 */
public class YWIMCore implements YWAccount, IYWTribeService {
    private final String userId;
    private final String appKey;
    private volatile boolean loggedIn;
    private final List<IYWConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final YWConversationManager conversations = new YWConversationManager();
    private final YWContactManager contactManager = new YWContactManager();
    private static final Map<Long, List<YWTribeMember>> tribeMembers = new HashMap<>();

    YWIMCore(String userId, String appKey) {
        this.userId = userId;
        this.appKey = appKey;
    }

    /** The IM server is an outside service: the account the app's server issued is taken as valid. */
    public void login(String password) {
        loggedIn = true;
    }

    /** Ends the session, drops this user's kit and tells the connection listeners (code 0: logout). */
    public void logout() {
        loggedIn = false;
        YWAPI.getMultiAccountIMKitMap().remove(userId);
        for (IYWConnectionListener listener : connectionListeners) {
            listener.onDisconnect(0, "logout");
        }
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void addConnectionListener(IYWConnectionListener listener) {
        connectionListeners.add(listener);
    }

    public String getLoginUserId() {
        return userId;
    }

    public String getLongLoginUserId() {
        return userId + "@" + appKey;
    }

    public YWConversationManager getConversationService() {
        return conversations;
    }

    public YWConversationManager getConversationManager() {
        return conversations;
    }

    public YWContactManager getContactManager() {
        return contactManager;
    }

    public IYWTribeService getTribeService() {
        return this;
    }

    /** Adds the logged-in user to the tribe's members (done when its chat is opened). */
    public void joinTribe(long tribeId) {
        synchronized (tribeMembers) {
            List<YWTribeMember> members = tribeMembers.get(tribeId);
            if (members == null) {
                members = new ArrayList<>();
                tribeMembers.put(tribeId, members);
            }
            for (YWTribeMember member : members) {
                if (TextUtils.equals(member.getUserId(), userId)) {
                    return;
                }
            }
            members.add(new YWTribeMember(userId, appKey));
        }
    }

    /** Answers at once, on the calling thread, with the members known for the tribe. */
    @Override
    public void getMembersFromServer(IWxCallback callback, long tribeId) {
        List<YWTribeMember> members;
        synchronized (tribeMembers) {
            List<YWTribeMember> known = tribeMembers.get(tribeId);
            members = known == null ? new ArrayList<YWTribeMember>() : new ArrayList<>(known);
        }
        callback.onSuccess(members);
    }

    /** No login-state callback is set in this stand-in. */
    public IYWLoginStateCallback getLoginStateCallback() {
        return null;
    }

    /** The debug tools are an outside service: none here. */
    public IYWDebugToolService getDebugToolService() {
        return null;
    }
}
