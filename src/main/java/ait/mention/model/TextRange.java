/*
 * Holds a pair of text offsets, start and end, for a marked stretch such as a mention, with tests
 * for how a selection relates to it. shift moves both ends, and ranges sort by start.
 */
package ait.mention.model;

import androidx.annotation.NonNull;

public class TextRange implements Comparable<Object> {
    private int start;
    private int end;

    public TextRange(int start, int end) {
        this.start = start;
        this.end = end;
    }

    private boolean matchesRange(int start, int end) {
        return (this.start == start && this.end == end) || (this.start == end && this.end == start);
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void shift(int shift) {
        this.start += shift;
        this.end += shift;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean covers(int thisStart, int thisEnd) {
        return start <= thisStart && end >= thisEnd;
    }

    public boolean coversAfterStart(int thisStart, int thisEnd) {
        return start < thisStart && end >= thisEnd;
    }

    /**
     * Ties go to end: for 4 to 10, selection 7 gives 10 and selection 5 gives 4.
     */
    public int nearestEdge(int selectionStart) {
        int startDistance = selectionStart - start;
        int endDistance = end - selectionStart;

        return startDistance - endDistance < 0 ? start : end;
    }

    /**
     * Casts its argument, so it works only against other TextRanges.
     */
    @Override
    public int compareTo(@NonNull Object object) {
        return start - ((TextRange) object).start;
    }

    public int getStart() {
        return this.start;
    }

    public int getEnd() {
        return this.end;
    }

    public boolean endsAt(int end) {
        return this.end == end;
    }

    public boolean isWithin(int start, int end) {
        return this.start >= start && this.end <= end;
    }

    /**
     * True only when an endpoint lies strictly inside: for 4 to 10, the pair 2,12 gives false and
     * 5,12 gives true.
     */
    public boolean overlaps(int thisStart, int thisEnd) {
        return (thisStart > this.start && thisStart < this.end) || (thisEnd > this.start && thisEnd < this.end);
    }
}
