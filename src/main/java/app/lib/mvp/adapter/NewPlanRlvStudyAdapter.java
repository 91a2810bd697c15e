/*
 * Binds study plan beans to rows inflated from item_study, with cover, title and description, and
 * forwards each tap with five values taken from the bean. The list is held by reference. Every
 * bind replaces the image request and the click listener, so a recycled row reports the plan it
 * now shows.
 */
package app.lib.mvp.adapter;

import android.annotation.SuppressLint;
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
import com.selvivan.fanwan.model.NewPlanStudyPlanData;

import java.util.ArrayList;
import java.util.List;

/**
 * Study plans: cover, title and description; a tap reports the plan type, order, study type,
 * plan id and title to OnItemClickListener.
 */
public class NewPlanRlvStudyAdapter extends RecyclerView.Adapter<NewPlanRlvStudyAdapter.ViewHolder> {

    private Context context;
    private List<NewPlanStudyPlanData.DataBean> items = new ArrayList<>();
    private OnItemClickListener listener;

    /**
     * Keeps the passed list object; null gives an empty list through getItemCount.
     */
    public NewPlanRlvStudyAdapter(Context context, ArrayList<NewPlanStudyPlanData.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_study, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final NewPlanStudyPlanData.DataBean item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getDescription());
        // The image field is a relative path joined to a fixed prefix; ic_default_pic is shown
        // until Glide finishes.
        Glide.with(context).load("http://media.example" + item.getImage()).placeholder(R.mipmap.ic_default_pic).into(holder.image);
        holder.layout.setOnClickListener(v -> {
            // Argument order matters: getPId goes to planType, getCategory_id to order, getType to
            // studyType and getId to jihuaId, so a listener reading the parameters by name gets
            // these bean fields.
            if (listener != null) listener.onClick(item.getPId(), item.getCategory_id(), item.getType(), item.getId(), item.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Implementations receive the values in the order the adapter passes them; a tap is
         * dropped when no listener is set.
         */
        void onClick(int planType, int order, int studyType, int jihuaId, String title);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public ImageView image;
        public TextView tvTitle;
        public TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.layout);
            image = itemView.findViewById(R.id.image);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
