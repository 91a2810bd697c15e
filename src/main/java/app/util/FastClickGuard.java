/*
 * Reports whether a tap comes within 500 ms of the last accepted one. Rejected taps do not move
 * the window, so taps at 1000, 1300 and 1600 ms give false, true, false.
 */
package app.util;

public class FastClickGuard {
    //最短限定时间
    private static final int MIN_CLICK_DELAY_TIME = 500;

    /**
     * Static, so it is shared by every caller: a tap on one button can mark a tap on another as
     * fast.
     */
    private static long lastClickTime;

    /**
     * 是否是快速点击
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long currentTime = System.currentTimeMillis();
        long interval = currentTime - lastClickTime;
        if (0 < interval && interval < MIN_CLICK_DELAY_TIME) {
            flag = true;
        } else {
            lastClickTime = currentTime;
        }
        return flag;
    }
}
