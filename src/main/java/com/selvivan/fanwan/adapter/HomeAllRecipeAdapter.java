/*
 * Renders home-screen recipe cards, each with a title, a level and popularity line, a duration, a
 * cover image, a collected icon and a nested wrapping list of tags. setRecipes replaces the data
 * and rebinds all rows. onBindViewHolder fills every card and builds a fresh FlexboxLayoutManager
 * and MenuTagAdapter for the card's tag list. Taps on a card and on any tag in its nested list
 * both go to the single RecipeListener set through setListener; the nested adapter's own listener
 * simply relays to it.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HomeRecipeBean;

import java.util.ArrayList;
import java.util.List;

import app.util.NumberFormatUtils;

public class HomeAllRecipeAdapter extends RecyclerView.Adapter<HomeAllRecipeAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so the list shows nothing until setRecipes supplies data.
     */
    private List<HomeRecipeBean.DataBean> recipes = new ArrayList<>();

    public HomeAllRecipeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HomeRecipeBean.DataBean recipe = recipes.get(position);

        holder.tvName.setText(recipe.getTitle());

        String count = NumberFormatUtils.formatNumber(recipe.getStudy_num());

        // With level 2, a description d and a formatted count c this yields "F2d· c人做过", with no
        // space between the level and the description.
        holder.tvTime.setText("F" + recipe.getLevel() + recipe.getLevel_desc() + "· " + count + "人做过");
        // Appends 分钟 (minutes) to the make_date value, so that field is shown as a cooking
        // duration.
        holder.tvTimeImg.setText(recipe.getMake_date() + "分钟");

        // Values starting with "http" (which also matches "https") are loaded as they are; any
        // other value is treated as a path and prefixed with the fixed media base address.
        if (recipe.getImage().startsWith("http")) {
            Glide.with(context)
                    .load(recipe.getImage())
                    .placeholder(R.mipmap.ic_default_pic)
                    .into(holder.image);
        } else {
            Glide.with(context)
                    .load("http://media.example" + recipe.getImage())
                    .placeholder(R.mipmap.ic_default_pic)
                    .into(holder.image);
        }

        // Only 0 selects the not-collected icon; every other value, not only 1, shows the
        // collected one.
        if (recipe.getIs_collect() == 0) {
            holder.imgCollect.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_new_collect_no));
        } else {
            holder.imgCollect.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_new_collect));
        }

        // Overriding canScrollVertically keeps the tag list from scrolling vertically by itself;
        // combined with wrapping, the tags flow into rows.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //2. 设置主轴排列方式
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //3. 设置是否换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //4. 设置子Item的对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        holder.rvTag.setLayoutManager(flexboxLayoutManager);
        // A new layout manager and adapter are created on every bind, including for a recycled
        // holder, replacing those left from the previous recipe.
        MenuTagAdapter adapter = new MenuTagAdapter(context);
        holder.rvTag.setAdapter(adapter);
        adapter.setTags(recipe.getTags_list());
        adapter.setListener(new MenuTagAdapter.TagClickListener() {
            @Override
            public void onTagClick(HomeRecipeBean.DataBean.TagsListBean tag) {
                // This reads the outer adapter's listener at tap time, so setListener must have
                // been called before a tag is tapped.
                listener.onTagClick(tag);
            }
        });

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the recipe object captured at bind time.
                listener.onItemClick(recipe);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_home_all_recipe, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        public TextView tvName;

        @BindView(R.id.image)
        public RoundedImageView image;

        @BindView(R.id.layout)
        public LinearLayout layout;

        @BindView(R.id.tv_time)
        public TextView tvTime;

        @BindView(R.id.img_collect)
        public ImageView imgCollect;
        @BindView(R.id.tv_time_img)
        public TextView tvTimeImg;
        @BindView(R.id.rv_tag)
        public RecyclerView rvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setRecipes(List<HomeRecipeBean.DataBean> recipes) {
        this.recipes = recipes;
        notifyDataSetChanged();
    }

    private RecipeListener listener;

    public void setListener(RecipeListener listener) {
        this.listener = listener;
    }

    public interface RecipeListener {
        void onItemClick(HomeRecipeBean.DataBean recipe);

        void onTagClick(HomeRecipeBean.DataBean.TagsListBean tag);
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }
}
