/*
 * Holder class with no members; the private constructor keeps it from being created.
 */
package k.pager.view;

public final class PagerUtils {
    private PagerUtils() {
        super();
    }
}
