/*
 * Validates phone numbers and passwords; all four phone methods call isMobile, and both password
 * methods end in PasswordUtil.isValidPassword.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验：手机号、密码
 */
public class RegexUtil {

    //大陆手机号：1 开头的 11 位数字
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String phone) {
        // Null or empty input is rejected before matching. The number must be 11 digits with a
        // second digit from 3 to 9, so 13912340000 passes and 12912340000 fails.
        return !TextUtils.isEmpty(phone) && MOBILE.matcher(phone).matches();
    }

    public static boolean isMobileNumber(String phone) {
        return isMobile(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isMobile(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return isMobile(phone);
    }

    //密码规则见 PasswordUtil
    public static boolean isValidPassword(String password) {
        return PasswordUtil.isValidPassword(password);
    }

    public static boolean isPasswordValid(String password) {
        return isValidPassword(password);
    }
}
