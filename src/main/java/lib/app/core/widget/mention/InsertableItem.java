package lib.app.core.widget.mention;

/**
 * Something that can be put into a post's text: a friend mention or a topic. It is shown as its
 * display text in its colour, and sent as its value (the "{[label, id]}" token).
 */
public interface InsertableItem {

    String getDisplayText();

    String getValue();

    String getId();

    int getColor();

    default String getText() {
        return getDisplayText();
    }

    default String getShowText() {
        return getDisplayText();
    }

    default String getFormatText() {
        return getValue();
    }

    default int getTextColor() {
        return getColor();
    }
}
