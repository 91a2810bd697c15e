/*
 * Lists course search results by name, inflating item_search for each row. Each bind fills the
 * title and sets a row click that sends the course id and name to the listener from
 * setOnItemClickListener. The listener is read when the row is tapped, so it can be set after the
 * rows appear.
 */
package app.common.core.adapter;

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
import com.selvivan.fanwan.model.SearchDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Course search results: name; a tap reports the course id and name to OnItemClickListener.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private Context context;
    private List<SearchDataBean.DataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public SearchAdapter(Context context, ArrayList<SearchDataBean.DataBean> items) {
        this.context = context;
        // Keeps the caller's list as it is. Changes to that list show only after the caller
        // notifies the adapter, and a null list shows no rows.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_search, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final SearchDataBean.DataBean item = items.get(position);
        holder.tvTitle.setText(item.getName());
        holder.layout.setOnClickListener(v -> {
            // The first argument is the course id, not the row position. A tap with no listener
            // set does nothing.
            if (listener != null) listener.onClick(item.getId(), item.getName());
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
        void onClick(int position, String title);
    }

    /**
     * The row views are looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }
}
