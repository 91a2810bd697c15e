// Stand-in for the Tencent IM SDK (imsdk v2): what the logged-in user keeps about another user.
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {

    private String userID;
    private String friendRemark;

    public String getUserID() {
        return userID;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public void setFriendRemark(String friendRemark) {
        this.friendRemark = friendRemark;
    }
}
