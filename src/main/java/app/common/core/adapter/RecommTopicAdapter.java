/*
 * Shows recommended topics as rows. onBindViewHolder puts '#' before the title, adds a Chinese
 * suffix meaning "people watching" after the read count, and loads the cover with Glide from the
 * media host joined with the item's image path. A tap passes the topic id to the listener set
 * through setOnItemClickListener.
 */
package app.common.core.adapter;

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

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.RecommTopicDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended topics: cover, title and reader count; a tap reports the topic id to
 * ItemClickListener.
 */
public class RecommTopicAdapter extends RecyclerView.Adapter<RecommTopicAdapter.ViewHolder> {

    private Context context;
    private List<RecommTopicDataBean.DataBean> items = new ArrayList<>();
    private ItemClickListener listener;

    public RecommTopicAdapter(Context context, ArrayList<RecommTopicDataBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recomm_topic, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final RecommTopicDataBean.DataBean item = items.get(position);
        // A title "Travel" displays as "#Travel".
        holder.tvTitle.setText("#" + item.getTitle());
        // For example, a read count of 12 displays as "12人在看".
        holder.tvNum.setText(item.getRead_num() + "人在看");
        Glide.with(context).load("http://media.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        // The listener is read when the row is tapped, so with none set the tap does nothing.
        holder.layout.setOnClickListener(v -> {
            if (listener != null) listener.onClick(item.getId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onClick(int topicId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView tvTitle;
        public TextView tvNum;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            image = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNum = itemView.findViewById(R.id.tv_num);
        }
    }
}
