/*
 * Drives a bottom-sheet share panel and the actions behind it: it captures a WebView into a JPEG
 * file, shares an image to WeChat or QQ through the Umeng share SDK, and opens a one-to-one chat
 * with a friend through TUIKit. State lives in static fields. showShareDialog records the activity
 * and image path that the share actions and the chat login read later, so it must run before any
 * of them. The capture methods stand alone and return the saved file's path, or an empty string
 * when writing fails.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.ShareRecycleAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.FriendsBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.txim.ChatActivity;
import app.chat.ChatCacheUtils;
import app.chat.UserSigUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ShareHelper {
    /**
     * The panel most recently shown; each showShareDialog call replaces it.
     */
    public static BottomSheetDialog shareDialog;
    /**
     * Size taken from the view by the most recent captureWebViewToDownloads call.
     */
    private static int width;
    private static int height;
    /**
     * Set by the first successful download capture in the process and never cleared, so only that
     * capture shows the success toast and sends a media-scan broadcast; later captures save
     * silently.
     */
    private static boolean saved;
    /**
     * Both this and activity are set by showShareDialog. The share actions build their image from
     * this path and run against that activity.
     */
    public static String imagePath;
    public static Activity activity;

    public static void shareWeChat() {
        shareImageToWeChat();
    }

    public static void shareQQ() {
        shareImageToQQ();
    }

    public static void openChat(String chatId, String chatName) {
        loginChat(chatId, chatName);
    }

    /**
     * Measures with UNSPECIFIED in both directions so the view reports its full content size
     * rather than its on-screen size, then lays it out and draws it into a bitmap of that size. At
     * 4 bytes per ARGB_8888 pixel, a 1080 x 5000 capture needs about 21.6 MB.
     */
    public static String captureWebView(Activity mContext, WebView webView) {
        webView.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = webView.getMeasuredWidth();
        int h = webView.getMeasuredHeight();
        webView.layout(0, 0, webView.getMeasuredWidth(),
                webView.getMeasuredHeight());
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(),
                webView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, webView.getMeasuredHeight(), paint);
        webView.draw(canvas);

        // 保存到相册目录
        File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsoluteFile();
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // 文件的路径的获取
        String fileName = System.currentTimeMillis() + ".jpg";

        File fileImage = new File(fileDir, fileName);
        String filePath = fileImage.getAbsolutePath();
        try (FileOutputStream outStream = new FileOutputStream(fileImage.getAbsoluteFile())) {
            // JPEG at quality 90; try-with-resources closes the stream whether or not compress
            // succeeds.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            outStream.close();
            Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "保存失败了", Toast.LENGTH_SHORT).show();
            // The empty string tells the caller the file was not written.
            return "";
        }
        return filePath;
    }

    /**
     * Does not remeasure the view: it uses the size from the view's last measure pass, so the
     * bitmap matches what is currently laid out. The view must already be measured, because zero
     * sizes make Bitmap.createBitmap throw IllegalArgumentException outside the try block.
     */
    public static String captureWebViewToDownloads(final Activity mContext,final WebView webView) {
        //视图树观察者
        ViewTreeObserver vto = webView.getViewTreeObserver();
        //布局完成后移除监听
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                webView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
        //获取测量的宽度和高度
        width = webView.getMeasuredWidth();
        height = webView.getMeasuredHeight();
        webView.layout(0, 0, width, height);
        //启用绘制缓存
        webView.setDrawingCacheEnabled(true);
        webView.buildDrawingCache();
        //创建一个给定宽度和高度的图像
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        //画笔
        final Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, height, paint);
        //将视图及其子视图绘制到画布上
        webView.draw(canvas);

        // 保存到下载目录
        File fileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsoluteFile();
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // 文件的路径的获取
        String fileName = System.currentTimeMillis() + ".jpg";

        File fileImage = new File(fileDir, fileName);
        String filePath = fileImage.getAbsolutePath();
        try (FileOutputStream outStream = new FileOutputStream(fileImage.getAbsoluteFile())) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
            outStream.close();
            if (!saved) {
                saved = true;
                Toast.makeText(mContext, "保存成功", Toast.LENGTH_SHORT).show();

                // The media-scanner broadcast for the file's URI asks the system to index the new
                // file so gallery apps can list it.
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri uri = Uri.fromFile(fileImage);
                intent.setData(uri);
                mContext.getApplicationContext().sendBroadcast(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            return "";
        }
        return filePath;
    }

    /**
     * Requires activity to be set, since the stored login record is read through it. Signs in to
     * the IM SDK as the stored user id, using a signature generated locally from that id, and
     * opens the chat only once login succeeds.
     */
    private static void loginChat(String chatId, String chatName) {
        RegisterBean.DataBean.UserinfoBean userMessage = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(activity, "loginData");
        String identifier = userMessage.getUser_id() + "";
        String userSig = UserSigUtils.genUserSig(identifier);
        TUIKit.login(userMessage.getUser_id() + "", userSig, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                // Replaces any cached chat id with the one being opened before the chat screen
                // starts.
                ChatCacheUtils.clear();
                ChatCacheUtils.saveChatId(chatId);
                ChatInfo chatInfo = new ChatInfo();
                // One-to-one conversation with the chosen friend.
                chatInfo.setType(V2TIMConversation.V2TIM_C2C);

                chatInfo.setChatName(chatName);
                chatInfo.setId(chatId);

                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //for Application context start Activity need
                MyApplication.getInstance().startActivity(intent);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // A failed login only writes a log line; no chat opens and the user sees nothing.
                Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
            }
        });
    }

    /**
     * Stores mContext and imgPath in the static fields before building the sheet, so the WeChat
     * and QQ buttons and chats opened from the friend list use this call's values.
     */
    public static void showShareDialog(Activity mContext, List<FriendsBean.DataBean> friendsBeans, String imgPath) {
        activity = mContext;
        imagePath = imgPath;
        shareDialog = new BottomSheetDialog(activity, R.style.DialogTheme);

        //subview为dialog弹出自定义view
        View subview = LayoutInflater.from(activity).inflate(R.layout.share_dialog_layout, null);
        //recyclerview
        RecyclerView rvFriend = subview.findViewById(R.id.rv_friend);
        //分享到微信
        TextView tvWx = subview.findViewById(R.id.tv_wx);
        //分享到qq
        TextView tvQq = subview.findViewById(R.id.tv_qq);
        //分享到微博
        TextView tvWb = subview.findViewById(R.id.tv_wb);
        //分享到更多，添加
        TextView tvMore = subview.findViewById(R.id.tv_more);
        //举报
        TextView tvReport = subview.findViewById(R.id.tv_report);
        //高清保存
        TextView tvSave = subview.findViewById(R.id.tv_save);
        //拷贝链接
        TextView tvLink = subview.findViewById(R.id.tv_link);
        //不感兴趣
        TextView tvNoInterest = subview.findViewById(R.id.tv_no_interest);
        // Content must be set before BottomSheetBehavior.from is called below, because the subview
        // only gets the sheet container as its parent here.
        shareDialog.setContentView(subview);
        //分享到微博
        tvWb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showToastCentered("此功能暂未开通");
            }
        });
        //添加更多功能
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showToastCentered("暂未开通更多功能");
            }
        });
        //保存图片到本地
        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastHelper.showToastCentered("此功能暂未开通");
            }
        });
        //分享到微信
        tvWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareWeChat();
            }
        });
        tvQq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareQQ();
            }
        });
        //举报功能
        tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "此功能暂未开通", Toast.LENGTH_SHORT).show();
            }
        });
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "此功能暂未开通", Toast.LENGTH_SHORT).show();
            }
        });
        tvNoInterest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(mContext, "此功能暂未开通", Toast.LENGTH_SHORT).show();
            }
        });
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) subview.getParent());
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        //从左到右，横向
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvFriend.setLayoutManager(layoutManager);
        // Friends are listed horizontally; tapping one logs in to chat and opens a conversation
        // with that friend.
        ShareRecycleAdapter shareRecycleAdapter = new ShareRecycleAdapter(mContext);
        shareRecycleAdapter.setData(friendsBeans);
        rvFriend.setAdapter(shareRecycleAdapter);
        // Unspecified in both directions, so the measured height is the layout's full natural
        // height.
        subview.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Sets the peek height to the full content height, so the sheet opens showing the whole
        // panel instead of a partial peek.
        behavior.setPeekHeight(subview.getMeasuredHeight());
        shareRecycleAdapter.setOnItemClickListener(new ShareRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(String chatId, String chatName) {
                //登录聊天，跳转到聊天界面
                openChat(chatId, chatName);
            }
        });
        shareDialog.show();
    }

    /**
     * Builds a UMImage from imagePath with quality compression and shares it with the fixed text
     * "hello"; the outcome arrives at shareListener. Requires showShareDialog first, since
     * imagePath and activity are null until then.
     */
    private static void shareImageToQQ() {
        //分享到qq
        File file = new File(imagePath);
        UMImage image = new UMImage(activity, file);
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        new ShareAction(activity).withText("hello").withMedia(image).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
    }

    /**
     * Same request as shareImageToQQ, but aimed at WeChat.
     */
    private static void shareImageToWeChat() {
        //分享到微信
        File file = new File(imagePath);
        UMImage image = new UMImage(activity, file);
        image.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        new ShareAction(activity).withText("hello").setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).withMedia(image).share();
    }

    /**
     * One listener shared by both share actions. Each outcome shows a centered toast, while
     * onStart does nothing.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastHelper.showToastCentered("分享成功");
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastHelper.showToastCentered("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastHelper.showToastCentered("取消分享");
        }
    };

}
