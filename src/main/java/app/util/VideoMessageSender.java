/*
 * Sends a local video file as an IM message, and can log in and open a chat that does so.
 * MediaMetadataRetriever supplies the duration and the first key frame. The frame is saved as a
 * JPEG in the external cache, and a video message built from both is sent to a user ID.
 * loginAndOpenChat reads the saved login user from PrefsHelper, logs in to TUIKit, sends the video
 * path stored under "share_video", then opens ChatActivity.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.util.Log;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.txim.ChatActivity;

import app.chat.ChatCacheUtils;
import app.chat.UserSigUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoMessageSender {
    public static void sendVideoMessage(final String videoPath, String type, String to) {
        buildAndSendVideo(videoPath, type, to);
    }

    private static void buildAndSendVideo(String videoPath, String type, String to) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        String trackStr;
        try {
            media.setDataSource(videoPath);
            trackStr = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // OPTION_NEXT_SYNC at time 0 takes the first key frame at or after the start; null
            // means nothing is sent.
            Bitmap bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);  //第一帧图片为预览图
            if (bitmap ==null){
                Log.e("TAG", "buildVideoMessage() bitmap is null");
                return;
            }
            String imgPath = saveBitmapToCache(MyApplication.appContext,"JCamera",bitmap);
            if (imgPath.isEmpty()) {
                Log.e("TAG", "buildVideoMessage() snapshot not saved");
                return;
            }
            // The duration metadata is milliseconds as text; null or non-numeric text makes
            // Long.valueOf throw, which the catch logs.
            long duration = Long.valueOf(trackStr);   //视频时间

            Log.i("TAG", "imgPath-------->" + imgPath);
            Log.i("TAG", "duration--->" + duration);
            Log.i("TAG", "videoPath---->" + videoPath);

            // The cast happens before the division, giving whole seconds: 12345 ms becomes 12.
            V2TIMMessage v2TIMMessage = V2TIMManager.getMessageManager().createVideoMessage(
                    videoPath, type, (int) duration / 1000, imgPath);

            // Sent one-to-one to the user ID in to, with no group ID, priority argument 1 and
            // onlineUserOnly false. Only success shows a toast; errors and progress are just
            // logged.
            V2TIMManager.getMessageManager()
                    .sendMessage(v2TIMMessage, to, null,
                            1, false, null, new V2TIMSendCallback<V2TIMMessage>() {
                                @Override
                                public void onSuccess(V2TIMMessage v2TIMMessage) {
                                    ToastHelper.showToastCentered("发送成功");
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.i("TAG", "sendVideos onError--->" + code);
                                }

                                @Override
                                public void onProgress(int progress) {
                                    Log.i("TAG", "sendVideos onProgress--->" + progress);
                                }
                            });


        } catch (Exception e) {
            Log.e("TAG", "MediaMetadataRetriever exception " + e);
        } finally {
            // Runs after early returns too; release is declared to throw IOException, hence the
            // inner catch.
            try { media.release(); } catch (IOException e) { e.printStackTrace(); }
        }
    }


    /**
     * 保存bitmap
     */
    public static String saveBitmapToCache(Context context,String title, Bitmap bitmap) {
        // Two snapshots taken in the same second share one name, and the later one overwrites the
        // earlier.
        String path = context.getExternalCacheDir()+File.separator+ new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg";
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(path, false));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            // Closing here flushes the data before the path is returned; the finally block covers
            // the failure path.
            bos.flush();
            bos.close();
            return path;
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (bos != null) {
                try { bos.close(); } catch (IOException ignored) { }
            }
        }
    }


    public static void loginAndOpenChat(final String chatId, final String chatName) {
        RegisterBean.DataBean.UserinfoBean userinfo = (RegisterBean.DataBean.UserinfoBean)
                PrefsHelper.getObject(MyApplication.appContext, "loginData");
        String userSig = UserSigUtils.genUserSig(userinfo.getUser_id() + "");

        TUIKit.login(userinfo.getUser_id() + "", userSig, new IUIKitCallBack() {
            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.i("TAG", "errCode:" + errCode + " errMsg:" + errMsg);
            }

            @Override
            public void onSuccess(Object data) {
                // Resets the chat cache to this chat ID, then sends the video synchronously inside
                // this callback, including the snapshot write.
                ChatCacheUtils.clear();
                ChatCacheUtils.saveChatId(chatId);
                sendVideoMessage(PrefsHelper.getString(MyApplication.appContext, "share_video", ""), "mp4", chatId);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(1); //1、C2C 2、群聊
                chatInfo.setId(chatId);
                chatInfo.setChatName(chatName);

                Intent intent = new Intent(MyApplication.getInstance(), ChatActivity.class);
                intent.putExtra("chatInfo", chatInfo);
                // Needed because the activity is started from the application context rather than
                // from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                MyApplication.getInstance().startActivity(intent);
            }
        });
    }
}
