/*
 * Shows each test question in a RecyclerView item, with a counter, its title and one option
 * TextView per answer, all built again at every bind. The caller passes the question list at
 * construction and registers a listener through setOnItemClickListener. A tap on an option sends
 * the question id, an answer string and the item position to that listener. The answer string is
 * the option's radio value, or the option's index when that value is empty.
 */
package app.shared.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.TopicListBean;

import java.util.ArrayList;

/**
 * The questions of an ability test, one page each with its options. Picking an option reports the
 * question id, the option's letter (or its index) and the page to OnItemClickListener.
 */
public class CapacityTestAdapter extends RecyclerView.Adapter<CapacityTestAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so the caller's later changes only show after it notifies the
     * adapter; getItemCount treats null as empty.
     */
    private ArrayList<TopicListBean.DataBean> list;
    private OnItemClickListener listener;

    public CapacityTestAdapter(Context context, ArrayList<TopicListBean.DataBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_capacity_test, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TopicListBean.DataBean topic = list.get(position);
        // The counter is one-based over the whole list: position 0 of 10 questions shows "1/10".
        holder.tvNum.setText((position + 1) + "/" + list.size());
        holder.tvTitle.setText(topic.getTitle());
        // Holders are recycled, so option views left from the question bound earlier must go
        // before new ones are added; without this, options of several questions would pile up in
        // one item.
        holder.layoutOptions.removeAllViews();
        // A question without an options list shows only its counter and title.
        if (topic.getOptions() == null) return;
        for (int i = 0; i < topic.getOptions().size(); i++) {
            final TopicListBean.DataBean.OptionsBean option = topic.getOptions().get(i);
            // For example, the third option with an empty radio answers "2", while an option whose
            // radio is "C" answers "C".
            final String answer = TextUtils.isEmpty(option.getRadio()) ? String.valueOf(i) : option.getRadio();
            TextView tvOption = (TextView) LayoutInflater.from(context).inflate(R.layout.item_answer_option, holder.layoutOptions, false);
            tvOption.setText(option.getOptions());
            tvOption.setOnClickListener(v -> {
                // Marks only the tapped view, and a later rebind rebuilds every option unselected.
                v.setSelected(true);
                // The listener field is read at tap time, so a listener set after binding still
                // gets taps; with none set, a tap only changes the selection.
                if (listener != null) listener.itemOnClick(topic.getId(), answer, position);
            });
            holder.layoutOptions.addView(tvOption);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void itemOnClick(int id, String answer, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvNum;
        public TextView tvTitle;
        public LinearLayout layoutOptions;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
            layoutOptions = itemView.findViewById(R.id.layout_options);
        }
    }
}
