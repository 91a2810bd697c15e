/*
 * Lists course systems in a RecyclerView. setItems replaces the list, and each bind shows the
 * title, the lesson count, an optional operating post title, a recommended badge and a cover
 * image. Taps on the row layout report the row's position to the registered listener. The holder's
 * views are injected by ButterKnife, through SelectionAdapter$ViewHolder_ViewBinding, which writes
 * to the holder's public fields.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CourseSystemBean;

import java.util.ArrayList;
import java.util.List;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.ViewHolder> {
  private Context context;

  /**
   * Starts empty, so getItemCount returns 0 before setItems is called.
   */
  private List<CourseSystemBean.DataBean> items = new ArrayList<>();
  private SelectionItemClickListener itemClickListener;

  public SelectionAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<CourseSystemBean.DataBean> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(SelectionItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @NonNull @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflates against the parent without attaching to it, so the row gets RecyclerView layout
    // params.
    View view = LayoutInflater.from(context).inflate(R.layout.item_home_plan, parent, false);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
    CourseSystemBean.DataBean bean = items.get(position);
    holder.tvTitle.setText(bean.getTitle());
    // Shows the course period count followed by the lesson suffix, so a count of 12 appears as
    // 12课时.
    holder.tvTime.setText(bean.getCourse_period().getCount() + "课时");
    // The post view is shown on every row; its text is cleared when operatingpost is absent.
    holder.tvPost.setVisibility(View.VISIBLE);
    if (bean.getOperatingpost() != null) {
      holder.tvPost.setText(bean.getOperatingpost().getTitle());
    } else {
      holder.tvPost.setText("");
    }
    // Only an is_recommend of exactly 1 shows the official badge; any other value hides it. The
    // badge is set on every bind because holders are recycled.
    if (bean.getIs_recommend() == 1) {
      holder.imgOfficial.setVisibility(View.VISIBLE);
    } else {
      holder.imgOfficial.setVisibility(View.GONE);
    }

    // The cover path is relative and is prefixed with the server address.
    Glide.with(context)
        .load("http://content.example" + bean.getImage())
        .into(holder.image);

    // Set again on every bind with this bind's position captured, so the listener receives the
    // position from the latest bind.
    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        itemClickListener.onItemClick(position);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  public interface SelectionItemClickListener {
    void onItemClick(int position);
  }

  public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * These fields are public so the binding class in the same package can assign them directly.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_post)
    public TextView tvPost;
    @BindView(R.id.layout)
    public RelativeLayout layout;
    @BindView(R.id.image)
    public RoundedImageView image;
    @BindView(R.id.img_official)
    public ImageView imgOfficial;

    public ViewHolder(@NonNull View itemView) {
      super(itemView);
      // Runs the binding, which fills every @BindView field before onBindViewHolder uses them.
      ButterKnife.bind(this, itemView);
    }
  }
}
