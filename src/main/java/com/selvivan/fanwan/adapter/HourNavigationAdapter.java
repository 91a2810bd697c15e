/*
 * Renders the section tabs of the course detail page, styling each from its isSelect flag.
 * Selected tabs get the highlight colour, bold text and a visible indicator; others get black,
 * normal text and a hidden indicator. A tap reports the tab bean. The adapter never flips the flag
 * itself, so new styling appears only after the flags change and the list is rebound.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HourNavigationBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The section tabs of the course detail page. Each tab's isSelect() flag decides its styling; a
 * tap reports the tab to NavigationClickListener, which moves the selection.
 */
public class HourNavigationAdapter extends RecyclerView.Adapter<HourNavigationAdapter.ViewHolder> {

    private Context context;
    private List<HourNavigationBean> items = new ArrayList<>();
    private NavigationClickListener listener;

    public HourNavigationAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hour_navigation, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final HourNavigationBean item = items.get(position);
        holder.tvName.setText(item.getName());
        // Both branches set colour, typeface and indicator, so a recycled holder never keeps the
        // previous tab's look.
        if (item.isSelect()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.colorFF9));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.view1.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.black));
            holder.tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the indicator's space, so a tab's height does not
            // change when selection moves.
            holder.view1.setVisibility(View.INVISIBLE);
        }
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The bean is reported as is; updating isSelect and calling setNavList or a
                    // notify method is the listener's job.
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setNavList(List<HourNavigationBean> items) {
        this.items = items;
        // Redraws every tab, which is how a changed selection becomes visible.
        notifyDataSetChanged();
    }

    public void setClickListener(NavigationClickListener listener) {
        this.listener = listener;
    }

    public interface NavigationClickListener {
        void onItemClick(HourNavigationBean navigation);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public View view1;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            view1 = itemView.findViewById(R.id.view_1);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
