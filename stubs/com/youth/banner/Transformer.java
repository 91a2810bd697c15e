// Stand-in for youth Banner 1.4 (com.youth.banner.Transformer): the page animations a banner can use.
package com.youth.banner;

import androidx.viewpager.widget.ViewPager.PageTransformer;

import com.youth.banner.transformer.DepthPageTransformer;

public class Transformer {
    public static Class<? extends PageTransformer> DepthPage = DepthPageTransformer.class;
}
