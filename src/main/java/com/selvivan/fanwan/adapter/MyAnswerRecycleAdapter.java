/*
 * Lists answer entries, each with its question, the answer text cut to 50 characters, three
 * counters, an audit-state icon and optional pictures. setAnswers replaces the list and redraws
 * every row. Each bind splits the comma-separated images value and fills either a single image
 * view or a nested picture grid with its own picture adapter. A click on a row's outer layout
 * passes the row position to the listener from setClickListener, which must be set before the
 * first click.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MyAnswerBean;

import java.util.ArrayList;
import java.util.List;

import app.ui.widget.GridSpaceItemDecoration;

public class MyAnswerRecycleAdapter extends RecyclerView.Adapter<MyAnswerRecycleAdapter.MyAnswerViewHolder> {
    private Context context;
    private MyAnswerItemClickListener clickListener;
    private List<MyAnswerBean.DataBean> answers = new ArrayList<>();

    public MyAnswerRecycleAdapter(Context context) {
        this.context = context;
    }

    public interface MyAnswerItemClickListener {
        void onItemClick(int position);
    }

    @NonNull
    @Override
    public MyAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_answer, parent, false);
        MyAnswerViewHolder holder = new MyAnswerViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyAnswerViewHolder holder, final int position) {
        MyAnswerBean.DataBean answer = answers.get(position);
        holder.title.setText(answer.getQuestion());
        // Text longer than 50 characters becomes its first 50 plus an ellipsis: a 51-character
        // answer shows 50 characters and then "...". Text of 50 or fewer is shown whole.
        if (answer.getAnswer().length() > 50) {
            holder.content.setText(answer.getAnswer().substring(0, 50) + "...");
        } else {
            holder.content.setText(answer.getAnswer());
        }
        // Concatenating with an empty string turns each count into text before setText.
        holder.browseCount.setText(answer.getPlay_num() + "");
        holder.attentionCount.setText(answer.getLike_num() + "");
        holder.commentCount.setText(answer.getComment_num() + "");
        // A state of 0 shows the audit icon, 2 the unaudit icon, and every other state hides it.
        if (answer.getState() == 0) {
            holder.auditIcon.setVisibility(View.VISIBLE);
            holder.auditIcon.setImageResource(R.mipmap.ic_audit);
        } else if (answer.getState() == 2) {
            holder.auditIcon.setVisibility(View.VISIBLE);
            holder.auditIcon.setImageResource(R.mipmap.ic_unaudit);
        } else {
            holder.auditIcon.setVisibility(View.GONE);
        }
        // A null or empty images value hides the picture area.
        holder.image.setVisibility(View.GONE);
        // Hiding both views first means a reused holder drops the previous row's pictures. The
        // branches below then show only the view they fill.
        holder.pictureList.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(answer.getImages())) {
            // The value is a comma-separated list of paths, so "a.jpg,b.jpg" gives two entries and
            // the 2-column grid. String.split keeps empty entries in the middle and drops trailing
            // ones.
            String[] pictures = answer.getImages().split(",");
            // one picture is shown alone, two or four in a 2-column grid, others in a 3-column grid
            if (pictures.length == 1) {
                holder.image.setVisibility(View.VISIBLE);
                // The single path is loaded with a fixed host prefix and no placeholder.
                Glide.with(context).load("http://media.example" + pictures[0]).into(holder.image);
            } else if (pictures.length == 2 || pictures.length == 4) {
                holder.pictureList.setVisibility(View.VISIBLE);
                // Two columns lay out two pictures as one row and four pictures as two rows of
                // two.
                holder.pictureList.setLayoutManager(new GridLayoutManager(context, 2));
                // Holders and their RecyclerView are reused, so any earlier spacing decoration is
                // removed first. Adding without removing would stack the spacing.
                while (holder.pictureList.getItemDecorationCount() > 0) {
                    holder.pictureList.removeItemDecorationAt(0);
                }
                holder.pictureList.addItemDecoration(new GridSpaceItemDecoration(2, 10, 10));
                // A new adapter and layout manager are made on every bind, so the nested grid
                // keeps no state from the row it showed before.
                WenDaPictureSpecialAdapter adapter = new WenDaPictureSpecialAdapter(context);
                holder.pictureList.setAdapter(adapter);
                adapter.setPictureUrls(pictures);
            } else {
                // Three, five or more pictures use three columns; seven pictures fill two full
                // rows plus one. A value made only of commas splits into zero entries and also
                // reaches this branch, giving an empty grid.
                holder.pictureList.setVisibility(View.VISIBLE);
                holder.pictureList.setLayoutManager(new GridLayoutManager(context, 3));
                while (holder.pictureList.getItemDecorationCount() > 0) {
                    holder.pictureList.removeItemDecorationAt(0);
                }
                holder.pictureList.addItemDecoration(new GridSpaceItemDecoration(3, 10, 10));
                WenDaPictureAdapter adapter = new WenDaPictureAdapter(context);
                holder.pictureList.setAdapter(adapter);
                adapter.setPictureUrls(pictures);
            }
        }
        // A new listener is set on each bind and carries the position the row was bound at.
        holder.outerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                clickListener.onItemClick(position);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void setAnswers(List<MyAnswerBean.DataBean> answers) {
        this.answers = answers;
        notifyDataSetChanged();
    }

    public void setClickListener(MyAnswerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return answers.size();
    }

    /**
     * The views are found once per holder, and onBindViewHolder only sets their content and
     * visibility.
     */
    public class MyAnswerViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout outerLayout;
        private TextView title;
        private TextView content;
        private TextView browseCount;
        private TextView attentionCount;
        private TextView commentCount;
        private ImageView auditIcon;
        private ImageView image;
        private RecyclerView pictureList;
        private RoundedImageView avatar;
        private ImageView cover;
        private TextView summaryText;

        public MyAnswerViewHolder(@NonNull View itemView) {
            super(itemView);
            outerLayout = itemView.findViewById(R.id.layout_outer);
            title = itemView.findViewById(R.id.tv_title);
            content = itemView.findViewById(R.id.tv_content);
            browseCount = itemView.findViewById(R.id.tv_browse);
            attentionCount = itemView.findViewById(R.id.tv_attention);
            commentCount = itemView.findViewById(R.id.tv_comment);
            auditIcon = itemView.findViewById(R.id.img_audit);
            image = itemView.findViewById(R.id.image_one);
            pictureList = itemView.findViewById(R.id.recyclerView);
        }
    }
}
