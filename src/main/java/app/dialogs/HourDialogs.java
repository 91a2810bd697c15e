/*
 * Builds the course-hour dialogs. showHourHint and showHourMoreDialog are bottom sheets whose peek
 * height is set to the measured content height so they open fully. showIngredientDialog covers the
 * window with a popup holding a WebView that loads a URL. That WebView is set up by setupWebView,
 * which closes the caller's loading dialog when the page finishes loading. showHourMoreDialog
 * picks its body text by the title it is given.
 */
package app.dialogs;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.android.tu.loadingdialog.LoadingDailog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HourDetailsBean;

public class HourDialogs {
    /**
     * Sets up the WebView for remote pages: JavaScript and DOM storage on, network images allowed,
     * UTF-8 by default, page scaled to screen width, scrollbars and zoom off, and a client that
     * keeps links inside this view.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private static void setupWebView(WebView webView, LoadingDailog dialog) {
        WebSettings settings = webView.getSettings();
        //允许混合内容
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //让WebView能够执行javaScript
        settings.setJavaScriptEnabled(true);
        //不阻止网络图片加载
        settings.setBlockNetworkImage(false);
        //大视图模式
        settings.setUseWideViewPort(true);
        //设置编码
        settings.setDefaultTextEncodingName("utf-8");
        //缩放至屏幕大小
        settings.setLoadWithOverviewMode(true);

        //启用DOM存储
        settings.setDomStorageEnabled(true);

        // With scroll container off, the window does not resize this view to make room for the
        // soft keyboard.
        webView.setScrollContainer(false);
        //隐藏滚动条
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        //不使用内置的缩放机制
        settings.setBuiltInZoomControls(false);
        //不支持缩放
        settings.setSupportZoom(false);
        // Display zoom controls are switched off as well, so no on-screen zoom buttons appear.
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            //页面加载完调用
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Closes the loading dialog passed in once a page has finished loading.
                dialog.dismiss();
            }

            //页面开始时调用
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every clicked link inside this
                // WebView rather than handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });

    }
    public static void showHourHint(Activity activity, String dis){
        BottomSheetDialog bottomDialog = new BottomSheetDialog(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.item_hour_hint, null);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        bottomDialog.setContentView(contentView);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        tv_content.setText(dis);
        // contentView gets its sheet container as parent only through setContentView, so this must
        // stay after that call. Unspecified specs give the content's natural height.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        // UNSPECIFIED lets the content report its natural height, which becomes the peek height.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mDialogBehavior.setPeekHeight(contentView.getMeasuredHeight());
        bottomDialog.show();
    }

    public static void showIngredientDialog(Activity activity, String url,LoadingDailog dialog) {
        View contentView = View.inflate(activity, R.layout.item_hour_ingredient, null);
        final PopupWindow popWnd = new PopupWindow(contentView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //设置PopupWindow显示的位置
        popWnd.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        WebView webView = contentView.findViewById(R.id.webView);
        LinearLayout layout = contentView.findViewById(R.id.layout);
        // Makes the inner layout clickable, so taps on it are consumed there and do not reach what
        // lies behind it.
        layout.setOnClickListener(null);
        // The client must be in place before loadUrl, or onPageFinished for the first load would
        // not close the loading dialog.
        setupWebView(webView,dialog);
        webView.loadUrl(url);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Also closes the loading dialog in case the page has not finished loading yet.
                dialog.dismiss();
                popWnd.dismiss();
            }
        });
    }
    public static void showHourMoreDialog(Activity activity, HourDetailsBean.DataBean dataBean, String title){
        BottomSheetDialog bottomDialog = new BottomSheetDialog(activity, R.style.DialogTheme);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.hour_hour_more, null);
        ImageView img_close = contentView.findViewById(R.id.img_close);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView tv_content = contentView.findViewById(R.id.tv_content);
        bottomDialog.setContentView(contentView);
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomDialog.dismiss();
            }
        });
        tv_title.setText(title);
        // A null bean leaves the body empty, but the title is still shown.
        if(dataBean!=null){
            if(title.equals("版权声明")){
                tv_content.setText(dataBean.getBanquan());
            }else {
                tv_content.setText(dataBean.getDescribe());
            }

        }
        // Same peek-height pattern as showHourHint; it must follow setContentView so the parent
        // exists.
        BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        mDialogBehavior.setPeekHeight(contentView.getMeasuredHeight());
        bottomDialog.show();
    }
}
