/*
 * Binds task beans to rows whose check-in label shows one of two states, chosen by
 * complete_status. Because holders are recycled, each bind sets both the label's background and
 * its text, and for unfinished tasks it restores the layout's own background. Taps reach the
 * listener only for unfinished tasks, and the listener also gets the label view so it can update
 * that label in place.
 */
package app.lib.mvp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DataPlanDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tasks of the chosen day in a study plan: title, content and a check-in button, which shows
 * "打卡完成" once done; a tap on the button reports the task id and the button to OnClicksListener.
 */
public class NewPlanCharaRlvAdapter extends RecyclerView.Adapter<NewPlanCharaRlvAdapter.ViewHolder> {

    private Context context;
    private List<DataPlanDataBean.DataBean.AbilityListBean> items = new ArrayList<>();
    private OnClicksListener listener;

    public NewPlanCharaRlvAdapter(Context context, ArrayList<DataPlanDataBean.DataBean.AbilityListBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_plan_chara, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DataPlanDataBean.DataBean.AbilityListBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // Only status 1 counts as done. Status 0, or any other value, shows the original
        // background and the plain check-in text.
        if (item.getComplete_status() == 1) {
            holder.tvClock.setBackgroundResource(R.drawable.newplam_adas);
            holder.tvClock.setText("打卡完成");
        } else {
            // This is needed because a recycled holder may still carry the done drawable from an
            // earlier row.
            holder.tvClock.setBackground(holder.clockBackground);
            holder.tvClock.setText("打卡");
        }
        holder.tvClock.setOnClickListener(v -> {
            // The status is read from the bound item at tap time, so a task already marked 1
            // ignores taps even if the caller has changed the label's look.
            if (listener != null && item.getComplete_status() != 1) listener.clicks(item.getId(), holder.tvClock);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    public void setOnClicksListener(OnClicksListener listener) {
        this.listener = listener;
    }

    public interface OnClicksListener {
        void clicks(int id, TextView view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;
        public TextView tvClock;
        /**
         * Captured from the freshly inflated label before any bind changes it, so it holds the
         * default background that unfinished rows restore.
         */
        private Drawable clockBackground;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
            tvClock = itemView.findViewById(R.id.tv_clock);
            clockBackground = tvClock.getBackground();
        }
    }
}
