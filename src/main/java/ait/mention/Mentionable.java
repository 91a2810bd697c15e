/*
 * Contract for items insertable as mentions: display label, stored token and text color.
 */
package ait.mention;

public interface Mentionable {
    String getMentionText();

    String toTokenString();

    int getColor();

}
