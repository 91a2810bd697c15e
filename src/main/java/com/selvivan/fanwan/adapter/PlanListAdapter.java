/*
 * Shows plan titles as a list of single text rows built from PlanListBean.DataBean items. On a
 * tap, the whole bean, not just an id, goes to OnPlanClickListener.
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
import com.selvivan.fanwan.model.PlanListBean;

import java.util.ArrayList;
import java.util.List;

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.ViewHolder> {

    private Context context;
    private List<PlanListBean.DataBean> items = new ArrayList<>();
    private OnPlanClickListener clickListener;

    public PlanListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public PlanListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false applies the XML layout parameters while
        // leaving RecyclerView to add the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        PlanListBean.DataBean bean = items.get(i);
        holder.text.setText(bean.getTitle());

        // The listener is on the text view, so only taps on the text count. The bean is captured
        // per bind, so a recycled holder reports its current item.
        holder.text.setOnClickListener(view -> {
            clickListener.onPlanClick(bean);
        });
    }

    public void setItems(List<PlanListBean.DataBean> items) {
        // Keeps the caller's list reference rather than a copy, then redraws all rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnPlanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        public TextView text;

        public ViewHolder(@NonNull View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnPlanClickListener {

        void onPlanClick(PlanListBean.DataBean bean);
    }
}
