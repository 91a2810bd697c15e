/*
 * Shows certificate names as chips in a RecyclerView, one TextView per entry of the list given at
 * construction. A tap on a name passes the position, that TextView and the certificate's type to
 * the ItemClickListener set through setOnItemClickListener. The adapter keeps no selection state
 * itself, so any change to a chip's look is left to the listener.
 */
package app.shared.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.CertificateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Certificates to pick as chips; a tap reports the position, the chip and the certificate type
 * to ItemClickListener, which toggles the chip.
 */
public class CertificateVpRlvAdapter extends RecyclerView.Adapter<CertificateVpRlvAdapter.ViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with the caller's list by reference; a null list reads as
     * empty in getItemCount.
     */
    private List<CertificateBean.DataDTO> items = new ArrayList<>();
    private ItemClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_certificate_chip, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final CertificateBean.DataDTO item = items.get(position);
        holder.tvName.setText(item.getName());
        holder.tvName.setOnClickListener(v -> {
            // The chip view is handed over so the listener can change its look directly. The
            // position is the one captured at bind time. With no listener set, the tap does
            // nothing.
            if (listener != null) listener.clickItem(position, holder.tvName, item.getType());
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        /**
         * typer carries the item's type value unchanged.
         */
        void clickItem(int position, View view, int typer);
    }

    public CertificateVpRlvAdapter(ArrayList<CertificateBean.DataDTO> items, Context context) {
        this.context = context;
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
