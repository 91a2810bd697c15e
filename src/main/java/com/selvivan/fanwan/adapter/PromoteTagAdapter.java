/*
 * Shows a list of promotion tags, each with an image loaded from the server and a title. setItems
 * replaces the list and redraws it. Each bind attaches a click handler to the row's outer layout
 * that reports the tag's title and id to the registered listener. The host therefore gets both
 * values without having to look the item up by position.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.PromoteTagBean;

import java.util.ArrayList;
import java.util.List;

public class PromoteTagAdapter extends RecyclerView.Adapter<PromoteTagAdapter.PromoteTagViewHolder> {

  private Context context;

  /**
   * Starts empty, so getItemCount returns 0 until setItems is called.
   */
  private List<PromoteTagBean.DataBean> items = new ArrayList<>();

  private PromoteTagItemClickListener itemClickListener;

  public PromoteTagAdapter(Context context) {
    this.context = context;
  }

  public void setItems(List<PromoteTagBean.DataBean> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(PromoteTagItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @NonNull @Override
  public PromoteTagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_promote_tag, null);
    return new PromoteTagViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull PromoteTagViewHolder holder, int position) {
    final PromoteTagBean.DataBean bean = items.get(position);
    // The image path is relative and is prefixed with the server address before Glide loads it.
    Glide.with(context)
        .load("http://content.example" + bean.getImage())
        .into(holder.image);
    holder.text.setText(bean.getTitle());

    // The handler captures this bind's bean, so a tap reports the title and id of the item the row
    // currently shows.
    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        itemClickListener.onItemClick(bean.getTitle(), bean.getId());
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  /**
   * Receives the tapped tag's title and id instead of a position.
   */
  public interface PromoteTagItemClickListener {
    void onItemClick(String title, int id);
  }

  public class PromoteTagViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout layout;
    private ImageView image;
    private TextView text;
    private TextView textView5;
    private TextView textView6;
    private TextView textView3;
    private TextView textView4;
    private TextView textView1;
    private TextView textView2;
    private RelativeLayout layout2;

    /**
     * Looks up the three views that binds use.
     */
    public PromoteTagViewHolder(@NonNull View view) {
      super(view);
      this.layout = view.findViewById(R.id.layout_outer);
      this.image = view.findViewById(R.id.image);
      this.text = view.findViewById(R.id.text);
    }
  }
}
