// Stand-in for the 7moor customer service SDK (imkfsdk) KfStartHelper. The real helper signs the
// visitor in to the 7moor service and opens its chat screen; that service cannot be reached here, so
// this one keeps the visitor it was given (access id, nickname, id and the custom parameters) as the
// open session.
package com.m7.imkfsdk;

import android.app.Activity;
import android.util.Log;

import org.json.JSONObject;

public class KfStartHelper {

    private static final String TAG = "KfStartHelper";

    private final Activity activity;
    private String peerId;
    private JSONObject otherParams;
    private boolean otherParamsNew;
    private JSONObject userInfo;
    private String accessId;
    private String userName;
    private String userId;

    public KfStartHelper(Activity activity) {
        this.activity = activity;
    }

    public void setUserOtherParams(String peerId, JSONObject otherParams, boolean isNew, JSONObject userInfo) {
        this.peerId = peerId;
        this.otherParams = otherParams;
        this.otherParamsNew = isNew;
        this.userInfo = userInfo;
    }

    public void initSdkChat(String accessId, String userName, String userId) {
        this.accessId = accessId;
        this.userName = userName;
        this.userId = userId;
        Log.i(TAG, "chat session for " + userId + " (" + userName + ") on " + accessId);
    }

    public boolean isChatStarted() {
        return accessId != null;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public JSONObject getOtherParams() {
        return otherParams;
    }
}
