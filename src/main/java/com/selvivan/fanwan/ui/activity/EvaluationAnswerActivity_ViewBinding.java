/*
 * Finds the RecyclerView with id recycler_view under the activity's decor view and stores it in
 * recycler_view. unbind clears that field and the stored target, and throws IllegalStateException
 * if called twice.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class EvaluationAnswerActivity_ViewBinding implements Unbinder
{
	private EvaluationAnswerActivity target;

	@UiThread
	public EvaluationAnswerActivity_ViewBinding( EvaluationAnswerActivity target ) {
		this( target, target.getWindow().getDecorView() );
	}

	@UiThread
	public EvaluationAnswerActivity_ViewBinding( EvaluationAnswerActivity target, View source ) {
		this.target = target;

		// findRequiredViewAsType throws when the id is missing or the view is not a RecyclerView.
		target.recycler_view = Utils.findRequiredViewAsType( source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class );
	}

	@Override
	@CallSuper
	public void unbind() {
		EvaluationAnswerActivity target = this.target;
		if (target == null) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;

		target.recycler_view = null;
	}
}
