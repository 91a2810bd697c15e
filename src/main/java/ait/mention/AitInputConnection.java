/*
 * Makes a backspace remove a mention as one unit in an AitEditText. A backspace, whether it comes
 * as a DEL key or as a one-character deleteSurroundingText, ends in sendKeyEvent. There the
 * mention under the selection is looked up, and either its whole range is deleted or the key is
 * passed on. The view's selected flag carries state from one press to the next.
 */
package ait.mention;

import android.view.KeyEvent;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;

import com.selvivan.fanwan.widget.ait.AitEditText;

import java.util.List;

import ait.mention.model.MentionRange;
import ait.mention.model.TextRange;

public class AitInputConnection extends InputConnectionWrapper {

    private final List<MentionRange> mentions;
    private final AitEditText editText;

    public AitInputConnection(InputConnection target, boolean mutable, AitEditText editText) {
        super(target, mutable);
        this.editText = editText;
        this.mentions = editText.mentionRanges;
    }

    /**
     * Keyboards that delete through this call would skip the mention check, so a one-character
     * delete is replayed as a DEL down and up pair. The up event is sent only if the down event
     * returns true.
     */
    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // deleteSurroundingText(1, 0) is handled as a backspace key press
        if (beforeLength == 1 && afterLength == 0) {
            return sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
                   && sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
        }

        return super.deleteSurroundingText(beforeLength, afterLength);
    }

    /**
     * Only a DEL down event is examined. Example: the cursor is at 7 inside a mention spanning 3
     * to 7 and the flag is clear, so the whole 3 to 7 range is removed and true is returned
     * without forwarding. The flag then stays set, so the next DEL that lands on a mention clears
     * it and deletes one character.
     */
    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_DEL && this.mentions != null) {
            int startSelection = editText.getSelectionStart();
            int endSelection = editText.getSelectionEnd();

            TextRange range = editText.getMentionRange(startSelection, endSelection);
            if (range == null) {
                editText.setSelected(false);
                return super.sendKeyEvent(event);
            } else {
                // Delete the whole mention at once unless it is already selected or the cursor is at its start
                if (!editText.isSelected() && startSelection != range.getStart()) {
                    editText.setSelected(true);

                    // Shift the range back when it runs past the end of the text
                    if (range.getEnd() > editText.getText().length() && editText.getText().length() > 0) {
                        range.shift(-1);
                    }
                    editText.getText().delete(range.getStart(), range.getEnd());
                    return true;
                } else {
                    editText.setSelected(false);
                    return super.sendKeyEvent(event);
                }
            }
        }

        return super.sendKeyEvent(event);
    }
}
