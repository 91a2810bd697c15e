/*
 * Bridge object whose @JavascriptInterface methods let page script open native screens. Each call
 * builds an explicit Intent on the stored Context and starts the target activity directly.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.selvivan.fanwan.ui.activity.BadgeShareActivity;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;

public class JsBanner {
    private Context context;
    private int value;

    public JsBanner(Context context) {
        this.context = context;
    }

    /**
     * 分享
     *
     * @param url      分享的链接
     * @param urlTitle 分享链接的标题
     */
    @JavascriptInterface
    public void appShare(String url, String urlTitle) {
        Intent intent = new Intent(context, BadgeShareActivity.class);
        // The receiving activity reads these extras by key, so the key strings must match the ones
        // BadgeShareActivity looks up.
        intent.putExtra("url", url);
        intent.putExtra("urlTitle", urlTitle);
        intent.putExtra("from", 2);
        context.startActivity(intent);
    }

    /**
     * 活动明细
     *
     * @param id 活动id
     */
    @JavascriptInterface
    public void inHour(int id) {
        Intent intent = new Intent(context, HourDetailsActivity.class);
        // activityType is fixed at 10 for every call; only id varies with the script's argument.
        intent.putExtra("activityType", 10);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }
}
