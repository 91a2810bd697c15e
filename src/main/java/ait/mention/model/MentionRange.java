package ait.mention.model;

/**
 * A text range tagged with an id. AitUtil stores the mention's full token string here.
 */
public class MentionRange extends TextRange {

    private String userId;

    public MentionRange(int start, int end) {
        super(start, end);
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The token is kept as the userId, as AitUtil does, so getUserId returns it.
     */
    public void setTokenString(String tokenString) {
        this.userId = tokenString;
    }
}
