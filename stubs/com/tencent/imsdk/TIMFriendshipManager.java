// Stand-in for the Tencent IM SDK's older TIM API friendship manager: changes the logged-in user's
// own profile (nickname, face) in the in-memory IM service.
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.util.HashMap;

public class TIMFriendshipManager {

    public static final String TIM_PROFILE_TYPE_KEY_NICK = "Tag_Profile_IM_Nick";
    public static final String TIM_PROFILE_TYPE_KEY_FACEURL = "Tag_Profile_IM_Image";

    private static final TIMFriendshipManager INSTANCE = new TIMFriendshipManager();

    public static TIMFriendshipManager getInstance() {
        return INSTANCE;
    }

    public void modifySelfProfile(HashMap<String, Object> profileMap, final TIMCallBack callBack) {
        // Only the nickname and face keys are read and any other key in the map is ignored, while
        // the SDK also applies other profile keys such as gender and signature.
        Object nick = profileMap.get(TIM_PROFILE_TYPE_KEY_NICK);
        Object face = profileMap.get(TIM_PROFILE_TYPE_KEY_FACEURL);
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setNickname(nick == null ? null : nick.toString());
        info.setFaceUrl(face == null ? null : face.toString());
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callBack.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callBack.onError(code, desc);
            }
        });
    }
}
