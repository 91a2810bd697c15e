/*
 * Collects the second registration step (avatar, gender, nickname, birthday, school and major) and
 * submits it as a profile update. Tapping the avatar shows QuickOptionDialog, and a CameraStar
 * event then arrives through EventBus. The app checks or requests runtime permissions, opens the
 * camera or album, and onActivityResult crops the picked image, shows it and uploads it.
 * uploadPictures stores the returned URL in imgUrl and in the saved login data. tvComplete submits
 * only once check passes, and a successful reply in amendPersonalInformation opens MainActivity.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.example.library.AutoFlowLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.beans.HobbyDataBean;
import com.selvivan.fanwan.model.CameraStar;
import com.selvivan.fanwan.model.CommonBean;
import com.selvivan.fanwan.model.RegisterBean;
import com.selvivan.fanwan.model.UploadPictureBean;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.base.BaseActivity;
import app.net.api.HobbyPresenter;
import app.net.api.ProfilePresenter;
import app.util.ImagePickerUtils;
import app.util.PrefsHelper;
import app.util.QuickOptionDialog;
import app.util.ToastHelper;
import app.view.HobbyView;
import app.view.PersonalInfoView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.yanzhenjie.permission.PermissionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RegisterNextActivity extends BaseActivity implements View.OnClickListener, PersonalInfoView, HobbyView {

    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.img_camera)
    public RoundedImageView imgCamera;
    @BindView(R.id.rb_button_man)
    public RadioButton rbButtonMan;
    @BindView(R.id.rb_button_woman)
    public RadioButton rbButtonWoman;
    @BindView(R.id.tv_complete)
    public TextView tvComplete;
    @BindView(R.id.tv_birthday)
    public TextView tvBirthday;
    @BindView(R.id.et_nickname)
    public EditText etNickName;
    @BindView(R.id.et_school)
    public EditText etSchool;
    @BindView(R.id.et_specialty)
    public EditText etSpecialty;
    @BindView(R.id.set_tag_1)
    public TextView set_tag_1;
    private TextView setTag1;
    /**
     * Starting count shown in the popup header as "(num/6)"; it is read only once, when initPw
     * builds the popup.
     */
    private int num = 0;
    private PopupWindow popupWindow;
    /**
     * Tag ids sent with the profile; on submit they are deduplicated in order and sent in List
     * toString form, e.g. [3, 5].
     */
    private ArrayList<Integer> tagId = new ArrayList<>();
    private TextView tv_tip;
    private TextView tv_num;
    private ProfilePresenter presenter;
    /**
     * Set only by a successful avatar upload in uploadPictures, and check refuses submission while
     * it is empty, so the upload must finish before the form can be sent.
     */
    private String imgUrl;
    //经战标签的接口
    private HobbyPresenter hobbyPre;
    private View inflate;
    private LayoutInflater mLayoutInflater;
    private AutoFlowLayout mFlowLayout;
    private AutoFlowLayout mFlowLayoutTui;
    private List<HobbyDataBean.DataBean.DataBean2> data;
    private TextView tv_icon;
    private LinearLayout llBiaoqian;
    private AutoFlowLayout tag_flowlayout;
    private TextView back;
    private TextView queDing;
    private ArrayList<String> textList = new ArrayList<String>();
    /**
     * Collects hobby entries with addAll on each successful getHobbyData call, so a repeated load
     * appends rather than replaces.
     */
    private List<HobbyDataBean.DataBean.DataBean2> list = new ArrayList<>();
    private String experience_tags = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_next;
    }

    @Override
    public void initData() {

    }

    /**
     * Set by the time picker callback and passed as a Date to amendProfile, while tvBirthday holds
     * the same day as yyyy-MM-dd text.
     */
    private Date birthday = null;
    private TimePickerView pvTime;

    //拍照，相册权限
    public static final int REQUEST_CODE_PERMISSION_STORAGE = 100;
    public static final int REQUEST_CODE_PERMISSION_CAMERA = 101;

    @Override
    public void initView() {
        tvTitle.setText("注册");
        imgBack.setOnClickListener(this);
        tvComplete.setOnClickListener(this);
        tvBirthday.setOnClickListener(this);
        imgCamera.setOnClickListener(this);
        set_tag_1.setOnClickListener(this);



        // Needed so onEventMainThread receives CameraStar events; it is paired with the unregister
        // in onDestroy.
        EventBus.getDefault().register(this);

        // Looks up the same id that ButterKnife bound to set_tag_1, so both fields point at one
        // view and the second call just sets the same listener again.
        setTag1 = findViewById(R.id.set_tag_1);
        setTag1.setOnClickListener(this);

        tv_icon = findViewById(R.id.tv_icon);
        tag_flowlayout = findViewById(R.id.tag_flowLayout);
        llBiaoqian = findViewById(R.id.ll_biaoqian);


        // initPw creates presenter and hobbyPre, so onClick, onActivityResult and the view
        // callbacks all depend on initView having run first.
        initPw();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to an activity that is being
        // torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Stops at the first empty field in the order avatar, nickname, birthday, school, major, and
     * shows a toast for that field only. Nickname and major are trimmed before the test; school
     * and birthday are not, so a school of only spaces passes.
     */
    private boolean check() {
        if (TextUtils.isEmpty(imgUrl)) {
            ToastHelper.showToastCentered("请上传头像");
            return false;
        }
        if ((TextUtils.isEmpty(etNickName.getText().toString().trim()))) {
            ToastHelper.showToastCentered("请输入昵称");
            return false;
        }
        if ((TextUtils.isEmpty(tvBirthday.getText().toString()))) {
            ToastHelper.showToastCentered("请选择出生日期");
            return false;
        }
        if ((TextUtils.isEmpty(etSchool.getText().toString()))) {
            ToastHelper.showToastCentered("请输入学校");
            return false;
        }

        if ((TextUtils.isEmpty(etSpecialty.getText().toString().trim()))) {
            ToastHelper.showToastCentered("请输入专业");
            return false;
        }
        return true;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_camera:

                // The user's choice does not come back here; it arrives later as a CameraStar
                // event in onEventMainThread.
                new QuickOptionDialog(this, 0).show();
                break;
            case R.id.tv_complete:
                // Dedupes tagId keeping first occurrences, e.g. [3, 5, 3] becomes "[3, 5]", and
                // sends that string as the tag argument.
                String tag = removeDuplicateWithOrder(tagId).toString();
                Log.e("tag", tag);
                if (check()) {
                    // Gender is 1 when the man button is checked and 2 otherwise; text fields are
                    // sent untrimmed, and the reply arrives in amendPersonalInformation or an
                    // error callback.
                    presenter.amendProfile(imgUrl, rbButtonMan.isChecked() ? 1 : 2, etNickName.getText().toString(), birthday, etSchool.getText().toString(), etSpecialty.getText().toString(), tag);
                }
                break;
            case R.id.tv_birthday:
                // Rebuilds the picker on every tap, so it always opens at today's date rather than
                // at the last chosen birthday.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.set_tag_1:
                break;
        }

    }

    /**
     * Formats with the default locale and time zone, e.g. 9 March 2001 becomes "2001-03-09".
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * A method to remove duplicate elements from an arrayList maintaining order
     *
     * @param arrayList The arrayList from which the duplicates are to be removed
     * @return A new List holding each element once, in the original order
     */
    public static List removeDuplicateWithOrder(List arrayList) {
        Set set = new HashSet();
        List newList = new ArrayList();
        for (Iterator iter = arrayList.iterator(); iter.hasNext(); ) {
            Object element = iter.next();
            if (set.add(element))
                newList.add(element);
        }

        return newList;
    }

    @Subscribe
    public void onEventMainThread(CameraStar cameraEvent) {
        // A camera value of 332 takes the camera path and is tested first; only otherwise does an
        // album value of 333 take the album path, and any other event is ignored.
        if (cameraEvent.getCamera() == 332) {
            // Below API 23 permissions are granted at install time, so the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Only CAMERA is checked, but four permissions are requested together under
                    // code 223; the answer arrives in onRequestPermissionsResult.
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.READ_CONTACTS}, 223);
                } else {
                    ImagePickerUtils.getInstance().openCamera(this);
                }
            } else {
                ImagePickerUtils.getInstance().openCamera(this);
            }

        } else if (cameraEvent.getAlbum() == 333) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED) {
                    // Requested under code 222; the album opens from onRequestPermissionsResult if
                    // the first permission is granted.
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, 222);
                } else {
                    ImagePickerUtils.getInstance().openAlbum(this);
                }
            } else {
                ImagePickerUtils.getInstance().openAlbum(this);
            }
        }
    }

    /**
     * 222 and 223 come from onEventMainThread.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Codes 100 and 101 are passed to the AndPermission library; 222 and 223 read grantResults
        // directly; anything else goes to the superclass.
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_STORAGE:
                com.yanzhenjie.permission.AndPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
                return;
            case REQUEST_CODE_PERMISSION_CAMERA:
                com.yanzhenjie.permission.AndPermission.onRequestPermissionsResult(requestCode, permissions, grantResults, new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        ImagePickerUtils.getInstance().openCamera(RegisterNextActivity.this);
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {
                        // Only when a denied permission was marked never-ask-again does the
                        // settings dialog appear; cancelling it finishes the activity.
                        if (com.yanzhenjie.permission.AndPermission.hasAlwaysDeniedPermission(RegisterNextActivity.this, deniedPermissions)) {
                            com.yanzhenjie.permission.AndPermission.defaultSettingDialog(RegisterNextActivity.this, 101).setTitle(getString(R.string
                                    .permission_request_error)).setMessage(getString(
                                    R.string.permission_avatar)).setNegativeButton(getString(R.string
                                    .cancel_value), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    finish();
                                }
                            }).show();
                        }
                    }
                });
                break;
            case 222:
                // Only grantResults[0] is checked, which for 222 is READ_EXTERNAL_STORAGE, the
                // first permission requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImagePickerUtils.getInstance().openAlbum(this);
                } else {
                    ToastHelper.showToastCentered("很遗憾你把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。");
                }
                break;
            case 223:
                // For 223 the first entry is CAMERA, so the camera opens even if the storage or
                // contacts permissions were denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    ImagePickerUtils.getInstance().openCamera(this);
                } else {
                    ToastHelper.showToastCentered("很遗憾你把相机权限禁用了。请务必开启相机权限享受我们提供的服务吧。");
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    //选择时间
    private void initTimePicker() {
        // The selectable range is 1900-01-01 to 2099-12-31; Calendar months are zero-based, so 0
        // is January and 11 is December.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();//起始时间
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();//终止时间
        endDate.set(2099, 11, 31);
        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                birthday = date;
                tvBirthday.setText(getTimes(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(21)
                .setDate(selectedDate)//系统当前时间
                .setRangDate(startDate, endDate)//起始终止时间
                .setDecorView(null)
                .build();
    }

    private void initPw() {
        presenter = new ProfilePresenter(this);
        hobbyPre = new HobbyPresenter(this);
        // The hobby list loads asynchronously and arrives in getHobbyData.
        hobbyPre.loadHobbies();
        // The popup content is inflated once here and reused, and its counter starts at "(0/6)".
        inflate = View.inflate(RegisterNextActivity.this, R.layout.pw_experience, null);
        back = inflate.findViewById(R.id.pw_tv_back);
        queDing = inflate.findViewById(R.id.pw_tv_queDing);
        back.setOnClickListener(this);
        queDing.setOnClickListener(this);
        tv_num = inflate.findViewById(R.id.pw_tv_num);
        tv_num.setText("(" + num + "/6)");
        // Full screen width with a fixed height of 1800 pixels.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, 1800);
        // 设置点击空白处时，window消失
        popupWindow.setOutsideTouchable(true);//设置点击popupWindow外屏幕其它地方时 window消失
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // Resets the window alpha to 1 (fully opaque) whenever the popup closes, by any route.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

    }

    @Override
    public void getHobbyData(HobbyDataBean cake) {
        // Only code 1 counts as success; any other code is dropped without a message.
        if (cake.getCode() == 1) {
            data = cake.getData().getData();
            list.addAll(data);

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // All three request codes go to ImagePickerUtils, which calls back by stage: a
                // taken photo and a selected picture both go on to cropping, and only the cropped
                // result is shown and uploaded.
                case 11111:
                case 11112:
                case 11113:
                    ImagePickerUtils.getInstance().handleActivityResult(this, requestCode, resultCode, data, new ImagePickerUtils.ImagePickerCallback() {
                        @Override
                        public void takePhotoFinish(String imagePath) {
                            ImagePickerUtils.getInstance().cropPicture(RegisterNextActivity.this, imagePath);
                        }

                        @Override
                        public void selectPictureFinish(String imagePath) {
                            ImagePickerUtils.getInstance().cropPicture(RegisterNextActivity.this, imagePath);
                        }

                        @Override
                        public void cropPictureFinish(String imagePath) {
                            Glide.with(RegisterNextActivity.this).load(imagePath).into(imgCamera);
                            File profile = new File(imagePath);
                            // The upload is asynchronous; its result arrives in uploadPictures,
                            // which sets imgUrl.
                            presenter.uploadPicture(profile);

                        }
                    });
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void uploadPictures(UploadPictureBean bean) {
        if (bean.getCode() == 1) {
            imgUrl = bean.getData().getUrl();
            // Updates the cached login user's avatar and saves it back under the same "loginData"
            // key, so later reads of that object see the new URL.
            RegisterBean.DataBean.UserinfoBean userinfo = (RegisterBean.DataBean.UserinfoBean) PrefsHelper.getObject(RegisterNextActivity.this, "loginData");
            userinfo.setAvatar(imgUrl);

            PrefsHelper.putObject(MyApplication.appContext, "loginData", userinfo);
            HashMap<String, Object> profileImage = new HashMap<>();
            // The IM image field is added only for a non-empty URL, and the relative path returned
            // by the upload is prefixed with a fixed host.
            if (!TextUtils.isEmpty(imgUrl)) {
                profileImage.put("Tag_Profile_IM_Image", "http://media.example" +
                        imgUrl);
            }

            // Both callbacks are empty, so the outcome of the IM profile update never affects
            // registration.
            TIMFriendshipManager.getInstance().modifySelfProfile(profileImage, new TIMCallBack() {
                @Override
                public void onError(int i, String s) {
                }

                @Override
                public void onSuccess() {//成功

                }
            });
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void amendPersonalInformation(CommonBean cake) {
        if (cake.getCode() == 1) {
            // This activity is not finished here, so it stays on the back stack under
            // MainActivity.
            startActivity(new Intent(this, MainActivity.class));
        } else {
            ToastHelper.showToastCentered(cake.getMsg());
        }
    }

    @Override
    public void Error(String str) {
        // Ignores str and shows the same generic network-error toast as toError.
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }


    @Override
    public void toError(String str) {
        ToastHelper.showToastCentered("网络错误，请稍后再试");
    }

    /**
     * 1f makes the window fully opaque and smaller values dim the whole activity window; the
     * popup's dismiss listener calls it with 1f.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
