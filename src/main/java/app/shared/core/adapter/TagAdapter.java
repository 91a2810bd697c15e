/*
 * Shows a list of strings as tag chips, one TextView per string. The list is passed at
 * construction, and the class has neither a setter nor click handling. Changes to the caller's
 * list therefore show only after the caller notifies the adapter.
 */
package app.shared.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's tags as chips.
 */
public class TagAdapter extends RecyclerView.Adapter<TagAdapter.ViewHolder> {

    private Context context;
    /**
     * Replaced by the constructor argument; a null list reads as empty in getItemCount.
     */
    private List<String> items = new ArrayList<>();

    public TagAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final String item = items.get(position);
        // Each string is shown as it is; a recycled chip is always given the new text here, so no
        // old tag remains.
        holder.tvTag.setText(item);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTag = itemView.findViewById(R.id.tv_tag);
        }
    }
}
