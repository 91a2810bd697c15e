/*
 * Fills the four views of RecipeAdapter.ViewHolder from the item view by id: the left and right
 * arrow images, the CylavioBanner, and the enclosing RelativeLayout. ButterKnife.bind in the
 * holder's constructor reaches this constructor. unbind nulls the same four fields, so the holder
 * stops holding those views.
 */
package com.selvivan.fanwan.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylavio.wenldbanner.CylavioBanner;
import com.selvivan.fanwan.R;

public class RecipeAdapter$ViewHolder_ViewBinding implements Unbinder {
   private RecipeAdapter.ViewHolder target;

   @UiThread
   public RecipeAdapter$ViewHolder_ViewBinding(RecipeAdapter.ViewHolder target, View source) {
      this.target = target;
      // Each lookup throws if its id is missing or has a different view type. The message names
      // the field being bound.
      target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
      target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
      target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", CylavioBanner.class);
      target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      RecipeAdapter.ViewHolder target = this.target;
      // A second unbind throws, because the first one nulled target.
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.imgLeft = null;
         target.imgRight = null;
         target.banner = null;
         target.layout = null;
      }
   }
}
