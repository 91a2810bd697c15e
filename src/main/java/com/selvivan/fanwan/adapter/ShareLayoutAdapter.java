/*
 * Lays out share targets, each with an icon resource and a name from ShareLayoutBean, and reports
 * which target was picked. onBindViewHolder sets the icon straight from the bean's resource id and
 * attaches a click on the whole item. The click passes the bean's type, not its position, to the
 * listener. The caller fills the list through setItems and registers the receiver through
 * setClickListener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.ShareLayoutBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The targets of the share sheet: icon and name. A tap reports the target's type (1 WeChat
 * friend, 2 moments, 3 QQ, ...) to OnItemClickListener.
 */
public class ShareLayoutAdapter extends RecyclerView.Adapter<ShareLayoutAdapter.ViewHolder> {

    private Context context;
    private List<ShareLayoutBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    public ShareLayoutAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_layout, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ShareLayoutBean item = items.get(position);
        holder.tvName.setText(item.getName());
        // getIcon() is a drawable resource id, so the image is set at once without Glide.
        holder.image.setImageResource(item.getIcon());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends getType(), so reordering the items does not change what each tap
                    // reports.
                    listener.onItemClick(item.getType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // setItems must be given a non-null list, since the count reads its size directly.
        return items.size();
    }

    public void setItems(List<ShareLayoutBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
