/*
 * Binds course beans to rows inflated from item_new_plan_course, loading each cover with Glide and
 * reporting taps as course ids. The list is held by reference. Every bind re-sets the title, the
 * image request and the click listener, so a recycled row never keeps a previous course's data.
 */
package app.lib.mvp.adapter;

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
import com.selvivan.fanwan.model.NewPlanCourseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of a plan: cover and title; a tap reports the course id to OnItemClickListener.
 */
public class NewPlanRlvCourseAdapter extends RecyclerView.Adapter<NewPlanRlvCourseAdapter.ViewHolder> {

    private Context context;
    private List<NewPlanCourseBean.DataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Stores the given list itself rather than a copy; null is accepted and gives zero rows.
     */
    public NewPlanRlvCourseAdapter(Context context, ArrayList<NewPlanCourseBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_plan_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final NewPlanCourseBean.DataBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The bean's image is a path appended to a fixed media prefix. Glide shows ic_default_pic
        // while loading, and calling into on a recycled ImageView replaces the request made for
        // the earlier course.
        Glide.with(context).load("http://media.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        // A tap with no listener registered is ignored.
        holder.layout.setOnClickListener(v -> {
            if (listener != null) listener.onClick(item.getId());
        });
    }

    @Override
    public int getItemCount() {
        // Zero for a null list.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onClick(int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            image = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
