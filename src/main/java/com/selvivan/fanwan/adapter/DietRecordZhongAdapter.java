/*
 * Shows a list of lunch entries, one row each with a picture, a title, a weight in grams and an
 * energy figure, and reports a tap on a row's delete icon to a registered listener. The caller
 * supplies data through setLunches, which swaps the whole list and redraws every row. Rows are
 * inflated in onCreateViewHolder and refilled by onBindViewHolder whenever a holder is reused for
 * another position.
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

public class DietRecordZhongAdapter extends RecyclerView.Adapter<DietRecordZhongAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount returns 0 before setLunches is called; setLunches replaces this
     * reference instead of copying the list into it.
     */
    private List<DietRecordBean.DataBean.DietBean.LunchBean> lunches = new ArrayList<>();
    private OnDelClickListener listener;
    public DietRecordZhongAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DietRecordBean.DataBean.DietBean.LunchBean lunch = lunches.get(position);
        // The bean's image path is appended to a fixed host prefix, and the placeholder is shown
        // while the picture loads.
        Glide.with(context)
                .load("http://app.example" + lunch.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        holder.tvName.setText(lunch.getTitle());
        // Weight and energy are concatenated with their unit suffixes as they come from the bean,
        // with no rounding or formatting.
        holder.tvWeight.setText(lunch.getWeight() + "g");
        holder.tvEnergy.setText(lunch.getNutrients() + "千卡");
        // A new click listener is set on every bind, replacing the one left from the row's
        // previous item, so the captured lunch is the one the row now shows.
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelClick(lunch);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false lets the row get layout params matching the RecyclerView
        // without attaching it, since the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_everyday_sign, parent, false);
        return new ViewHolder(view);
    }

    public void setLunches(List<DietRecordBean.DataBean.DietBean.LunchBean> lunches) {
        this.lunches = lunches;
        notifyDataSetChanged();
    }


    public void setListener(OnDelClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return lunches.size();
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
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnDelClickListener{
        void onDelClick(DietRecordBean.DataBean.DietBean.LunchBean lunch);
    }

}
