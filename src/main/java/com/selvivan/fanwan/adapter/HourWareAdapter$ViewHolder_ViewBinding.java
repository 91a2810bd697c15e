/*
 * Puts the title TextView of a HourWareAdapter row into its ViewHolder and nulls it again on
 * unbind. ButterKnife.bind in the holder's constructor finds this class through the holder's
 * binary name plus _ViewBinding.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class HourWareAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HourWareAdapter.ViewHolder holder;

    @UiThread
    public HourWareAdapter$ViewHolder_ViewBinding(HourWareAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HourWareAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.tvTitle = null;
            return;
        }
        // A repeated unbind reaches this line because holder was already set to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
