/*
 * Shows the BreakfastBean entries of a diet record as rows. Each row has an image, a title, a
 * weight in grams, an energy value in kilocalories and a delete icon. setDataList replaces the
 * list and rebinds every row. A delete tap only hands the row's bean to OnDelClickListener. The
 * adapter drops nothing itself, so the owner must change the list and notify again before the row
 * disappears.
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

public class DietRecordZaoAdapter extends RecyclerView.Adapter<DietRecordZaoAdapter.ViewHolder> {
    private List<DietRecordBean.DataBean.DietBean.BreakfastBean> dataList = new ArrayList<>();
    private Context context;
    /**
     * Null until setListener. The delete handler calls it with no null check, so it must be set
     * before any delete icon is tapped.
     */
    private OnDelClickListener listener;

    public DietRecordZaoAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public DietRecordZaoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Shares its row layout with the snack and dinner adapters. attachToRoot stays false
        // because RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_everyday_sign, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DietRecordZaoAdapter.ViewHolder holder, int i) {
        // i must index dataList. Weight 80 and nutrients 120 show as "80g" and "120千卡".
        DietRecordBean.DataBean.DietBean.BreakfastBean breakfastBean = dataList.get(i);
        // The URL is a fixed host plus the bean's image path. The placeholder shows until loading
        // finishes.
        Glide.with(context).load("http://media.example" + breakfastBean.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        holder.tvName.setText(breakfastBean.getTitle());
        holder.tvWeight.setText(breakfastBean.getWeight() + "g");
        holder.tvEnergy.setText(breakfastBean.getNutrients() + "千卡");
        // A fresh handler on every bind keeps a recycled row from reporting the bean it showed
        // before.
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelClick(breakfastBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<DietRecordBean.DataBean.DietBean.BreakfastBean> dataList) {
        // The caller's list is kept as is, not copied, so its later edits appear only after
        // another notify.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.tv_energy)
        public TextView tvEnergy;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.img_del)
        public ImageView imgDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields. A missing or mistyped view fails here, when the holder
            // is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnDelClickListener listener) {
        this.listener = listener;
    }

    public interface OnDelClickListener {
        /**
         * Receives the BreakfastBean of the row whose delete icon was tapped.
         */
        void onDelClick(DietRecordBean.DataBean.DietBean.BreakfastBean breakfastBean);
    }
}
