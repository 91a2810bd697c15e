/*
 * Builds a UserSig for a user id. hmacsha256 signs a newline-separated text of the identifier, app
 * id, current time and expiry with the secret key. genUserSig puts that signature and the same
 * fields into a JSON object, deflates the object's UTF-8 bytes and Base64-encodes them with three
 * characters swapped. Each method returns an empty string on the exceptions it catches.
 */
package app.chat;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 生成即时通信登录用的 UserSig（HMAC-SHA256 签名，JSON 压缩后 Base64）
 */
public class UserSigUtils {

    //即时通信应用的 SDKAppID 与密钥
    public static final int SDKAPPID = 0;
    private static final String SECRETKEY = "YOUR_TIM_SECRET_KEY";
    //签名有效期：7 天
    private static final long EXPIRETIME = 604800;

    public static String genUserSig(String userId) {
        // This is seconds since the epoch. The same value is signed and stored as TLS.time, so the
        // two always agree.
        long currTime = System.currentTimeMillis() / 1000;
        try {
            JSONObject sigDoc = new JSONObject();
            sigDoc.put("TLS.ver", "2.0");
            sigDoc.put("TLS.identifier", userId);
            sigDoc.put("TLS.sdkappid", SDKAPPID);
            sigDoc.put("TLS.expire", EXPIRETIME);
            sigDoc.put("TLS.time", currTime);
            sigDoc.put("TLS.sig", hmacsha256(userId, currTime));
            byte[] json = sigDoc.toString().getBytes(StandardCharsets.UTF_8);
            Deflater compressor = new Deflater();
            compressor.setInput(json);
            compressor.finish();
            byte[] compressed = new byte[2048];
            int length = compressor.deflate(compressed);
            compressor.end();
            // Only the first length bytes are encoded. The swaps map '+' to '*', '/' to '-' and
            // '=' to '_', so "ab+/c=" becomes "ab*-c_".
            return Base64.encodeToString(Arrays.copyOf(compressed, length), Base64.NO_WRAP)
                    .replace('+', '*').replace('/', '-').replace('=', '_');
        } catch (JSONException e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String hmacsha256(String identifier, long currTime) {
        // Every field line ends in a newline, the last one too, and the order of the fields is
        // fixed.
        String content = "TLS.identifier:" + identifier + "\n"
                + "TLS.sdkappid:" + SDKAPPID + "\n"
                + "TLS.time:" + currTime + "\n"
                + "TLS.expire:" + EXPIRETIME + "\n";
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRETKEY.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
