/*
 * Binds a list of plan beans to rows inflated from item_new_plan and turns taps into id callbacks.
 * The list is held by reference and the holder looks up its four views once. Each bind sets both
 * texts and replaces both click listeners, so a recycled row always reports the id of the bean it
 * now shows.
 */
package app.lib.mvp.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DataRuMenPlanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Beginner plans: title and days; a tap opens the plan, the "more" icon its menu, both with
 * the plan id through OnItemClickListener.
 */
public class NewPlanRlvAdapter extends RecyclerView.Adapter<NewPlanRlvAdapter.ViewHolder> {

    private Context context;
    private List<DataRuMenPlanBean.DataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Keeps the caller's list object itself, replacing the empty default; a null list is accepted
     * and yields zero rows.
     */
    public NewPlanRlvAdapter(Context context, ArrayList<DataRuMenPlanBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_plan, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DataRuMenPlanBean.DataBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // The day count is followed by 天, so a day_time of 7 shows as 7天.
        holder.tvDays.setText(item.getDay_time() + "天");
        // The lambdas capture the bean rather than the position; while no listener is set a tap
        // does nothing.
        holder.layout.setOnClickListener(v -> {
            if (listener != null) listener.onClick(item.getId());
        });
        holder.imgMore.setOnClickListener(v -> {
            if (listener != null) listener.moreClick(item.getId());
        });
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the constructor was given null.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void moreClick(int id);

        void onClick(int id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvTitle;
        public TextView tvDays;
        public ImageView imgMore;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDays = itemView.findViewById(R.id.tv_days);
            imgMore = itemView.findViewById(R.id.img_more);
        }
    }
}
