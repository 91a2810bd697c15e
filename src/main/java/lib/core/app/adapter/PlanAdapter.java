/*
 * Lists evaluations in rows showing each one's name and its level after "等级", so level 2 reads
 * "等级2". A tap on a row reports the position it was bound at to the one OnItemClickListener, which
 * then looks the item up itself.
 */
package lib.core.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.EvaluationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The evaluations taken: name and level; a tap reports the position to OnItemClickListener.
 */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.ViewHolder> {

    private Context context;
    private List<EvaluationBean.DataDTO> items = new ArrayList<>();
    private OnItemClickListener listener;

    public PlanAdapter(Context context, List<EvaluationBean.DataDTO> items) {
        this.context = context;
        // The caller's list is kept as given, so the listener's position indexes that same list.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_recycle, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final EvaluationBean.DataDTO item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvLevel.setText("等级" + item.getLevel());
        holder.layout.setOnClickListener(v -> {
            // The position is captured at bind time; the listener may be set after binding because
            // it is read only when the row is tapped.
            if (listener != null) listener.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only the position is passed, not the item.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvName;
        public TextView tvLevel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvName = itemView.findViewById(R.id.tv_name);
            tvLevel = itemView.findViewById(R.id.tv_level);
        }
    }
}
