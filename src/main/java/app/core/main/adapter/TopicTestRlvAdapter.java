/*
 * Shows each test bean as a row with its name and description, reading the list handed to the
 * constructor. A tap on a row gives the listener the row position rather than an id, so the caller
 * looks up the bean at that position in its own list.
 */
package app.core.main.adapter;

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
import com.selvivan.fanwan.model.FunnyChilderDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The tests of an evaluation topic: name and description; a tap reports the position to
 * OnItemClickListener.
 */
public class TopicTestRlvAdapter extends RecyclerView.Adapter<TopicTestRlvAdapter.ViewHolder> {

    private Context context;
    private List<FunnyChilderDataBean.DataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public TopicTestRlvAdapter(Context context, ArrayList<FunnyChilderDataBean.DataBean> items) {
        this.context = context;
        // The caller's list is kept by reference, so later edits show once the adapter is
        // notified.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_topic_test, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final FunnyChilderDataBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvContent.setText(item.getDescription());
        holder.layout.setOnClickListener(v -> {
            // The lambda captures the position this row had at its latest bind; tapping the third
            // row reports 2. With no listener set, the tap is ignored.
            if (listener != null) listener.itemOnClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemOnClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public TextView tvName;
        public TextView tvContent;

        /**
         * Finds the three views once per holder, so each bind only sets the texts and the click
         * listener.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            tvName = itemView.findViewById(R.id.tv_name);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
