/*
 * Receives the result of a QQ authorization. On success it reads the openid, access token and
 * expiry from the JSON response, stores them on the shared Constants.mTencent instance, and then
 * asks for the user's profile through a nested listener that only logs the outcome. Cancel and
 * error show a centered toast.
 */
package app.base;

import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.comm.Constants;

import app.util.ToastHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class QqLoginListener implements IUiListener {

    private static final String LOG_TAG = "QQ登录";

    /**
     * Replaced with a new UserInfo on each successful authorization.
     */
    private UserInfo userInfo;

    private QqLoginListener instance;

    //授权取消
    @Override
    public void onCancel() {
        ToastHelper.showToastCentered("授权取消");
    }

    //授权成功保存token等openid等值
    @Override
    public void onComplete(Object response) {
        ToastHelper.showToastCentered("授权成功");
        Log.e(LOG_TAG, "response received");
        // Assumes the success response is a JSONObject; any other type fails this cast.
        JSONObject obj = (JSONObject) response;
        // All three keys are read before anything is written to mTencent, so a missing key throws
        // JSONException and leaves the stored token unchanged.
        try {
            String openID = obj.getString("openid");
            String accessToken = obj.getString("access_token");
            String expires = obj.getString("expires_in");
            // The openid and token are set first, because getQQToken below builds the token that
            // UserInfo uses from them.
            Constants.mTencent.setOpenId(openID);
            Constants.mTencent.setAccessToken(accessToken, expires);
            QQToken qqToken = Constants.mTencent.getQQToken();
            userInfo = new UserInfo(MyApplication.appContext, qqToken);
            // The profile result is only logged here; neither branch updates state or the UI.
            userInfo.getUserInfo(new IUiListener() {
                @Override
                public void onComplete(Object response) {
                    Log.e(LOG_TAG, "登录成功" + response.toString());
                }
                //登录失败
                @Override
                public void onError(UiError uiError) {
                    Log.e(LOG_TAG, "登录失败" + uiError.toString());
                }
                //登录取消
                @Override
                public void onCancel() {
                    Log.e(LOG_TAG, "登录取消");

                }

                @Override
                public void onWarning(int i) {

                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //授权失败
    @Override
    public void onError(UiError uiError) {
        ToastHelper.showToastCentered("授权失败");
    }

    @Override
    public void onWarning(int i) {

    }

}
