/*
 * Shows the child tags of one tag as text chips. Chips whose isSelect flag is set are highlighted,
 * and the rest are drawn in black on the grey background. A tap passes the child's bean to the
 * registered listener. Selection is never toggled here, so the look changes only when the caller
 * updates the beans and calls setSons or otherwise refreshes the adapter.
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
 * @ClassName UserTagSonAdapter
 * @Description 用户标签
 */

public class UserTagSonAdapter extends RecyclerView.Adapter<UserTagSonAdapter.ViewHolder> {
    private Context context;
    private List<TagBean.DataBean.SonBean> sons = new ArrayList<>();
    private OnItemClickListener listener;

    public UserTagSonAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_tag_son, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TagBean.DataBean.SonBean dataBean = sons.get(position);

        holder.textView.setText(dataBean.getName());
        // Both branches restyle the chip, so a recycled holder does not carry over the previous
        // child's state. Unselected text here is black rather than the text_color333 colour used
        // in UserTagAdapter.
        if (dataBean.isSelect()) {
            holder.textView.setTextColor(context.getResources().getColor(R.color.colorFF9));
            holder.textView.setBackgroundResource(R.drawable.bg_yellow_ff9_18dp);
        } else {
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
            holder.textView.setBackgroundResource(R.drawable.bg_gray_ca_18dp);
        }

        // The listener is invoked with no null check, so setOnItemClickListener must be called
        // before any chip can be tapped.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(dataBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return sons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title);
        }

    }

    /**
     * Stores the list reference and redraws all chips.
     */
    public void setSons(List<TagBean.DataBean.SonBean> sons) {
        this.sons = sons;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(TagBean.DataBean.SonBean tag);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
