/*
 * Shows course entries as rows with a cover, title, level, making time and a horizontal strip of
 * tags, and can render them as a ranked list. setDataList supplies both the entries and a display
 * mode, then redraws. onBindViewHolder reads the entry at each position. In mode 3 it marks the
 * first three rows with rank images and later rows with a rank number. Taps report the row
 * position to a listener that is set separately.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeAllBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomeNewAllAdapter extends RecyclerView.Adapter<HomeNewAllAdapter.ViewHolder> {

    private List<HomeAllBean.DataBean.NewCourseBean> dataList = new ArrayList<>();
    private Context context;
    private ItemClickListener itemClickListener;
    /**
     * Stays 0 until setDataList is called, so ranking marks appear only after it is called with
     * mode 3.
     */
    private int displayMode;

    public HomeNewAllAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        HomeAllBean.DataBean.NewCourseBean dataBean = dataList.get(position);

        viewHolder.tvTitle.setText(dataBean.getTitle());

        // A new layout manager and tag adapter are built on every bind, so a recycled row never
        // keeps the previous entry's tag strip.
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        viewHolder.recyclerView.setLayoutManager(linearLayoutManager);
        FoodTagNewAllAdapter adapter = new FoodTagNewAllAdapter(context);
        viewHolder.recyclerView.setAdapter(adapter);

        adapter.setData(dataBean.getOperatingpost_list());

        // The making time is followed by a fixed suffix. The level label begins with F, so level 2
        // shows F2 followed by the level description.
        viewHolder.tvTimeTag.setText(dataBean.getMake_date() + "分钟制作");

        viewHolder.tvLevel.setText("F" + dataBean.getLevel() + dataBean.getLevel_desc());


        // Both visibility states are set in every branch, because a recycled row may still carry
        // the marks of another position.
        if (displayMode == 3) {
            viewHolder.tvCount.setVisibility(View.GONE);
            viewHolder.imgTop.setVisibility(View.VISIBLE);
            switch (position) {
                case 0:
                    viewHolder.imgTop.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_top1));
                    break;
                case 1:
                    viewHolder.imgTop.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_top2));
                    break;
                case 2:
                    viewHolder.imgTop.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_top3));
                    break;
            }
            // Rows after the third swap the rank image for a number. At position 4, position + 1
            // is summed before the string join, which gives 5.
            if (position > 2) {
                viewHolder.imgTop.setVisibility(View.GONE);
                viewHolder.tvCount.setVisibility(View.VISIBLE);
                viewHolder.tvCount.setText(position + 1 +"");
            }

        } else {
            viewHolder.imgTop.setVisibility(View.GONE);
            viewHolder.tvCount.setVisibility(View.GONE);
        }
        // The placeholder shows while the cover loads. The cover address is the fixed host prefix
        // plus the image path.
        Glide.with(context).load("http://media.example" + dataBean.getImage())
                .placeholder(R.mipmap.ic_default_pic).into(viewHolder.image);

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the bound position is sent, and the listener must be set before any tap.
                itemClickListener.onItemClick(position);

            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<HomeAllBean.DataBean.NewCourseBean> dataList, int displayMode) {
        // The caller's list is kept, not copied. It must be non-null, because getItemCount reads
        // its size.
        this.dataList = dataList;
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.tv_time_tag)
        public TextView tvTimeTag;
        @BindView(R.id.img_top)
        public ImageView imgTop;
        @BindView(R.id.tv_count)
        public TextView tvCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
