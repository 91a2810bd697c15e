// Stand-in for the status-bar helper the code imports as support.ui.status.bar.StatusBarUtil (a
// relocated StatusBarUtil): setLightStatusBar gives the status bar dark icons, or takes them back.
package support.ui.status.bar;

import android.app.Activity;
import android.view.View;

public class StatusBarUtil {

    public static void setLightStatusBar(Activity activity, boolean dark) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
