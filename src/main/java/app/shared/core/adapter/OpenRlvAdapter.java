/*
 * Displays the analysis lines of a plan, each as a title and a content text, using the same item
 * layout as OpenAscensionAdapter. The list arrives only through setData, which swaps it and
 * redraws all rows. Rows have no click handling.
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
import com.selvivan.fanwan.model.JOBSBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The analysis of an opened plan: each line's title and text.
 */
public class OpenRlvAdapter extends RecyclerView.Adapter<OpenRlvAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty until setData; a null list passed there reads as zero rows.
     */
    private List<JOBSBean.DataBean.AnalyseBean> items = new ArrayList<>();

    public OpenRlvAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_rlv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final JOBSBean.DataBean.AnalyseBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        // Both texts are written on every bind, because a recycled row would otherwise keep the
        // text of the line shown before.
        holder.tvContent.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<JOBSBean.DataBean.AnalyseBean> items) {
        this.items = items;
        // No finer change events are sent, so every row is rebound.
        notifyDataSetChanged();
    }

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
