/*
 * Renders recipe categories as rows, each holding a flexbox of tag chips that are built by hand
 * during binding. onBindViewHolder sets the category name, clears the row's flexbox, then inflates
 * one chip per child tag and attaches a click that starts MenuTagActivity directly from the
 * adapter's context. No listener interface is involved, so the context given to the constructor is
 * the one that starts the activity.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MenuClassifyBean;
import com.selvivan.fanwan.ui.activity.MenuTagActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The recipe categories of the menu tab: each category's name over a wrapping row of its tags. A
 * tag tap opens MenuTagActivity with the tag's name and id, like the other tag lists.
 */
public class MenuClassifyAdapter extends RecyclerView.Adapter<MenuClassifyAdapter.ViewHolder> {

    private Context context;
    private List<MenuClassifyBean.DataBean> items = new ArrayList<>();

    public MenuClassifyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_menu_classify, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MenuClassifyBean.DataBean item = items.get(position);
        holder.tvTitle.setText(item.getName());
        // The tag views are rebuilt on every bind, so a recycled row never keeps another
        // category's tags.
        holder.layoutTag.removeAllViews();
        // A category without a child list keeps the cleared flexbox, so its row shows the name
        // alone.
        if (item.getSon() == null) {
            return;
        }
        for (final MenuClassifyBean.DataBean.SonBean son : item.getSon()) {
            // Inflating with the flexbox as parent but attachToRoot false gives the chip its
            // FlexboxLayout layout params without attaching it; addView below attaches it exactly
            // once.
            View tagView = LayoutInflater.from(context).inflate(R.layout.item_menu_classify_tag, holder.layoutTag, false);
            TextView tvTag = tagView.findViewById(R.id.tv_title);
            tvTag.setText(son.getName());
            tagView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, MenuTagActivity.class);
                    // The extras under the keys title and id are what MenuTagActivity receives;
                    // both come from the captured child tag, not from the category.
                    intent.putExtra("title", son.getName());
                    intent.putExtra("id", son.getId());
                    context.startActivity(intent);
                }
            });
            holder.layoutTag.addView(tagView);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<MenuClassifyBean.DataBean> items) {
        // Replaces the list reference and rebinds every row, which rebuilds all tag chips from
        // scratch.
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public FlexboxLayout layoutTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layoutTag = itemView.findViewById(R.id.layout_tag);
        }
    }
}
