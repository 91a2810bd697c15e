// Stand-in for an unidentified status-bar helper library (shrunk name j.b.a.c.c, kept as the code
// uses it): j switches the status bar to dark icons (light mode), g sets the status bar colour.
package j.b.a.c;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public class c {

    public static void j(Activity activity, boolean lightMode) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (lightMode) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public static void g(Activity activity, int color) {
        Window window = activity.getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
