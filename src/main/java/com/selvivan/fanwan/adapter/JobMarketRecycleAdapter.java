/*
 * Supplies one row per string in a list, and each bind only attaches a click handler to the row's
 * outer layout. The row count follows the list given to setItems. A click reports the row position
 * to the listener set through setClickListener, which must be set before any row is clicked.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

public class JobMarketRecycleAdapter extends RecyclerView.Adapter<JobMarketRecycleAdapter.JobMarketViewHolder> {
    private Context context;
    private JobMarketItemClickListener clickListener;
    private List<String> items = new ArrayList<>();

    public JobMarketRecycleAdapter(Context context) {
        this.context = context;
    }

    public interface JobMarketItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public JobMarketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row layout params from the
        // RecyclerView and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_market, parent, false);
        JobMarketViewHolder holder = new JobMarketViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull JobMarketViewHolder holder, final int position) {
        // The listener captures the position this holder was bound at. The instrumentation enter
        // and exit calls bracket the forwarded click.
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                clickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * Only the reference is swapped and no change notification is sent. Rows already laid out stay
     * as they are until the adapter is refreshed.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setClickListener(JobMarketItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class JobMarketViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder, so each bind reuses it without another search.
         */
        private LinearLayout outerLayout;

        public JobMarketViewHolder(@NonNull View itemView) {
            super(itemView);
            outerLayout = itemView.findViewById(R.id.layout_outer);
        }
    }
}
