/*
 * Shows the vajra entries as tappable tiles, each with an image and a title. setItems swaps the
 * data in and redraws. onBindViewHolder fills a tile from its VajraBean. A tap hands both the
 * position and that bean to the listener set by setItemClickListener.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeAllBean;

import java.util.ArrayList;
import java.util.List;

//fragment 金刚 适配器
public class HomeVajraAdapter extends RecyclerView.Adapter<HomeVajraAdapter.ViewHolder> {
    /**
     * The list stays empty until setItems, so no tiles show before data arrives.
     */
    private List<HomeAllBean.DataBean.VajraBean> items = new ArrayList<>();
    private VajraItemClickListener itemClickListener;
    private Context context;

    public HomeVajraAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HomeVajraAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_home_vajra, null);
        return new HomeVajraAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeVajraAdapter.ViewHolder holder, int position) {
        HomeAllBean.DataBean.VajraBean dataBean = items.get(position);
        // The picture path is appended to the media host prefix before Glide loads it into the
        // tile's image.
        Glide.with(context).load("http://media-host.example" + dataBean.getPictureimage()).into(holder.image);
        holder.tvContent.setText(dataBean.getTitle());
        // Each bind sets a new listener that holds this bind's position and bean, so a recycled
        // tile never reports its earlier item.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The listener is called without a null check, so setItemClickListener must be
                // called before the first tap.
                itemClickListener.onItemClick(position, dataBean);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setItems(List<HomeAllBean.DataBean.VajraBean> items) {
        // The list reference is kept, not copied, and notifyDataSetChanged makes every tile
        // rebind.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItemClickListener(VajraItemClickListener listener) {
        itemClickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.image)
        public ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The bean is passed along with the position, so the receiver does not have to look it up in
     * the adapter's list.
     */
    public interface VajraItemClickListener {
        void onItemClick(int position, HomeAllBean.DataBean.VajraBean vajraBean);
    }
}
