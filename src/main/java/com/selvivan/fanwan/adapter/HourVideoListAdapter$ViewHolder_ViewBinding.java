/*
 * Binds the seven view fields of an HourVideoListAdapter.ViewHolder to views looked up by id under
 * a source view, and sets them back to null on unbind. The target is held only from construction
 * until the single allowed unbind call.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.widget.AudioWaveView;

public class HourVideoListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private HourVideoListAdapter.ViewHolder target;

    @UiThread
    public HourVideoListAdapter$ViewHolder_ViewBinding(HourVideoListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of the wrong type fails here with a
        // message naming the field. The layout must therefore carry all seven ids; view_1 is the
        // only one kept as a plain View rather than cast.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.audioWaveView = Utils.findRequiredViewAsType(source, R.id.audioview, "field 'audioWaveView'", AudioWaveView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.view_1 = Utils.findRequiredView(source, R.id.view_1, "field 'view_1'");
        target.imgLock = Utils.findRequiredViewAsType(source, R.id.img_lock, "field 'imgLock'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HourVideoListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the held target before clearing the fields means any later unbind finds null in
        // the check above and throws.
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.layout = null;
        target.audioWaveView = null;
        target.image = null;
        target.view_1 = null;
        target.imgLock = null;
    }
}
