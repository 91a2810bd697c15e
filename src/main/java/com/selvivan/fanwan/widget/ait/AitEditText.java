package com.selvivan.fanwan.widget.ait;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import ait.mention.AitInputConnection;
import ait.mention.model.MentionRange;
import ait.mention.model.TextRange;
import lib.app.core.widget.mention.item.AitSpan;

/**
 * The post editor with mentions. It keeps the ranges of the inserted mentions, which the screens
 * fill and read when the post is sent; its input connection deletes a mention as a whole on
 * backspace. The publishing screens name the span list aitSpans, spanList or spans: it is one list.
 */
public class AitEditText extends AppCompatEditText {

    public List<MentionRange> mentionRanges = new ArrayList<>();
    public List<AitSpan> spanList = new ArrayList<>();
    public List<AitSpan> aitSpans = spanList;
    public List<AitSpan> spans = spanList;

    public AitEditText(Context context) {
        super(context);
    }

    public AitEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        return new AitInputConnection(super.onCreateInputConnection(outAttrs), true, this);
    }

    /**
     * The recorded mention the selection start..end lies in, after its first character, or null.
     */
    public TextRange getMentionRange(int start, int end) {
        for (MentionRange range : mentionRanges) {
            if (range.coversAfterStart(start, end)) {
                return range;
            }
        }
        return null;
    }
}
