/*
 * Binds the personal information screen's views to the activity's fields, then clears them again.
 * The one-argument constructor uses the window's decor view as the lookup root and passes it to
 * the two-argument constructor. That constructor looks up each view by id and casts it to the
 * field's type; any missing or mismatched view makes Butter Knife throw, which stops the screen
 * from starting. unbind() reverses the assignments and can succeed only once per binding.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind() can reach the same activity; it is set to null on the first
   * unbind() call.
   */
  private PersonalInformationActivity target;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Binding against the decor view lets the lookups find any view in the activity's whole window
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    // Stored before the lookups so that unbind() always has the target, even though only this
    // class reads it.
    this.target = target;


    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);


    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", RoundedImageView.class);
    target.rbButtonMan = Utils.findRequiredViewAsType(source, R.id.rb_button_man, "field 'rbButtonMan'", RadioButton.class);
    target.rbButtonWoman = Utils.findRequiredViewAsType(source, R.id.rb_button_woman, "field 'rbButtonWoman'", RadioButton.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);


    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickName'", EditText.class);
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.etHight = Utils.findRequiredViewAsType(source, R.id.et_hight, "field 'etHight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etWaistline = Utils.findRequiredViewAsType(source, R.id.et_waistline, "field 'etWaistline'", EditText.class);
    target.etBodyFat = Utils.findRequiredViewAsType(source, R.id.et_body_fat, "field 'etBodyFat'", EditText.class);



    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.rvTagSon = Utils.findRequiredViewAsType(source, R.id.rv_tag_son, "field 'rvTagSon'", RecyclerView.class);
    target.tvSon = Utils.findRequiredViewAsType(source, R.id.tv_son, "field 'tvSon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding releases the activity as soon as it is
    // unbound.
    this.target = null;



    // Nulling every bound field lets the views be collected after the activity is destroyed.
    target.imgBack = null;
    target.tvTitle = null;
    target.tvBirthday = null;

    target.imgHead = null;
    target.rbButtonMan = null;
    target.rbButtonWoman = null;
    target.tvComplete = null;

    target.etNickName = null;
    target.etIntro = null;
    target.etHight = null;
    target.etWeight = null;
    target.etWaistline = null;
    target.etBodyFat = null;


    target.rvTag = null;
    target.rvTagSon = null;
    target.tvSon = null;
  }
}
