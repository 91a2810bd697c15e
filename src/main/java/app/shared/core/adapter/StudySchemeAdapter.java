/*
 * Shows the courses of a recommended plan in a RecyclerView, each with a cover loaded by Glide, a
 * title and the level description. The list is taken at construction, and the class has no setter.
 * Changes to that list therefore only show if the caller notifies the adapter. Items have no click
 * handling.
 */
package app.shared.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.RecommPlanDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The courses of a recommended study scheme: cover, title and description.
 */
public class StudySchemeAdapter extends RecyclerView.Adapter<StudySchemeAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the constructor's list by reference; a null list reads as empty in getItemCount.
     */
    private List<RecommPlanDataBean.DataBean.ListBean> items = new ArrayList<>();

    public StudySchemeAdapter(Context context, ArrayList<RecommPlanDataBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final RecommPlanDataBean.DataBean.ListBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The second text line shows the course's level description.
        holder.tvContent.setText(item.getLevel_desc());
        // The image field holds a path that is appended to a fixed host prefix to form the full
        // address. The placeholder shows until the picture loads, and loading into a recycled
        // ImageView replaces the earlier request for that view.
        Glide.with(context).load("http://media.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
