// Stand-in for the Tencent IM SDK class com.tencent.TIMManager (SDK not served): only the members the app calls; everything
// stays on this device (no network).
package com.tencent;

import android.content.Context;

import com.tencent.openqq.IMSdkInt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Logs the user in locally (the login user is the identifier it is given) and keeps one
 * conversation per peer in memory.
 */
public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();

    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    private TIMConnListener connListener;
    private TIMUserStatusListener userStatusListener;
    private String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    public void setLogLevel(TIMLogLevel level) {
    }

    public void disableCrashReport() {
    }

    public void disableBeaconReport() {
    }

    public void disableRecentContact() {
    }

    public void setConnectionListener(TIMConnListener listener) {
        connListener = listener;
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        userStatusListener = listener;
    }

    public void init(Context context) {
        if (connListener != null) connListener.onConnected();
    }

    /** The local IM is always reachable. */
    public TIMNetworkStatus getNetworkStatus() {
        return TIMNetworkStatus.TIM_NETWORK_STATUS_CONNECTED;
    }

    public String getVersion() {
        return "local";
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void login(int appId, TIMUser user, String userSig, TIMCallBack callback) {
        if (user == null || user.getIdentifier() == null || user.getIdentifier().length() == 0) {
            if (callback != null) callback.onError(6011, "identifier is empty");
            return;
        }
        loginUser = user.getIdentifier();
        IMSdkInt.get().setLoggedIn(loginUser);
        if (callback != null) callback.onSuccess();
    }

    public void logout(TIMCallBack callback) {
        loginUser = null;
        IMSdkInt.get().setLoggedIn(null);
        synchronized (conversations) {
            conversations.clear();
        }
        if (callback != null) callback.onSuccess();
    }

    public void addMessageListener(TIMMessageListener listener) {
        synchronized (messageListeners) {
            if (listener != null && !messageListeners.contains(listener)) messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        synchronized (messageListeners) {
            messageListeners.remove(listener);
        }
    }

    /**
     * Messages arriving from the IM server (a group push): the listeners hear them in the order they
     * were added, until one reports them consumed.
     */
    public void receive(List<TIMMessage> msgs) {
        List<TIMMessageListener> listeners;
        synchronized (messageListeners) {
            listeners = new ArrayList<>(messageListeners);
        }
        for (TIMMessageListener listener : listeners) {
            if (listener.onNewMessages(msgs)) break;
        }
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        synchronized (conversations) {
            String key = type + "/" + peer;
            TIMConversation conversation = conversations.get(key);
            if (conversation == null) {
                conversation = new TIMConversation(type, peer);
                conversations.put(key, conversation);
            }
            return conversation;
        }
    }
}
