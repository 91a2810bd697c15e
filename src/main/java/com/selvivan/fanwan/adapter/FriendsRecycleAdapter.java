/*
 * Binds a list of friends to rows showing avatar and nickname, and forwards each row tap to up to
 * three listener styles. A tap calls every listener that has been set, in a fixed order: the bean
 * listener, then the id-then-name listener, then the name-then-id listener. Data arrives through
 * setData or setFriends, which both store the caller's list and redraw all rows.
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

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.FriendsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The friend picker for @ mentions: avatar and nickname per friend. A tap reports the friend to
 * whichever listener was set: the whole bean, or its id and nickname.
 */
public class FriendsRecycleAdapter extends RecyclerView.Adapter<FriendsRecycleAdapter.ViewHolder> {

    private Context context;
    private List<FriendsBean.DataBean> friends = new ArrayList<>();
    /**
     * These three fields are independent, so setting one leaves the others in place and all set
     * ones fire on each tap.
     */
    private FriendsOnItemClickListener friendsListener;
    private ItemClickListener itemClickListener;
    private OnItemClickListener onItemClickListener;

    public FriendsRecycleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_friends, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FriendsBean.DataBean friend = friends.get(position);
        holder.tvName.setText(friend.getNickname());
        // A null avatar becomes empty so startsWith can run. A value starting with http is loaded
        // as is; anything else is treated as a path and gets the media host prefix.
        String avatar = friend.getAvatar() == null ? "" : friend.getAvatar();
        Glide.with(context)
                .load(avatar.startsWith("http") ? avatar : "http://media.example" + avatar)
                .placeholder(R.mipmap.ic_my_default_head)
                .into(holder.imgHead);
        // The handler is reset on every bind, so a recycled row always reports the friend it
        // currently shows; friend is final so the anonymous class can capture it.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendsListener != null) {
                    friendsListener.onItemClick(friend);
                }
                if (itemClickListener != null) {
                    // Appending an empty string turns the id into text, so an id of 42 arrives as
                    // "42". This listener gets the id first.
                    itemClickListener.onItemClick(friend.getId() + "", friend.getNickname());
                }
                if (onItemClickListener != null) {
                    // Same two values as the call above but in the opposite order: nickname first,
                    // then id.
                    onItemClickListener.onItemClick(friend.getNickname(), friend.getId() + "");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    /**
     * The list is kept by reference, so pages appended to it show after the caller notifies.
     */
    public void setData(List<FriendsBean.DataBean> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    /**
     * Alias of setData with the same effect.
     */
    public void setFriends(List<FriendsBean.DataBean> friends) {
        setData(friends);
    }

    public void setOnItemClickListener(FriendsOnItemClickListener listener) {
        this.friendsListener = listener;
    }

    /**
     * This overload and setItemClickListener write the same field, so whichever runs last wins.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface FriendsOnItemClickListener {
        void onItemClick(FriendsBean.DataBean data);
    }

    /**
     * Gets the friend's id, then the nickname.
     */
    public interface ItemClickListener {
        void onItemClick(String id, String name);
    }

    /**
     * Gets the nickname to insert, then the friend's id.
     */
    public interface OnItemClickListener {
        void onItemClick(String text, String id);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgHead;
        public TextView tvName;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
