/*
 * Builds a short request signature from a URL and its parameters, and provides MD5 and Base64
 * helpers for strings and files. buildSignature strips the host prefix and every slash, then
 * appends the sorted parameters as JSON and a fixed key. It lowercases the whole string, hashes it
 * with MD5 twice, keeps the last eight hex digits and Base64-encodes them. Changing any step or
 * its order changes every signature.
 */
package app.util;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * <p>签名辅助类</p>
 */

public class SignUtils {

    /**
     * 根据url生成签名
     *
     * @param url 原始url
     * @param params url 后缀所带有的参数
     * @return 生成的签名
     */
    public static String buildSignature(String url, Map<String, String> params) {
        // 将`http://host` 全部去掉
        url = url.replace("http://api-host.example", "");
        Log.d("url~", url);
        // 去掉 url 中所有的 `/`
        url = stripSlashes(url);

        // A null map and an empty map both sign with the literal [].
        String paramsStr = "[]";
        if (params != null && params.size() > 0) {
            // 根据 key 排序
            params = sortParams(params);
            // Sorting fixes the key order whatever the caller's map order, so b=2, a=1 becomes
            // {"a":"1","b":"2"}.
            JSONObject jsonObject = new JSONObject(params);
            paramsStr = jsonObject.toString();
        }

        // 将 url，参数 和 key 合并
        String newStr = url + paramsStr + "SIGN_SECRET_PLACEHOLDER";
        // 需要 32位 md5 签名
        String md5SignText = md5(md5(newStr.toLowerCase()));

        // 然后获取后八位
        String last8Text = md5SignText.substring(md5SignText.length() - 8);

        // 再将后八位 base64 编码
        return base64Encode(last8Text);
    }

    /**
     * 按 key 字母排序
     *
     * @param map params
     * @return 排好序的 params
     */
    private static Map<String, String> sortParams(Map<String, String> map) {
        // A LinkedHashMap keeps the sorted order. API 24 and later sort a stream, older versions
        // copy through a TreeMap, and both give ascending key order.
        Map<String, String> result = new LinkedHashMap<>();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            map.entrySet().stream()
                    .sorted(Map.Entry.comparingByKey())
                    .forEachOrdered(e -> result.put(e.getKey(), e.getValue()));
        } else {
            result.putAll(new TreeMap<>(map));
        }

        return result;
    }

    /**
     * 去掉所有的 `/`
     *
     * @param url 原始 url
     * @return 处理后的 url
     */
    private static String stripSlashes(String url) {
        return Pattern.compile("/").matcher(url).replaceAll("").trim();
    }


    /**
     * Returns 32 lowercase hex digits of the string's bytes, or an empty string for null or empty
     * input. Each byte is masked with 255 and padded, so 0x0a becomes "0a".
     */
    public static String md5(String orig) {
        String tmp = "";
        if (TextUtils.isEmpty(orig)) {
            return tmp;
        }
        try {
            byte[] temp = MessageDigest.getInstance("MD5").digest(orig.getBytes());
            for (byte t : temp) {
                String s = Integer.toHexString(t & 255);
                if (s.length() == 1) {
                    s = "0" + s;
                }
                tmp += s;
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return tmp;
    }


    /**
     * 返回文件的 md5 签名
     *
     * @param file 文件
     * @return 文件 md5 签名
     */
    public static String fileMd5(File file) {
        // Gives an empty string for null, for a path that is not a regular file, or on any read
        // error. It reads in 8 KB chunks rather than loading the whole file.
        String md5 = "";
        if (file == null) {
            return md5;
        }
        if (!file.isFile()) {
            return md5;
        }
        if (!file.exists()) {
            return md5;
        }

        MessageDigest digest;

        FileInputStream in = null;
        byte buffer[] = new byte[8192];
        int len;
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            byte[] bytes = digest.digest();
            for (byte b : bytes) {
                // 十进制转换为十六进制
                String str = Integer.toHexString(0xFF & b);
                if (str.length() == 1) {
                    // 对单个字符做补0操作
                    str = "0" + str;
                }
                md5 += str;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return md5;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return md5;
    }

    /**
     * Base64 编码
     *
     * @param string 要编码的字符串
     * @return base64的字符
     */
    public static String base64Encode(String string) {
        // DEFAULT appends a newline, so the eight hex digits from buildSignature become 12
        // characters plus a newline.
        return Base64.encodeToString(string.getBytes(), Base64.DEFAULT);
    }

    /**
     * Base64 解码
     *
     * @param string 要解码的base64的字符
     * @return 解码后的字符
     */
    public static String base64Decode(String string) {
        // Empty or invalid Base64 input gives an empty string.
        String value = "";
        if (string.isEmpty()) {
            return value;
        }

        try {
            byte[] data = Base64.decode(string, Base64.DEFAULT);
            value = new String(data);
        } catch (Exception e) {
            return value;
        }

        return value;
    }
}
