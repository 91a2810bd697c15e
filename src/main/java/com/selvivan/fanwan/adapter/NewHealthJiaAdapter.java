/*
 * Lists the snack entries of a NewHealthBean in a RecyclerView. Each row shows a cover picture, a
 * title, an energy and weight line, an ate marker and an add or delete button. setData replaces
 * the list and redraws it. onBindViewHolder picks the marker and button icon from clock_status and
 * sends two kinds of tap to HealthItemListener: the row body to onItemClick and the button to
 * onOperateClick. Both pass the snack object, and setListener must come before the first tap.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewHealthBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class NewHealthJiaAdapter extends RecyclerView.Adapter<NewHealthJiaAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty, so the list shows nothing until setData.
     */
    private List<NewHealthBean.DataBean.SnacksListBean> snacks = new ArrayList<>();
    private HealthItemListener listener;

    public NewHealthJiaAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_health_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final NewHealthBean.DataBean.SnacksListBean snack = snacks.get(position);
        holder.tvName.setText(snack.getCourse_title());
        // nengliang divided by 1000 is shown as Kcal, followed by the weight in grams. For
        // whole-number fields, 250000 and 100 read as 250Kcal/100g.
        holder.tvWeight.setText(snack.getNengliang()/1000+"Kcal/"+snack.getWeight()+"g");
        // The cover path is appended to a fixed host prefix, and ic_default_pic shows while it
        // loads.
        Glide.with(context)
                .load("http://media.example"+snack.getCover())
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.imgPicture);
        // A clock_status of 1 shows the imgAte marker and puts ic_eat_del on the button; any other
        // value hides the marker and shows ic_eat_add. Both branches set both views, because
        // recycled holders would otherwise keep the last row's look.
        if(snack.getClock_status()==1){
            holder.imgAte.setVisibility(View.VISIBLE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_del));
        }else{
            holder.imgAte.setVisibility(View.GONE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_add));
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(snack);
            }
        });
        holder.imgOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the whole snack, including the clock_status that chose the
                // icon shown on this button.
                listener.onOperateClick(snack);
            }
        });
    }

    @Override
    public int getItemCount() {
        return snacks.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.img_picture)
        public RoundedImageView imgPicture;
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.tv_weight)
        public TextView tvWeight;
        @BindView(R.id.img_ate)
        public ImageView imgAte;
        @BindView(R.id.img_operate)
        public ImageView imgOperate;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Keeps the caller's list itself; a null list would fail in getItemCount.
     */
    public void setData(List<NewHealthBean.DataBean.SnacksListBean> snacks){
        this.snacks = snacks;
        notifyDataSetChanged();
    }

    public interface HealthItemListener{
        void onItemClick(NewHealthBean.DataBean.SnacksListBean snack);
        void onOperateClick(NewHealthBean.DataBean.SnacksListBean snack);
    }

    public void setListener(HealthItemListener listener) {
        this.listener = listener;
    }
}
