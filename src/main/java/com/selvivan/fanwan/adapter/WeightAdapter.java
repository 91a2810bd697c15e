/*
 * Renders WeightBean choices as one TextView each and styles each by its isSelect() flag: a
 * selected chip gets the selected state and colorFF9 text, the others black text. The adapter
 * keeps no selection of its own. A tap sends the bean to ItemClickListener, and the look changes
 * only after the flags are updated and the list is bound again through setDataList or a notify
 * call.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.WeightBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The ways a meal was made (home, family, takeaway, canteen) as choice chips; the chosen one is
 * shown selected and a tap reports the way to ItemClickListener.
 */
public class WeightAdapter extends RecyclerView.Adapter<WeightAdapter.ViewHolder> {

    private Context context;
    private List<WeightBean> items = new ArrayList<>();
    private ItemClickListener listener;

    public WeightAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_weight, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WeightBean item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvName.setSelected(item.isSelect());
        // Selected state and colour are both set on each bind, so a recycled chip does not keep
        // the look of the item it showed before.
        holder.tvName.setTextColor(context.getResources().getColor(item.isSelect() ? R.color.colorFF9 : R.color.black));
        holder.tvName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The bean from the list itself is passed, so a flag the handler sets on it is
                    // read on the next bind.
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since size() is called on it directly.
        return items.size();
    }

    public void setDataList(List<WeightBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(WeightBean data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
