/*
 * Renders course beans as clickable rows with a title, a period count and a rounded image. setData
 * swaps in the list and redraws every row, and onCreateViewHolder inflates the row layout and
 * binds its four views. onBindViewHolder fills one row from the bean at its position and routes a
 * click on the row's layout to the listener set through setListener.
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

public class HotSystemExtensionAdapter extends RecyclerView.Adapter<HotSystemExtensionAdapter.ViewHolder>{
    /**
     * Empty until setData, so the list shows no rows. After that it is the caller's own list, so
     * later changes to it appear only after another setData or notify call.
     */
    private List<HotSystemCourseBean.DataBean> items = new ArrayList<>();
    private Context context;
    private ExtensionItemClickListener listener;


    public HotSystemExtensionAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public HotSystemExtensionAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_home_profession,null);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull HotSystemExtensionAdapter.ViewHolder viewHolder, int position) {
        HotSystemCourseBean.DataBean bean = items.get(position);
        viewHolder.tvTitle.setText(bean.getTitle());
        // getCourse_period() must not be null; a count of 8 shows as "8课时".
        viewHolder.tvTime.setText(bean.getCourse_period().getCount()+"课时");
        Glide.with(context)
                .load("http://courses.example"+bean.getImage())
                .into(viewHolder.image);
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // A row can be clicked only after setListener has run, because listener is called
                // without a null check; it receives the position captured at bind time.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<HotSystemCourseBean.DataBean> data) {
        // notifyDataSetChanged makes RecyclerView rebind every visible row, so each one reads from
        // the new list.
        this.items = data;
        notifyDataSetChanged();
    }

    public void setListener(ExtensionItemClickListener listener) {
        this.listener = listener;
    }

    public interface ExtensionItemClickListener{
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.layout)
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
