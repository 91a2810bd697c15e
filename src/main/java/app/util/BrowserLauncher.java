/*
 * Opens a URL in another app through an ACTION_VIEW intent, either launched directly or wrapped in
 * a system chooser after checking that some activity can handle it.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;


public class BrowserLauncher {
    /**
     * No handler check is made first, so a URL that no installed app accepts makes startActivity
     * throw ActivityNotFoundException.
     */
    public static void openUrl(Activity mContext, String url) {
        Intent intent = new Intent();
        intent.setData(Uri.parse(url));
        intent.setAction(Intent.ACTION_VIEW);
        mContext.startActivity(intent);
    }

    public static void openUrlWithChooser(Context mContext, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity returns null when nothing can show the URL; a toast is shown then
        // instead of starting anything.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            Logger.debug("jdoe = " + intent.resolveActivity(mContext.getPackageManager()).getClassName());
            mContext.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        } else {
            ToastHelper.showToast(mContext, "链接错误或无浏览器");
        }
    }
}
