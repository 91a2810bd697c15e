/*
 * Shows job titles from the list passed at construction and reports a tap by position only. The
 * OnItemClickListener set through setOnItemClickListener receives that position and must look the
 * item up in the same list. A tap with no listener set does nothing.
 */
package app.shared.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.WorkDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Job titles to choose from; a tap reports the position to OnItemClickListener.
 */
public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.ViewHolder> {

    private Context context;
    /**
     * Holds the caller's list by reference; a null list reads as empty in getItemCount.
     */
    private List<WorkDataBean.DataDTO> items = new ArrayList<>();
    private OnItemClickListener listener;

    public WorkAdapter(Context context, ArrayList<WorkDataBean.DataDTO> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final WorkDataBean.DataDTO item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvTitle.setOnClickListener(v -> {
            // Only the index is passed, taken at bind time; it points at the tapped item as long
            // as the list has not changed since the last notification.
            if (listener != null) listener.click(position);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void click(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
