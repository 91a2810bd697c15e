/*
 * Shows a list of WenDaOldBean entries in a RecyclerView using two row layouts, and reports taps
 * back through ItemClickListener. getItemViewType picks the layout from each item's getType(): 1
 * selects the top layout and any other value the bottom one. onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder only attaches click handlers. The items list is the shared
 * state read by getItemCount and getItemViewType, and setItems replaces it. setListener must be
 * called before a row can be tapped, because every handler calls the listener directly.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.WenDaOldBean;

import java.util.ArrayList;
import java.util.List;

public class WenDaOneOldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes. TYPE_TOP is compared directly against WenDaOldBean.getType(), so 1 must be
     * the value the data uses for top rows.
     */
    private static final int TYPE_TOP = 1;
    private static final int TYPE_BOTTOM = 2;
    /**
     * Starts empty, so the list shows zero rows until setItems is called.
     */
    private List<WenDaOldBean> items = new ArrayList<>();
    private Context context;
    private ItemClickListener listener;

    public WenDaOneOldAdapter(Context context) {
        this.context = context;
    }

    /**
     * Callback for row taps. onClicked receives the position of a tapped row of either type.
     * onWriteAnswer fires only from the top row's write-answer area and carries no position.
     */
    public interface ItemClickListener {
        void onWriteAnswer();
        void onClicked(int position);
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every row. Later edits to
     * that list are therefore seen by this adapter, but they need another notify call to appear on
     * screen.
     */
    public void setItems(List<WenDaOldBean> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Any type other than 1, e.g. 0, 2 or 5, falls to TYPE_BOTTOM, so the bottom layout is the
     * default.
     */
    @Override
    public int getItemViewType(int position) {
        if(items.get(position).getType() == TYPE_TOP){
            return TYPE_TOP;
        }else{
            return TYPE_BOTTOM;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof TopViewHolder){
            TopViewHolder topViewHolder = (TopViewHolder) holder;
            // The handler captures the position passed to this bind, so a tap reports the position
            // the row had when it was last bound.
            topViewHolder.layoutOuter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The enter and exit instrumentation calls bracket the listener call; keep
                    // them paired around the callback.
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    listener.onClicked(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
            topViewHolder.layoutWriteAnswer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    listener.onWriteAnswer();
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }else if(holder instanceof BottomViewHolder){
            BottomViewHolder bottomViewHolder = (BottomViewHolder) holder;
            bottomViewHolder.layoutOuter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSActionInstrumentation.onClickEventEnter(v, this);
                    listener.onClicked(position);
                    NBSActionInstrumentation.onClickEventExit();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Anything other than TYPE_TOP gets the bottom holder, mirroring the fallback in
        // getItemViewType.
        if(viewType == TYPE_TOP){
            // Inflating with a null parent means layout params declared on the row's root are not
            // resolved against a parent; RecyclerView supplies default ones when it attaches the
            // row.
            return new TopViewHolder(View.inflate(context, R.layout.item_top, null));
        }else {
            return new BottomViewHolder(View.inflate(context, R.layout.item_bottom, null));
        }
    }

    /**
     * Holds the views of the top layout: both LinearLayouts receive click handlers, while the text
     * views are looked up here and are not set by onBindViewHolder.
     */
    public class TopViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutOuter,layoutWriteAnswer;
        private TextView titleText, attentionText, commentText, browseText,processedText;
        public TopViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            layoutWriteAnswer = itemView.findViewById(R.id.layout_write_answer);
            titleText = itemView.findViewById(R.id.tv_title);
            attentionText = itemView.findViewById(R.id.tv_attention);
            commentText = itemView.findViewById(R.id.tv_comment);
            browseText = itemView.findViewById(R.id.tv_browse);
            processedText = itemView.findViewById(R.id.tv_processed);
        }
    }

    /**
     * Holds the views of the bottom layout; only layoutOuter gets a click handler in
     * onBindViewHolder.
     */
    public class BottomViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout layoutOuter;
        private RoundedImageView headImage;
        private RoundedImageView contentImage;
        private TextView nameText, contentText, browseText, praiseText, commentText, collectText;
        public BottomViewHolder(@NonNull View itemView) {
            super(itemView);
            layoutOuter = itemView.findViewById(R.id.layout_outer);
            headImage = itemView.findViewById(R.id.img_head);
            contentImage = itemView.findViewById(R.id.image);
            nameText = itemView.findViewById(R.id.tv_name);
            contentText = itemView.findViewById(R.id.tv_content);
            browseText = itemView.findViewById(R.id.tv_browse);
            praiseText = itemView.findViewById(R.id.tv_praise);
            commentText = itemView.findViewById(R.id.tv_comment);
            collectText = itemView.findViewById(R.id.tv_collect);
        }
    }
}
