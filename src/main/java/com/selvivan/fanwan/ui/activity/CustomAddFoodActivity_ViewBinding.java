/*
 * Connects the views of CustomAddFoodActivity to its @BindView fields by id and clears them again.
 * A binding is made from the activity and a root view; unbind then nulls every bound field, and
 * calling it a second time throws.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvivan.fanwan.R;

public class CustomAddFoodActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a second unbind is detected.
   */
  private CustomAddFoodActivity target;

  @UiThread
  public CustomAddFoodActivity_ViewBinding(CustomAddFoodActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomAddFoodActivity_ViewBinding(CustomAddFoodActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type, throwing
    // when the id is missing or the view has another type.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.imgTakePhotos = Utils.findRequiredViewAsType(source, R.id.img_take_photos, "field 'imgTakePhotos'", ImageView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.tvHave = Utils.findRequiredViewAsType(source, R.id.tv_have, "field 'tvHave'", TextView.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etProtein = Utils.findRequiredViewAsType(source, R.id.et_protein, "field 'etProtein'", EditText.class);
    target.etFat = Utils.findRequiredViewAsType(source, R.id.et_fat, "field 'etFat'", EditText.class);
    target.etTanShui = Utils.findRequiredViewAsType(source, R.id.et_tanshui, "field 'etTanShui'", EditText.class);
    target.etHeat = Utils.findRequiredViewAsType(source, R.id.et_heat, "field 'etHeat'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomAddFoodActivity target = this.target;
    // target is null only after an earlier unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once unbound.
    target.imgBack = null;
    target.tvRight = null;
    target.imgTakePhotos = null;
    target.rvPhoto = null;
    target.tvHave = null;
    target.tvComplete = null;
    target.etName = null;
    target.etWeight = null;
    target.etProtein = null;
    target.etFat = null;
    target.etTanShui = null;
    target.etHeat = null;
  }
}
