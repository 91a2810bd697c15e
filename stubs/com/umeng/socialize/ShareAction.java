// Stand-in for Umeng share (U-Share) ShareAction. The real one hands the content to the platform's
// app (WeChat, QQ, Weibo) and reports back when the user returns. Here the platform takes the content
// at once: share() records it in UMShareAPI and the result comes to the listener on the main thread,
// onError when there is nothing that can be sent.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private BaseMediaObject media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public String getText() {
        return text;
    }

    public BaseMediaObject getMedia() {
        return media;
    }

    public void share() {
        final boolean ok = platform != null && (media != null ? UMWeb.canSend(media) : text != null);
        if (ok) {
            UMShareAPI.get(activity).record(this);
        }
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onResult(platform);
                } else {
                    listener.onError(platform, new IllegalArgumentException("nothing to share"));
                }
            }
        });
    }
}
