package app.overlay;

/**
 * Result codes for the overlay permission request. OverlayPermissionActivity reads neither of
 * them.
 */
public class OverlayResult {

    public static final int RESULT_GRANTED = 1;
    public static final int RESULT_DENIED = 0;
}
