/*
 * Lists downloadable attachments as rows showing the filename, a type label and a formatted file
 * size. Tapping a row sends the listener a full URL, built from a fixed server prefix plus the
 * item's relative url, together with the filename for saving.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.DatumBean;

import java.util.ArrayList;
import java.util.List;

import app.shared.core.db.DownloadStore;

public class DownloadFileAdapter extends RecyclerView.Adapter<DownloadFileAdapter.DownloadFileViewHolder> {

    private List<DatumBean.DataBean> items = new ArrayList<>();
    private Context context;

    private DownloadFileItemListener listener;

    public DownloadFileAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List<DatumBean.DataBean> items) {
        // Stores the caller's list reference. It must not be null, because getItemCount reads its
        // size.
        this.items = items;

    }

    public void setListener(DownloadFileItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull DownloadFileViewHolder holder, int position) {

        final DatumBean.DataBean item = items.get(position);
        holder.title.setText(item.getFilename());
        holder.type.setText(item.getType());
        // getFilesize goes through the same size formatter the download course list uses.
        holder.size.setText(DownloadStore.formatSize(item.getFilesize()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // The listener must be set before a tap, since it is called without a null check.
                listener.onItemClick("http://app-server.example" + item.getUrl(), item.getFilename());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public DownloadFileViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_download_file, null);

        return new DownloadFileViewHolder(view);
    }

    public interface DownloadFileItemListener {
        void onItemClick(String url, String fileName);
    }

    /**
     * Looks up the row's views once per created holder, by the ids in item_download_file.
     */
    public class DownloadFileViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout layout;
        private ImageView image;
        private TextView title;
        private TextView type;
        private TextView size;

        public DownloadFileViewHolder(@NonNull View itemView) {
            super(itemView);

            layout = itemView.findViewById(R.id.layout_outer);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.tv_title);
            type = itemView.findViewById(R.id.tv_type);
            size = itemView.findViewById(R.id.tv_size);
        }
    }
}
