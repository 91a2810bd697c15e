package lib.app.core.widget.mention.item;

import ait.mention.model.TextRange;

/**
 * The range of an inserted mention or topic in the edit text, with the text that replaces it when
 * the post is sent: the item's value, or its id when only the id was given.
 */
public class AitSpan extends TextRange {

    private String id;
    private String text;

    public AitSpan(int start, int end) {
        super(start, end);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setFormatText(String formatText) {
        this.text = formatText;
    }

    public String getText() {
        return text != null ? text : id;
    }

    public String getFormatText() {
        return getText();
    }

    public String getUploadText() {
        return getText();
    }

    public String getReplacement() {
        return getText();
    }
}
