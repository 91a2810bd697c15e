/*
 * Fills a RecyclerView with collected courses. Each row gets a title, a level and duration line, a
 * Glide-loaded cover, a nested wrapping list of tags and a checkbox that can be hidden. The owner
 * supplies rows with setDataList and a row-click callback with setListener. Tag clicks open
 * MenuTagActivity directly. The checkbox writes its state into the row's bean, and setDataList
 * keeps the caller's list itself, so the caller can read the selection from its own beans.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CollectedCourseBean;
import com.selvivan.fanwan.ui.activity.MenuTagActivity;

import java.util.ArrayList;
import java.util.List;

public class CollectedCourseAdapter extends RecyclerView.Adapter<CollectedCourseAdapter.ViewHolder> {

    /**
     * Used for inflating rows, for Glide requests, for the nested tag adapter and for starting
     * MenuTagActivity.
     */
    private Context context;
    /**
     * Starts empty, so getItemCount is 0 until setDataList is called.
     */
    private List<CollectedCourseBean.DataBean> dataList = new ArrayList<>();
    /**
     * Stays null until setListener runs. The row click handler calls it with no null check, so
     * setListener must come before a row can be clicked.
     */
    private OnItemClickListener listener;

    public CollectedCourseAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public CollectedCourseAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(context).inflate(R.layout.item_collected_course, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CollectedCourseAdapter.ViewHolder holder, int i) {
        // i must be a valid index into dataList. The level line joins its parts: level 2, desc
        // "初级", make_date 15 and study_num 300 give "F2初级 · 15分钟 · 300人做过". The cover URL is a
        // fixed host followed by the bean's image path.
        CollectedCourseBean.DataBean dataBean = dataList.get(i);
        //名字
        holder.tvTitle.setText(dataBean.getTitle());

        //等级
        holder.tvLevel.setText("F" + dataBean.getLevel() + dataBean.getLevel_desc() + " · " + dataBean.getMake_date() + "分钟 · " + dataBean.getStudy_num() + "人做过");
        //图片
        Glide.with(context).load("http://media.example" + dataBean.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        // A new layout manager and tag adapter are built on every bind, so a recycled row never
        // shows another course's tags. Turning off vertical scrolling keeps the tag list from
        // taking scroll gestures meant for the outer list.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        //水平方向
        layoutManager.setFlexDirection(FlexDirection.ROW);

        //允许换行
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        // Tags are packed from the start edge of each line, and the next line starts when one
        // fills.
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        //设置布局管理器
        holder.recyclerView.setLayoutManager(layoutManager);
        MyMenuTagAdapter adapter = new MyMenuTagAdapter(context);
        holder.recyclerView.setAdapter(adapter);

        adapter.setTags(dataBean.getTags_list());
        // The tag click starts a screen with the clicked tag's name and id. The extra keys "title"
        // and "id" must match what that screen reads.
        adapter.setListener(new MyMenuTagAdapter.TagClickListener() {
            @Override
            public void onTagClick(CollectedCourseBean.DataBean.TagsListBean tagsListBean) {
                Intent intent = new Intent(context, MenuTagActivity.class);
                intent.putExtra("title", tagsListBean.getName());
                intent.putExtra("id", tagsListBean.getId());
                context.startActivity(intent);
            }
        });

        //点击
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's CheckBox goes along with the bean so the callback can toggle or read
                // it. This is how a row click can change the selection.
                listener.onItemClick(holder.checkBox, dataBean);
            }
        });

        //是否显示复选框
        if (dataBean.isShow()) {
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            // GONE, unlike INVISIBLE, also frees the checkbox's space in the row.
            holder.checkBox.setVisibility(View.GONE);
        }

        //复用时先解除旧的监听，免得改到上一个条目
        holder.checkBox.setOnCheckedChangeListener(null);
        // With the listener detached just above, restoring the saved state here does not write
        // back into any bean.
        if (dataBean.isChecked()){
            holder.checkBox.setChecked(true);
        }else {
            holder.checkBox.setChecked(false);
        }
        // This listener captures the bean bound now, so a toggle updates only the course shown in
        // this row.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Both branches store isChecked unchanged into the bean.
                if (isChecked) {
                    dataBean.setChecked(true);
                } else {
                    dataBean.setChecked(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setDataList(List<CollectedCourseBean.DataBean> dataList) {
        // The caller's list is kept by reference, not copied. Later edits to it show only after
        // another notify call.
        this.dataList = dataList;
        // Rebinds every visible row, since no finer change information is known.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.layout)
        public LinearLayout layout;
        @BindView(R.id.tv_level)
        public TextView tvLevel;
        @BindView(R.id.image)
        public RoundedImageView image;
        @BindView(R.id.img_top)
        public ImageView imgTop;
        @BindView(R.id.tv_count)
        public TextView tvCount;
        @BindView(R.id.checkbox)
        public CheckBox checkBox;
        @BindView(R.id.recyclerView)
        public RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields by resource id. A missing id or a wrong view type fails
            // here, when the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Called with the clicked row's CheckBox and its bean.
         */
        void onItemClick(CheckBox checkBox, CollectedCourseBean.DataBean dataBean);
    }

}
