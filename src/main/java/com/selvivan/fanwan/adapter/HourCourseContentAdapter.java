/*
 * Lists a course's video chapters with cover, title and a marker on the chapter whose isCanvisible
 * flag is set. Each row has two tap targets on one listener: the row layout reports position and
 * chapter, and the title reports the same plus the title view. The adapter reads the flag but
 * never changes it. Moving the mark means updating the flags and calling setCourseList or a notify
 * method so rows rebind.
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
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The video chapters of a course: cover, title and a mark on the chapter now playing
 * (isCanvisible). A cover tap plays the chapter, a title tap shows its pictures, both through
 * ContentClickListener.
 */
public class HourCourseContentAdapter extends RecyclerView.Adapter<HourCourseContentAdapter.ViewHolder> {

    private Context context;
    private List<HourDetailsBean.DataBean.CourseListBean> courses = new ArrayList<>();
    private ContentClickListener listener;

    public HourCourseContentAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_course_content, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final HourDetailsBean.DataBean.CourseListBean course = courses.get(position);
        holder.tvTitle.setText(course.getTitle());
        // The image path is appended to the media host as given, with no check for a full address.
        Glide.with(context)
                .load("http://media.example" + course.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        // Colour and playing icon are both set on every bind, so a recycled row never keeps
        // another chapter's playing mark.
        holder.tvTitle.setTextColor(context.getResources().getColor(course.isCanvisible() ? R.color.colorFF9 : R.color.black));
        holder.imgPlaying.setVisibility(course.isCanvisible() ? View.VISIBLE : View.GONE);
        // Tapping anywhere in the row layout reports the chapter with its bound position.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, course);
                }
            }
        });
        holder.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the title view itself along with the position and chapter.
                    listener.onTextClick(holder.tvTitle, position, course);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    public void setCourseList(List<HourDetailsBean.DataBean.CourseListBean> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    public void setClickListener(ContentClickListener listener) {
        this.listener = listener;
    }

    public interface ContentClickListener {
        void onItemClick(int position, HourDetailsBean.DataBean.CourseListBean content);

        void onTextClick(TextView view, int position, HourDetailsBean.DataBean.CourseListBean data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView imgPlaying;
        public TextView tvTitle;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            imgPlaying = itemView.findViewById(R.id.img_playing);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
