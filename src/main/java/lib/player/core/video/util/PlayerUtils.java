/*
 * Static helpers for the player around Activities, dp conversion and view parents.
 */
package lib.player.core.video.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * 播放器工具类
 */
public class PlayerUtils {

    //从 Context 中找到所在的 Activity
    public static Activity getActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            // Walks down the wrapper chain; an application context or a plain Context ends the
            // loop and yields null.
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    //Activity 是否还在运行
    public static boolean isActivityValid(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    public static int dp2px(Context context, float dpValue) {
        // The result is truncated: at density 1.5, 3 dp gives 4.5 and returns 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    //将 View 从父容器中移除
    public static void removeViewFromParent(View view) {
        // Needed before adding the view to another container, since Android refuses a view that
        // already has a parent.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
