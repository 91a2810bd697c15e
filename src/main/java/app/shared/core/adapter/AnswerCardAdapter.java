/*
 * Binds each question of a quiz list to one card page and turns taps and timeouts into listener
 * calls. setData swaps in the question list and redraws everything. onBindViewHolder then rebuilds
 * the option rows and restarts the countdown for that page. The listener may be absent, and each
 * call into it checks for null first.
 */
package app.shared.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.TopicListBean;
import com.selvivan.fanwan.widget.CountDownProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per question of an evaluation: number, title, picture, options and a countdown of the
 * question's time. Picking an option with a letter reports the letter (onSelectA), picking a
 * plain option reports its index (onSelectItem); when the time runs out onTimeNO is called.
 */
public class AnswerCardAdapter extends RecyclerView.Adapter<AnswerCardAdapter.ViewHolder> {

    private Context context;
    private int colorId;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called.
     */
    private List<TopicListBean.DataBean> list = new ArrayList<>();
    private AnswerCardListener listener;

    public AnswerCardAdapter(Context context, int colorId) {
        this.context = context;
        this.colorId = colorId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_answer_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TopicListBean.DataBean topic = list.get(position);
        final CountDownProgressBar time = holder.cpbCountdown;
        // The page counter is one-based: position 2 in a list of 10 shows "3/10".
        holder.tvNum.setText((position + 1) + "/" + list.size());
        holder.tvTitle.setText(topic.getTitle());
        holder.image.setVisibility(TextUtils.isEmpty(topic.getImage()) ? View.GONE : View.VISIBLE);
        // The image load is issued even when the view is hidden, with the path appended to the
        // media host as given.
        Glide.with(context).load("http://media.example" + topic.getImage()).into(holder.image);
        holder.imgBack.setOnClickListener(v -> {
            if (listener != null) listener.onBack();
        });
        // Holders are reused, so old option rows are cleared first; without this, a recycled page
        // would also show the previous question's options.
        holder.layoutOptions.removeAllViews();
        final List<TopicListBean.DataBean.OptionsBean> options = topic.getOptions();
        if (options != null) {
            for (int i = 0; i < options.size(); i++) {
                final int index = i;
                final TopicListBean.DataBean.OptionsBean option = options.get(i);
                TextView tvOption = (TextView) LayoutInflater.from(context).inflate(R.layout.item_answer_option, holder.layoutOptions, false);
                // An option with radio "A" and text "Rice" reads "A. Rice"; with an empty radio,
                // only "Rice" shows.
                tvOption.setText(TextUtils.isEmpty(option.getRadio()) ? option.getOptions() : option.getRadio() + ". " + option.getOptions());
                tvOption.setOnClickListener(v -> {
                    // The row is marked selected before the listener check, so it highlights even
                    // with no listener. New rows are inflated on each bind, so a rebind clears the
                    // mark.
                    v.setSelected(true);
                    if (listener == null) return;
                    if (!TextUtils.isEmpty(option.getRadio())) {
                        // Letter options report the adapter position twice, as pos and as
                        // position, together with the letter; plain options report the option
                        // index instead.
                        listener.onSelectA(position, option.getRadio(), time, list, position);
                    } else {
                        listener.onSelectItem(index, options, position, list, time);
                    }
                });
                holder.layoutOptions.addView(tvOption);
            }
        }
        // The countdown restarts whenever the page is bound, which the screen does when it moves
        // to the page.
        if (topic.getTiming() > 0) {
            time.setVisibility(View.VISIBLE);
            // Timing is in seconds, so 30 becomes 30000 ms. The adapter-position check stops a
            // holder recycled to another page from reporting a timeout for its old question.
            time.startCountDown(topic.getTiming() * 1000, () -> {
                if (listener != null && holder.getAdapterPosition() == position) listener.onTimeNO(position, time, topic.getId());
            });
        } else {
            // With no positive timing, the bar is only hidden.
            time.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public void setData(List<TopicListBean.DataBean> list) {
        // The given list itself is kept rather than copied, so the caller's later changes show at
        // the next bind.
        this.list = list;
        notifyDataSetChanged();
    }

    public void setListener(AnswerCardListener listener) {
        this.listener = listener;
    }

    /**
     * These are the callbacks the screen implements; onSelectA's id is the option letter, and
     * onTimeNO receives the question id.
     */
    public interface AnswerCardListener {
        void onBack();

        void onSelectA(int pos, String id, CountDownProgressBar time, List<TopicListBean.DataBean> list, int position);

        void onSelectItem(int pos, List<TopicListBean.DataBean.OptionsBean> options, int position, List<TopicListBean.DataBean> list, CountDownProgressBar time);

        void onTimeNO(int position, CountDownProgressBar tTime, int tTimeid);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgBack;
        public TextView tvNum;
        public TextView tvTitle;
        public ImageView image;
        public LinearLayout layoutOptions;
        public CountDownProgressBar cpbCountdown;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgBack = itemView.findViewById(R.id.img_back);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvTitle = itemView.findViewById(R.id.tv_title);
            image = itemView.findViewById(R.id.image);
            layoutOptions = itemView.findViewById(R.id.layout_options);
            cpbCountdown = itemView.findViewById(R.id.cpb_countdown);
        }
    }
}
