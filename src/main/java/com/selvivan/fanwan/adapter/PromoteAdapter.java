/*
 * Feeds a mixed RecyclerView of promoted articles and videos from a list of PromoteHotBean items.
 * getItemViewType picks a type for each item from its model field, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder casts the holder back to fill it. Article rows
 * report taps to the registered listener with their position. Video rows open TikTokActivity
 * themselves, using the video id written on the holder at bind time. setItems swaps the whole list
 * and redraws every row.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PromoteHotBean;
import com.selvivan.fanwan.ui.tiktok.TikTokActivity;

import java.util.ArrayList;
import java.util.List;

public class PromoteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  /**
   * Returned by getItemViewType and matched in onCreateViewHolder; within this adapter only the
   * fact that they differ matters.
   */
  private final static int TYPE_ARTICLE = 111;
  private final static int TYPE_VIDEO = 112;

  /**
   * Starts empty, so getItemCount returns 0 before setItems is called.
   */
  private List<PromoteHotBean.DataBean> items = new ArrayList<>();
  private Context context;
  private PromoteItemClickListener itemClickListener;

  public PromoteAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<PromoteHotBean.DataBean> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(PromoteItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  // Items of the "artice" model are shown as articles, everything else as videos
  @Override
  public int getItemViewType(int position) {
    if (items.get(position).getModel().equals("artice")) {
      return TYPE_ARTICLE;
    } else {
      return TYPE_VIDEO;
    }
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
    final PromoteHotBean.DataBean bean = items.get(position);
    // The holder's class chooses the branch. It always agrees with the item because
    // onCreateViewHolder built the holder from the view type of the item at that position.
    if (holder instanceof PromoteArticleViewHolder) {
      PromoteArticleViewHolder articleViewHolder = (PromoteArticleViewHolder) holder;
      articleViewHolder.title.setText(bean.getTitle());
      articleViewHolder.browse.setText(bean.getPlay_num() + "");
      articleViewHolder.praise.setText(bean.getLike_num() + "");
      articleViewHolder.comment.setText(bean.getComment_num() + "");
      articleViewHolder.collect.setText(bean.getCollect_num() + "");
      // images holds comma-separated relative paths. Only the first path is loaded, and the count
      // view shows the total when there is more than one. For example, "a.jpg,b.jpg,c.jpg" loads
      // a.jpg and shows 3, while a single path clears the count.
      if (!TextUtils.isEmpty(bean.getImages())) {
        articleViewHolder.image.setVisibility(View.VISIBLE);
        String[] ss = bean.getImages().split(",");
        Glide.with(context)
            .load("http://content.example" + ss[0])
            .into(articleViewHolder.image);
        if (ss.length > 1) {
          articleViewHolder.countView.setText(ss.length + "");
        } else {
          articleViewHolder.countView.setText("");
        }
      } else {
        // Visibility is set in both branches because holders are recycled between rows with and
        // without images.
        articleViewHolder.image.setVisibility(View.GONE);
      }
      // Content longer than 50 characters is cut to its first 50 characters plus "...". So 80
      // characters become 50 followed by "...", exactly 50 characters are shown whole, and empty
      // or null content clears the view.
      if (!TextUtils.isEmpty(bean.getContent())) {
        if (bean.getContent().length() > 50) {
          articleViewHolder.content.setText(bean.getContent().substring(0, 50) + "...");
        } else {
          articleViewHolder.content.setText(bean.getContent());
        }
      } else {
        articleViewHolder.content.setText("");
      }
      // Set again on every bind with this bind's position captured, so the listener receives the
      // position from the latest bind.
      articleViewHolder.layout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          itemClickListener.onItemClick(position);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    } else if (holder instanceof PromoteVideoViewHolder) {
      PromoteVideoViewHolder videoViewHolder = (PromoteVideoViewHolder) holder;
      videoViewHolder.title.setText(bean.getTitle());
      // The description uses the same 50-character cut as article content. The view is hidden, and
      // its text cleared, when the description is empty or null.
      if (!TextUtils.isEmpty(bean.getDescription())) {
        if (bean.getDescription().length() > 50) {
          videoViewHolder.content.setVisibility(View.VISIBLE);
          videoViewHolder.content.setText(bean.getDescription().substring(0, 50) + "...");
        } else {
          if (TextUtils.isEmpty(bean.getDescription())) {
            videoViewHolder.content.setVisibility(View.GONE);
          } else {
            videoViewHolder.content.setVisibility(View.VISIBLE);
          }
          videoViewHolder.content.setText(bean.getDescription());
        }
      } else {
        videoViewHolder.content.setVisibility(View.GONE);
        videoViewHolder.content.setText("");
      }

      // The video cover path is always treated as relative and prefixed with the server address.
      Glide.with(context)
          .load("http://content.example" + bean.getImage())
          .into(videoViewHolder.image);

      videoViewHolder.browse.setText(bean.getPlay_num() + "");
      videoViewHolder.praise.setText(bean.getLike_num() + "");
      videoViewHolder.comment.setText(bean.getComment_num() + "");

      // videoId is kept on the holder because the click handler set up in the holder constructor
      // reads it when the row is tapped.
      videoViewHolder.position = position;
      videoViewHolder.videoId = bean.getId();
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // getItemViewType returns only these two values, so the final branch is not reached.
    if (viewType == TYPE_ARTICLE) {
      View view = View.inflate(context, R.layout.item_promote_article, null);
      return new PromoteArticleViewHolder(view);
    } else if (viewType == TYPE_VIDEO) {
      View view = View.inflate(context, R.layout.item_promote_video, null);
      return new PromoteVideoViewHolder(view);
    } else {
      return null;
    }
  }

  /**
   * Looks up the article row's views once, at creation, so binds only set values.
   */
  public static class PromoteArticleViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout layout;
    private RoundedImageView image;
    private TextView title;
    private TextView content;
    private TextView browse;
    private TextView praise;
    private TextView comment;
    private TextView collect;
    private TextView countView;
    private RelativeLayout container;

    public PromoteArticleViewHolder(@NonNull View view) {
      super(view);
      this.layout = view.findViewById(R.id.layout_outer);
      this.image = view.findViewById(R.id.image);
      this.title = view.findViewById(R.id.tv_title);
      this.content = view.findViewById(R.id.tv_content);
      this.browse = view.findViewById(R.id.tv_browse);
      this.praise = view.findViewById(R.id.tv_praise);
      this.comment = view.findViewById(R.id.tv_comment);
      this.collect = view.findViewById(R.id.tv_collect);
      this.countView = view.findViewById(R.id.tv_count);
      this.container = view.findViewById(R.id.rl_layout);
    }
  }

  /**
   * The counters here are looked up under the _video ids of the video layout.
   */
  public static class PromoteVideoViewHolder extends RecyclerView.ViewHolder {
    public int position;
    public int videoId;
    private LinearLayout layout;
    private ImageView image;
    private TextView title;
    private TextView content;
    private TextView browse;
    private TextView praise;
    private TextView comment;

    public PromoteVideoViewHolder(@NonNull View view) {
      super(view);
      this.layout = view.findViewById(R.id.layout_outer);
      this.title = view.findViewById(R.id.tv_title);
      this.content = view.findViewById(R.id.tv_content);
      this.browse = view.findViewById(R.id.tv_browse_video);
      this.praise = view.findViewById(R.id.tv_praise_video);
      this.comment = view.findViewById(R.id.tv_comment_video);
      this.image = view.findViewById(R.id.image);

      // Attached once, when the holder is created. A tap opens TikTokActivity for whatever videoId
      // the latest bind stored.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          NBSActionInstrumentation.onClickEventEnter(v, this);
          TikTokActivity.start(itemView.getContext(), 0, videoId, -1);
          NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
  }

  /**
   * Only article rows call this listener, passing the tapped row's adapter position.
   */
  public interface PromoteItemClickListener {
    void onItemClick(int position);
  }
}
