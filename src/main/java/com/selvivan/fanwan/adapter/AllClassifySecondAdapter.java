/*
 * Inner grid adapter for the child categories of one group. Each cell shows an image loaded by
 * Glide from a fixed host string joined to the child's image path, plus the child's name. A tap on
 * a cell reports only its position to the ClassifySecondItemClickListener. The listener has to be
 * set before a tap happens, because onClick calls it without checking.
 */
package com.selvivan.fanwan.adapter;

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
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AllClassifyBean;

import java.util.ArrayList;
import java.util.List;

public class AllClassifySecondAdapter extends RecyclerView.Adapter<AllClassifySecondAdapter.ViewHolder> {
    private Context context;
    /**
     * Replaced by reference in setData. The parent adapter passes in one group's son list.
     */
    private List<AllClassifyBean.DataBean.SonBean> dataList = new ArrayList<>();
    private ClassifySecondItemClickListener listener;

    public AllClassifySecondAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's layout attributes are not resolved against the
        // grid.
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_classify_second, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        AllClassifyBean.DataBean.SonBean itemData = dataList.get(position);
        // The image path is joined directly onto the host string.
        Glide.with(context).load("http://images.example" + itemData.getImg()).into(holder.image);
        holder.tvContent.setText(itemData.getName());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Only the position is passed, so the listener must look the item up in the same
                // list this adapter was given.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.image)
        public ImageView image;
        @BindView(R.id.layout)
        public RelativeLayout layout;
        @BindView(R.id.tv_content)
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setData(List<AllClassifyBean.DataBean.SonBean> dataBeans){
        // All cells are rebound from the new list.
        dataList = dataBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClassifySecondItemClickListener listener){
        this.listener = listener;
    }

    public interface ClassifySecondItemClickListener{
        public void onItemClick(int position);
    }
}
