/*
 * Lists interaction notices with title, content and time. setBeans stores the caller's list and
 * redraws. A row tap hands the notice's type and object id to the listener, which decides what to
 * open; the adapter attaches no meaning to either number.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Interaction notices: title, content and time. A tap reports the notice's type and the id of the
 * object it is about to InteractionItemClickListener.
 */
public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.ViewHolder> {

    private Context context;
    private List<NoticeBean.DataBean> beans = new ArrayList<>();
    private InteractionItemClickListener listener;

    public InteractionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_interaction, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final NoticeBean.DataBean bean = beans.get(position);
        holder.tvTitle.setText(bean.getTitle());
        holder.tvContent.setText(bean.getContent());
        // The creation time is shown exactly as stored on the bean, with no formatting.
        holder.tvTime.setText(bean.getCreatetime());
        // Reset on every bind so a recycled row reports the notice it now shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only these two ints go out, not the bean. Title and content are not
                    // available to the listener.
                    listener.onItemClick(bean.getType(), bean.getObject_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    /**
     * The list is kept by reference, so pages appended to it show after this call.
     */
    public void setBeans(List<NoticeBean.DataBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    public void setListener(InteractionItemClickListener listener) {
        this.listener = listener;
    }

    public interface InteractionItemClickListener {
        void onItemClick(int type, int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvTime;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvTime = itemView.findViewById(R.id.tv_time);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
