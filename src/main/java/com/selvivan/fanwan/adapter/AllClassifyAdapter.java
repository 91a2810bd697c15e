/*
 * Shows category groups, each as a row with the group name above a nested four-column grid of its
 * children. The grid is driven by a fresh AllClassifySecondAdapter on every bind. A tap in the
 * grid reports only the child's index. This adapter turns that index into an Intent for
 * FiltrateActivity carrying the child's name as "title", its id as "operatingpost_id" and "from"
 * set to 5.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.AllClassifyBean;
import com.selvivan.fanwan.ui.activity.FiltrateActivity;

import java.util.ArrayList;
import java.util.List;

public class AllClassifyAdapter extends RecyclerView.Adapter<AllClassifyAdapter.ViewHolder> {
    private Context context;
    /**
     * Starts empty and is replaced by reference in setData.
     */
    private List<AllClassifyBean.DataBean> dataList = new ArrayList<>();
    private ClassifyItemClickListener listener;
    private int count;

    public AllClassifyAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_classify, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        AllClassifyBean.DataBean itemData = dataList.get(position);
        // Final because the inner click listener below reads children from this row's list.
        final List<AllClassifyBean.DataBean.SonBean> sonList = itemData.getSon();
        holder.tvTitle.setText(itemData.getName());
        // A new layout manager and inner adapter are created on each bind, so a recycled row drops
        // the previous group's grid.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(context,4));
        AllClassifySecondAdapter adapter = new AllClassifySecondAdapter(context);
        holder.recyclerView.setAdapter(adapter);
        adapter.setData(sonList);
        adapter.setOnItemClickListener(new AllClassifySecondAdapter.ClassifySecondItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // This position is the inner grid's index and shadows the outer one. Tapping the
                // third cell of a row, for example, reads sonList.get(2) from that row's children.
                Intent intent = new Intent(context, FiltrateActivity.class);
                intent.putExtra("title",sonList.get(position).getName());
                intent.putExtra("operatingpost_id",sonList.get(position).getId());
                // The value 5 is sent with the "from" key. FiltrateActivity receives it, and
                // nothing here shows what it means.
                intent.putExtra("from",5);
                // Started from the Context given to the constructor.
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the three @BindView fields through
            // AllClassifyAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
        }
    }

    public void setData(List<AllClassifyBean.DataBean> dataBeans){
        // All rows are rebound from the new list.
        dataList = dataBeans;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClassifyItemClickListener listener){
        this.listener = listener;
    }

    public interface ClassifyItemClickListener{
        public void onItemClick(int position);
    }
}
