/*
 * Checks a password against a fixed character set and length, and switches an EditText between
 * hidden and visible password input.
 */
package app.util;

import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import java.util.regex.Pattern;

public class PasswordUtil {
    public static boolean isValidPassword(String password) {
        // matches() needs the whole string to fit: 6 to 20 characters, each a letter, digit or one
        // of ! @ # $. "abc12" fails on length and "abc 123" on the space.
        Pattern pattern = Pattern.compile("[a-zA-Z0-9\\!\\@\\#\\$]{6,20}");
        return !TextUtils.isEmpty(password) && pattern.matcher(password).matches();
    }

    public static void togglePasswordVisibility(EditText editText) {
        int pos = editText.getSelectionStart();
        // Any type other than exactly hidden text password, the visible one included, switches to
        // hidden. The caret position is saved before the type change and restored after it.
        if (editText.getInputType() != (InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT)) {//隐藏密码
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        } else { //显示密码
            editText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
        }
        editText.setSelection(pos);
    }
}
