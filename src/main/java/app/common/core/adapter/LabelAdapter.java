/*
 * Renders label groups as rows. Each bind sets the group title, empties the row's FlexboxLayout
 * and inflates one chip per label. Choices are kept in each group's selects list of label indexes,
 * not in the views, so a rebound row restores its chips' selected state from that list.
 * clearSelected nulls every group's list and rebinds all rows.
 */
package app.common.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayout;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.LabelNextBean;
import com.selvivan.fanwan.model.ListTestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Label groups to choose from: each group's title over its labels as chips. A tap on a chip adds
 * or removes its index in the group's selects, which the screen reads when confirming.
 */
public class LabelAdapter extends RecyclerView.Adapter<LabelAdapter.ViewHolder> {

    private Context context;
    private List<ListTestBean> groups;
    private List<LabelNextBean.DataBean> data = new ArrayList<>();

    public LabelAdapter(Context context, List<ListTestBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ListTestBean group = groups.get(position);
        holder.tvTitle.setText(group.getTitle());
        // Rows are recycled, so the previous group's chips must go before new ones are added.
        holder.layoutTag.removeAllViews();
        List<String> labels = group.getLabels();
        // A group with no labels shows only its title.
        if (labels == null) return;
        for (int i = 0; i < labels.size(); i++) {
            // Copied to a final local so that each click handler keeps its own label index.
            final int index = i;
            final TextView chip = (TextView) LayoutInflater.from(context).inflate(R.layout.item_label_chip, holder.layoutTag, false);
            chip.setText(labels.get(i));
            chip.setSelected(group.getSelects() != null && group.getSelects().contains(index));
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<Integer> selects = group.getSelects();
                    // The list is created on the first tap in a group whose selects is null. It is
                    // stored back into the group so that later taps and the screen see it.
                    if (selects == null) {
                        selects = new ArrayList<>();
                        group.setSelects(selects);
                    }
                    if (selects.contains(index)) {
                        // Boxed so that remove drops the element equal to index, not the element
                        // at position index. For example, with selects [3, 0], removing index 0 as
                        // an int would drop the 3.
                        selects.remove(Integer.valueOf(index));
                        chip.setSelected(false);
                    } else {
                        selects.add(index);
                        chip.setSelected(true);
                    }
                }
            });
            holder.layoutTag.addView(chip);
        }
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }

    public void setData(List<LabelNextBean.DataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Drops every choice in every group.
     */
    public void clearSelected() {
        // Null is enough here, because binding and the click handler both treat a null selects as
        // no choices.
        for (ListTestBean group : groups) {
            group.setSelects(null);
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvTitle;
        public FlexboxLayout layoutTag;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layoutTag = itemView.findViewById(R.id.layout_tag);
        }
    }
}
