/*
 * Binds a list of key strings to a number-pad grid and turns taps into two callbacks. The caller
 * supplies the keys with setKeys and the receiver with setListener. onBindViewHolder decides for
 * each position whether the key is the delete key, shows or hides the delete icon to match, and
 * wires a click handler that routes to onDelClick or onItemClick.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A number pad. Each key shows its text and reports it to KeyboardListener.onItemClick; the last
 * key, when blank, is the delete key and calls onDelClick; other blank keys do nothing.
 */
public class KeyboardAdapter extends RecyclerView.Adapter<KeyboardAdapter.ViewHolder> {

    private Context context;
    private List<String> keys = new ArrayList<>();
    private KeyboardListener listener;

    public KeyboardAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyboard, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final String key = keys.get(position);
        // Only a blank string in the final slot counts as delete: for keys 1 to 9, "", 0, "" (size
        // 12), the blank at index 9 stays inert while the blank at index 11 becomes delete.
        final boolean isDelete = TextUtils.isEmpty(key) && position == keys.size() - 1;
        holder.tvKey.setText(key);
        // Visibility is set both ways because holders are recycled, so a holder that showed the
        // delete icon hides it again when rebound to a digit.
        holder.imgDel.setVisibility(isDelete ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, not bind time, so a listener set after binding
                // still receives taps.
                if (listener == null) {
                    return;
                }
                if (isDelete) {
                    listener.onDelClick(key);
                } else if (!TextUtils.isEmpty(key)) {
                    listener.onItemClick(key);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return keys.size();
    }

    /**
     * The caller's list is stored by reference, so later changes to it show only after a notify
     * call.
     */
    public void setKeys(List<String> keys) {
        this.keys = keys;
        notifyDataSetChanged();
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {
        void onDelClick(String text);

        void onItemClick(String text);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvKey;
        public ImageView imgDel;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tv_key);
            imgDel = itemView.findViewById(R.id.img_del);
        }
    }
}
