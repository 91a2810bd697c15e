/*
 * Lists today's meals. Each row holds a title, a check-in view and a nested RecyclerView of the
 * meal's dish groups, driven by its own RecipeAdapter. On every bind a fresh RecipeAdapter is
 * built and wired to a callback that turns its dish-level events into RecipeActionListener calls,
 * adding the meal's id as a string. The outer listener field is read when an event fires, so it
 * may be set after setData.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavio.wenldbanner.CylavioBanner;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.OpenPlanBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Today's meals of a diet plan: each meal's name, a check-in button, and its dish groups as
 * banners (RecipeAdapter) to step through. RecipeActionListener gets a dish tap, a dish change
 * (to save as the menu), a step past the last dish (to ask for a replacement) and the check-in.
 */
public class TodayRecipeAdapter extends RecyclerView.Adapter<TodayRecipeAdapter.ViewHolder> {

    private Context context;
    private List<OpenPlanBean.DataBean.EatBean> meals = new ArrayList<>();
    private RecipeActionListener listener;

    public TodayRecipeAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_today_recipe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OpenPlanBean.DataBean.EatBean meal = meals.get(position);
        holder.tvTitle.setText(meal.getTitle());
        holder.tvPunch.setOnClickListener(v -> {
            // Appending "" turns the numeric meal id into the string the listener takes; a tap
            // before any listener is set is ignored.
            if (listener != null) listener.onPunchClock(meal.getId() + "");
        });
        // The layout manager and adapter of the nested list are replaced on each bind, so a
        // recycled row shows only the dishes of the meal now at this position.
        holder.rvList.setLayoutManager(new LinearLayoutManager(context));
        RecipeAdapter recipeAdapter = new RecipeAdapter(context);
        holder.rvList.setAdapter(recipeAdapter);
        recipeAdapter.setItems(meal.getPeriod_list());
        recipeAdapter.setOnItemClickListener(new RecipeAdapter.OnRecipeClickListener() {
            @Override
            public void onItemClick(int id) {
                if (listener != null) listener.onItemClick(id);
            }

            @Override
            public void onPageChanged(String preId, String changeId) {
                // preId and changeId are the dish ids before and after the page change; they go
                // with the meal id as the three arguments of onSetMenu, in that order.
                if (listener != null) listener.onSetMenu(preId, changeId, meal.getId() + "");
            }

            @Override
            public void onLastItemNext(String changeId, CylavioBanner banner, int index) {
                // The banner and its index are passed on unchanged with the meal id, so the
                // handler works on the same banner the user moved past its last dish.
                if (listener != null) listener.onRightClick(changeId, meal.getId() + "", banner, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        return meals.size();
    }

    public void setData(List<OpenPlanBean.DataBean.EatBean> meals) {
        this.meals = meals;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(RecipeActionListener listener) {
        this.listener = listener;
    }

    public interface RecipeActionListener {
        void onItemClick(int id);

        void onRightClick(String periodId, String mealId, CylavioBanner mBanner, int index);

        void onSetMenu(String mealDetailsId, String periodDetailsId, String periodId);

        void onPunchClock(String period);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public TextView tvPunch;
        public RecyclerView rvList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPunch = itemView.findViewById(R.id.tv_punch);
            rvList = itemView.findViewById(R.id.rv_list);
        }
    }
}
