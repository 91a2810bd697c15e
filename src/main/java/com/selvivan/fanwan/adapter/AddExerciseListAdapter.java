/*
 * Binds a replaceable list of exercise beans to rows inflated from one layout. setData swaps the
 * list and redraws every row. The optional listener is read when a row is tapped, not when it is
 * bound, so it can be attached after binding.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ExerciseBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DecimalFormatter;

/**
 * Lists exercises to add, each with its title and its consume per number and unit; a tap reports
 * the exercise to ExerciseItemClickListener.
 */
public class AddExerciseListAdapter extends RecyclerView.Adapter<AddExerciseListAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so getItemCount works before setData; setData then replaces it by reference.
     */
    private List<ExerciseBean.DataBean> items = new ArrayList<>();
    private ExerciseItemClickListener listener;

    public AddExerciseListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the layout size attributes on the XML root are dropped
        // and RecyclerView gives the row its default layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_exercise_list, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ExerciseBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getTitle());
        // The formatted consume is followed by 千卡/ and then number and unit joined directly; e.g.
        // number 30 and unit "g" end the text with 千卡/30g.
        holder.tvWeight.setText(DecimalFormatter.formatNumber(String.valueOf(item.getConsume())) + "千卡/" + item.getNumber() + item.getUnit_number());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // position is captured at bind time; after inserts or removals that skip a
                    // rebind, it can differ from where the row now sits.
                    listener.onItemClick(position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list and redraws everything; the list must not be null, since
     * getItemCount reads its size.
     */
    public void setData(List<ExerciseBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(ExerciseItemClickListener listener) {
        this.listener = listener;
    }

    public interface ExerciseItemClickListener {
        void onItemClick(int position, ExerciseBean.DataBean bean);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvWeight;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvWeight = itemView.findViewById(R.id.tv_weight);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
