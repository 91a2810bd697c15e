/*
 * Exposes methods that JavaScript on a page in a WebView can call. Each method opens an activity
 * of the host app through an Intent with extras.
 */
package app.ui.widget;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.selvivan.fanwan.ui.activity.BadgeShareActivity;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;
import com.selvivan.fanwan.ui.activity.VerifyLoginActivity;

public class JsBridge {
    private Activity activity;

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    @JavascriptInterface
    public void appShare(String url, String urlTitle) {
        Intent i = new Intent(activity, BadgeShareActivity.class);
        i.putExtra("url", url);
        i.putExtra("urlTitle", urlTitle);
        i.putExtra("from", 2);
        activity.startActivity(i);
    }

    @JavascriptInterface
    public void inHour(int id) {
        Intent i = new Intent(activity, HourDetailsActivity.class);
        i.putExtra("activityType", 10);
        i.putExtra("id", id);
        activity.startActivity(i);
    }

    @JavascriptInterface
    public void toLogin(){
        Intent intent = new Intent(activity, VerifyLoginActivity.class);
        intent.putExtra("activityType", 101);
        activity.startActivity(intent);
        // The calling activity is finished after the login screen starts, so pressing back does
        // not return to this page.
        activity.finish();
    }
}
