// Stand-in for the Tencent track SDK: the base of the track answers (status 0 is success).
package com.tencent.map.track.search.result;

import org.json.JSONObject;

public class Result {

    protected int status = -1;
    protected String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public void parse(JSONObject object) {
        status = object.optInt("status", -1);
        message = object.optString("message", null);
    }
}
