/*
 * Shows friends to share with, each with an avatar and a nickname, and reports the picked friend
 * to up to two listeners. setData replaces the list. Two overloads of setOnItemClickListener, told
 * apart by listener type, fill two separate fields. A tap calls whichever of them are set,
 * OnItemClickListener first and then ShareOnItemClickListener, each with the same id string and
 * nickname.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.FriendsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The friends row of the share sheet: avatar and nickname. A tap reports the friend's id and
 * nickname to the listener that was set.
 */
public class ShareRecycleAdapter extends RecyclerView.Adapter<ShareRecycleAdapter.ViewHolder> {

    private Context context;
    private List<FriendsBean.DataBean> friends = new ArrayList<>();
    private OnItemClickListener listener;
    private ShareOnItemClickListener shareListener;

    public ShareRecycleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_friend, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FriendsBean.DataBean friend = friends.get(position);
        holder.tvName.setText(friend.getNickname());
        // A null avatar becomes an empty string so startsWith can be called on it.
        String avatar = friend.getAvatar() == null ? "" : friend.getAvatar();
        // Avatars that already start with http are used as they are; any other value is treated as
        // a path on the media host, so /a.png becomes the host followed by /a.png.
        Glide.with(context)
                .load(avatar.startsWith("http") ? avatar : "http://media.example" + avatar)
                .placeholder(R.mipmap.ic_my_default_head)
                .into(holder.imgHead);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(friend.getId() + "", friend.getNickname());
                }
                // When both listeners are set, both run on the same tap; neither replaces the
                // other.
                if (shareListener != null) {
                    shareListener.onItemClick(friend.getId() + "", friend.getNickname());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return friends.size();
    }

    public void setData(List<FriendsBean.DataBean> friends) {
        this.friends = friends;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Java picks this overload when the argument's type is ShareOnItemClickListener; a lambda
     * argument would be ambiguous, because both interfaces have the same method shape, so callers
     * need a cast or an anonymous class.
     */
    public void setOnItemClickListener(ShareOnItemClickListener listener) {
        this.shareListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(String id, String name);
    }

    public interface ShareOnItemClickListener {
        void onItemClick(String id, String name);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgHead;
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgHead = itemView.findViewById(R.id.img_head);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
