/*
 * Shows downloaded videos as rows with a name and a formatted size, plus a checkbox that appears
 * only when the item's isShow flag is set. A tap on a row goes to the listener with its position.
 * Checkbox changes are written back into the VideoItem, so the item list itself carries the
 * selection that a caller can read later. Each bind takes both visibility and checked state from
 * the item, so recycled rows never keep an old item's state.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.beans.VideoItem;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.db.DownloadStore;

public class DownloadCourseAdapter extends RecyclerView.Adapter<DownloadCourseAdapter.ViewHolder> {

    private List<VideoItem> items = new ArrayList<>();
    private Context context;

    private DownloadCourseListener listener;

    public DownloadCourseAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<VideoItem> items) {
        // Must not be null, since getItemCount calls size() on it.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(DownloadCourseListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        final VideoItem item = items.get(position);

        holder.tvName.setText(item.getName());
        holder.tvSize.setText(DownloadStore.formatSize(item.getSize()));

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Sends the position captured when the row was bound. The listener must be set
                // before any tap.
                listener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Both branches are needed because a recycled row keeps its last visibility.
        if (item.isShow()) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }

        // The old listener is removed first, so restoring the checked state of a recycled row does
        // not fire the previous item's listener and overwrite that item's flag.
        holder.checkBox.setOnCheckedChangeListener(null);
        if (item.isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // Writes only to the item captured for this bind. The new listener is attached after the
        // restored state is set, so it sees only changes the user makes.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing parent with false gives the row the parent's layout params but leaves adding the
        // view to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_download_course, parent, false);

        return new ViewHolder(view);
    }

    /**
     * The fields must stay public and non-final, because the generated binding class assigns them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tvName;
        @BindView(R.id.tv_size)
        public TextView tvSize;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.checkbox)
        public CheckBox checkBox;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    public interface DownloadCourseListener {
        void onItemClick(int position);
    }
}
