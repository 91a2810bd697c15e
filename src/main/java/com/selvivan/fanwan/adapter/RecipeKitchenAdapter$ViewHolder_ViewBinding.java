/*
 * Wires tvName in a RecipeKitchenAdapter.ViewHolder to the tv_name view when ButterKnife.bind runs
 * in the holder's constructor. unbind nulls that field again.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class RecipeKitchenAdapter$ViewHolder_ViewBinding implements Unbinder {
   private RecipeKitchenAdapter.ViewHolder target;

   @UiThread
   public RecipeKitchenAdapter$ViewHolder_ViewBinding(RecipeKitchenAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws if tv_name is missing or is not a TextView. The message names the field 'tvName'.
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      RecipeKitchenAdapter.ViewHolder target = this.target;
      // A second unbind throws, because target was already cleared.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tvName = null;
      }
   }
}
