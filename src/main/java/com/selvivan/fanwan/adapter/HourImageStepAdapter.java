/*
 * Shows a recipe's picture-and-text steps, each with a numbered label, description and image.
 * setStepList stores the caller's list and redraws. Any step tap calls a no-argument listener, so
 * the receiver learns only that some step was tapped, not which one.
 */
package com.selvivan.fanwan.adapter;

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
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture-and-text steps of a recipe: step number, picture and description. A tap on any step
 * calls StepClickListener, which opens the cooking mode.
 */
public class HourImageStepAdapter extends RecyclerView.Adapter<HourImageStepAdapter.ViewHolder> {

    private Context context;
    private List<HourDetailsBean.DataBean.CourseTeletextListBean> steps = new ArrayList<>();
    private StepClickListener listener;

    public HourImageStepAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_image_step, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HourDetailsBean.DataBean.CourseTeletextListBean step = steps.get(position);
        // The step number comes from the list position plus one, not from the data. Position 0
        // shows as step 1, and reordering the list renumbers the steps.
        holder.tvStep.setText("步骤" + (position + 1));
        holder.tvDescribe.setText(step.getDesc());
        // The image path is appended to the media host as given.
        Glide.with(context)
                .load("http://media.example" + step.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // No step data or position is passed.
                    listener.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Null-safe, so setStepList(null) shows no rows instead of failing.
        return steps == null ? 0 : steps.size();
    }

    public void setStepList(List<HourDetailsBean.DataBean.CourseTeletextListBean> steps) {
        this.steps = steps;
        notifyDataSetChanged();
    }

    public void setClickListener(StepClickListener listener) {
        this.listener = listener;
    }

    public interface StepClickListener {
        void onItemClick();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvStep;
        public TextView tvDescribe;
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvStep = itemView.findViewById(R.id.tv_step);
            tvDescribe = itemView.findViewById(R.id.tv_describe);
            image = itemView.findViewById(R.id.image);
        }
    }
}
