/*
 * Page transformer that shrinks pages as they leave the center, from scale 1 at position 0 down to
 * minScale at -1 or 1, and holds minScale beyond that. It also moves the horizontal pivot toward
 * the edge facing the centered page, so shrunken neighbours stay close to it.
 */
package k.pager.view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ScalePageTransformer implements ViewPager.PageTransformer {

    private static final float HALF_FACTOR = 0.5F;
    private float minScale = 0.85F;

    public ScalePageTransformer() {
        super();
    }

    public ScalePageTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // Pivots start at the page center, and the branches below overwrite pivotX.
        page.setPivotY(page.getHeight() >> 1);
        page.setPivotX(pageWidth >> 1);
        // Fully off to the left: minimum scale, pivoted on the right edge, the same values the
        // next branch reaches at -1.
        if (position < -1F) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1F) {
            if (position < 0F) {
                // Linear from minScale at -1 to 1 at 0; with minScale 0.85 and position -0.5,
                // scale is 0.5 * 0.15 + 0.85 = 0.925.
                float scaleFactor = (position + 1.0F) * (1.0F - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The pivot slides from the center at 0 to the right edge at -1; at -0.5 it sits
                // at 0.75 of the width.
                page.setPivotX(pageWidth * (0.5F - HALF_FACTOR * position));
            } else {
                float scaleFactor = (1.0F - position) * (1.0F - minScale) + minScale;
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
                // The pivot slides from the center at 0 to the left edge at 1; at 0.5 it sits at
                // 0.25 of the width, with scale 0.925 as on the left.
                page.setPivotX(pageWidth * (HALF_FACTOR * (1.0F - position)));
            }
        } else {
            // Fully off to the right: minimum scale, pivoted on the left edge, continuous with
            // position 1.
            page.setPivotX(0);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }

}
