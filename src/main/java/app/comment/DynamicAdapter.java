/*
 * Binds a list of dynamic-post records to the rows of a RecyclerView, using one inflated item
 * layout per row. A caller builds the adapter with an Activity, supplies data through setItems and
 * a tap callback through setOnItemClickListener. onBindViewHolder then fills each recycled holder
 * with avatar, name badge, shortened title, counters, review badge and time. It also fills an
 * image area whose layout depends on how many images the record has. Tapping a single image opens
 * a full-screen viewer through the Activity, and tapping a row passes its position back to the
 * callback.
 */
package app.comment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.WenDaPictureAdapter;
import com.selvivan.fanwan.adapter.WenDaPictureSpecialAdapter;
import com.selvivan.fanwan.model.MyDynamicBean;
import com.selvivan.fanwan.ui.activity.ShowBigPicPhoto;

import ait.mention.AitUtil;
import app.ui.widget.GridSpaceItemDecoration;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class DynamicAdapter extends RecyclerView.Adapter<DynamicAdapter.DynamicViewHolder> {
    /**
     * Starts empty, so getItemCount returns 0 before setItems is called; setItems replaces this
     * reference with the caller's list rather than copying it.
     */
    private List<MyDynamicBean.DataBean> items = new ArrayList<>();
    /**
     * Used as the Glide context, as the source of the layout inflater, and to start the picture
     * viewer.
     */
    private Activity activity;
    /**
     * Must be set before any row is tapped, because the row click handler calls it directly.
     */
    private OnItemClickListener itemClickListener;


    public DynamicAdapter(Activity activity) {
        this.activity=activity;
    }

    @Override
    public void onBindViewHolder(@NonNull DynamicViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        MyDynamicBean.DataBean dataBean = items.get(position);
        // Avatar paths are relative, so the fixed host prefix is prepended before Glide loads the
        // result into the round image view.
        Glide.with(activity).load("http://media.example"+dataBean.getAvatar()).into(holder.headImage);
        holder.nameText.setText(dataBean.getNickname());
        // Identity 2 and 3 each pick a badge. Any other value clears the drawable, so a recycled
        // holder does not keep the previous row's badge.
        if (dataBean.getIdentity() == 2) {
            holder.nameIcon.setImageResource(R.mipmap.ic_star);
        } else if (dataBean.getIdentity() == 3) {
            holder.nameIcon.setImageResource(R.mipmap.ic_kol);
        } else {
            holder.nameIcon.setImageDrawable(null);
        }
        // Mention markup is parsed first, so the 50-character limit applies to the displayed text.
        // A 60-character result shows its first 50 characters plus "...", while one of exactly 50
        // characters is shown whole.
        String title = AitUtil.parseMentionText(dataBean.getTitle(), activity).toString();
        if (title.length() > 50) {
            holder.contentText.setText(title.substring(0, 50) + "...");
        } else {
            holder.contentText.setText(title);
        }
        holder.browseText.setText(dataBean.getPlay_num() + "");
        holder.attentionText.setText(dataBean.getLike_num() + "");
        holder.commentText.setText(dataBean.getComment_num() + "");
        // States 0 and 2 each show their own review badge; every other state removes the icon with
        // GONE so it takes no space.
        if (dataBean.getState() == 0) {
            holder.auditIcon.setVisibility(View.VISIBLE);
            holder.auditIcon.setImageResource(R.mipmap.ic_audit);
        } else if (dataBean.getState() == 2) {
            holder.auditIcon.setVisibility(View.VISIBLE);
            holder.auditIcon.setImageResource(R.mipmap.ic_unaudit);
        } else {
            holder.auditIcon.setVisibility(View.GONE);
        }
        holder.timeText.setText(DateUtils.formatDate(Long.valueOf(dataBean.getCreatetime())));

        // Both image areas are hidden first because the holder may have shown another row's
        // images. Only the branch below reveals the one that fits, so a record with null or empty
        // images shows neither.
        holder.singleImage.setVisibility(View.GONE);
        holder.imageList.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(dataBean.getImages())) {
            final ArrayList<String> bigPictures = new ArrayList<>();
            bigPictures.clear();
            // The comma-split count drives the layout: one entry shows a single image, two or four
            // use a two-column grid, and any other count uses a three-column grid. For example,
            // "a,b,c" gives length 3 and takes the last branch.
            String[] imageUrl = dataBean.getImages().split(",");

            if (imageUrl.length == 1) {
                holder.singleImage.setVisibility(View.VISIBLE);

                Glide.with(activity).load("http://media.example"+imageUrl[0]).into(holder.singleImage);
                // The viewer receives a one-element list opened at index 0, holding the raw path
                // without the host prefix.
                bigPictures.add(imageUrl[0]);
                // 图片点击放大图片
                holder.singleImage.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, ShowBigPicPhoto.class);
                        intent.putStringArrayListExtra("picture_big", bigPictures);
                        intent.putExtra("picture_position", 0); // 图片的位置
                        activity.startActivity(intent);
                    }
                });
            } else if (imageUrl.length == 2 || imageUrl.length == 4) {
                holder.imageList.setVisibility(View.VISIBLE);
                holder.imageList.setLayoutManager(new GridLayoutManager(activity, 2));
                // Holders are recycled, so any earlier spacing decoration is removed first. Adding
                // it on every bind without removal would stack the spacing.
                while (holder.imageList.getItemDecorationCount() > 0) {
                    holder.imageList.removeItemDecorationAt(0);
                }
                // Two columns with spacing values 10 and 10. A new inner adapter is built on every
                // bind and receives the full URL array.
                holder.imageList.addItemDecoration(new GridSpaceItemDecoration(2,10,10));
                WenDaPictureSpecialAdapter pictureAdapter = new WenDaPictureSpecialAdapter(activity);
                holder.imageList.setAdapter(pictureAdapter);
                pictureAdapter.setPictureUrls(imageUrl);
            } else {


                holder.imageList.setVisibility(View.VISIBLE);
                // Same steps as the two-column branch, but with three columns and the other
                // picture adapter class.
                holder.imageList.setLayoutManager(new GridLayoutManager(activity, 3));
                while (holder.imageList.getItemDecorationCount() > 0) {
                    holder.imageList.removeItemDecorationAt(0);
                }
                holder.imageList.addItemDecoration(new GridSpaceItemDecoration(3,10,10));
                WenDaPictureAdapter pictureAdapter = new WenDaPictureAdapter(activity);
                holder.imageList.setAdapter(pictureAdapter);
                pictureAdapter.setPictureUrls(imageUrl);
            }
        }
        // Reports the position captured at bind time; a reused row is bound again and gets a fresh
        // listener with its new position.
        holder.layoutOuter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(position);
            }
        });

    }

    @NonNull
    @Override
    public DynamicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so layout params apply, but not attached, since RecyclerView
        // attaches the view itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_my_dynamic, parent, false);
        return new DynamicViewHolder(itemView);
    }

    /**
     * Replaces the whole list and redraws every row. The argument must not be null, because
     * getItemCount calls size on it.
     */
    public void setItems(List<MyDynamicBean.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Looks up each child view once per inflated row, so binding only assigns values.
     */
    public class DynamicViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutOuter;
        private RoundedImageView headImage;
        private TextView nameText, contentText, timeText, browseText, spareText, attentionText, commentText;
        private ImageView nameIcon, auditIcon,singleImage;
        private RecyclerView imageList;

        public DynamicViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            headImage = itemView.findViewById(R.id.img_head);
            nameText = itemView.findViewById(R.id.tv_name);
            nameIcon = itemView.findViewById(R.id.img_name);
            contentText = itemView.findViewById(R.id.tv_content);
            browseText = itemView.findViewById(R.id.tv_browse);
            attentionText = itemView.findViewById(R.id.tv_attention);
            commentText = itemView.findViewById(R.id.tv_comment);
            timeText = itemView.findViewById(R.id.tv_time);
            auditIcon = itemView.findViewById(R.id.img_audit);
            singleImage = itemView.findViewById(R.id.image_one);
            imageList = itemView.findViewById(R.id.recyclerView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
