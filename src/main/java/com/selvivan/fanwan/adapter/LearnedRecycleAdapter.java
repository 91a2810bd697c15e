/*
 * Shows the user's learned courses as tappable rows with a cover and a title, and hands the chosen
 * course back to the caller. setCourses installs the list and redraws every row. onBindViewHolder
 * loads each cover through Glide by joining a fixed media host with the course's image path, shows
 * a default picture while loading, and attaches a click to the row layout. The listener is looked
 * up when the row is tapped, so rows bound before setListener still report once a listener exists.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CollectedCourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses the user has learned, to tie a post to: cover and title. A tap reports the title
 * and the course period id to LearnedItemClickListener.
 */
public class LearnedRecycleAdapter extends RecyclerView.Adapter<LearnedRecycleAdapter.ViewHolder> {

    private Context context;
    private List<CollectedCourseBean.DataBean> courses = new ArrayList<>();
    /**
     * Starts as an empty list so getItemCount is 0 before setCourses is called.
     */
    private LearnedItemClickListener listener;

    public LearnedRecycleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_learned, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final CollectedCourseBean.DataBean course = courses.get(position);
        holder.tvTitle.setText(course.getTitle());
        // getImage() is used as a path relative to the media host and concatenated directly; the
        // placeholder shows while the load is pending.
        Glide.with(context)
                .load("http://media.example" + course.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        // The handler captures this row's course object, so the callback gets the title and period
        // id of the course bound here, not of whatever the list holds later at that index.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(course.getTitle(), course.getPeriod_id());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    /**
     * The list is kept by reference, so pages appended to it show after the caller notifies.
     */
    public void setCourses(List<CollectedCourseBean.DataBean> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    public void setListener(LearnedItemClickListener listener) {
        this.listener = listener;
    }

    public interface LearnedItemClickListener {
        void onItemClick(String course, int coursePeriodId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvTitle;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
