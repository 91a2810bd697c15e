package ait.mention.model;

/**
 * A mention found in a shown text: its visible text, the user it opens and where it stands.
 */
public class MentionItem {

    private String userId;
    private String mentionText;
    private int start;
    private int end;

    public MentionItem(String userId, String mentionText, int start, int end) {
        this.userId = userId;
        this.mentionText = mentionText;
        this.start = start;
        this.end = end;
    }

    public String getUserId() {
        return userId;
    }

    public String getMentionText() {
        return mentionText;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }
}
