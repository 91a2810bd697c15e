/*
 * Exposes three methods that JavaScript in a page can call once this object is registered with a
 * WebView; each one starts another activity from the stored Activity. JsOpen opens
 * OpenPlanActivity and passes the stored id string as "idd" only when it is non-empty. ToSave and
 * ToShare open EvaluationShare_Activity with a "webUrl" extra chosen by typeFun. ToShare also
 * passes the friend list and the value 8 under "webSharAndSave". None of the methods read their
 * int argument.
 */
package com.selvivan.fanwan.beans;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.ui.activity.EvaluationShare_Activity;
import com.selvivan.fanwan.ui.activity.OpenPlanActivity;
import com.selvivan.fanwan.ui.activity.ShareH5_Acticity;

import java.util.ArrayList;

public class JsAndroid {
    private int id;
    private Activity context;
    private String s, url,funUrl,LishiId;
    private View view;
    private WebView webView;
    private int typeFun;
    private ArrayList<FriendsBean.DataBean> list;



    public JsAndroid(ShareH5_Acticity context, String s, ArrayList<FriendsBean.DataBean> list, WebView webView, View view, String url, String funUrl,int typeFui,String LishiIds) {
        this.context = context;
        this.s = s;
        this.list = list;
        this.webView = webView;
        this.view = view;
        this.url = url;
        this.typeFun = typeFui;
        this.funUrl = funUrl;
        this.LishiId = LishiIds;
    }

    @JavascriptInterface
    public void JsOpen(int i) {
        Intent intent = new Intent(context, OpenPlanActivity.class);
        if (!LishiId.isEmpty()){
            intent.putExtra("idd",LishiId);
        }
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void ToSave(int i) {
        Intent intent = new Intent(context, EvaluationShare_Activity.class);
        // A typeFun of 1 picks funUrl; any other value, e.g. 0 or 2, picks url. ToShare uses the
        // same choice.
        if (typeFun == 1){
            intent.putExtra("webUrl", funUrl);
        }else {
            intent.putExtra("webUrl", url);
        }
        context.startActivity(intent);

    }

    @JavascriptInterface
    public void ToShare(int i) {
        Intent intent = new Intent(context, EvaluationShare_Activity.class);
        if (typeFun == 1){
            intent.putExtra("webUrl", funUrl);
        }else {
            intent.putExtra("webUrl", url);
        }
        intent.putExtra("friendList", list);
        intent.putExtra("webSharAndSave", 8);
        context.startActivity(intent);
    }

}
