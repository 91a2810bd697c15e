/*
 * Binds food beans to rows with a picture, a title and one line of weight and energy. setData
 * replaces the list and redraws every row. Pictures load through Glide, with relative paths
 * resolved against the media host and a placeholder shown until loading finishes. The tap listener
 * is optional and is read when a row is tapped.
 */
package com.selvivan.fanwan.adapter;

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
import com.selvivan.fanwan.model.DietFoodListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists foods of a category or a search, each with picture, title and the weight and energy of one
 * portion; a tap reports the food to FoodItemClickListener.
 */
public class AddFoodListAdapter extends RecyclerView.Adapter<AddFoodListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the adapter can be attached before any data arrives.
     */
    private List<DietFoodListBean.DataBean> items = new ArrayList<>();
    private FoodItemClickListener listener;

    public AddFoodListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The null parent drops the XML root's layout size attributes, and RecyclerView supplies
        // default layout parameters instead.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_food_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DietFoodListBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getTitle());
        // Energy is portion times nutrient_portion; e.g. weight 100, portion 2 and
        // nutrient_portion 50 show about 100 g and an energy of 100.
        holder.tvWeight.setText("约" + item.getWeight() + "g  " + (item.getPortion() * item.getNutrient_portion()) + "千卡");
        // A null image becomes an empty string so that startsWith cannot throw; an empty path is
        // then prefixed like any other path.
        String image = item.getImage() == null ? "" : item.getImage();
        // Values starting with http, which includes https, load as given; anything else is treated
        // as a path on the media host.
        Glide.with(context)
                .load(image.startsWith("http") ? image : "http://media.example" + image)
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.image);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the bind-time position along with the bean, so the bean stays
                    // correct even if that position goes stale.
                    listener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the list by reference and redraws; passing null would fail in getItemCount.
     */
    public void setData(List<DietFoodListBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(FoodItemClickListener listener) {
        this.listener = listener;
    }

    public interface FoodItemClickListener {
        void onItemClick(int position, DietFoodListBean.DataBean data);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView tvName;
        public TextView tvWeight;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWeight = itemView.findViewById(R.id.tv_weight);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
