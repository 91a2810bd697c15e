/*
 * Shows a list of course beans as clickable rows in a RecyclerView. A caller hands the list to
 * setData and a click handler to setListener. onCreateViewHolder inflates one row layout per
 * holder, and the holder's constructor binds its views. onBindViewHolder copies one bean's title,
 * post title, period count and image into the row and wires the row's click to the listener with
 * that row's position.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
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
import com.selvivan.fanwan.widget.AudioWaveView;

import java.util.ArrayList;
import java.util.List;

public class HotSystemCampAdapter extends RecyclerView.Adapter<HotSystemCampAdapter.ViewHolder>{
    /**
     * Starts empty, so getItemCount is 0 until setData is called; setData then stores the caller's
     * list itself rather than a copy.
     */
    private List<HotSystemCourseBean.DataBean> items = new ArrayList<>();
    private Context context;
    private CampItemClickListener listener;


    public HotSystemCampAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HotSystemCampAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_training_camp,null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotSystemCampAdapter.ViewHolder viewHolder, int position) {
        HotSystemCourseBean.DataBean bean = items.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // Without an operating post, tvPost is cleared so a recycled row does not keep the post
        // title of the bean it showed before.
        if (bean.getOperatingpost() != null){
            viewHolder.tvPost.setText(bean.getOperatingpost().getTitle());
        } else {
            viewHolder.tvPost.setText("");
        }
        // getCourse_period() must not return null here; a count of 12 shows as "12课时".
        viewHolder.tvTime.setText(bean.getCourse_period().getCount()+"课时");
        viewHolder.tvLevel.setText("L"+bean.getLevel()+"基础课");
        viewHolder.tvLevel.setVisibility(View.GONE);
        // The bean's image path is appended to a fixed host prefix, and Glide loads the result
        // into bgImage.
        Glide.with(context).load("http://courses.example"+bean.getImage()).into(viewHolder.bgImage);
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // setListener must have been called before a row is clicked, since listener is
                // used with no null check; the index passed is the position from this bind call.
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

    public void setListener (CampItemClickListener listener){
        this.listener = listener;
    }

    public interface CampItemClickListener{
        void onItemClick(int position);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.tv_post)
        public TextView tvPost;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.audioview)
        public AudioWaveView audioWaveView;
        @BindView(R.id.bg_image)
        public RoundedImageView bgImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
