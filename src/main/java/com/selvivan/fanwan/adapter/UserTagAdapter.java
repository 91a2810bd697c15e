/*
 * Shows each tag as a text chip whose colour and background follow the tag's isSelect flag, and
 * reports a tap by passing that tag's bean to the registered listener. The adapter never changes
 * isSelect itself. A chip's look changes only after the caller updates the bean and the list is
 * bound again, for example through setTags.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.TagBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName UserTagAdapter
 * @Description 用户标签
 */

public class UserTagAdapter extends RecyclerView.Adapter<UserTagAdapter.ViewHolder> {
    private Context context;
    private List<TagBean.DataBean> tags = new ArrayList<>();
    private OnItemClickListener listener;

    public UserTagAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_tag, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TagBean.DataBean dataBean = tags.get(position);

        holder.textView.setText(dataBean.getName());
        // Both branches set the colour and the background, so a recycled holder never keeps the
        // other state's styling.
        if (dataBean.isSelect()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorFF9));
            holder.textView.setBackgroundResource(R.drawable.bg_yellow_ff9_18dp);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.text_color333));
            holder.textView.setBackgroundResource(R.drawable.bg_gray_ca_18dp);
        }

        // A new click listener is attached on every bind and captures this row's bean. The
        // listener field must be set before the first tap, since it is called without a null
        // check.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
        }

    }

    /**
     * Keeps the given list reference and redraws every chip.
     */
    public void setTags(List<TagBean.DataBean> tags) {
        this.tags = tags;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(TagBean.DataBean tag);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
