/*
 * Lists the user's delivery addresses and turns three tap targets per row into callbacks on a
 * single listener. A row tap selects the address, passing name, mobile, joined address and id; the
 * change control passes the whole bean; the delete control passes only the id. The adapter only
 * displays and reports; the list changes solely through setAddresses, which stores the caller's
 * list and redraws.
 */
package com.selvivan.fanwan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.GetAddressBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's delivery addresses: name, mobile and full address, with edit and delete. A row tap
 * picks the address, all through GetAddressActionListener.
 */
public class GetAddressRecyclerAdapter extends RecyclerView.Adapter<GetAddressRecyclerAdapter.ViewHolder> {

    private Context context;
    private List<GetAddressBean.DataBean> addresses = new ArrayList<>();
    private GetAddressActionListener listener;

    public GetAddressRecyclerAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_get_address, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final GetAddressBean.DataBean address = addresses.get(position);
        // Province and street are joined with no separator. The same joined string is both shown
        // and passed to onItemClick.
        final String fullAddress = address.getProvince() + address.getAddress();
        holder.tvName.setText(address.getUsername());
        holder.tvMobile.setText(address.getMobile());
        holder.tvAddress.setText(fullAddress);
        // All three handlers are reset on every bind, so a recycled row reports the address it
        // currently shows.
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Sends the joined address rather than province and street separately, plus
                    // the numeric id.
                    listener.onItemClick(address.getUsername(), address.getMobile(), fullAddress, address.getId());
                }
            }
        });
        holder.tvChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The whole bean goes out, so the listener gets every field, not only the ones
                    // shown in the row.
                    listener.onChangeClick(address);
                }
            }
        });
        holder.tvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Only the id is reported. The row stays until setAddresses is called with a
                    // new list.
                    listener.onDelClick(address.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return addresses.size();
    }

    public void setAddresses(List<GetAddressBean.DataBean> addresses) {
        this.addresses = addresses;
        notifyDataSetChanged();
    }

    public void setActionListener(GetAddressActionListener listener) {
        this.listener = listener;
    }

    public interface GetAddressActionListener {
        void onChangeClick(GetAddressBean.DataBean address);

        void onDelClick(int id);

        void onItemClick(String name, String mobile, String address, int addressId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public TextView tvMobile;
        public TextView tvAddress;
        public TextView tvChange;
        public TextView tvDel;
        public LinearLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvMobile = itemView.findViewById(R.id.tv_mobile);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvChange = itemView.findViewById(R.id.tv_change);
            tvDel = itemView.findViewById(R.id.tv_del);
            layout = itemView.findViewById(R.id.layout);
        }
    }
}
