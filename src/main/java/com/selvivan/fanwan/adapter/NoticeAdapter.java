/*
 * Lists notices, each row showing a title, content text and a creation time formatted by
 * DateUtils. setNotices swaps in the list and redraws. onCreateViewHolder inflates
 * item_system_inform, and the holder finds its views once, so onBindViewHolder only sets text on
 * them. A NoticeItemClickListener can be stored through setOnItemClickListener.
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

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NoticeBean;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    private Context context;
    private List<NoticeBean.DataBean> notices = new ArrayList<>();
    private NoticeItemClickListener itemClickListener;

    public NoticeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeAdapter.NoticeViewHolder holder, int position) {
        NoticeBean.DataBean notice = notices.get(position);
        holder.tvTitle.setText(notice.getTitle());
        holder.tvContent.setText(notice.getContent());
        // createtime goes through Long.valueOf before DateUtils.formatTime formats it. A value
        // that Long.valueOf cannot turn into a number stops the bind with an exception.
        holder.tvTime.setText(DateUtils.formatTime(Long.valueOf(notice.getCreatetime())));
    }

    @NonNull
    @Override
    public NoticeAdapter.NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_system_inform, parent, false);
        return new NoticeViewHolder(view);
    }

    /**
     * Stores the caller's list itself, not a copy, and redraws all rows. Later changes to that
     * list show only after another notify call.
     */
    public void setNotices(List<NoticeBean.DataBean> notices) {
        this.notices = notices;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(NoticeAdapter.NoticeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up its views with findViewById in the constructor, so this holder needs no binding
     * class, and each lookup runs once per created row.
     */
    public class NoticeViewHolder extends RecyclerView.ViewHolder{
        private RelativeLayout layoutOuter;
        private final TextView tvTitle;
        private final TextView tvTime;
        private final TextView tvContent;
        public NoticeViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }

    /**
     * Callback shape for a row tap, carrying an int id.
     */
    public interface NoticeItemClickListener{
        void onItemClick(int id);
    }
}
