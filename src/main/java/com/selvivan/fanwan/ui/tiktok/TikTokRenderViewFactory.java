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
        return new RenderView(context);
    }

    /**
     * Covers the page in the video's own shape once the player gives the video's size. The part
     * that overhangs the page is clipped by the centred parent, so the video is cropped, not
     * stretched or letterboxed.
     */
    public static class RenderView extends TextureView {
        private int videoWidth;
        private int videoHeight;

        public RenderView(Context context) {
            super(context);
        }

        public void setVideoSize(int width, int height) {
            videoWidth = width;
            videoHeight = height;
            requestLayout();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Until the size is known the view just fills the page.
            if (videoWidth > 0 && videoHeight > 0) {
                if ((long) videoWidth * height > (long) width * videoHeight) {
                    width = (int) ((long) height * videoWidth / videoHeight);
                } else {
                    height = (int) ((long) width * videoHeight / videoWidth);
                }
            }
            setMeasuredDimension(width, height);
        }
    }
}
