/*
 * Lists city names as plain text rows. Tapping a name sends the item's level and name to the
 * CityItemClickListener. setData only swaps the list and does not notify RecyclerView. The caller
 * must therefore supply data before the adapter is attached, or trigger a refresh itself.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ChooseCityBean;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private List<ChooseCityBean.DataBean.DataBeanItem> dataList = new ArrayList<>();
    private CityItemClickListener listener;

    public CityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so the root's layout attributes are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_city, null);
        CityViewHolder viewHolder = new CityViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CityViewHolder holder, int position) {
        final ChooseCityBean.DataBean.DataBeanItem itemData = dataList.get(position);
        holder.getNameText().setText(itemData.getName());
        // The listener sits on the name TextView itself, so only taps on the text are reported.
        holder.getNameText().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Sends the level and the name. The listener has to be set before a tap.
                listener.onItemClick(itemData.getLevel(),itemData.getName());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public class CityViewHolder extends RecyclerView.ViewHolder{
        private TextView nameText;

        public CityViewHolder(@NonNull View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_name);
        }

        public TextView getNameText() {
            return nameText;
        }
    }

    public void setData(List<ChooseCityBean.DataBean.DataBeanItem> dataBeans){
        // Only the reference changes. No notify call follows, so rows already shown stay as they
        // are until something else refreshes them.
        this.dataList = dataBeans;
    }

    public void setOnItemClickListener(CityItemClickListener listener){
        this.listener = listener;
    }

    public interface CityItemClickListener{
        public void onItemClick(int level,String city);
    }
}
