/*
 * Shows one row per clock time, with its time text and a cup icon chosen by status, and reports a
 * tap on a row to a listener with the item's id as text and its status. setClockTimes swaps the
 * list and redraws all rows. The click handler is rebuilt on each bind, so it always reports the
 * item the row currently shows.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DrinkingBean;

import java.util.ArrayList;
import java.util.List;

public class DrinkingAdapter extends RecyclerView.Adapter<DrinkingAdapter.ViewHolder> {
    private Context context;
    private List<DrinkingBean.DataBean.ClockTimeBean> clockTimes = new ArrayList<>();
    private OnDrinkClickListener listener;
    public DrinkingAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DrinkingBean.DataBean.ClockTimeBean clockTime = clockTimes.get(position);
        holder.tvTime.setText(clockTime.getTime());
        // Statuses 1, 2 and 3 each map to one cup icon; any other value leaves the icon from the
        // row's previous binding.
        switch (clockTime.getStatus()) {
            case 1:
                holder.image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_empty_cup));
                break;
            case 2:
                holder.image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_have_drunk));
                break;
            case 3:
                holder.image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_no_drink));
                break;
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id becomes a String by concatenation with an empty string; the status is
                // passed on as is, so the listener decides what the tap means.
                listener.onItemClick(clockTime.getId() + "", clockTime.getStatus());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drinking, null);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is bound
     * again with the new data.
     */
    public void setClockTimes(List<DrinkingBean.DataBean.ClockTimeBean> clockTimes) {
        this.clockTimes = clockTimes;
        notifyDataSetChanged();
    }

    public void setListener(OnDrinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return clockTimes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the tapped clock time's id as a string and its raw status code.
     */
    public interface OnDrinkClickListener{
        void onItemClick(String id,int status);
    }
}
