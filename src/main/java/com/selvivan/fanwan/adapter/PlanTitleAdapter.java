/*
 * Shows a list of titles, highlighting those whose bean is flagged selected, and reports each tap
 * with the row position and the title text. The adapter never changes the select flags itself. To
 * move the highlight, the caller updates the beans and calls setItems again.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PlanTitleBean;

import java.util.ArrayList;
import java.util.List;

public class PlanTitleAdapter extends RecyclerView.Adapter<PlanTitleAdapter.ViewHolder> {

    private Context context;
    private List<PlanTitleBean> items = new ArrayList<>();
    private OnTitleClickListener listener;

    public PlanTitleAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final PlanTitleBean planTitleBean = items.get(position);
        holder.tvTitle.setText(planTitleBean.getTitle());

        // Selected titles get the bg_ff9_12dp background and white text. Others get no background
        // and text_666, which also resets a recycled holder that was showing a selected title.
        if (planTitleBean.isSelect()) {
            holder.tvTitle.setBackground(context.getResources().getDrawable(R.drawable.bg_ff9_12dp));
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.tvTitle.setBackground(null);
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.text_666));
        }

        // The handler captures the position and title from bind time. setOnItemClickListener has
        // to be called before the first tap, because the listener is invoked directly.
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position, planTitleBean.getTitle());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item view takes its layout params from the
        // RecyclerView's layout manager.
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_title, null);
        return new ViewHolder(view);
    }


    /**
     * Takes the caller's list as given and redraws all rows. items must not be null, because
     * getItemCount calls size() on it.
     */
    public void setItems(List<PlanTitleBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnTitleClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnTitleClickListener {
        void onItemClick(int position, String item);
    }
}
