/*
 * Object exposed to page script with two @JavascriptInterface methods. Each starts a detail
 * activity from the stored Context and passes its numeric argument as a String extra.
 */
package com.selvivan.fanwan.widget;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.selvivan.fanwan.ui.activity.MyHomepageActivity;
import com.selvivan.fanwan.ui.activity.TopicDetailActivity;

public class JsDetail {
    private Context context;
    private int value;

    public JsDetail(Context context) {
        this.context = context;
    }

    /**
     * 进入达人详情
     */
    @JavascriptInterface
    public void inPeople(int userId) {
        Intent intent = new Intent(context, MyHomepageActivity.class);
        // userId + "" turns the int into its decimal text, so the receiving activity has to read a
        // String extra, not an int.
        intent.putExtra("userId", userId + "");
        context.startActivity(intent);

    }

    /**
     * 进入话题详情
     */
    @JavascriptInterface
    public void inTopic(int topicId) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("userId", topicId + "");
        context.startActivity(intent);

    }
}
