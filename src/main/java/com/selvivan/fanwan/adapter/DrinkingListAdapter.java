/*
 * Shows a list of drinking records, each row with a remote image, a name, a time and an amount in
 * millilitres. The caller hands a whole list to setData, which replaces the current one and
 * redraws every row. onBindViewHolder then fills a ButterKnife-bound ViewHolder from the record at
 * that position.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DrinkingRecordBean;

import java.util.ArrayList;
import java.util.List;

public class DrinkingListAdapter extends RecyclerView.Adapter<DrinkingListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private List<DrinkingRecordBean.DataBean.WaterListBean> data = new ArrayList<>();
    private DrinkingListAdapter.OnItemClickListener listener;

    public DrinkingListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false keeps the row's layout params and leaves
        // attaching the row to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_drinking_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        DrinkingRecordBean.DataBean.WaterListBean item = data.get(position);
        // The record's image path is appended to a fixed host prefix, and the default picture
        // shows until Glide finishes loading.
        Glide.with(context).load("http://media.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        holder.tvName.setText(item.getName());
        holder.tvWeight.setText(item.getTime());
        // The time goes into the tvWeight view, and the amount gets an ml suffix, e.g. 250 becomes
        // "250ml".
        holder.tvEnergy.setText(item.getNumber() + "ml");
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<DrinkingRecordBean.DataBean.WaterListBean> data) {
        // The caller's list is stored by reference, not copied.
        this.data = data;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four @BindView fields through the matching ViewBinding class, which throws
            // if any id is missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(DrinkingListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id);
    }

}
