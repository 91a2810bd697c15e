/*
 * Keeps a clear icon in the end compound-drawable slot only while the field holds text, and
 * re-checks this on every text change. A touch released over that icon empties the field. The icon
 * is the end drawable set in the layout if there is one, and a platform close icon otherwise.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its end while it holds text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {

    /**
     * Held apart from the slot because updateClearIcon takes it out of the slot whenever the text
     * is empty.
     */
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        }
        // setCompoundDrawablesRelative draws with the drawable's own bounds, so the bounds are set
        // to its intrinsic size here.
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        updateClearIcon();
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void updateClearIcon() {
        Drawable[] drawables = getCompoundDrawablesRelative();
        boolean show = getText() != null && getText().length() > 0;
        // The start, top and bottom drawables are passed back unchanged; only the end slot is
        // switched.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawablesRelative()[2] != null) {
            // Example: width 300, end padding 16 and a 48-px icon give a hit zone from x 236 to
            // the right edge.
            int start = getWidth() - getPaddingEnd() - clearDrawable.getIntrinsicWidth();
            boolean rtl = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            // In right-to-left layouts the end is on the left, so the zone is mirrored to the
            // first paddingEnd plus icon width pixels.
            if (rtl ? event.getX() <= getPaddingEnd() + clearDrawable.getIntrinsicWidth() : event.getX() >= start) {
                setText("");
                // Returning true consumes the release, so the base class does not handle it.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
