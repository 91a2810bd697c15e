// Stand-in for the Tencent IM SDK (imsdk v2): a user's profile.
package com.tencent.imsdk.v2;

/**
 * This profile holds only the id, nickname and face, while the SDK's profile also carries a
 * signature, gender and more.
 */
public class V2TIMUserFullInfo {

    private String userID;
    private String nickName;
    private String faceUrl;

    public V2TIMUserFullInfo() {
    }

    V2TIMUserFullInfo(String userID) {
        this.userID = userID;
    }

    V2TIMUserFullInfo copy() {
        V2TIMUserFullInfo c = new V2TIMUserFullInfo(userID);
        c.nickName = nickName;
        c.faceUrl = faceUrl;
        return c;
    }

    public String getUserID() {
        return userID;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickname(String nickName) {
        this.nickName = nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }
}
