/*
 * Builds a bottom-sheet share menu and carries out the chosen action: sending a link or image to a
 * social platform through the Umeng ShareAction API, copying a link, starting a download, opening
 * BadgeShareActivity, or handing a delete request back to the caller. showShareDialog fills a
 * static item list with four fixed platform entries, then adds entries chosen by the type argument
 * and by whether the logged-in user owns the item, and binds the list to a four-column grid. Each
 * share helper builds its media and starts a ShareAction with one shared listener, which reports
 * the outcome as a centered toast. The static list and user field are overwritten by each
 * showShareDialog call.
 */
package app.dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.ShareLayoutAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.ShareLayoutBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.ui.activity.BadgeShareActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.base.ResultCallback;
import app.ui.widget.GridSpaceItemDecoration;
import app.util.DownloadDialog;
import app.util.PrefsHelper;
import app.util.ToastHelper;

public class ShareDialogs {
    /**
     * Shared by every dialog this class builds; showShareDialog empties and refills it on each
     * call.
     */
    private static List<ShareLayoutBean> shareItems = new ArrayList<ShareLayoutBean>();
    /**
     * Public static flag that the picture entry (code 9) sets to false before opening
     * BadgeShareActivity; nothing else in this class reads or changes it.
     */
    public static boolean isBadgeShare;
    /**
     * Reloaded from the "loginData" preference on each showShareDialog call; when it is null, no
     * delete entry is offered.
     */
    private static RegisterBean.DataBean.UserinfoBean userInfo;

    //分享链接
    public static void copyLink(Activity activity, String shareUrl) {

        // Delegates to copyToClipboard, which also shows the confirmation toast.
        copyToClipboard(activity, shareUrl);
    }

