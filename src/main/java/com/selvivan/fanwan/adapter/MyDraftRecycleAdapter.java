/*
 * Lists draft entries, each with a title, a formatted creation time and an optional image, plus
 * delete and edit buttons. setDrafts replaces the list and redraws, and onBindViewHolder reads the
 * draft at each position. The delete button reports the draft id and row position, and the edit
 * button reports its image, url and id. Both go to the DraftActionListener from setActionListener,
 * which has to be set before either button is tapped.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MyDraftBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

/**
 * Reuses the holder views on every bind, so each branch that changes the image also resets it.
 */
public class MyDraftRecycleAdapter extends RecyclerView.Adapter<MyDraftRecycleAdapter.DraftViewHolder> {

    /**
     * Empty until setDrafts, so getItemCount is 0 at first. Afterwards it holds the caller's list.
     */
    private List<MyDraftBean.DataBean> drafts = new ArrayList<>();
    private Context context;
    private DraftActionListener actionListener;

    public MyDraftRecycleAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull DraftViewHolder holder, int position) {

        // position must be below drafts.size().
        MyDraftBean.DataBean draft = drafts.get(position);

        //标题
        holder.titleView.setText(draft.getTitle());
        //时间
        holder.timeView.setText(DateUtils.formatTime(Long.valueOf(draft.getCreatetime())));
        //图
        if (!TextUtils.isEmpty(draft.getImage())) {
            // The image is made visible before the load, since an earlier bind of this holder may
            // have hidden it.
            holder.headImage.setVisibility(View.VISIBLE);
            Glide.with(context).load("http://cdn.example" + draft.getImage()).into(holder.headImage);
        } else {
            // The pending or shown load is cleared before hiding, so a recycled holder cannot show
            // an image from another draft.
            Glide.with(context).clear(holder.headImage);
            holder.headImage.setVisibility(View.GONE);
        }

        // Delete passes both the server id and the bound row position, which lets the listener
        // remove the entry and the row.
        holder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                actionListener.doDelClick(draft.getId(), position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // Edit passes the draft's image, url and id as stored in the bean, without the image
        // prefix used for display.
        holder.redactView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                actionListener.doRedactClick(draft.getImage(), draft.getUrl(), draft.getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public DraftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent without attaching, so the layout's root params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_draft, parent, false);
        return new DraftViewHolder(view);
    }

    /**
     * Swaps in the new list and redraws every row.
     */
    public void setDrafts(List<MyDraftBean.DataBean> drafts) {
        this.drafts = drafts;
        notifyDataSetChanged();
    }

    public void setActionListener(DraftActionListener listener) {
        this.actionListener = listener;
    }

    @Override
    public int getItemCount() {
        return drafts.size();
    }

    /**
     * Resolves the child views of item_my_draft once per holder.
     */
    public class DraftViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout outerLayout;//整体布局

        private final RoundedImageView headImage;//图
        private TextView titleView;//title
        private TextView timeView;//时间
        private TextView deleteView;//删除
        private TextView redactView;//编辑

        public DraftViewHolder(@NonNull View itemView) {
            super(itemView);

            outerLayout = itemView.findViewById(R.id.layout_outer);
            redactView = itemView.findViewById(R.id.tv_redact);
            deleteView = itemView.findViewById(R.id.tv_del);
            timeView = itemView.findViewById(R.id.tv_time);
            titleView = itemView.findViewById(R.id.tv_title);
            headImage = itemView.findViewById(R.id.img_head);
        }
    }

    /**
     * Both callbacks get the draft's id. Only the delete callback also gets the row position.
     */
    public interface DraftActionListener {
        void doDelClick(int id, int position);

        void doRedactClick(String image, String url, int id);

    }
}
