/*
 * Shows one cell per sign-in day, labelled with the day number. The cell's background piece
 * depends on its position and its status mark depends on the day's status code. setDates replaces
 * the data and redraws all cells. onBindViewHolder first hides every optional view and then shows
 * only those the status calls for.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.UserSignInBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName UserSignInAdapter
 * @Description 用户签到
 */

public class UserSignInAdapter extends RecyclerView.Adapter<UserSignInAdapter.ViewHolder> {
    private Context context;
    private List<UserSignInBean.DataBean.DateBean> dates = new ArrayList<>();
    private OnItemClickListener listener;

    public UserSignInAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_user_sign, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserSignInBean.DataBean.DateBean dateBean = dates.get(position);
        // The title wraps the bean's date value as a day-number label, so date 3 is shown as day
        // 3.
        holder.tvTitle.setText("第" + dateBean.getDate() + "天");

        // Holders are recycled, so these resets stop a status mark or red packet from a previously
        // bound day showing on this one. A status other than 1, 2 or 3 leaves all three hidden.
        holder.tvStats.setVisibility(View.INVISIBLE);
        holder.imgSel.setVisibility(View.INVISIBLE);
        holder.imgRedBag.setVisibility(View.GONE);
        // Position 0 gets the left end piece, the last position the right end piece, and the rest
        // the centre piece. With a single day, position 0 matches first and gets the left piece.
        if (position == 0) {
            holder.imgBg.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_sign_left));
        } else if (position + 1 == dates.size()) {
            holder.imgBg.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_sign_right));
        } else {
            holder.imgBg.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_sign_center));
        }
        switch (dateBean.getStatus()) {
            case 1:
                //未签到
                holder.tvStats.setVisibility(View.VISIBLE);
                holder.tvStats.setText("未签");
                holder.imgSel.setVisibility(View.VISIBLE);
                holder.imgSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_sign_unsel));
                break;
            case 2:
                //签到
                holder.imgSel.setVisibility(View.VISIBLE);
                holder.imgSel.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_sign_sel));
                break;
            // In the reward case, money 1 shows the red-packet image instead of text. Any other
            // money value shows the score, so score 5 is displayed as +5.
            case 3:
                //获取 ，0 饭币，1 红包

                if (dateBean.getMoney() == 1) {
                    holder.tvStats.setVisibility(View.GONE);
                    holder.imgRedBag.setVisibility(View.VISIBLE);
                } else {
                    holder.tvStats.setVisibility(View.VISIBLE);
                    holder.tvStats.setText("+" + dateBean.getScore());
                }

                break;
        }


    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_stats)
        public TextView tvStats;
        @BindView(R.id.img_bg)
        public ImageView imgBg;
        @BindView(R.id.img_sel)
        public ImageView imgSel;
        @BindView(R.id.img_red_bag)
        public ImageView imgRedBag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Keeps the given list itself and refreshes every cell. A null list would make getItemCount
     * throw.
     */
    public void setDates(List<UserSignInBean.DataBean.DateBean> dates) {
        this.dates = dates;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(String desc);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
