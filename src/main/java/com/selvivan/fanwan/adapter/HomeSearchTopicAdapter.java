/*
 * Shows a list of topic titles as RecyclerView rows and passes a tapped title to an
 * ItemClickListener. HomeSearchAdapter creates one of these for each topic row, hands it the
 * item's other list through setOtherList and sets a listener that puts the title into the search
 * box. onCreateViewHolder inflates item_home_video_topic, and onBindViewHolder sets the text and
 * its click handler.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeSearchBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class HomeSearchTopicAdapter extends RecyclerView.Adapter<HomeSearchTopicAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Empty until setOtherList is called, after which getItemCount reports its size.
     */
    private List<HomeSearchBean.DataBean.OtherBean> otherList = new ArrayList<>();
    private ItemClickListener listener; // 监听器

    public HomeSearchTopicAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder itemHolder, final int position) {
        // Declared final so the click handler can read this bound item's title when the text is
        // tapped.
        final HomeSearchBean.DataBean.OtherBean model = otherList.get(position);
        itemHolder.textView.setText(model.getTitle());
        itemHolder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Reports the title string rather than the position. The listener must be set
                // before a tap because it is called without a check.
                listener.onItemClick(model.getTitle());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_video_topic, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(itemView);
        return viewHolder;
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        public int position;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            textView = (TextView) itemView.findViewById(R.id.text);
        }
    }

    /**
     * Kept by reference and must not be null, since getItemCount calls size() on it.
     */
    public void setOtherList(List<HomeSearchBean.DataBean.OtherBean> list) {
        otherList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return otherList.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        /**
         * 监听条目点击
         */
        void onItemClick(String model);
    }
}
