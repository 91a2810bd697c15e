/*
 * Lists past plan entries as rows showing a name and a creation time, and reports the row index to
 * the host when a row's outer layout is tapped. setData swaps in a new list and rebinds every row.
 * setOnItemClickListener must be called before any tap, because the bound click handlers call the
 * listener directly.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.EvaHistoryBean;

import java.util.ArrayList;
import java.util.List;

public class HistoryPlanRecycleAdapter extends RecyclerView.Adapter<HistoryPlanRecycleAdapter.ViewHolder> {


    /**
     * Starts empty so the list shows no rows before setData.
     */
    private List<EvaHistoryBean.DataDTO> dataList = new ArrayList<>();
    private Context context;
    private OnItemClickListener onItemClickListener;

    public HistoryPlanRecycleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent with attachToRoot false lets the row's XML layout
        // parameters resolve against the RecyclerView. Attaching the row is left to the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_history_plan, viewGroup, false);
        ViewHolder mViewHolder = new ViewHolder(view);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int index) {
        // A new listener is set on each bind and replaces the one from the row this holder showed
        // before, so the reported index is always the one currently bound.
        viewHolder.layoutOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                onItemClickListener.onItemClick(index);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Appending "" hands setText a String whatever the getter returns, so the value is always
        // shown as text.
        viewHolder.nameView.setText(dataList.get(index).getName() + "");
        viewHolder.timeView.setText(dataList.get(index).getCreatetime() + "");
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public void setData(List<EvaHistoryBean.DataDTO> dataList) {
        // The caller's list is kept by reference, not copied. An empty list shows no rows.
        this.dataList = dataList;
        notifyDataSetChanged();
    }


    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * An inner holder that caches the outer layout and the two text views, found once per inflated
     * row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout layoutOuter;
        private TextView nameView;
        private TextView timeView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            nameView = itemView.findViewById(R.id.tv_name);
            timeView = itemView.findViewById(R.id.tv_time);
        }
    }
}
