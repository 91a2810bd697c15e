/*
 * Shows a meal plan as day cards, each with a day label, a description, a horizontal strip of
 * titles and a horizontal strip of food entries. For each card, onBindViewHolder turns the day's
 * list into PlanTitleBean titles, selects the first one, and passes that entry's period list to a
 * fresh PlanFoodAdapter through setupFoodList. Tapping a title rebuilds the titles, marks the
 * tapped one selected and loads the food entries whose name matches. The titles and periodList
 * fields are shared by every card and cleared at each bind and each tap, so they hold only the
 * most recently bound or tapped day.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewPlanDetailBean;
import com.selvivan.fanwan.model.PlanTitleBean;
import com.selvivan.fanwan.ui.activity.HourDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class NewPlanDetailAdapter extends RecyclerView.Adapter<NewPlanDetailAdapter.ViewHolder> {

    private Context context;
    private List<NewPlanDetailBean.DataBean.DataBeanItem> items = new ArrayList<>();
    private List<PlanTitleBean> titles = new ArrayList<>();
    /**
     * Food entries for the selected title; it is filled before each setupFoodList call so the new
     * food adapter receives the selected title's entries.
     */
    private List<NewPlanDetailBean.DataBean.DataBeanItem.ListBean.PeriodListBean> periodList = new ArrayList<>();
    private PlanDetailItemListener itemClickListener;
    /**
     * Replaced by a new instance on every setupFoodList call, so only the last one built is
     * referenced here.
     */
    private PlanFoodAdapter planFoodAdapter;

    public NewPlanDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Gives the holder's food strip a horizontal layout and a new adapter loaded with periodList.
     * A tapped food id opens HourDetailsActivity with that id and an activityType extra of 28.
     * Because startActivity is called on the adapter's context without FLAG_ACTIVITY_NEW_TASK,
     * that context needs to be an Activity.
     */
    private void setupFoodList(ViewHolder holder) {
        LinearLayoutManager layoutCooking = new LinearLayoutManager(context);
        layoutCooking.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.recyclerView.setLayoutManager(layoutCooking);
        planFoodAdapter = new PlanFoodAdapter(context);
        holder.recyclerView.setAdapter(planFoodAdapter);
        planFoodAdapter.setItems(periodList);
        planFoodAdapter.setClickListener(new PlanFoodAdapter.OnFoodClickListener() {
            @Override
            public void onItemClick(int id) {
                Intent intent = new Intent(context, HourDetailsActivity.class);
                intent.putExtra("activityType", 28);
                intent.putExtra("id", id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        NewPlanDetailBean.DataBean.DataBeanItem dataBean = items.get(position);
        // Positions 0 to 6 get the seven fixed day labels in order; for example, position 2 gets
        // the third. Position 7 and later get empty text.
        switch (position) {
            case 0:
                holder.tvDay.setText("第一天");
                break;

            case 1:
                holder.tvDay.setText("第二天");
                break;

            case 2:
                holder.tvDay.setText("第三天");
                break;

            case 3:
                holder.tvDay.setText("第四天");
                break;

            case 4:
                holder.tvDay.setText("第五天");
                break;

            case 5:
                holder.tvDay.setText("第六天");
                break;

            case 6:
                holder.tvDay.setText("第七天");
                break;

            default:
                holder.tvDay.setText("");
                break;
        }
        holder.tvContent.setText(dataBean.getDesc());

        List<NewPlanDetailBean.DataBean.DataBeanItem.ListBean> beanList = dataBean.getList();
        // Drops whatever the previously bound card left in the shared lists before this day is
        // rebuilt.
        titles.clear();
        periodList.clear();
        for (NewPlanDetailBean.DataBean.DataBeanItem.ListBean listBean : beanList) {
            PlanTitleBean bean = new PlanTitleBean();
            bean.setTitle(listBean.getName());
            // titles is empty only on the first pass, so only the day's first entry is preselected
            // and supplies the food strip. A day with no entries gets no titles, and setupFoodList
            // is not called.
            if (titles.size() == 0) {
                bean.setSelect(true);
                periodList.addAll(listBean.getPeriod_list());
                setupFoodList(holder);
            }
            titles.add(bean);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rvTitle.setLayoutManager(linearLayoutManager);
        // A new title adapter is made on each bind. It is final so the tap listener can push the
        // rebuilt titles back into it.
        final PlanTitleAdapter titleAdapter = new PlanTitleAdapter(context);
        holder.rvTitle.setAdapter(titleAdapter);
        titleAdapter.setItems(titles);
        titleAdapter.setOnItemClickListener(new PlanTitleAdapter.OnTitleClickListener() {
            @Override
            public void onItemClick(int index, String title) {
                // rebuild the titles of this day and show the food of the tapped title
                titles.clear();
                periodList.clear();
                // position and beanList are captured at bind time, so a tap on the card bound at
                // position 1 rebuilds from items.get(1).
                for (NewPlanDetailBean.DataBean.DataBeanItem.ListBean listBean : items.get(position).getList()) {
                    PlanTitleBean bean = new PlanTitleBean();
                    bean.setTitle(listBean.getName());
                    titles.add(bean);
                }
                // Every entry whose name equals the tapped title adds its period list, so two
                // entries with the same name both end up in the food strip.
                for (NewPlanDetailBean.DataBean.DataBeanItem.ListBean bean : beanList) {
                    if (title.equals(bean.getName())) {
                        periodList.addAll(bean.getPeriod_list());
                    }
                    setupFoodList(holder);
                }
                // Clears every selection, then marks only the tapped index. The index must be
                // below the size of the day's list, or get throws IndexOutOfBoundsException.
                for (PlanTitleBean bean : titles) {
                    bean.setSelect(false);
                }
                titles.get(index).setSelect(true);
                titleAdapter.setItems(titles);

            }
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_plan_detail, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list itself, not a copy, and redraws every card. Passing null makes the
     * next getItemCount throw.
     */
    public void setItems(List<NewPlanDetailBean.DataBean.DataBeanItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(PlanDetailItemListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Callback shape that reports a title string.
     */
    public interface PlanDetailItemListener {
        void onItemClick(String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_day)
        public TextView tvDay;
        @BindView(R.id.tv_content)
        public TextView tvContent;
        @BindView(R.id.recyclerView_title)
        public RecyclerView rvTitle;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
