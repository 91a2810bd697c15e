/*
 * Looks up the seven views of DownloadCourseActivity by id and stores them in its public fields,
 * then clears them on unbind. The one-argument constructor searches from the window's decor view,
 * so the activity's content view must already be set. unbind nulls the stored target first, so a
 * second call throws IllegalStateException.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class DownloadCourseActivity_ViewBinding implements Unbinder
{
	private DownloadCourseActivity target;

	@UiThread
	public DownloadCourseActivity_ViewBinding( DownloadCourseActivity target ) {
		this( target, target.getWindow().getDecorView() );
	}

	@UiThread
	public DownloadCourseActivity_ViewBinding( DownloadCourseActivity target, View source ) {
		this.target = target;

		// findRequiredViewAsType throws when an id is missing or the view is not of the given
		// class; the quoted field name goes into that error message.
		target.imgBack = Utils.findRequiredViewAsType( source, R.id.img_back, "field 'imgBack'", ImageView.class );
		target.tvTitle = Utils.findRequiredViewAsType( source, R.id.tv_title, "field 'tvTitle'", TextView.class );
		target.tvHistory = Utils.findRequiredViewAsType( source, R.id.tv_history, "field 'tvHistory'", TextView.class );
		target.recyclerView = Utils.findRequiredViewAsType( source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class );
		target.cbCheckAll = Utils.findRequiredViewAsType( source, R.id.cb_check_all, "field 'cbCheckAll'", CheckBox.class );
		target.tvDel = Utils.findRequiredViewAsType( source, R.id.tv_del, "field 'tvDel'", TextView.class );
		target.layoutBottom = Utils.findRequiredViewAsType( source, R.id.layout_bottom, "field 'layoutBottom'", RelativeLayout.class );
	}

	@Override
	@CallSuper
	public void unbind() {
		DownloadCourseActivity target = this.target;
		// A repeated unbind reaches this with null, because the target is cleared just below.
		if (target == null) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;

		target.imgBack = null;
		target.tvTitle = null;
		target.tvHistory = null;
		target.recyclerView = null;
		target.cbCheckAll = null;
		target.tvDel = null;
		target.layoutBottom = null;
	}
}