    /**
     * type picks the extra entries, and itemUserId decides whether a delete entry appears; id and
     * position are used only by the delete entry, which passes them back unchanged through
     * resultCallback.
     */
    static public void showShareDialog(final Activity activity, int type, final String shareUrl, final String shareTitle, final String shareText, final ResultCallback resultCallback, final String id, final int position, int itemUserId) {

        // Without this clear, entries from an earlier dialog would stay in the static list and
        // appear again ahead of the new ones.
        shareItems.clear();

        final BottomSheetDialog dialog = new BottomSheetDialog(activity,R.style.DialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.hour_share_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        dialog.setContentView(view);
        // Read before the entries are built, because the ownership check below depends on it.
        userInfo = (RegisterBean.DataBean.UserinfoBean)PrefsHelper.getObject(MyApplication.appContext,"loginData");

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        //前4个固定，其余按类型添加
        shareItems.add(new ShareLayoutBean("微信好友", R.mipmap.ic_weixin, 1));
        shareItems.add(new ShareLayoutBean("朋友圈", R.mipmap.ic_pengyouquan, 2));
        shareItems.add(new ShareLayoutBean("QQ好友", R.mipmap.ic_qqq, 3));
        shareItems.add(new ShareLayoutBean("QQ空间", R.mipmap.ic_qq_kongjian, 4));

        // Codes per type: 4 adds 9 and 7 (six items), 2 adds nothing (four), 3 adds 7 (five), and
        // any other value adds 6 and 7 (six), before the optional delete entry.
        if (type == 4) {
            shareItems.add(new ShareLayoutBean("生成图片", R.mipmap.ic_create_picture, 9));
            shareItems.add(new ShareLayoutBean("生成链接", R.mipmap.ic_lianjie, 7));
        } else if (type == 2) {

        } else if (type == 3) {
            shareItems.add(new ShareLayoutBean("生成链接", R.mipmap.ic_lianjie, 7));
        } else {
            shareItems.add(new ShareLayoutBean("下载", R.mipmap.ic_baocun, 6));
            shareItems.add(new ShareLayoutBean("生成链接", R.mipmap.ic_lianjie, 7));
        }

        // The delete entry (code 8) is added only when the stored user's id equals itemUserId; for
        // example, user 12 viewing an item by user 12 sees it, while a different or missing user
        // does not.
        if (userInfo != null) {

            if (userInfo.getUser_id() == itemUserId) {
                shareItems.add(new ShareLayoutBean("删除", R.mipmap.ic_shanchu, 8));
            }

        }
        // With four columns, a type 3 dialog seen by the owner has six entries, so it lays out as
        // one full row of four plus a row of two.
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        // Adds the spacing decoration only when none is attached, so the gaps are not applied
        // twice.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(4, 40, 40));
        }
        ShareLayoutAdapter shareLayoutAdapter = new ShareLayoutAdapter(activity);
        shareLayoutAdapter.setItems(shareItems);


        recyclerView.setAdapter(shareLayoutAdapter);
        // The parent exists only after setContentView, and the grid is measured only once it has
        // its layout manager and adapter, so this must stay after both. The parent is the sheet
        // container that carries the behavior.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // Unspecified in both directions, so the result is the layout's full natural height. Using
        // it as the peek height opens the sheet fully expanded.
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        //以布局测量高度作为折叠高度
        behavior.setPeekHeight(view.getMeasuredHeight());


        shareLayoutAdapter.setClickListener(new ShareLayoutAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {

                // The case numbers are the same codes given as the third ShareLayoutBean argument
                // above; only case 8 closes the sheet, and every other choice leaves it open.
                switch (pos) {

                    case 1:

                        //分享到微信好友
                        shareWebToWeixin(activity, shareTitle, shareText, shareUrl);

                        break;
                    case 2:
                        //分享到朋友圈
                        shareWebToWeixinCircle(activity, shareTitle, shareText, shareUrl);

                        break;
                    case 3:

                        //分享到QQ
                        shareWebToQq(activity, shareTitle, shareText, shareUrl);
                        break;
                    case 4:
                        //分享到QQ空间
                        shareWebToQzone(activity, shareTitle, shareText, shareUrl);


                        break;
                    case 5:

                        //分享到新浪微博
                        shareWebToSina(activity, shareTitle, shareText, shareUrl);

                        break;

                    case 6:

                        // Hands the link to DownloadDialog without closing the share sheet.
                        DownloadDialog.showDownloadDialog(activity, shareUrl,0,2,"","");

                        break;

                    case 7:

                        //复制链接
                        copyLink(activity, shareUrl);

                        break;


                    case 8:

                        // The sheet is dismissed before the callback runs, so the caller handles
                        // the removal with the menu already gone.
                        dialog.dismiss();

                        resultCallback.onResult(id, position);

                        break;


                    case 9:

                        ShareDialogs.isBadgeShare = false;
                        // The share link travels to the badge screen as the "url" extra.
                        Intent intent_share = new Intent(activity, BadgeShareActivity.class);
                        intent_share.putExtra("url", shareUrl);
                        activity.startActivity(intent_share);
                        break;


                    default:
                        break;
                }

            }
        });
        dialog.show();
    }

    /**
     * Replaces the primary clip with the text as plain text, then confirms with a centered toast.
     */
    private static void copyToClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);

        ToastHelper.showToastCentered("链接已复制");
    }

    /**
     * One static listener serves every share call in this class, so all platforms report their
     * outcome the same way.
     */
    static private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The start event is only logged; result, error and cancel each show a toast, and the
            // Throwable passed to onError is not logged.
            Log.i("TAG", "onStart: " + platform);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastHelper.showToastCentered("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastHelper.showToastCentered("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastHelper.showToastCentered("取消分享");
        }
    };

    //分享至QQ网页版
    static public void shareWebToQq(final Activity activity, String shareTitle,
                             String shareContent,String shareUrl){

        // Every link helper builds the same UMWeb, with title, description and the app's share
        // logo as thumbnail, and differs only in the SHARE_MEDIA target.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(new UMImage(activity, R.mipmap.ic_share_logo));
        umWeb.setDescription(shareContent);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .withMedia(umWeb)
                .share();
    }

    //分享至QQ图片版
    static public void shareImageToQq(final Activity activity, File file){

        // Image helpers wrap the File directly in a UMImage and add no title or description.
        UMImage image = new UMImage(activity, file);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.QQ)
                .setCallback(shareListener)
                .withMedia(image)
                .share();
    }


    //分享至QQ空间
    static public void shareWebToQzone(final Activity activity, String shareTitle,
                                String shareContent, String shareUrl){

        // Same link payload as the QQ helper, sent to SHARE_MEDIA.QZONE.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(new UMImage(activity, R.mipmap.ic_share_logo));
        umWeb.setDescription(shareContent);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .withMedia(umWeb)
                .share();
    }

    static public void shareImageToQzone(final Activity activity, File file){

        // Same image payload as the QQ image helper, sent to SHARE_MEDIA.QZONE.
        UMImage image = new UMImage(activity, file);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.QZONE)
                .setCallback(shareListener)
                .withMedia(image)
                .share();
    }

    //分享到新浪微博链接版
    public static void shareWebToSina(final Activity activity, String shareTitle,
                               String shareContent, String shareUrl){

        // Same link payload as the other web helpers, sent to SHARE_MEDIA.SINA.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(new UMImage(activity, R.mipmap.ic_share_logo));
        umWeb.setDescription(shareContent);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(shareListener)
                .withMedia(umWeb)
                .share();
    }

    //分享到新浪微博图片版
    public static void shareImageToSina(final Activity activity, File file){

        UMImage image = new UMImage(activity,file);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.SINA)
                .setCallback(shareListener)
                .withMedia(image)
                .share();
    }

    //分享至微信链接
    public static void shareWebToWeixin(final Activity activity, String shareTitle,
                                 String shareContent, String shareUrl){

        // Reached from case 1 of the share grid.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(new UMImage(activity, R.mipmap.ic_share_logo));
        umWeb.setDescription(shareContent);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(umWeb)
                .share();

    }

    //分享到微信朋友圈链接版
    public static void shareWebToWeixinCircle(final Activity activity, String shareTitle,
                                       String shareContent, String shareUrl){

        // Reached from case 2 of the share grid, with the same link payload sent to
        // SHARE_MEDIA.WEIXIN_CIRCLE.
        UMWeb umWeb = new UMWeb(shareUrl);
        umWeb.setTitle(shareTitle);
        umWeb.setThumb(new UMImage(activity, R.mipmap.ic_share_logo));
        umWeb.setDescription(shareContent);


        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .withMedia(umWeb)
                .share();

    }

    //分享到微信朋友圈图片版
    public static void shareImageToWeixinCircle(final Activity activity, File file){


        UMImage image = new UMImage(activity, file);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .withMedia(image)
                .share();

    }

    //分享到微信图片版
    public static void shareImageToWeixin(final Activity activity, File file){


        UMImage image = new UMImage(activity, file);

        // Only this image helper sets a thumbnail, and it uses the image itself as that thumbnail.
        image.setThumb(image);

        new ShareAction(activity)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(image)
                .share();

    }


}
