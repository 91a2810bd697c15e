/*
 * Builds a small JSON object of the source and target page, with an optional parameter type and
 * id. It then Base64-encodes the object's UTF-8 text with the URL-safe alphabet and no line
 * breaks. Both encode overloads go through toBase64.
 */
package app.common.core.codec;

import android.util.Base64;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * 行为记录的页面路径：来源页、目标页（可带参数），JSON 后 Base64 编码
 */
public class EncodeUtils {

    public static String encode(String from, String to) {
        JsonObject json = new JsonObject();
        json.addProperty("from", from);
        json.addProperty("to", to);
        return toBase64(json);
    }

    //带参数：type 为参数类型，id 为参数值
    public static String encode(String from, String to, String type, String id) {
        JsonObject json = new JsonObject();
        json.addProperty("from", from);
        json.addProperty("to", to);
        json.addProperty("type", type);
        json.addProperty("id", id);
        return toBase64(json);
    }

    private static String toBase64(JsonObject json) {
        // URL_SAFE uses '-' and '_' in place of '+' and '/'.
        return Base64.encodeToString(json.toString().getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
