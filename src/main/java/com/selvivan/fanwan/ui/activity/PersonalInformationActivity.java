/*
 * Shows and edits the user's profile: avatar, nickname, bio, sex, birthday, body measurements, and
 * a two-level tag choice where one top tag may carry child goals. On start it shows a loading
 * dialog and asks for the tag list. Only after the tags arrive does it request the personal info
 * and user material, so saved tag ids can be matched against loaded tags. An avatar change flows
 * from the option dialog through a CameraStar EventBus event, a permission check, camera or album,
 * cropping and upload, and the returned path is kept in imgUrl. Tapping complete runs check() and
 * sends every field through saveUserMaterial; a success callback updates the cached login avatar
 * and closes the screen.
 */
package com.selvivan.fanwan.ui.activity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.adapter.UserTagAdapter;
import com.selvivan.fanwan.adapter.UserTagSonAdapter;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.CameraStar;
import com.selvivan.fanwan.model.CommentBean;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.GetUserDataBean;
import com.selvivan.fanwan.model.PersonalInformationBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.TagBean;
import com.selvivan.fanwan.model.UploadPictureBean;
import com.selvivan.fanwan.widget.SweetAlertDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.net.api.ProfileApi;
import app.base.BaseActivity;
import app.util.DateUtils;
import app.util.ImagePickerUtils;
import app.util.PrefsHelper;
import app.util.QuickOptionDialog;
import app.util.ToastHelper;
import app.view.ProfileEditView;
import app.ui.widget.SpecialCharWatcher;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人信息
 */
