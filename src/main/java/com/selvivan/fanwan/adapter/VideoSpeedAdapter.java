/*
 * Lists playback speed options, colours the selected one, and reports a tap by handing that
 * option's bean to the listener. setSpeeds supplies both the options and an outside label view.
 * When the selected option is the "1.0X" entry, binding resets that label to its plain text.
 */
package com.selvivan.fanwan.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.VideoSpeedBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName VideoSpeedAdapter
 * @Description 视频倍速
 */

public class VideoSpeedAdapter extends RecyclerView.Adapter<VideoSpeedAdapter.ViewHolder> {
    private Context context;
    private List<VideoSpeedBean> speeds = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * This label belongs to the caller and is assigned only in setSpeeds. Rows exist only after
     * setSpeeds fills the list, so the label is assigned before any row binds.
     */
    private TextView speedLabel;

    public VideoSpeedAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_video_speed, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoSpeedBean speed = speeds.get(position);
        holder.text.setText(speed.getText());
        if (speed.isSelect()) {
            holder.text.setTextColor(context.getResources().getColor(R.color.colorFF9));
            // Only the selected "1.0X" item touches the label. Other selected speeds leave
            // whatever text the label already has.
            if (speed.getText().equals("1.0X")) {
                speedLabel.setText("倍速");
            }
        } else {
            holder.text.setTextColor(context.getResources().getColor(R.color.white));
        }
        // Each bind attaches a fresh click listener that captures this row's bean. The listener
        // field must be set before a tap because it is called without a null check.
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(speed);
            }
        });

    }

    @Override
    public int getItemCount() {
        return speeds.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.text)
        public TextView text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    public void setSpeeds(List<VideoSpeedBean> speeds, TextView tv) {
        this.speeds = speeds;
        this.speedLabel = tv;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(VideoSpeedBean speed);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
