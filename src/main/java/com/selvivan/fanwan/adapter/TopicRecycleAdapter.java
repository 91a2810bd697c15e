/*
 * Shows a list of topic entries as tappable rows that each display the entry's title, and reports
 * a tap to a registered listener. setItems swaps in a new backing list and redraws,
 * onCreateViewHolder inflates the row layout, and onBindViewHolder fills the title and attaches a
 * click handler that passes the title and the id as a string. A listener must be set through
 * setOnItemClickListener before any row is tapped, because the handler calls it directly.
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
import com.selvivan.fanwan.model.TopicBean;

import java.util.ArrayList;
import java.util.List;

public class TopicRecycleAdapter extends RecyclerView.Adapter<TopicRecycleAdapter.TopicViewHolder> {

    /**
     * Starts as an empty list so getItemCount returns 0 until setItems is called.
     */
    private List<TopicBean.DataBean.DataBeanItem> items = new ArrayList<>();

    private Context context;

    private TopicItemClickListener listener;

    public TopicRecycleAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<TopicBean.DataBean.DataBeanItem> items) {
        // Keeps the caller's list reference, so later edits to that list appear only after another
        // notify call.
        this.items = items;
        // Redraws every row, since the new list may differ in any position.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(TopicItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, final int position) {

        final TopicBean.DataBean.DataBeanItem item = items.get(position);

        holder.titleView.setText(item.getTitle());

        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Concatenating with a string literal turns the id into its String form before it
                // reaches the listener.
                listener.onItemClick(item.getTitle(), "" + item.getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but passing parent
        // still applies its layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic, parent, false);
        TopicViewHolder viewHolder = new TopicViewHolder(view);
        return viewHolder;
    }

    public class TopicViewHolder extends RecyclerView.ViewHolder {

        private RelativeLayout  outerLayout;
        private TextView        titleView, rightView;

        public TopicViewHolder(@NonNull View itemView) {
            super(itemView);

            outerLayout = itemView.findViewById(R.id.layout_outer);
            titleView = itemView.findViewById(R.id.tv_name);
            rightView = itemView.findViewById(R.id.tv_right);
        }
    }

    /**
     * Callback that receives a tapped row's title and id.
     */
    public interface TopicItemClickListener{
        void onItemClick(String title, String id);
    }
}
