/*
 * Shows a list of strings as clickable title rows. setData replaces the list and redraws all rows,
 * and onCreateViewHolder inflates the row layout and binds its title and layout views.
 * onBindViewHolder writes the string at its position into the title and forwards clicks on the row
 * to the listener with that position.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

public class HotSystemRecyclerAdapter extends RecyclerView.Adapter<HotSystemRecyclerAdapter.ViewHolder>{
    /**
     * Empty until setData, so no rows appear. setData stores the caller's list itself, and a null
     * list would make getItemCount throw.
     */
    private List<String> items = new ArrayList<>();
    private Context context;
    private RecyclerItemClickListener listener;


    public HotSystemRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HotSystemRecyclerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_hot_system,null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotSystemRecyclerAdapter.ViewHolder viewHolder, int position) {
        String title = items.get(position);
        viewHolder.tvTitle.setText(title);
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // setListener must be called before a row is clicked, since listener is used
                // without a null check; the index is the position captured at this bind.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData (List<String> data){
        this.items = data;
        // notifyDataSetChanged has every visible row rebound from the new list.
        notifyDataSetChanged();
    }

    public void setListener (RecyclerItemClickListener listener){
        this.listener = listener;
    }

    public interface RecyclerItemClickListener{
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
