/*
 * Lists the illustrated steps of a course, the HourDetailsBean teletext entries, as cards in a
 * RecyclerView. Each card shows the step number, the step count, a description and a picture.
 * setData swaps in the list and redraws all rows. onBindViewHolder reads the entry at the row's
 * position into the four views that ButterKnife binds in the ViewHolder.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HourDetailsBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class ModeImageStepAdapter extends RecyclerView.Adapter<ModeImageStepAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty until setData, so no rows show before then.
     */
    private List<HourDetailsBean.DataBean.CourseTeletextListBean> steps = new ArrayList<>();
    private ItemClickListener listener;

    public ModeImageStepAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false keeps the layout parameters of item_mode_image_step
        // and leaves attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_mode_image_step,parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HourDetailsBean.DataBean.CourseTeletextListBean bean = steps.get(position);
        // Numbering is one-based: position 0 shows 步骤1, and with five steps the next line makes
        // the counter read /5.
        holder.tvStep.setText("步骤"+(position +1));
        holder.tvStepTotal.setText("/"+steps.size());
        holder.tvDescribe.setText(bean.getDesc());
        // The bean's image path is appended to a fixed host prefix, and ic_default_pic shows while
        // the picture loads.
        Glide.with(context)
                .load("http://media.example"+bean.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tv_step)
        public TextView tvStep;
        @BindView(R.id.tv_step_total)
        public TextView tvStepTotal;
        @BindView(R.id.tv_describe)
        public TextView tvDescribe;
        @BindView(R.id.image)
        public RoundedImageView image;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface ItemClickListener{
        void onItemClick();
    }

    public void setData(List<HourDetailsBean.DataBean.CourseTeletextListBean> steps){
        // Every row displays steps.size(), so notifyDataSetChanged rebinds all rows and each total
        // stays in step with the new list.
        this.steps = steps;
        notifyDataSetChanged();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
