/*
 * Lists drink reminder times, each row showing a time, a description and an on/off switch.
 * setDataAndMode swaps in a new list plus a mode flag and redraws all rows, and the mode decides
 * whether the switches reflect each reminder's is_open value. Taps on the switch and on the row
 * are forwarded to the OnWarnClickListener with the reminder id as a string, so setListener must
 * be called before rows can be tapped.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DrinkingBean;

import java.util.ArrayList;
import java.util.List;

public class DrinkingWarnAdapter extends RecyclerView.Adapter<DrinkingWarnAdapter.ViewHolder> {

    private Context context;
    private List<DrinkingBean.DataBean.ClockTimeBean> data = new ArrayList<>();
    /**
     * Only zero versus non-zero matters in onBindViewHolder.
     */
    private int mode;

    private OnWarnClickListener listener;

    public DrinkingWarnAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drinking_warn, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final DrinkingBean.DataBean.ClockTimeBean item = data.get(position);
        holder.tvTime.setText(item.getTime());
        holder.tvHint.setText(item.getDescribe());
        // With mode 0 every switch is shown off regardless of the item state
        if (mode == 0) {
            holder.sDrinking.setChecked(false);
        } else {
            // With a non-zero mode, is_open equal to 1 checks the switch and any other value
            // leaves it unchecked.
            if (item.getIs_open() == 1) {
                holder.sDrinking.setChecked(true);
            } else {
                holder.sDrinking.setChecked(false);
            }
        }
        // Listeners are set again on every bind because holders are reused for other reminders. A
        // Switch toggles itself before its click listener runs, so isChecked reports the new
        // state.
        holder.sDrinking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The numeric id becomes a string by concatenation, e.g. 7 gives "7".
                listener.onSwitchClick(item.getId() + "", holder.sDrinking.isChecked());
            }
        });
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the outer layout reports only the id.
                listener.onItemClick(item.getId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setDataAndMode(List<DrinkingBean.DataBean.ClockTimeBean> data, int mode) {
        this.data = data;
        // Data and mode change together, followed by a single full refresh.
        this.mode = mode;
        notifyDataSetChanged();
    }

    public interface OnWarnClickListener {
        void onSwitchClick(String id, boolean is_open);

        void onItemClick(String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.switch_drinking)
        public Switch sDrinking;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_hint)
        public TextView tvHint;
        @BindView(R.id.layout_outer)
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(DrinkingWarnAdapter.OnWarnClickListener listener) {
        this.listener = listener;
    }
}
