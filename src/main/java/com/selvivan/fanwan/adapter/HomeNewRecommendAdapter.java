/*
 * Builds each recommendation row from a HomeRecipeBean.DataBean: a title, energy and three
 * nutrient amounts, an image, a collected-state icon, and a wrapping strip of tags in a nested
 * list. setItems replaces the list and redraws all rows. Taps on the row and on any tag go to the
 * single RecommendListener set with setListener. Tag taps arrive through a HomeMenuTagAdapter
 * created on every bind and are forwarded there.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeRecipeBean;

import java.util.ArrayList;
import java.util.List;

public class HomeNewRecommendAdapter extends RecyclerView.Adapter<HomeNewRecommendAdapter.ViewHolder> {
    private List<HomeRecipeBean.DataBean> items = new ArrayList<>();
    private Context context;

    private RecommendListener listener;

    public HomeNewRecommendAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_home_new_recommend, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        HomeRecipeBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getTitle());
        // Numbers are printed as returned, followed by a unit suffix, e.g. an energy of 320 shows
        // as 320Kcal and a protein of 12 as 12g.
        holder.tvHeat.setText(item.getNengliang() + "Kcal");
        holder.tvDBZ.setText(item.getDanbaizhi() + "g");
        holder.tvZF.setText(item.getZhifang() + "g");
        holder.tvTS.setText(item.getTanshuihuahewu() + "g");
        // Image values that already start with http are loaded as given; any other value is
        // treated as a server-relative path and prefixed with the base host. Both cases show the
        // default picture while loading.
        if (item.getImage().startsWith("http")) {
            Glide.with(context).load(item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        } else {
            Glide.with(context).load("http://server.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        }

        // is_collect of 0 shows the unselected icon; every other value, including ones above 1,
        // shows the selected icon.
        if (item.getIs_collect() == 0) {
            holder.imgCollect.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_home_collect_unsel));
        } else {
            holder.imgCollect.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_home_collect_sel));
        }

        // Returning false from canScrollVertically stops the tag list from scrolling by itself,
        // leaving vertical gestures to the outer list.
        FlexboxLayoutManager mFlexboxLayoutManager = new FlexboxLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Row direction with wrapping and start alignment places tags left to right and begins a
        // new line when one is full.
        mFlexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        mFlexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        mFlexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.rvTag.setLayoutManager(mFlexboxLayoutManager);
        // A new layout manager and tag adapter are built on every bind, so a recycled holder never
        // keeps the previous row's tags.
        HomeMenuTagAdapter adapter = new HomeMenuTagAdapter(context);
        holder.rvTag.setAdapter(adapter);
        adapter.setTags(item.getTags_list());
        // The field listener is read when the tag is clicked, not when the row is bound, so a
        // listener set after binding still receives tag taps.
        adapter.setListener(new HomeMenuTagAdapter.TagClickListener() {
            @Override
            public void onTagClick(HomeRecipeBean.DataBean.TagsListBean item) {
                listener.onTagClick(item);
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<HomeRecipeBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(RecommendListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_heat)
        public TextView tvHeat;
        @BindView(R.id.tv_zf)
        public TextView tvZF;
        @BindView(R.id.tv_dbz)
        public TextView tvDBZ;
        @BindView(R.id.tv_ts)
        public TextView tvTS;
        @BindView(R.id.img_collect)
        public ImageView imgCollect;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.rv_tag)
        public RecyclerView rvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onItemClick gets the whole row bean, while onTagClick gets only the tapped tag, without the
     * row it belongs to.
     */
    public interface RecommendListener {
        void onItemClick(HomeRecipeBean.DataBean item);

        void onTagClick(HomeRecipeBean.DataBean.TagsListBean item);
    }
}
