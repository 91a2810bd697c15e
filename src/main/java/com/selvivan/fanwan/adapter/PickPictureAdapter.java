/*
 * Renders picked images for a BaseQuickAdapter list. Each ImageInfo holds either a file path
 * string or a drawable resource id. Path entries get a visible close button and are compressed to
 * a new file before Glide loads them. Resource-id entries load the resource directly and hide the
 * close button.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.nanchen.compresshelper.CompressHelper;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ImageInfo;

import java.io.File;
import java.util.List;

public class PickPictureAdapter extends BaseQuickAdapter<ImageInfo, BaseViewHolder> {

    public PickPictureAdapter(int layoutResId, @Nullable List<ImageInfo> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ImageInfo item) {
        Object imagePathOrResId = item.getImagePathOrResId();
        ImageView imageView = helper.getView(R.id.imageItem);
        ImageView imageClose = helper.getView(R.id.img_close);
        // A String means a file path. Anything else is cast to int, so the item must then hold an
        // Integer.
        if (imagePathOrResId instanceof String) {
            imageClose.setVisibility(View.VISIBLE);
            // The file is compressed again on every bind, and Glide loads the compressed copy, not
            // the original path.
            File file = CompressHelper.getDefault(mContext).compressToFile(new File((String) imagePathOrResId));
            Glide.with(mContext).load(file).into(imageView);
        } else {
            int imagePathOrResId1 = (int) imagePathOrResId;
            Glide.with(mContext).load(imagePathOrResId1).into(imageView);
            imageClose.setVisibility(View.GONE);
        }
        // Both ids are registered so the host's item-child-click listener receives taps on either
        // view and can tell them apart by id.
        helper.addOnClickListener(R.id.img_close);
        helper.addOnClickListener(R.id.imageItem);
    }
}
