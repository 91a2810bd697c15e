/*
 * Lists city names in a RecyclerView, fed through setData, and turns a tap into the result of a
 * picker screen. When the adapter's context is an Activity, tapping a name puts the name under
 * "city" and the id as text under "id" into a result Intent. It then sets that Intent with result
 * code 221 and finishes the Activity, so the calling screen must check code 221 to read the
 * choice.
 */
package app.shared.core.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.ChooseCityBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Cities to choose from. A tap returns the city's name and id to the calling screen with result
 * code 221 and closes the picker.
 */
public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> {

    private Context context;
    /**
     * Starts empty so the list can be shown before data arrives; setData may later store null,
     * which getItemCount treats as empty.
     */
    private List<ChooseCityBean.DataBean> items = new ArrayList<>();

    public ChooseCityAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_city, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ChooseCityBean.DataBean item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvName.setOnClickListener(v -> {
            // With a context that is not an Activity, there is nothing to return a result to, so
            // the tap is ignored.
            if (context instanceof Activity) {
                Intent intent = new Intent();
                intent.putExtra("city", item.getName());
                // Joining with "" turns the id into a String, for example 35 becomes "35", so the
                // caller must read it as a String extra.
                intent.putExtra("id", item.getId() + "");
                ((Activity) context).setResult(221, intent);
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<ChooseCityBean.DataBean> items) {
        this.items = items;
        // Redraws every row, because the whole list is swapped at once.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
