/*
 * Builds one banner page per call by inflating item_round_image and loading the given object into
 * its image view with Glide; position is not used.
 */
package app.banner;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;

import k.pager.view.ViewFactory;

public class RoundImageViewCreator implements ViewFactory {
    @Override
    public View createView(Context context, int position, Object object) {
        View view = View.inflate(context, R.layout.item_round_image, null);
        ImageView img = (ImageView) view.findViewById(R.id.img);
        Glide.with(context).load(object).into(img);

        return view;
    }
}
