/*
 * Lists course beans as clickable rows showing title, period count, level, operating post, a
 * free-course label and an image. setData installs the list and redraws, and onCreateViewHolder
 * inflates the row and lets ButterKnife bind its seven views. onBindViewHolder sets every text
 * view on each bind, clearing the ones that don't apply, so a recycled row keeps nothing from its
 * previous bean. Clicks on a row's layout go to the listener given to setListener, along with the
 * row's position.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HotSystemCourseBean;

import java.util.ArrayList;
import java.util.List;

public class HotSystemInterestAdapter extends RecyclerView.Adapter<HotSystemInterestAdapter.ViewHolder>{
    /**
     * Holds no rows until setData; afterwards it is the same list object the caller passed in.
     */
    private List<HotSystemCourseBean.DataBean> items = new ArrayList<>();
    private Context context;
    private InterestItemClickListener listener;


    public HotSystemInterestAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HotSystemInterestAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_hot_system,null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotSystemInterestAdapter.ViewHolder viewHolder, int position) {
        HotSystemCourseBean.DataBean bean = items.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // The period count feeds the text directly; a count of 6 shows "6课时".
        viewHolder.tvTime.setText(bean.getCourse_period().getCount()+"课时");
        // A level of 2 is shown as "L2基础课".
        viewHolder.tvLevel.setText("L"+bean.getLevel()+"基础课");
        if (bean.getOperatingpost() != null){
            // The post title is written only when the course has an operating post. Otherwise the
            // view's text is cleared.
            viewHolder.tvPost.setText(bean.getOperatingpost().getTitle());
        } else {
            viewHolder.tvPost.setText("");
        }
        // getCourse_period() must not be null. Only an amount of exactly 0 sets the free label;
        // any other amount clears tvFree.
        if (bean.getCourse_period().getAmount() == 0){
            viewHolder.tvFree.setText("免费课程");
        } else {
            viewHolder.tvFree.setText("");
        }
        // The image path from the bean is appended to a fixed host prefix, and Glide loads the
        // result into image.
        Glide.with(context).load("http://courses.example"+bean.getImage()).into(viewHolder.image);
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // listener has no null check, so setListener must run before any row can be
                // clicked; the index reported is the position captured at this bind.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<HotSystemCourseBean.DataBean> data){
        this.items = data;
        notifyDataSetChanged();
    }

    public void setListener (InterestItemClickListener listener){
        this.listener = listener;
    }

    public interface InterestItemClickListener{
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_free)
        public TextView tvFree;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.tv_post)
        public TextView tvPost;
        @BindView(R.id.tv_level)
        public TextView tvLevel;

        public ViewHolder(@NonNull View itemView) {
            // ButterKnife.bind finds the matching ViewHolder_ViewBinding class, whose constructor
            // fills the seven @BindView fields from itemView.
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
