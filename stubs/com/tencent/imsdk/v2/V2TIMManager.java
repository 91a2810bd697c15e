// Stand-in for the Tencent IM SDK (imsdk v2) V2TIMManager. The real SDK runs in native code against
// Tencent's IM servers; neither can be had here. This one is the IM service itself, in memory: it
// keeps the users' profiles, every message sent, each user's friend remarks and cleared
// conversations, so what one screen sends another lists. A login is checked against its UserSig
// (the signed user id must match and be unexpired). Callbacks come on the main thread. A user's
// nickname and face not set through the SDK are those the app's server (server.ApiServer) holds,
// as that server imports its users into the IM service.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.Inflater;

import server.ApiServer;

public class V2TIMManager {

    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;
    static final int ERR_USER_SIG_EXPIRED = 70001;
    static final int ERR_USER_SIG_INVALID = 70003;

    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGE_MANAGER = new V2TIMMessageManager();
    private static final V2TIMFriendshipManager FRIENDSHIP_MANAGER = new V2TIMFriendshipManager();
    private static final V2TIMConversationManager CONVERSATION_MANAGER = new V2TIMConversationManager();

    final Handler main = new Handler(Looper.getMainLooper());
    final Map<String, V2TIMUserFullInfo> profiles = new HashMap<>();
    final List<V2TIMMessage> messages = new ArrayList<>();
    /** owner -> (user id -> remark) */
    final Map<String, Map<String, String>> remarks = new HashMap<>();
    /** owner -> (conversation id -> seconds of clearing) */
    final Map<String, Map<String, Long>> cleared = new HashMap<>();
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGE_MANAGER;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return FRIENDSHIP_MANAGER;
    }

    public static V2TIMConversationManager getConversationManager() {
        return CONVERSATION_MANAGER;
    }

    public synchronized int getLoginStatus() {
        return loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        int code = checkSig(userID, userSig);
        if (code == 0) {
            synchronized (this) {
                loginUser = userID;
                if (!profiles.containsKey(userID)) {
                    profiles.put(userID, new V2TIMUserFullInfo(userID));
                }
            }
            CONVERSATION_MANAGER.changed();
            succeed(callback);
        } else {
            fail(callback, code, code == ERR_USER_SIG_EXPIRED ? "userSig expired" : "userSig invalid");
        }
    }

    public void logout(V2TIMCallback callback) {
        synchronized (this) {
            loginUser = null;
        }
        succeed(callback);
    }

    public void getUsersInfo(List<String> userIDList, final V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (getLoginUser() == null) {
            fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMUserFullInfo> result = new ArrayList<>();
        synchronized (this) {
            for (String id : userIDList) {
                result.add(profileOf(id));
            }
        }
        deliver(callback, result);
    }

    /** A user's profile: the nickname and face set through the SDK, else those the app's server holds. */
    synchronized V2TIMUserFullInfo profileOf(String userID) {
        V2TIMUserFullInfo info = profiles.containsKey(userID) ? profiles.get(userID).copy() : new V2TIMUserFullInfo(userID);
        JsonObject user = ApiServer.get() == null ? null : ApiServer.get().state().userById(userID);
        if (user != null && info.getNickName() == null && user.has("nickname")) {
            info.setNickname(user.get("nickname").getAsString());
        }
        if (user != null && info.getFaceUrl() == null && user.has("avatar")) {
            info.setFaceUrl("http://media.example" + user.get("avatar").getAsString());
        }
        return info;
    }

    /** Changes the logged-in user's own nickname and face; a null field is left as it is. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        synchronized (this) {
            if (loginUser == null) {
                fail(callback, ERR_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMUserFullInfo self = profiles.get(loginUser);
            if (info.getNickName() != null) {
                self.setNickname(info.getNickName());
            }
            if (info.getFaceUrl() != null) {
                self.setFaceUrl(info.getFaceUrl());
            }
        }
        CONVERSATION_MANAGER.changed();
        succeed(callback);
    }

    /** 0 when the UserSig signs this user id and has not expired, else the error code. */
    private static int checkSig(String userID, String userSig) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            return ERR_USER_SIG_INVALID;
        }
        try {
            byte[] packed = Base64.getDecoder().decode(
                    userSig.replace('*', '+').replace('-', '/').replace('_', '='));
            Inflater inflater = new Inflater();
            inflater.setInput(packed);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[1024];
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buf, 0, n);
            }
            inflater.end();
            JSONObject doc = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            if (!userID.equals(doc.optString("TLS.identifier"))) {
                return ERR_USER_SIG_INVALID;
            }
            long end = doc.optLong("TLS.time") + doc.optLong("TLS.expire");
            return end > System.currentTimeMillis() / 1000 ? 0 : ERR_USER_SIG_EXPIRED;
        } catch (Exception e) {
            return ERR_USER_SIG_INVALID;
        }
    }

    void succeed(final V2TIMCallback callback) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess();
                }
            });
        }
    }

    <T> void deliver(final V2TIMValueCallback<T> callback, final T value) {
        if (callback != null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(value);
                }
            });
        }
    }

    void fail(final Object callback, final int code, final String desc) {
        if (callback == null) {
            return;
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof V2TIMCallback) {
                    ((V2TIMCallback) callback).onError(code, desc);
                } else {
                    ((V2TIMValueCallback<?>) callback).onError(code, desc);
                }
            }
        });
    }
}
