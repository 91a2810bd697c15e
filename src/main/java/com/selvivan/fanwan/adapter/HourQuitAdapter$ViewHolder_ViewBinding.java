/*
 * Puts the title TextView of a HourQuitAdapter row into HourQuitAdapter.ViewHolder.tvTitle, and
 * clears it again in unbind. ButterKnife.bind in the holder's constructor looks this class up by
 * the holder's binary name plus _ViewBinding, so the class name must match the holder.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class HourQuitAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HourQuitAdapter.ViewHolder holder;

    @UiThread
    public HourQuitAdapter$ViewHolder_ViewBinding(HourQuitAdapter.ViewHolder viewHolder, View view) {
        this.holder = viewHolder;
        viewHolder.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HourQuitAdapter.ViewHolder viewHolder = this.holder;
        if (viewHolder != null) {
            this.holder = null;
            viewHolder.tvTitle = null;
            return;
        }
        // A second unbind call lands here because the first one already set holder to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
