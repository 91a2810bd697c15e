package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A comment box with @ mentions: typing "@" asks OnJumpListener to open the friend picker, and
 * insertMention puts the picked name after that "@" (or adds "@name" at the cursor), coloured, with
 * a space after it.
 */
public class AtEdittext extends AppCompatEditText {

    private OnJumpListener onJumpListener;

    public AtEdittext(Context context) {
        super(context);
        init();
    }

    public AtEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AtEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A single "@" typed or inserted opens the picker; the status is its index.
                if (count == 1 && s.charAt(start) == '@' && onJumpListener != null) {
                    onJumpListener.goToChooseContact(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setOnJumpListener(OnJumpListener onJumpListener) {
        this.onJumpListener = onJumpListener;
    }

    /**
     * Inserts the friend's name at the cursor; the id is not part of the text.
     */
    public void insertMention(String name, String id) {
        Editable editable = getText();
        if (editable == null) return;
        int index = Math.max(0, getSelectionStart());
        boolean hasAt = index > 0 && editable.charAt(index - 1) == '@';
        String text = (hasAt ? "" : "@") + name + " ";
        editable.insert(index, text);
        int start = hasAt ? index - 1 : index;
        int end = index + text.length() - 1;
        editable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A2E")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(index + text.length());
    }

    public interface OnJumpListener {
        void goToChooseContact(int status);
    }
}
