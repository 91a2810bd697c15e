/*
 * Plugs Glide into the album picker's image loading. An album entry is loaded by its path, and
 * every path load shows the placeholder image while loading and on failure.
 */
package app.ui.widget;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yanzhenjie.album.AlbumFile;
import com.selvivan.fanwan.R;

public class GlideImageLoader implements com.yanzhenjie.album.AlbumLoader {

    @Override
    public void load(ImageView imageView, AlbumFile file) {
        this.load(imageView, file.getPath());
    }

    @Override
    public void load(ImageView imageView, String path) {
        Glide.with(imageView.getContext())
                .load(path)
                .error(R.mipmap.placeholder)
                .placeholder(R.mipmap.placeholder)
                .into(imageView);
    }
}
