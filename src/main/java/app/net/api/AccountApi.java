/*
 * Sends the two account requests, logout and password reset, as form posts and passes each reply
 * back to the one ResetPassView given at construction. Each method builds a fresh parameter map
 * and posts it. Its callback's onUi hands the typed bean to a view method kept for that request.
 * Failures reach the view's toError as the exception's text, but only when an exception object is
 * present.
 */
package app.net.api;

import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.SafeCodeBean;
import com.selvivan.fanwan.net.GsonObjectCallback;
import com.selvivan.fanwan.net.OkHttp3Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.view.ResetPassView;
import okhttp3.Call;

/**
 * 账户相关网络请求类
 */
public class AccountApi {
    /**
     * Set once in the constructor and shared by both requests, so every callback reports to this
     * one view.
     */
    private ResetPassView view;

    public AccountApi(ResetPassView view) {
        this.view = view;
    }

    public void logout() {
        Map<String, String> params = new HashMap<>();
        // The parameter map goes out empty, so the request carries no fields of its own.
        OkHttp3Utils.doPost("http://app-server.example/api/user/logout", params, new GsonObjectCallback<CommentBean>() {
            @Override
            public void onUi(CommentBean commentBean) {
                view.toLogOut(commentBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                // A null exception is dropped here, so in that case the view gets no error
                // callback at all.
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }

    public void resetPassword(String password) {
        Map<String, String> params = new HashMap<>();
        // The password goes under the key newpassword exactly as given, with no check for null or
        // empty.
        params.put("newpassword", password);
        OkHttp3Utils.doPost("http://app-server.example/api/user/resetpwd2", params, new GsonObjectCallback<SafeCodeBean>() {
            @Override
            public void onUi(SafeCodeBean safeCodeBean) {
                view.toResetPass(safeCodeBean);
            }

            @Override
            public void onFailed(Call call, IOException e) {
                if (e != null) {
                    view.toError(e.toString());
                }
            }
        });
    }


}
