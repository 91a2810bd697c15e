/*
 * Shows a list of users from MyAttentionBean, each with an avatar, nickname, bio, a follow-state
 * label with a matching icon, and an identity badge. setDataAndType replaces the list and redraws
 * it. onBindViewHolder turns the numeric state and identity codes into text and images, and wires
 * two clicks to AttentionClickListener. A tap on the avatar reports the user id; a tap on the
 * follow icon reports the id together with the state. The listener must be set before the first
 * tap, because both handlers call it directly.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.MyAttentionBean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class MyAttentionRecycleAdapter extends RecyclerView.Adapter<MyAttentionRecycleAdapter.AttentionViewHolder> {

    private Context context;
    private List<MyAttentionBean.DataBean> items = new ArrayList<>();
    private AttentionClickListener listener;
    private int itemType;

    public MyAttentionRecycleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AttentionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_attention,parent, false);
        return new AttentionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AttentionViewHolder holder, int position) {
        final MyAttentionBean.DataBean item = items.get(position);
        // The avatar path is appended to a fixed host prefix; no placeholder is set.
        Glide.with(context)
                .load("http://media.example"+item.getAvatar())
                .into(holder.avatarView);
        holder.nameView.setText(item.getNickname());
        holder.bioView.setText(item.getBio());
        // State 1 gives 已关注 with ic_comment_yi and 2 gives 回关 with ic_comment_hui. Every other
        // value, 0 and negatives included, gives 互相关注 with ic_comment_hu. Each branch sets both
        // the text and the icon, so a recycled row never keeps the previous user's label.
        if(item.getState()==1){
            holder.attentionView.setText("已关注");
            holder.attentionIcon.setImageResource(R.mipmap.ic_comment_yi);
        }else if(item.getState()==2){
            holder.attentionView.setText("回关");
            holder.attentionIcon.setImageResource(R.mipmap.ic_comment_hui);
        }else{
            holder.attentionView.setText("互相关注");
            holder.attentionIcon.setImageResource(R.mipmap.ic_comment_hu);
        }
        // Identity 2 gets ic_star and 3 gets ic_kol. Any other value clears the drawable, which
        // matters because the holder may still show the badge of the user it was last bound to.
        if(item.getIdentity()==2){
            holder.identityIcon.setImageResource(R.mipmap.ic_star);
        }else if(item.getIdentity()==3){
            holder.identityIcon.setImageResource(R.mipmap.ic_kol);
        }else{
            holder.identityIcon.setImageDrawable(null);
        }
        holder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(item.getId());
            }
        });
        holder.attentionIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the state as read at bind time, so the listener learns which of the three
                // cases was tapped. The row itself only changes when new data comes through
                // setDataAndType.
                listener.cancelOnItemClick(item.getId(),item.getState());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the given list itself and stores type in itemType; notifyDataSetChanged then rebinds
     * every row.
     */
    public void setDataAndType(List<MyAttentionBean.DataBean> items,int type){
        this.items = items;
        this.itemType = type;
        notifyDataSetChanged();
    }

    public interface AttentionClickListener{
        void onItemClick(int id);
        void cancelOnItemClick(int id,int state);
    }

    public void setListener(AttentionClickListener listener) {
        this.listener = listener;
    }

    public class AttentionViewHolder extends RecyclerView.ViewHolder{

        private RelativeLayout layoutOuter;
        private RoundedImageView avatarView;
        private TextView nameView;
        private TextView bioView;
        private TextView attentionView;
        private ImageView identityIcon;
        private ImageView attentionIcon;

        public AttentionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each child of item_my_attention is looked up once per holder, so binding only has to
            // set values.
            layoutOuter = (RelativeLayout)itemView.findViewById(R.id.layout_outer);
            avatarView = (RoundedImageView)itemView.findViewById(R.id.img_head);
            nameView = (TextView)itemView.findViewById(R.id.tv_name);
            bioView = (TextView)itemView.findViewById(R.id.tv_bio);
            attentionView = (TextView)itemView.findViewById(R.id.tv_attention);
            attentionIcon = (ImageView)itemView.findViewById(R.id.img_attention);
            identityIcon = (ImageView)itemView.findViewById(R.id.img_identity);
        }
    }
}
