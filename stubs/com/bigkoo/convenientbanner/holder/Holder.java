// Stand-in for ConvenientBanner 2.x (com.bigkoo.convenientbanner.holder.Holder): the view holder of
// one banner page; initView finds the page's views, updateUI fills them with the page's data.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class Holder<T> extends RecyclerView.ViewHolder {

    public Holder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void updateUI(T data);
}
