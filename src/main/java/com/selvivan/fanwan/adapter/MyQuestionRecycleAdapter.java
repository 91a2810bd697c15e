/*
 * Displays a user's questions in a RecyclerView. setDataList supplies the rows, and each bind
 * fills in the title, the formatted creation time, the play and follow counts and a review-state
 * badge. Taps on a row's outer layout go to the registered listener with the row's adapter
 * position. The list and the listener are set from outside, and the click handler calls the
 * listener directly, so setOnItemClickListener must be called before any row is tapped.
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
import com.selvivan.fanwan.model.MyQuestionBean;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

public class MyQuestionRecycleAdapter extends RecyclerView.Adapter<MyQuestionRecycleAdapter.MyQuestionViewHolder> {
  /**
   * Starts empty, so getItemCount returns 0 before any data arrives. setDataList replaces the
   * reference rather than copying the list.
   */
  private List<MyQuestionBean.DataBean> dataList = new ArrayList<>();
  private Context context;
  private MyQuestionItemClickListener itemClickListener;

  public MyQuestionRecycleAdapter(Context context) {
    this.context = context;
  }

  public void setDataList(List<MyQuestionBean.DataBean> dataList) {
    this.dataList = dataList;
    // Marks every row as possibly changed, so all visible rows rebind from the new list.
    notifyDataSetChanged();
  }

  public void setOnItemClickListener(MyQuestionItemClickListener listener) {
    this.itemClickListener = listener;
  }

  @NonNull @Override
  public MyQuestionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Inflates against the parent without attaching to it, so the row's layout params are those of
    // the RecyclerView.
    View view = LayoutInflater.from(context).inflate(R.layout.item_my_question, parent, false);
    return new MyQuestionViewHolder(view);
  }

  @Override
  public void onBindViewHolder(@NonNull MyQuestionViewHolder holder, final int position) {
    MyQuestionBean.DataBean bean = dataList.get(position);
    holder.title.setText(bean.getTitle());
    // createtime is converted to a Long before DateUtils formats it for display.
    holder.time.setText(DateUtils.formatTime(Long.valueOf(bean.getCreatetime())));
    // The counts are turned into strings so setText receives text rather than an int, which
    // TextView would treat as a resource id.
    holder.browse.setText(bean.getPlay_num() + "");
    holder.attention.setText(bean.getFollow_num() + "");
    // A state of 0 shows the ic_audit badge and 2 the ic_unaudit badge. Visibility is set on every
    // bind because recycled holders keep the previous row's setting.
    if (bean.getState() == 0) {
      holder.auditImage.setVisibility(View.VISIBLE);
      holder.auditImage.setImageResource(R.mipmap.ic_audit);
    } else if (bean.getState() == 2) {
      holder.auditImage.setVisibility(View.VISIBLE);
      holder.auditImage.setImageResource(R.mipmap.ic_unaudit);
    } else {
      holder.auditImage.setVisibility(View.GONE);
    }

    // A new listener is attached on every bind and captures this bind's position. A row bound at
    // position 3 reports 3 until it is bound again.
    holder.layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        itemClickListener.onItemClick(position);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override public int getItemCount() {
    return dataList.size();
  }

  /**
   * Looks up the row's views once, when the holder is created, so binds only set values.
   */
  public class MyQuestionViewHolder extends RecyclerView.ViewHolder {
    private LinearLayout layout;
    private TextView title;
    private TextView time;
    private TextView browse;
    private TextView attention;
    private ImageView auditImage;

    public MyQuestionViewHolder(@NonNull View itemView) {
      super(itemView);
      this.layout = itemView.findViewById(R.id.layout_outer);
      this.title = itemView.findViewById(R.id.tv_title);
      this.time = itemView.findViewById(R.id.tv_time);
      this.browse = itemView.findViewById(R.id.tv_browse);
      this.attention = itemView.findViewById(R.id.tv_attention);
      this.auditImage = itemView.findViewById(R.id.img_audit);
    }
  }

  /**
   * Receives the adapter position of the tapped row.
   */
  public interface MyQuestionItemClickListener {
    void onItemClick(int position);
  }
}
