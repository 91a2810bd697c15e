/*
 * Lists the foods already added. Each row has a tap area for editing and a delete icon, and both
 * go to one optional listener. The adapter keeps the caller's list by reference and does not
 * remove items itself, so after a delete the caller changes the list and then notifies.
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

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DietFoodListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the foods already added, each with title, portions and energy; a row tap edits the food
 * and the delete icon removes it, both through FoodListActionListener.
 */
public class AddListAdapter extends RecyclerView.Adapter<AddListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before setData is called.
     */
    private List<DietFoodListBean.DataBean> items = new ArrayList<>();
    private FoodListActionListener listener;

    public AddListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null parent the XML root's layout size attributes are dropped and RecyclerView
        // applies its default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_food_added, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DietFoodListBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getTitle());
        // Portions followed by energy; portion 3 with nutrient_portion 40 reads as 3份 and then an
        // energy of 120.
        holder.tvWeight.setText(item.getPortion() + "份  " + (item.getPortion() * item.getNutrient_portion()) + "千卡");
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The row tap passes only the bean, not its position.
                    listener.onItemClick(item);
                }
            }
        });
        holder.imgDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the position captured at bind time; after a removal,
                    // notifyDataSetChanged rebinds the rows below with fresh positions, while
                    // notifyItemRemoved alone would leave their captured positions one too high.
                    listener.onDelClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The list is kept by reference, so the caller may remove from it and notify.
     */
    public void setData(List<DietFoodListBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(FoodListActionListener listener) {
        this.listener = listener;
    }

    public interface FoodListActionListener {
        void onDelClick(int position, DietFoodListBean.DataBean data);

        /**
         * Unlike onDelClick, this callback gets no position, so the listener can identify the food
         * only by the bean.
         */
        void onItemClick(DietFoodListBean.DataBean dataBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvWeight;
        public ImageView imgDel;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWeight = itemView.findViewById(R.id.tv_weight);
            imgDel = itemView.findViewById(R.id.img_del);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
