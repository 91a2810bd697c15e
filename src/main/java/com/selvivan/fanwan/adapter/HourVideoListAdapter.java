/*
 * Shows course entries in a RecyclerView, one row each with a title, an m:ss duration, a cover
 * image and a wave view whose visibility comes from the entry. setCourseList replaces the whole
 * list and redraws every row. A click on a row's layout passes that row's position to the listener
 * given through setClickListener. That listener must be set before the first click.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HourDetailsBean;
import com.selvivan.fanwan.widget.AudioWaveView;

import java.util.ArrayList;
import java.util.List;

public class HourVideoListAdapter extends RecyclerView.Adapter<HourVideoListAdapter.ViewHolder> {
    private Context context;
    private HourVideoItemClickListener clickListener;
    /**
     * Starts empty so getItemCount returns 0 before setCourseList; the list passed in is stored by
     * reference, not copied.
     */
    private List<HourDetailsBean.DataBean.CourseListBean> courseList = new ArrayList<>();

    public HourVideoListAdapter(Context context) {
        this.context = context;
    }

    public interface HourVideoItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_video_list, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HourDetailsBean.DataBean.CourseListBean courseListBean = courseList.get(position);
        holder.tvTitle.setText(courseListBean.getTitle());
        // duration is in seconds, shown as m:ss
        if (courseListBean.getDuration() >= 60) {
            // For 125 seconds: 125 / 60 gives 2 and 125 % 60 gives 5, which is below 10, so the
            // text becomes 2:05. For 600 seconds it is 10:00.
            int second = courseListBean.getDuration() % 60;
            if (second < 10) {
                holder.tvTime.setText(courseListBean.getDuration() / 60 + ":" + "0" + second);
            } else {
                holder.tvTime.setText(courseListBean.getDuration() / 60 + ":" + second);
            }

        } else {
            // Under a minute the minutes part is a fixed 0, so 7 seconds shows 0:07 and 45 shows
            // 0:45.
            holder.tvTime.setText("0:" + (courseListBean.getDuration() < 10 ? "0" : "") + courseListBean.getDuration());
        }
        // Image values that already start with http are loaded as they are; any other value is
        // treated as a path and gets a fixed host prefix. Both cases show the default picture
        // until the load finishes.
        if (courseListBean.getImage().startsWith("http")) {
            Glide.with(context).load(courseListBean.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        } else {
            Glide.with(context).load("http://media.example" + courseListBean.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        }
        // Both branches set both views because holders are reused. Setting only the visible case
        // would leave a recycled row showing the previous entry's wave view.
        if (courseListBean.isCanvisible()) {
            holder.view_1.setVisibility(View.VISIBLE);
            holder.audioWaveView.setVisibility(View.VISIBLE);
        } else {
            holder.audioWaveView.setVisibility(View.GONE);
            holder.view_1.setVisibility(View.GONE);
        }
        // A new listener is made on every bind and reports the position this row was bound at.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                clickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setCourseList(List<HourDetailsBean.DataBean.CourseListBean> courseList) {
        this.courseList = courseList;
        notifyDataSetChanged();
    }

    public void setClickListener(HourVideoItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return courseList.size();
    }

    /**
     * The fields are public so the binding class can assign them. ButterKnife.bind in the
     * constructor fills them from itemView through that binding.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.audioview)
        public AudioWaveView audioWaveView;
        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.view_1)
        public View view_1;
        @BindView(R.id.img_lock)
        public ImageView imgLock;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
