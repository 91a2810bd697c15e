/*
 * Shows lunch entries in a RecyclerView, each row inflated from item_new_health_menu. setLunches
 * installs a new list and triggers a full refresh. For each visible row, onBindViewHolder sets the
 * title and the energy/weight label, has Glide load the cover picture, and switches the eaten
 * badge and operate icon on the clock status. Taps on the row and on the operate icon call the
 * listener supplied through setListener with that lunch entry, so setListener must run before the
 * rows can be tapped.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.NewHealthBean;

import java.util.ArrayList;
import java.util.List;

public class NewHealthZhongAdapter extends RecyclerView.Adapter<NewHealthZhongAdapter.ViewHolder> {

    private Context context;
    /**
     * Empty by default so the list shows no rows until setLunches is called.
     */
    private List<NewHealthBean.DataBean.LunchListBean> lunches = new ArrayList<>();
    private LunchActionListener listener;

    public NewHealthZhongAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {
        NewHealthBean.DataBean.LunchListBean lunch = lunches.get(i);
        holder.tvName.setText(lunch.getCourse_title());
        // Truncating integer division: 99999 becomes 99, and with a weight of 150 the label reads
        // "99Kcal/150g".
        int calories = lunch.getNengliang() / 1000;
        holder.tvWeight.setText(calories + "Kcal" + "/" + lunch.getWeight() + "g");
        // getCover is joined to a fixed prefix by plain string concatenation.
        String imgUrl = "http://media.example" + lunch.getCover();
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.mipmap.ic_default_pic)
                .into(holder.imgPicture);

        // Because holders are recycled, both outcomes reset the badge and the icon. A status of 1
        // gives a visible badge with the delete icon; any other status gives a hidden badge with
        // the add icon.
        if(lunch.getClock_status() == 1) {
            holder.imgAte.setVisibility(View.VISIBLE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_del));
        } else {
            holder.imgAte.setVisibility(View.GONE);
            holder.imgOperate.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_eat_add));
        }

        // The handlers are replaced on every bind and close over this row's lunch entry.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(lunch);
            }
        });

        holder.imgOperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOperateClick(lunch);

            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_new_health_menu, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public void setLunches(List<NewHealthBean.DataBean.LunchListBean> lunches) {
        // The adapter holds the passed list object itself. It must be non-null, and outside edits
        // to it appear only after a notify call.
        this.lunches = lunches;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.lunches.size();
    }

    public interface LunchActionListener {
        void onOperateClick(NewHealthBean.DataBean.LunchListBean lunch);
        void onItemClick(NewHealthBean.DataBean.LunchListBean lunch);
    }

    public void setListener(LunchActionListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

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
            ButterKnife.bind(this, itemView);
        }
    }

}
