package com.selvivan.fanwan.ui.tiktok;

import android.content.Context;
import android.view.TextureView;

/**
 * Makes the render view of the short-video pages: a TextureView that fills the page by cropping
 * the video to the page's shape, as full-screen vertical videos are shown.
 */
public class TikTokRenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    public TextureView createRenderView(Context context) {
        return new TextureView(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // Fill the parent whatever the video's size: the video is cropped, not letterboxed.
                setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
            }
        };
    }
}
