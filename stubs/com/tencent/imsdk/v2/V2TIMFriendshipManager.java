// Stand-in for the Tencent IM SDK (imsdk v2) friendship manager: the remarks the logged-in user keeps
// on other users, in the in-memory IM service kept by V2TIMManager.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every requested user id gets an entry here, friend or not, with only its id and remark filled
 * in, while the SDK's result also tells whether the user is a friend.
 */
public class V2TIMFriendshipManager {

    V2TIMFriendshipManager() {
    }

    public void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        if (me == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMFriendInfoResult> result = new ArrayList<>();
        synchronized (im) {
            Map<String, String> mine = im.remarks.get(me);
            for (String id : userIDList) {
                V2TIMFriendInfo info = new V2TIMFriendInfo();
                info.setUserID(id);
                info.setFriendRemark(mine == null ? null : mine.get(id));
                result.add(new V2TIMFriendInfoResult(info));
            }
        }
        im.deliver(callback, result);
    }

    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMManager im = V2TIMManager.getInstance();
        String me = im.getLoginUser();
        if (me == null) {
            im.fail(callback, V2TIMManager.ERR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (info == null || info.getUserID() == null || info.getUserID().isEmpty()) {
            im.fail(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "no user id");
            return;
        }
        synchronized (im) {
            Map<String, String> mine = im.remarks.get(me);
            if (mine == null) {
                mine = new HashMap<>();
                im.remarks.put(me, mine);
            }
            mine.put(info.getUserID(), info.getFriendRemark());
        }
        V2TIMManager.getConversationManager().changed();
        im.succeed(callback);
    }

    /** The remark the logged-in user keeps on userID, or null. */
    String remarkOf(String userID) {
        V2TIMManager im = V2TIMManager.getInstance();
        synchronized (im) {
            Map<String, String> mine = im.remarks.get(im.getLoginUser());
            return mine == null ? null : mine.get(userID);
        }
    }
}
