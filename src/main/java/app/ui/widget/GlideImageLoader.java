package app.ui.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.selvivan.fanwan.R;

/**
 * Album image loader backed by Glide, showing the placeholder both while loading and on error.
 */
public class GlideImageLoader implements k.h0.a.d {

    @Override
    public void a(ImageView imageView, AlbumFile file) {
        // Delegates to the path-based overload.
        this.b(imageView, file.b0());
    }

    @Override
    public void b(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .error(R.mipmap.placeholder)
                .placeholder(R.mipmap.placeholder)
                .into(imageView);
    }
}
