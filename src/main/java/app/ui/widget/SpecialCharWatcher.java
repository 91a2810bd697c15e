/*
 * Strips characters from an EditText after each edit. By default it keeps only ASCII letters,
 * digits and CJK unified ideographs; with a caller's regex it removes whatever that regex matches.
 */
package app.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SpecialCharWatcher implements TextWatcher {

    private EditText editText = null;

    private String defaultRegex = "[^a-zA-Z0-9\u4E00-\u9FA5]";
    private String regex;

    public SpecialCharWatcher(EditText editText) {
        this.editText = editText;
        this.regex = defaultRegex;
    }

    public SpecialCharWatcher(EditText editText, String regex) {
        this.editText = editText;
        this.regex = regex;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // 获取内容，并且过滤特殊字符
        String str = s.toString();
        String filterStr = filter(regex, str);

        // The watcher is removed while the text is replaced, because replace would otherwise
        // trigger afterTextChanged again and recurse.
        editText.removeTextChangedListener(this);
        // The whole text is replaced and also trimmed, so leading and trailing spaces go even with
        // a custom regex. With the default regex, "a b!" becomes "ab".
        s.replace(0, s.length(), filterStr.trim());
        editText.addTextChangedListener(this);
    }


    /**
     * @description 过滤掉特殊字符
     */
    private String filter(String regex, String str) {
        return str.replaceAll(regex, "");
    }
}