public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener, ProfileEditView {

    /**
     * Issues the network requests; results come back through the ProfileEditView callbacks this
     * activity implements.
     */
    private ProfileApi presenter;
    /**
     * Loading dialog shown in initView before the tag request; getData, getUserData and toError
     * all dismiss it, so a failed request still clears it.
     */
    private SweetAlertDialog dialog;
    /**
     * Top-level tags from the server, null until the tag response succeeds, which is why the loops
     * in onClick and check fall back to an empty list. Each item's select flag is the selection
     * state shared with userTagAdapter.
     */
    private List<TagBean.DataBean> tagsData;
    /**
     * Last personal-info payload, read only inside getMyPersonalInformationData.
     */
    private PersonalInformationBean.DataBean data;
    private UserTagAdapter userTagAdapter;
    private UserTagSonAdapter userTagSonAdapter;
    /**
     * Child tags of the selected top tag, replaced by reference when a top tag is chosen, so
     * select flags set through it live on the tag objects themselves. It starts empty so
     * validation and saving work before any tag is picked.
     */
    private List<TagBean.DataBean.SonBean> son = new ArrayList<>();
    /**
     * Selected top tag id and comma-joined child ids; filled from the saved profile in getUserData
     * and rebuilt from the select flags on each save.
     */
    private String topIds;
    private String sonIds;
    /**
     * Server path of the avatar; set from a loaded profile or an upload response, required by
     * check(), sent on save and copied into the cached login data after a successful save.
     */
    private String imgUrl;
    /**
     * Birthday chosen in the picker or loaded from personal info.
     */
    private String birthday;

    /**
     * Request codes routed through AndPermission in onRequestPermissionsResult; the requests made
     * in onEventMainThread use 223 and 222 instead.
     */
    public static final int REQUEST_CODE_PERMISSION_STORAGE = 100;
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 101;

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.tv_son)
    public TextView tvSon;
    @BindView(R.id.img_head)
    public RoundedImageView imgHead;
    @BindView(R.id.et_nickname)
    public EditText etNickName;
    @BindView(R.id.et_intro)
    public EditText etIntro;
    @BindView(R.id.et_body_fat)
    public EditText etBodyFat;
    @BindView(R.id.et_weight)
    public EditText etWeight;
    @BindView(R.id.et_hight)
    public EditText etHight;
    @BindView(R.id.et_waistline)
    public EditText etWaistline;
    @BindView(R.id.rb_button_man)
    public RadioButton rbButtonMan;
    @BindView(R.id.rb_button_woman)
    public RadioButton rbButtonWoman;
    @BindView(R.id.rv_tag)
    public RecyclerView rvTag;
    @BindView(R.id.rv_tag_son)
    public RecyclerView rvTagSon;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_information;
    }

    @Override
    public void initView() {
        tvTitle.setText("个人信息");
        imgBack.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        imgHead.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        // Balanced by the unregister in onDestroy; it lets CameraStar events reach
        // onEventMainThread.
        EventBus.getDefault().register(this);
        dialog = new SweetAlertDialog(this);
        // The dialog stays up until the tag response or an error arrives; the tag request comes
        // first because the other two loads are only issued from getData.
        dialog.show();
        presenter = new ProfileApi(this);
        presenter.fetchTags();
        etNickName.addTextChangedListener(new SpecialCharWatcher(etNickName));
        // Both adapters must exist before any server response, since getData and getUserData call
        // into them.
        showTag();
        showTagSon();
        // 监听体脂肪输入小数点后位数
        etBodyFat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Keeps one digit after the decimal point by deleting the character two places after
            // it; that deletion re-enters this watcher, which then finds one digit and stops.
            @Override
            public void afterTextChanged(Editable s) {
                // 小数点后只保留一位
                String string = s.toString().trim();
                int index = string.indexOf(".");
                // 不包含小数点的情况
                if (index < 0) {
                    return;
                }
                // Example "12.34": index 2, 5 - 2 - 1 = 2 > 1, so delete(4, 5) leaves "12.3".
                if (string.length() - index - 1 > 1) {
                    s.delete(index + 2, index + 3);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_head:
                // Only opens the option dialog; the capture itself starts in onEventMainThread
                // when a CameraStar event arrives.
                QuickOptionDialog quickOptionDialog = new QuickOptionDialog(this, 0);
                quickOptionDialog.show();
                break;
            case R.id.tv_birthday:
                // The picker is rebuilt on every tap, so it always opens at its default date
                // rather than the last choice.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.tv_complete:
                // Nothing is sent unless check() passes; check() shows its own toast on failure.
                if (check()) {
                    // Reset so values loaded in getUserData are replaced by the current on-screen
                    // selection.
                    topIds = "";
                    sonIds = "";
                    String timeValue;
                    String intrOdValue;
                    String nicknameValue;
                    String heightValue;
                    String broadValue;
                    String bodyFatPercentageValue;
                    int sex = 0;
                    nicknameValue = etNickName.getText().toString();
                    intrOdValue = etIntro.getText().toString();
                    // The birthday sent is the label text, which both the picker and the loaded
                    // profiles write.
                    timeValue = tvBirthday.getText().toString();
                    heightValue = etHight.getText().toString();
                    broadValue = etWaistline.getText().toString();
                    bodyFatPercentageValue = etBodyFat.getText().toString();
                    // Weight is typed in kilograms and sent multiplied by 1000, e.g. 65 becomes
                    // "65000"; getUserData divides by 1000 when loading. An empty field sends "0".
                    int mWeight = 0;
                    if (!TextUtils.isEmpty(etWeight.getText().toString())) {
                        mWeight = Integer.parseInt(etWeight.getText().toString()) * 1000;
                    }

                    // Sex is 1 for man, 2 for woman, and stays 0 when neither button is checked.
                    if (rbButtonMan.isChecked() || rbButtonWoman.isChecked()) {
                        sex = rbButtonMan.isChecked() ? 1 : 2;
                    }
                    // Keeps the id of the last selected top tag; the tag click handler allows only
                    // one to be selected at a time.
                    for (TagBean.DataBean dataBean : tagsData != null ? tagsData : new ArrayList<TagBean.DataBean>()) {
                        if (dataBean.isSelect()) {
                            topIds = "" + dataBean.getId();
                        }
                    }
                    // Selected child ids are joined with a trailing comma, which is then cut off,
                    // e.g. children 3 and 5 give "3,5," then "3,5"; with none selected sonIds
                    // stays empty.
                    if (son.size() > 0) {
                        for (TagBean.DataBean.SonBean sonBean : son) {
                            if (sonBean.isSelect()) {
                                sonIds = sonIds + sonBean.getId() + ",";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(sonIds)) {
                        sonIds = sonIds.substring(0, sonIds.length() - 1);
                    }

                    // Every value goes as a string, including empty fields and sex "0".
                    presenter.saveUserMaterial(topIds, sonIds, "" + sex, timeValue, heightValue, "" + mWeight, broadValue, bodyFatPercentageValue, imgUrl, nicknameValue, intrOdValue);

                }
                break;
            default:
                break;

        }

    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast: avatar, nickname,
     * height, weight, waist, body fat, then child goal. Optional numeric fields are only
     * range-checked when not empty.
     */
    private boolean check() {
        if (TextUtils.isEmpty(imgUrl))
        {
            ToastHelper.showToastCentered("请添加头像");
            return false;
        }
        if (TextUtils.isEmpty(etNickName.getText().toString().trim()))
        {
            ToastHelper.showToastCentered("请输入昵称");
            return false;
        }


        // Turns a null birthday into an empty string.
        if (TextUtils.isEmpty(birthday))
        {
            birthday = "";
        }
        if (TextUtils.isEmpty(imgUrl))
        {
            imgUrl = "";
        }

        String heightStr = etHight.getText().toString();
        if (!TextUtils.isEmpty(heightStr)) {
            int height = Integer.parseInt(heightStr);
            // Bounds are inclusive: 60 and 300 pass, 59 fails.
            if (height < 60 || height > 300) {
                ToastHelper.showToastCentered("请输入在60-300cm之间的身高值");
                return false;
            }
        }

        String weightStr = etWeight.getText().toString();
        if (!TextUtils.isEmpty(weightStr)) {
            int weight = Integer.parseInt(weightStr);
            // Checked in kilograms, before the ×1000 scaling applied on save.
            if (weight < 30 || weight > 300) {
                ToastHelper.showToastCentered("请输入在30-300kg之间的体重值");
                return false;
            }
        }

        String waistStr = etWaistline.getText().toString();
        if (!TextUtils.isEmpty(waistStr)) {
            int wasit = Integer.parseInt(waistStr);
            if (wasit < 40 || wasit > 150) {
                ToastHelper.showToastCentered("请输入在40-150cm之间的腰围值");
                return false;
            }
        }

        String fatStr = etBodyFat.getText().toString();
        if (!TextUtils.isEmpty(fatStr)) {
            float bodyFatPercentageValueFloat = Float.parseFloat(fatStr);
            // Truncated to int before the range test, so 0.5 becomes 0 and fails, while 50.9
            // becomes 50 and passes.
            int fat = (int) bodyFatPercentageValueFloat;
            if (fat < 1 || fat > 50) {
                ToastHelper.showToastCentered("请输入在1.0-50.0之间的体脂率");
                return false;
            }

        }

        int topValue = 0;
        for (TagBean.DataBean dataBean : tagsData != null ? tagsData : new ArrayList<TagBean.DataBean>()) {
            if (dataBean.isSelect()) {
                topValue++;
            }
        }
        // A child goal is required only when a top tag is selected and the child list is visible;
        // showTag and getUserData show that list only when the tag has children.
        if (topValue > 0 && rvTagSon.getVisibility() == View.VISIBLE)
        {
            int sonValue =0;
            for (TagBean.DataBean.SonBean sonBean : son) {
                if (sonBean.isSelect())
                {
                    sonValue++;
                }
            }
            if (sonValue == 0)
            {
                ToastHelper.showToastCentered("请选择健康管理目标");
                return false;
            }
        }

        return true;
    }

    /**
     * On success stores the tags, then asks for personal info and user material, so getUserData
     * finds tagsData when matching saved ids. An empty list still triggers both requests but
     * leaves the adapter untouched; failure shows the server message.
     */
    @Override
    public void getData(TagBean tagBean) {

        dialog.dismiss();
        if (tagBean.getCode() == 1) {
            tagsData = tagBean.getData();
            if (tagsData.size() > 0) {
                userTagAdapter.setTags(tagsData);
            }
            presenter.fetchPersonalInfo();
            presenter.fetchUserMaterial();

        } else {
            ToastHelper.showToastCentered(tagBean.getMsg());
        }

    }

    /**
     * Restores the saved tag selection, sex, birthday, measurements, avatar, nickname and bio from
     * the material response.
     */
    @Override
    public void getUserData(GetUserDataBean userDataBean) {

        dialog.dismiss();
        if (userDataBean.getCode() == 1) {
            GetUserDataBean.DataBean userData = userDataBean.getData();
            if (userData != null) {
                topIds = userData.getCate_ids_scope();
                sonIds = userData.getCate_ids_target();


                // The saved top id is parsed as a single integer and compared with each tag's id.
                if (!TextUtils.isEmpty(topIds) && tagsData != null) {
                    for (TagBean.DataBean dataBean : tagsData) {
                        if (dataBean.getId() == Integer.parseInt(topIds)) {
                            dataBean.setSelect(true);
                        }
                    }

                    userTagAdapter.notifyDataSetChanged();
                }


                // For each saved child id, each selected top tag's children become the child list
                // again and the child with that id is marked. Example: target "4,7" runs twice,
                // marking child 4 then child 7 on the same list.
                if (!TextUtils.isEmpty(userData.getCate_ids_target())) {
                    String[] split = userData.getCate_ids_target().split(",");
                    for (int i = 0; i < split.length; i++) {
                        if (tagsData != null) {
                            for (TagBean.DataBean bean : tagsData) {
                                if (bean.isSelect()) {
                                    List<TagBean.DataBean.SonBean> son_ = bean.getSon();
                                    son = son_;
                                    userTagSonAdapter.setSons(son);
                                    userTagSonAdapter.notifyDataSetChanged();
                                    if (son.size() > 0) {
                                        rvTagSon.setVisibility(View.VISIBLE);
                                        tvSon.setVisibility(View.VISIBLE);

                                    } else {
                                        rvTagSon.setVisibility(View.GONE);
                                        tvSon.setVisibility(View.GONE);
                                    }
                                    for (TagBean.DataBean.SonBean sonBean : son) {
                                        if (sonBean.getId() == Integer.parseInt(split[i])) {
                                            sonBean.setSelect(true);
                                        }
                                    }
                                    userTagSonAdapter.notifyDataSetChanged();
                                }
                            }
                        }

                    }
                }
                // 1 checks man, 2 checks woman; any other value leaves both buttons as they were.
                if (userData.getSex() == 1) {
                    rbButtonMan.setChecked(true);
                } else if (userData.getSex() == 2) {
                    rbButtonWoman.setChecked(true);
                }
                tvBirthday.setText(userData.getFormat_birthday());
                if (userData.getHeight() > 0) {
                    etHight.setText(userData.getHeight() + "");
                }
                if (userData.getWeight() > 0) {
                    // Stored weight is in thousandths of a kilogram; integer division drops the
                    // remainder, e.g. 65500 shows as 65.
                    etWeight.setText((userData.getWeight() / 1000) + "");
                }
                if (userData.getWaist() > 0) {
                    etWaistline.setText(userData.getWaist() + "");
                }
                // Body fat is shown only when its whole part is at least 1.
                if ((int) userData.getBfr() > 0) {
                    etBodyFat.setText(userData.getBfr() + "");
                }

                Glide.with(MyApplication.appContext).load("http://media.example" + userData.getAvatar()).into(imgHead);
                etNickName.setText(userData.getNickname());
                etIntro.setText(userData.getBio());
                // The stored avatar path becomes imgUrl, so check() passes without a new upload.
                imgUrl = userData.getAvatar();

            }
        } else {
            ToastHelper.showToastCentered(userDataBean.getMsg());
        }

    }

    /**
     * Fills avatar, sex, birthday, nickname and bio. Unlike getUserData, any gender other than 1
     * checks the woman button. Both methods write nickname, bio, birthday label, sex and imgUrl,
     * so whichever response is handled later decides those fields.
     */
    @Override
    public void getMyPersonalInformationData(PersonalInformationBean data) {

        if (data.getCode() == 1) {
            this.data = data.getData();
            imgUrl = this.data.getAvatar();
            Glide.with(this).load("http://media.example" + this.data.getAvatar()).into(imgHead);
            if (this.data.getGender() == 1) {
                rbButtonMan.setChecked(true);
            } else {
                rbButtonWoman.setChecked(true);
            }
            birthday = this.data.getBirthday();
            etNickName.setText(this.data.getNickname());
            tvBirthday.setText(this.data.getBirthday());
            etIntro.setText(this.data.getBio());
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }

    }

    /**
     * Keeps the server path of the uploaded avatar. The preview already shows the local cropped
     * file, so on failure imgUrl keeps its previous value.
     */
    @Override
    public void uploadPictures(UploadPictureBean data) {

        if (data.getCode() == 1) {
            imgUrl = data.getData().getUrl();
        } else {
            ToastHelper.showToastCentered(data.getMsg());
        }

    }

    /**
     * On success copies the current avatar into the cached login object, shows a toast and closes
     * the screen; setData does the same for a CommonBean response.
     */
    @Override
    public void alterMyInformationData(CommentBean bean) {

        if (bean.getCode() == 1) {
            // The cached object is read under key "loginData", cast, and written back under the
            // same key with the application context.
            RegisterBean.DataBean.UserinfoBean bean1 = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(PersonalInformationActivity.this, "loginData");
            bean1.setAvatar(imgUrl);
            PrefsHelper.putObject(MyApplication.appContext, "loginData", bean1);
            ToastHelper.showToastCentered("保存成功");
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void setData(CommonBean commonBean) {

        if (commonBean.getCode() == 1) {
            RegisterBean.DataBean.UserinfoBean bean1 = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(this, "loginData");
            bean1.setAvatar(imgUrl);
            PrefsHelper.putObject(MyApplication.appContext, "loginData", bean1);
            ToastHelper.showToastCentered("保存成功");
            finish();
        } else {
            ToastHelper.showToastCentered(commonBean.getMsg());
        }

    }

    /**
     * Any request failure clears the loading dialog and shows one generic network message.
     */
    @Override
    public void toError(String msg) {

        dialog.dismiss();
        ToastHelper.showToastCentered("网络错误，请稍后再试");

    }

    /**
     * Lays top tags out in left-aligned wrapping rows with vertical scrolling turned off, and
     * makes a tap a single choice that also swaps in that tag's children.
     */
    private void showTag() {
        FlexboxLayoutManager manager2 = new FlexboxLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 方向 -- 主轴为水平方向，起点在左端
        manager2.setFlexDirection(FlexDirection.ROW);
        // 换行 -- 按正常方向换行
        manager2.setFlexWrap(FlexWrap.WRAP);
        // 主轴 -- 左对齐
        manager2.setJustifyContent(JustifyContent.FLEX_START);
        rvTag.setLayoutManager(manager2);
        userTagAdapter = new UserTagAdapter(PersonalInformationActivity.this);
        rvTag.setAdapter(userTagAdapter);
        userTagAdapter.setOnItemClickListener(new UserTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TagBean.DataBean bean) {
                // Clears every flag first so exactly one top tag ends up selected; flags on the
                // previous tag's children are left as they were.
                for (TagBean.DataBean bean1 : tagsData) {
                    bean1.setSelect(false);
                }
                bean.setSelect(true);
                userTagAdapter.notifyDataSetChanged();
                // The child list becomes the selected tag's own list. It is hidden when empty,
                // which also lifts the child-goal requirement in check().
                for (TagBean.DataBean bean1 : tagsData) {
                    if (bean1.isSelect() == true) {
                        son = bean1.getSon();
                        userTagSonAdapter.setSons(son);
                        userTagSonAdapter.notifyDataSetChanged();
                        if (son.size() > 0) {
                            rvTagSon.setVisibility(View.VISIBLE);
                            tvSon.setVisibility(View.VISIBLE);

                        } else {
                            rvTagSon.setVisibility(View.GONE);
                            tvSon.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Child tags use the same wrapping layout but allow several selections.
     */
    private void showTagSon() {
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // 方向 -- 主轴为水平方向，起点在左端
        manager.setFlexDirection(FlexDirection.ROW);
        // 换行 -- 按正常方向换行
        manager.setFlexWrap(FlexWrap.WRAP);
        // 主轴 -- 左对齐
        manager.setJustifyContent(JustifyContent.FLEX_START);
        rvTagSon.setLayoutManager(manager);
        userTagSonAdapter = new UserTagSonAdapter(PersonalInformationActivity.this);
        rvTagSon.setAdapter(userTagSonAdapter);
        userTagSonAdapter.setOnItemClickListener(new UserTagSonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TagBean.DataBean.SonBean bean) {
                // Tapping a selected child unselects it. Child id 0 is exclusive: choosing it
                // clears all others, and choosing any other child clears id 0. Example: with 3 and
                // 5 selected, tapping 0 leaves only 0; tapping 5 afterwards clears 0 and selects
                // 5.
                if (bean.isSelect()) {

                    bean.setSelect(false);
                } else {
                    if (bean.getId() == 0) {
                        for (TagBean.DataBean.SonBean sonBean : son) {
                            sonBean.setSelect(false);
                        }
                    } else {
                        for (TagBean.DataBean.SonBean sonBean : son) {
                            if (sonBean.getId() == 0) {
                                sonBean.setSelect(false);
                            }
                        }
                    }

                    bean.setSelect(true);

                }
                userTagSonAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * Birthday picker, created anew in initTimePicker before each show.
     */
    private TimePickerView pvTime;

    /**
     * Calendar months are zero-based, so month 0 is January and 11 is December. The end year is
     * ten years before the current one, so the newest pickable date is 31 December ten years back.
     * Only the year, month and day columns are shown.
     */
    private void initTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(2000, 0, 1);

        Calendar startDate = Calendar.getInstance();
        // The earliest date is 1 January 1900.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();

        // The latest date is 31 December of (current year - 10).
        endDate.set(Calendar.getInstance().get(Calendar.YEAR) - 10, 11, 31);
        pvTime = new TimePickerBuilder(PersonalInformationActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is stored in birthday and shown on the label in the same format.
                birthday = DateUtils.formatDate(date);
                tvBirthday.setText(DateUtils.formatDate(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();
    }

    /**
     * Handles only successful results with the three image-picker codes, which ImagePickerUtils
     * routes to one of three callbacks. Camera photos and album picks both go to cropping, and
     * only the cropped image is previewed and uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 11111:
                case 11112:
                case 11113: {
                    ImagePickerUtils.getInstance().handleActivityResult(this, requestCode, resultCode, data, new ImagePickerUtils.ImagePickerCallback() {
                        @Override
                        public void takePhotoFinish(String newImagePath) {
                            ImagePickerUtils.getInstance().cropPicture(PersonalInformationActivity.this, newImagePath);
                        }

                        @Override
                        public void selectPictureFinish(String newImagePath) {
                            ImagePickerUtils.getInstance().cropPicture(PersonalInformationActivity.this, newImagePath);
                        }

                        @Override
                        public void cropPictureFinish(String newImagePath) {
                            Glide.with(PersonalInformationActivity.this).load(newImagePath).into(imgHead);
                            File file = new File(newImagePath);
                            presenter.uploadAvatar(file);
                        }
                    });
                    break;
                }
                default:
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register in initView so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }

    //添加事件监听标签
    @Subscribe
    public void onEventMainThread(CameraStar camera) {
        // When getCamera() is 332 it opens the camera; otherwise, when getAlbum() is 333, it opens
        // the album. On API 23 and later it first checks the runtime permission and, if that is
        // missing, requests it with code 223 or 222, answered in onRequestPermissionsResult. Older
        // versions open directly.
        if (camera.getCamera() == 332) {
            // 检查该权限是否已经获取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only the camera permission is checked, but the request also asks for both
                // storage permissions.
                int i = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                // 如果没有授予该权限，就去提示用户请求
                if (i == PackageManager.PERMISSION_GRANTED) {
                    //拍照
                    ImagePickerUtils.getInstance().openCamera(this);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            223);

                }
            } else {
                //拍照
                ImagePickerUtils.getInstance().openCamera(this);
            }
        } else if (camera.getAlbum() == 333) {
            // 检查该权限是否已经获取
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The album path checks only write access to external storage.
                int i = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                // 如果没有授予该权限，就去提示用户请求
                if (i == PackageManager.PERMISSION_GRANTED) {
                    ImagePickerUtils.getInstance().openAlbum(this);
                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            222);

                }
            } else {
                //相册
                ImagePickerUtils.getInstance().openAlbum(this);
            }
        }
    }

    /**
     * Codes 223 and 222 come from onEventMainThread and look only at the first result: camera for
     * 223, write storage for 222. Codes 100 and 101 go to AndPermission. For 101, success opens
     * the camera, and a permanent denial shows a settings dialog whose cancel button closes this
     * screen. Any other code goes to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_STORAGE:
                com.yanzhenjie.permission.AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                break;
            case REQUEST_CODE_PERMISSION_CAMERA:
                com.yanzhenjie.permission.AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new com.yanzhenjie.permission.PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        ImagePickerUtils.getInstance().openCamera(PersonalInformationActivity.this);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(PersonalInformationActivity.this, deniedPermissions)) {
                            com.yanzhenjie.permission.AndPermission.defaultSettingDialog(PersonalInformationActivity.this, REQUEST_CODE_PERMISSION_CAMERA)
                                    .setTitle(PersonalInformationActivity.this.getString(R.string.permission_request_error))
                                    .setMessage(PersonalInformationActivity.this.getString(R.string.permission_avatar))
                                    .setNegativeButton(PersonalInformationActivity.this.getString(R.string.cancel_value), (dialog, which) -> finish()).show();
                        }
                    }
                });

                break;
            case 223:
                // An empty results array counts as a denial, so the camera opens only when the
                // first requested permission was granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //拍照
                    ImagePickerUtils.getInstance().openCamera(this);

                } else {
                    ToastHelper.showToastCentered("很遗憾你把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。");
                }
                break;
            case 222:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //相册
                    ImagePickerUtils.getInstance().openAlbum(this);
                } else {
                    ToastHelper.showToastCentered("很遗憾你把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。");
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
