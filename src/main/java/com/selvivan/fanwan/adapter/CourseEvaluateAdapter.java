/*
 * Binds a list of course comments into RecyclerView rows. Each row shows the commenter's avatar
 * (loaded with Glide from a fixed server prefix plus the avatar path), nickname, comment text,
 * like count, creation time and an identity badge. Taps on the like button or the avatar go to the
 * one CourseEvaluateListener. The click handlers call it without a null check, so setListener must
 * run before rows can be tapped. setItems replaces the whole list and redraws every row.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CourseEvaluationBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

public class CourseEvaluateAdapter extends RecyclerView.Adapter<CourseEvaluateAdapter.CourseEvaluateViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before setItems is called. After setItems this holds
     * the caller's own list reference.
     */
    private List<CourseEvaluationBean.DataBean> items = new ArrayList<>();
    private Context context;

    private CourseEvaluateListener listener;

    public CourseEvaluateAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must not be null, because getItemCount calls size() on it. notifyDataSetChanged rebinds
     * every visible row.
     */
    public void setItems(List<CourseEvaluationBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(CourseEvaluateListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CourseEvaluateViewHolder holder, int position) {
        final CourseEvaluationBean.DataBean item = items.get(position);

        // getUserInfo() must be non-null here, and again for the nickname, badge and avatar click
        // below.
        Glide.with(context).load("http://app-server.example" + item.getUserInfo().getAvatar()).into(holder.avatar);
        holder.comment.setText(item.getContent());
        holder.praise.setText("" + item.getLike_num());
        holder.name.setText(item.getUserInfo().getNickname());

        // createtime is parsed only to decide whether it falls on today. The same value is then
        // read with Long.valueOf and shown with formatTime for today or formatDate otherwise, so
        // it must be numeric text or NumberFormatException is thrown.
        boolean result = DateUtils.isToday(DateUtils.parseDate(item.getCreatetime() + ""));
        if (result) {
            holder.time.setText(DateUtils.formatTime(Long.valueOf(item.getCreatetime())));
        } else {
            holder.time.setText(DateUtils.formatDate(Long.valueOf(item.getCreatetime())));
        }
        // Identity 2 and 3 each get their own badge icon; any other value hides the badge.
        if (item.getUserInfo().getIdentity() == 2) {
            holder.identity.setVisibility(View.VISIBLE);
            holder.identity.setImageResource(R.mipmap.ic_star);
        } else if (item.getUserInfo().getIdentity() == 3) {
            holder.identity.setImageResource(R.mipmap.ic_kol);
            holder.identity.setVisibility(View.VISIBLE);
        } else {
            holder.identity.setVisibility(View.GONE);
        }

        // Both branches are needed because a recycled holder keeps the selected state of the row
        // it showed before. Only is_like 1 marks the button selected.
        if (item.getIs_like() == 1) {
            holder.praiseButton.setSelected(true);
        } else {
            holder.praiseButton.setSelected(false);
        }

        // Hands over the button and count views along with the current count, like flag and
        // comment id, so the listener can update the row in place without a rebind. The position
        // is the one captured at bind time.
        holder.praiseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                listener.onLikeClick(position, item.getLike_num(), holder.praiseButton, holder.praise, item.getIs_like(), item.getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        holder.avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Sends the commenter's user id, not the comment id.
                listener.onHeadClick(item.getUserInfo().getId());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @NonNull
    @Override
    public CourseEvaluateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_evaluate, null);
        return new CourseEvaluateViewHolder(view);
    }

    /**
     * Looks up the row's views once, when the holder is created, by the ids in
     * item_course_evaluate.
     */
    public class CourseEvaluateViewHolder extends RecyclerView.ViewHolder {
        private RoundedImageView avatar;
        private TextView name;
        private TextView comment;
        private TextView time;
        private TextView reply;
        private TextView praise;
        private ImageButton praiseButton;
        private ImageView identity;
        private TextView author;

        public CourseEvaluateViewHolder(@NonNull View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.img_head);
            name = itemView.findViewById(R.id.tv_name);
            comment = itemView.findViewById(R.id.tv_comment);
            time = itemView.findViewById(R.id.tv_comment_time);
            reply = itemView.findViewById(R.id.tv_reply);
            praise = itemView.findViewById(R.id.tv_praise);
            praiseButton = itemView.findViewById(R.id.img_praise);
            identity = itemView.findViewById(R.id.img_identity);
            author = itemView.findViewById(R.id.tv_author);
        }
    }

    /**
     * Implemented by the host screen. The adapter only forwards taps and never changes the like
     * state itself.
     */
    public interface CourseEvaluateListener {

        void onLikeClick(int position, int likeNum, ImageButton img_like, TextView tv_like, int isLike, int id);

        void onHeadClick(int id);
    }
}
