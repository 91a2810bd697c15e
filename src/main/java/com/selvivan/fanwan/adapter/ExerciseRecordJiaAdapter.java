/*
 * Shows the exercise entries of a diet record: image, title, amount with its unit, and energy with
 * a 千卡 (kilocalorie) suffix. setData replaces the whole list and redraws it. Each row's delete
 * icon passes that row's entry to the OnDeleteClickListener set through setListener, which must be
 * set before a delete icon is tapped.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DietRecordBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DecimalFormatter;

public class ExerciseRecordJiaAdapter extends RecyclerView.Adapter<ExerciseRecordJiaAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so no rows appear before setData.
     */
    private List<DietRecordBean.DataBean.DietBean.YundongBean> data = new ArrayList<>();
    private ExerciseRecordJiaAdapter.OnDeleteClickListener listener;

    public ExerciseRecordJiaAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the item_everyday_sign layout, and the ButterKnife-bound ViewHolder below must find
        // all its ids there.
        View view = LayoutInflater.from(context).inflate(R.layout.item_everyday_sign, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final DietRecordBean.DataBean.DietBean.YundongBean item = data.get(position);
        // The image path is appended to a fixed host prefix, and the default picture shows while
        // loading.
        Glide.with(context).load("http://media.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        holder.tvName.setText(item.getTitle());
        // Amount and unit are shown together in the tvWeight view.
        holder.tvWeight.setText(item.getNumber() + item.getUnit_number());
        // The nutrients value is turned into text with + "" before DecimalFormatter formats it,
        // and then the suffix is appended.
        holder.tvEnergy.setText(DecimalFormatter.formatNumber(item.getNutrients() + "") + "千卡");
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole entry is handed over, so the listener can use any of its fields to
                // delete it.
                listener.onDelClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<DietRecordBean.DataBean.DietBean.YundongBean> data) {
        // Stores the caller's list by reference, not a copy, then redraws every row.
        this.data = data;
        notifyDataSetChanged();
    }

    public void setListener(ExerciseRecordJiaAdapter.OnDeleteClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_del)
        public ImageView imgDel;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.tv_energy)
        public TextView tvEnergy;
        @BindView(R.id.image)
        public RoundedImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the five @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeleteClickListener {
        void onDelClick(DietRecordBean.DataBean.DietBean.YundongBean item);
    }
}
