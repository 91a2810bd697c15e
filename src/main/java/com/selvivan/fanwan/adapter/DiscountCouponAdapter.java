/*
 * Lists coupons with a name, a validity range, a spending threshold, an amount and a collapsible
 * description, and forwards taps on a row's explain area to a listener. The expanded state lives
 * in each bean's isOpen flag, not in the adapter, so a row opens or closes only when that flag has
 * changed and the row is bound again, for example through setCoupons. Status codes 1 to 3 choose
 * the action button's text and the ticket background images.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DiscountCouponBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

public class DiscountCouponAdapter extends RecyclerView.Adapter<DiscountCouponAdapter.ViewHolder> {

    private Context context;
    private List<DiscountCouponBean.DataBean> coupons = new ArrayList<>();
    private OnExplainClickListener listener;
    public DiscountCouponAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        DiscountCouponBean.DataBean coupon = coupons.get(position);
        holder.tvTitle.setText(coupon.getName());
        // Start and end times are each formatted by DateUtils.formatDate and joined with a hyphen.
        holder.tvTime.setText(DateUtils.formatDate(coupon.getS_time()) + "-" + DateUtils.formatDate(coupon.getE_time()));
        holder.tvTicketPrice.setText("满" + coupon.getThreshold() + "元可用");
        // Concatenating with an empty string hands setText a String; given a bare int, setText
        // would read it as a string resource id.
        holder.tvPrice.setText("" + coupon.getAmount());
        holder.tvExplain.setText(coupon.getDescribe());
        holder.tvExplain.setVisibility(View.GONE);
        // Both branches set the description's visibility and the arrow icon, so a recycled row
        // does not keep the expanded state of the coupon it showed before.
        if (coupon.isOpen()){
            holder.tvExplain.setVisibility(View.VISIBLE);
            holder.image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_up_24));
        }else {
            holder.tvExplain.setVisibility(View.GONE);
            holder.image.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_down_24));
        }
        // 按状态切换按钮文字与背景
        switch (coupon.getStatus()){
            // Statuses 1 and 3 show the button with different text over the normal backgrounds;
            // status 2 hides it and uses the other background pair. Any other status leaves the
            // button and backgrounds from the row's last bind.
            case 1:
                holder.tvGet.setVisibility(View.VISIBLE);
                holder.tvGet.setText("去使用");
                holder.layoutLeft.setBackgroundResource(R.mipmap.bg_ticket_left);
                holder.layoutRight.setBackgroundResource(R.mipmap.bg_ticket_right);
                break;
            case 2:
                holder.tvGet.setVisibility(View.GONE);
                holder.layoutLeft.setBackgroundResource(R.mipmap.bg_ticket_left_no);
                holder.layoutRight.setBackgroundResource(R.mipmap.bg_ticket_right_no);
                break;
            case 3:
                holder.tvGet.setVisibility(View.VISIBLE);
                holder.tvGet.setText("立即领取");
                holder.layoutLeft.setBackgroundResource(R.mipmap.bg_ticket_left);
                holder.layoutRight.setBackgroundResource(R.mipmap.bg_ticket_right);
                break;
        }
        // The listener receives the bean object itself, so a change it makes to isOpen is seen the
        // next time this row is bound.
        holder.layoutExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onExplainClick(coupon);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_discount_coupon, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Replaces the list reference without copying it and redraws every row; isOpen flags toggled
     * on the old beans carry over only if the new list holds the same objects.
     */
    public void setCoupons(List<DiscountCouponBean.DataBean> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }


    public void setListener(OnExplainClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tv_ticket_price)
        public TextView tvTicketPrice;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_get)
        public TextView tvGet;
        @BindView(R.id.layout_explain)
        public LinearLayout layoutExplain;
        @BindView(R.id.imgage)
        public ImageView image;
        @BindView(R.id.tv_explain)
        public TextView tvExplain;
        @BindView(R.id.layout_left)
        public RelativeLayout layoutLeft;
        @BindView(R.id.layout_right)
        public RelativeLayout layoutRight;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    public interface OnExplainClickListener{
        void onExplainClick(DiscountCouponBean.DataBean coupon);
    }
}
