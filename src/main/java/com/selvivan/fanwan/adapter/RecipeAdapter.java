/*
 * Shows each row as a banner of period pages, with left and right arrows that step through the
 * pages. items is a list of lists: each inner list supplies the pages of one row's banner. Banner
 * taps, arrow steps and a step past the last page are all reported through OnRecipeClickListener.
 * That listener must be set before the user touches a row, because the handlers call it directly.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylavio.wenldbanner.CylavioBanner;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.OpenPlanBean;

import app.common.ui.widget.banner.RecipeBanner;

import java.util.ArrayList;
import java.util.List;

import com.cylavio.wenldbanner.OnItemClickListener;

public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.ViewHolder> {

    private Context context;
    /**
     * The outer index is the row. The inner list holds that row's banner pages, in order.
     */
    private List<List<OpenPlanBean.DataBean.EatBean.PeriodListBean>> items = new ArrayList<>();
    private OnRecipeClickListener listener;

    public RecipeAdapter(Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final List<OpenPlanBean.DataBean.EatBean.PeriodListBean> periods = items.get(position);
        // Looping and auto-turning are turned off. The arrow handlers use the ViewPager's current
        // item directly as an index into periods.
        holder.banner.setPages(RecipeBanner.HOLDER_CREATOR, periods);
        holder.banner.setCanLoop(false);
        holder.banner.setAutoTurning(false);

        // Every selected period moves the banner to its banner_pos, so when several are selected
        // the last one in the list wins. When none is selected, the banner keeps the page it
        // starts on.
        for (OpenPlanBean.DataBean.EatBean.PeriodListBean periodListBean : periods) {
            if (periodListBean.isSelect()) {
                holder.banner.setCurrentItem(periodListBean.getBanner_pos());
            }
        }

        holder.banner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The banner reports a page index, and the listener receives the id of the period
                // at that index.
                listener.onItemClick(periods.get(position).getId());
            }
        });

        holder.imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left arrow does nothing on page 0. Otherwise it steps back one page and
                // reports the old and new period ids as strings. For example, on page 2 the banner
                // moves to page 1, and onPageChanged gets the ids of periods 2 and 1.
                int currentItem = holder.banner.getViewPager().getCurrentItem();
                if (currentItem > 0) {
                    holder.banner.setCurrentItem(currentItem - 1);
                    listener.onPageChanged("" + periods.get(currentItem).getId(), "" + periods.get(currentItem - 1).getId());
                }
            }
        });
        holder.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int currentItem = holder.banner.getViewPager().getCurrentItem();
                // On the last page, index size − 1, the banner is not moved; the listener gets the
                // current id, the banner itself and the row position instead. Otherwise the arrow
                // steps forward one page and reports both ids. With 3 periods, page 1 moves to
                // page 2, and page 2 calls onLastItemNext.
                if (currentItem == periods.size() - 1) {
                    //当前页为最后一页时点击下一页，交由监听器处理
                    listener.onLastItemNext("" + periods.get(currentItem).getId(), holder.banner, position);
                } else if (currentItem < periods.size()) {
                    holder.banner.setCurrentItem(currentItem + 1);
                    listener.onPageChanged("" + periods.get(currentItem).getId(), "" + periods.get(currentItem + 1).getId());
                }

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the layout params written in
        // item_plan_recipe apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_recipe, parent, false);
        return new ViewHolder(view);
    }


    /**
     * Replaces the outer list as given and redraws every row and its banner.
     */
    public void setItems(List<List<OpenPlanBean.DataBean.EatBean.PeriodListBean>> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnRecipeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_left)
        public ImageView imgLeft;
        @BindView(R.id.img_right)
        public ImageView imgRight;
        @BindView(R.id.banner)
        public CylavioBanner banner;
        @BindView(R.id.layout)
        public RelativeLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnRecipeClickListener {
        void onItemClick(int position);

        void onPageChanged(String preId, String changeId);

        void onLastItemNext(String changeId, CylavioBanner banner, int position);
    }
}
