/*
 * Builds JSON request bodies as strings with Gson's JsonObject: register sends mobile, captcha and
 * password, and registerNext sends the profile fields with the birthday formatted as a date
 * string.
 */
package com.selvivan.fanwan.net;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 组装以 JSON 提交的请求体
 */
public class NetworkBridge {

    //注册：手机号、验证码、密码
    public static String register(String mobile, int captcha, String password) {
        JsonObject json = new JsonObject();
        json.addProperty("mobile", mobile);
        // An int, so it is written as a JSON number; a code typed as "0123" has already become 123
        // by the time it reaches here.
        json.addProperty("captcha", captcha);
        json.addProperty("password", password);
        return json.toString();
    }

    //注册第二步：完善资料
    public static String registerNext(String avatar, int gender, String nickname, Date birthday,
                                      String school, String specialty, String tag) {
        JsonObject json = new JsonObject();
        json.addProperty("avatar", avatar);
        json.addProperty("gender", gender);
        json.addProperty("nickname", nickname);
        // A null birthday is sent as an empty string; otherwise it is formatted as yyyy-MM-dd, so
        // 5 January 2000 becomes "2000-01-05". Each call builds its own formatter, so no formatter
        // is shared between threads.
        json.addProperty("birthday", birthday == null ? "" : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(birthday));
        json.addProperty("school", school);
        json.addProperty("specialty", specialty);
        json.addProperty("tag", tag);
        return json.toString();
    }
}
