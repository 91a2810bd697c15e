package app.common.core.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.ColorInfo;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

/**
 * Loads each home banner page's picture with Glide; relative paths come from the media host.
 * The banner items are kept with the loader.
 */
public class BannerAdapter implements ImageLoaderInterface<ImageView> {

    private List<ColorInfo> items;

    public BannerAdapter(List<ColorInfo> items) {
        this.items = items;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        String url = String.valueOf(path);
        Glide.with(context)
                .load(url.startsWith("http") ? url : "http://media.example" + url)
                .placeholder(R.mipmap.ic_default_pic)
                .into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
