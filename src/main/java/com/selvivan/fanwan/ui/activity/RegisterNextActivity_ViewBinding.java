/*
 * Assigns the activity's @BindView fields by finding each id under a root view, and clears them
 * all again in unbind. Each lookup throws with the field's description if the id is missing or the
 * view has a different type. unbind may run once per binding; a second call throws
 * IllegalStateException.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;

import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

public class RegisterNextActivity_ViewBinding implements Unbinder {
  private RegisterNextActivity target;

  @UiThread
  public RegisterNextActivity_ViewBinding(RegisterNextActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterNextActivity_ViewBinding(RegisterNextActivity target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgCamera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'imgCamera'", RoundedImageView.class);
    target.rbButtonMan = Utils.findRequiredViewAsType(source, R.id.rb_button_man, "field 'rbButtonMan'", RadioButton.class);
    target.rbButtonWoman = Utils.findRequiredViewAsType(source, R.id.rb_button_woman, "field 'rbButtonWoman'", RadioButton.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickName'", EditText.class);
    target.etSchool = Utils.findRequiredViewAsType(source, R.id.et_school, "field 'etSchool'", EditText.class);
    target.etSpecialty = Utils.findRequiredViewAsType(source, R.id.et_specialty, "field 'etSpecialty'", EditText.class);
    target.set_tag_1 = Utils.findRequiredViewAsType(source, R.id.set_tag_1, "field 'set_tag_1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterNextActivity target = this.target;
    // A null target means unbind already ran; clearing it first makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field releases the activity's references to the views after unbinding.
    target.imgBack = null;
    target.tvTitle = null;
    target.imgCamera = null;
    target.rbButtonMan = null;
    target.rbButtonWoman = null;
    target.tvComplete = null;
    target.tvBirthday = null;
    target.etNickName = null;
    target.etSchool = null;
    target.etSpecialty = null;
    target.set_tag_1 = null;
  }
}
