/*
 * Works like WenDaPictureAdapter but inflates item_wenda_picture_special. Each array element
 * becomes one cell with a Glide-loaded, center-cropped picture. setPictureUrls replaces the array
 * and redraws every cell.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;

/**
 * Pictures of a post with two or four pictures, in a two-column grid of larger cells. Paths that do not start with http are loaded from the media host.
 */
public class WenDaPictureSpecialAdapter extends RecyclerView.Adapter<WenDaPictureSpecialAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts as an empty array, so there are no cells until setPictureUrls; the array given there
     * must not be null, because getItemCount reads its length.
     */
    private String[] pictureUrls = new String[0];

    public WenDaPictureSpecialAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_wenda_picture_special, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String url = pictureUrls[position];
        Glide.with(context)
                .load(url.startsWith("http") ? url : "http://media.example" + url)
                .placeholder(R.mipmap.ic_default_pic)
                .centerCrop()
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return pictureUrls.length;
    }

    public void setPictureUrls(String[] pictureUrls) {
        this.pictureUrls = pictureUrls;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
        }
    }
}
