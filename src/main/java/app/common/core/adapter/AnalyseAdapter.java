/*
 * Shows each analysis entry of a report as one row. onCreateViewHolder inflates item_analyse, the
 * ViewHolder looks up its two text views once, and onBindViewHolder fills them with the title and
 * content of the entry at that position.
 */
package app.common.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DefectsDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The analysis lines of an evaluation report: each item's title and its text.
 */
public class AnalyseAdapter extends RecyclerView.Adapter<AnalyseAdapter.ViewHolder> {

    private Context context;
    private List<DefectsDataBean.DataBean.AnalyseBean> items = new ArrayList<>();

    public AnalyseAdapter(Context context, ArrayList<DefectsDataBean.DataBean.AnalyseBean> items) {
        this.context = context;
        // Keeps the caller's list, not a copy. Later changes to that list show only after the
        // caller notifies the adapter.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_analyse, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DefectsDataBean.DataBean.AnalyseBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never asked to read from it.
        return items == null ? 0 : items.size();
    }

    /**
     * Looked up once per inflated row and reused each time RecyclerView rebinds that row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
