/*
 * Wires the title TextView of a PlanTitleAdapter.ViewHolder. ButterKnife.bind, called in the
 * holder's constructor, reaches this constructor, which looks up tv_title in the item view; unbind
 * clears that field again.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class PlanTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
   private PlanTitleAdapter.ViewHolder target;

   @UiThread
   public PlanTitleAdapter$ViewHolder_ViewBinding(PlanTitleAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws if tv_title is missing or is not a TextView. The message names the field 'tvTitle'.
      target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      PlanTitleAdapter.ViewHolder target = this.target;
      // unbind may run only once, because the first call nulls target and a second call then
      // throws.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvTitle = null;
      }
   }
}
