/*
 * Lists browsed courses with cover, title and a level and study line. setCourses swaps the list by
 * reference and redraws. A tap reports only the position, so the listener looks up the course in
 * its own list, which is the same object handed to setCourses.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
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
 * Browsed courses: cover, title, level and study count; a tap reports the position to
 * OnItemClickListener.
 */
public class BrowseCourseAdapter extends RecyclerView.Adapter<BrowseCourseAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before setCourses is called.
     */
    private List<CollectedCourseBean.DataBean> courses = new ArrayList<>();
    private OnItemClickListener listener;

    public BrowseCourseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row keeps its XML layout size and
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_browse_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        CollectedCourseBean.DataBean course = courses.get(position);
        holder.tvTitle.setText(course.getTitle());
        // Level, description and study count are joined directly; e.g. level 3, level_desc "A" and
        // study_num 120 give F3A· 120人做过.
        holder.tvLevel.setText("F" + course.getLevel() + course.getLevel_desc() + "· " + course.getStudy_num() + "人做过");
        Glide.with(context)
                .load("http://media.example" + course.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the bind-time position is sent; after changes to the list that skip a
                    // rebind, it can point at a different course.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public void setCourses(List<CollectedCourseBean.DataBean> courses) {
        // Replaces the list by reference and redraws; the list must not be null, since
        // getItemCount reads its size.
        this.courses = courses;
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvTitle;
        public TextView tvLevel;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvLevel = itemView.findViewById(R.id.tv_level);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
