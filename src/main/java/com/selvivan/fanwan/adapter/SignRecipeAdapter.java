/*
 * Presents the selectable meal foods followed by one trailing add cell, using two view types.
 * getItemCount reports one more than the meal list, and getItemViewType marks the position equal
 * to the list size as the add cell, so the add cell comes last and appears even when the list is
 * empty. onBindViewHolder branches on the holder class, sending add taps to onAddClick and food
 * taps, with the food object, to onItemClick. Selection is read from each food's isSelect() and
 * never changed here, so a redraw after a tap needs setData or a notify call.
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

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.SignInBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The foods to tick when signing in a meal, each with picture, title and a selected mark, followed
 * by one "add" cell. RecipeClickListener gets the food taps and the add tap.
 */
public class SignRecipeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_RECIPE = 0;
    private static final int TYPE_ADD = 1;

    private Context context;
    private List<SignInBean.DataBean.MealBean> meals = new ArrayList<>();
    private RecipeClickListener listener;

    public SignRecipeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 meals, positions 0 to 2 are foods and position 3, equal to the size, is the add
        // cell.
        return position == meals.size() ? TYPE_ADD : TYPE_RECIPE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_sign_recipe_add, parent, false);
            return new AddViewHolder(view);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.item_sign_recipe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on the holder class rather than on the view type; the two match because
        // onCreateViewHolder builds AddViewHolder only for TYPE_ADD.
        if (holder instanceof AddViewHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
            // Returning here keeps the add position away from meals.get, where index size would be
            // out of range.
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        final SignInBean.DataBean.MealBean meal = meals.get(position);
        viewHolder.tvTitle.setText(meal.getTitle());
        Glide.with(context)
                .load("http://media.example" + meal.getImage())
                .placeholder(R.mipmap.ic_default_pic)
                .into(viewHolder.image);
        // The selected state goes on both the mark and the whole cell and is set either way on
        // every bind, so a recycled cell never keeps an earlier food's selection.
        viewHolder.imgSelect.setSelected(meal.isSelect());
        viewHolder.itemView.setSelected(meal.isSelect());
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the food object itself rather than its position.
                    listener.onItemClick(meal);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The extra 1 is the add cell, so an empty list still yields a count of 1.
        return meals.size() + 1;
    }

    public void setData(List<SignInBean.DataBean.MealBean> meals) {
        this.meals = meals;
        notifyDataSetChanged();
    }

    public void setRecipeClickListener(RecipeClickListener listener) {
        this.listener = listener;
    }

    public interface RecipeClickListener {
        void onAddClick();

        void onItemClick(SignInBean.DataBean.MealBean recipeBean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public ImageView imgSelect;
        public TextView tvTitle;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            imgSelect = itemView.findViewById(R.id.img_select);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds no child views, because the add cell only needs its click.
     */
    public class AddViewHolder extends RecyclerView.ViewHolder {
        public AddViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
