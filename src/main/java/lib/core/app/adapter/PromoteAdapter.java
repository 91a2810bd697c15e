/*
 * Shows a list of projects, one row each with the project's name as title and its content below
 * it; rows take no clicks and nothing is reported back.
 */
package lib.core.app.adapter;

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
 * The projects that lift a weak point of an evaluation: each one's name and text.
 */
public class PromoteAdapter extends RecyclerView.Adapter<PromoteAdapter.ViewHolder> {

    private Context context;
    private List<DefectsDataBean.DataBean.ProjectBean> items = new ArrayList<>();

    public PromoteAdapter(Context context, ArrayList<DefectsDataBean.DataBean.ProjectBean> items) {
        this.context = context;
        // The passed list is kept as given; rows added to it appear once the adapter is notified.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows reuse the item_open_rlv layout, which must contain tv_title and tv_content for the
        // holder's lookups.
        View view = LayoutInflater.from(context).inflate(R.layout.item_open_rlv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DefectsDataBean.DataBean.ProjectBean item = items.get(position);
        holder.tvTitle.setText(item.getName());
        holder.tvContent.setText(item.getContent());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder, so binding only sets text.
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
