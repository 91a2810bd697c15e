/*
 * Runs the first-launch guide: a three-page, non-looping image banner with a matching dot
 * indicator, an enter button that appears only on the last page, and a consent dialog that
 * onResume shows again until the user agrees. Consent is kept in the "yinSiXieYi" preference,
 * which the dialog's agree button sets and onResume reads back into the isFirst field. Tapping
 * enter asks VisitorPresenter for visitor info. The answer arrives through the VisitorView
 * callbacks getVisitorData or toError, which either open the next screen and finish or show a
 * toast.
 */
package com.selvivan.fanwan.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.VisitorBean;
import com.selvivan.fanwan.widget.CircleIndicator;

import java.util.ArrayList;

import app.base.BaseActivity;
import app.config2.PrivacyPrefs;
import app.config2.PushRegister;
import app.net.api.VisitorPresenter;
import app.util.PrefsHelper;
import app.util.ToastHelper;
import app.view.VisitorView;

public class GuidePageActivity extends BaseActivity implements VisitorView {
    @BindView(R.id.cb_test)
    public ConvenientBanner cbTest;
    @BindView(R.id.img_enter)
    public ImageView imgEnter;
    /**
     * Drawable resource ids for the guide pages, in display order; its size sets both the banner
     * page count and the indicator dot count.
     */
    private ArrayList<Integer> arrayList;
    @BindView(R.id.indicator)
    public CircleIndicator mCircleIndicator;
    /**
     * Mirrors the "yinSiXieYi" consent preference, not the "isFirst" preference key read in
     * initView.
     */
    private boolean isFirst;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Both storage permissions are requested together, though verifyStoragePermissions checks only
     * the write permission before asking.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"};
    /**
     * Consent dialog, built once by hint and reused by every later call; the link and button
     * handlers close it through this reference.
     */
    private Dialog mAvatarDialog;

    @Override
    public void initView() {
        j.b.a.c.c.j(this, true);
        // A stored "isFirst" value of true skips the guide by opening MainActivity and finishing;
        // there is no return, so the banner and listener setup below still runs.
        if (PrefsHelper.getBoolean(this, "isFirst", false)) {
            startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
            finish();
        }
        arrayList = new ArrayList<>();
        arrayList.add(R.mipmap.yd1);
        arrayList.add(R.mipmap.yd2);
        arrayList.add(R.mipmap.yd3);
        // One dot per page, so onPageSelected positions 0 to 2 land on existing dots.
        mCircleIndicator.setCount(arrayList.size());
        initGuidePage();

        // The presenter reports back through this activity's VisitorView methods; the click
        // listener captures it, so every tap reuses the same instance.
        VisitorPresenter presenter = new VisitorPresenter(this);
        imgEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is written false before each request; leaving the guide happens only
                // when getVisitorData sees a success code.
                PrefsHelper.putBoolean2(GuidePageActivity.this, "isFirst", false);
                presenter.loadVisitorInfo();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume rather than once, so the dialog returns after the user comes back
        // from an agreement page or from the home screen without having agreed.
        isFirst = PrefsHelper.getBoolean(getApplicationContext(), "yinSiXieYi", false);
        if (!isFirst) {
            hint();
        }
    }

    /**
     * Builds the consent dialog on first use and shows it; later calls skip construction and only
     * call show on the cached dialog.
     */
    private void hint() {
        if (mAvatarDialog == null) {
            mAvatarDialog = new Dialog(this, R.style.FullDialog);
            // Not cancelable, so back presses and outside taps cannot close it; only the two
            // buttons and the two links dismiss it.
            mAvatarDialog.setCancelable(false);
            RelativeLayout linearLayout = (RelativeLayout) View.inflate(getApplicationContext(), R.layout.dialog_home_hint, null);
            TextView textView = linearLayout.findViewById(R.id.text1);
            TextView tvCancel = linearLayout.findViewById(R.id.tv_cancel);
            // The message is five pieces appended in order: intro, service-agreement link, "和",
            // privacy-policy link and closing text; only the two bracketed titles carry
            // ClickableSpans.
            SpannableString spannableString = new SpannableString("请您务必审慎阅读、充分理解");
            SpannableString string = new SpannableString("《服务协议》");
            SpannableString string1 = new SpannableString("和");
            SpannableString string2 = new SpannableString("《隐私政策》");
            // The span covers the whole title, from 0 to its length. A tap opens HtmlActivity with
            // the agreement address in the "url" extra and dismisses the dialog, which onResume
            // shows again on return because consent is still unset.
            string.setSpan(new ClickableSpan() {
                               @Override
                               public void onClick(View view) {
                                   if (mAvatarDialog != null) {
                                       Intent intent = new Intent(GuidePageActivity.this, HtmlActivity.class);
                                       intent.putExtra("url", "http://app.example/index/agreement/agreement");
                                       startActivity(intent);
                                       mAvatarDialog.dismiss();
                                   }
                               }

                               @Override
                               public void updateDrawState(TextPaint ds) {
                                   super.updateDrawState(ds);
                                   //不显示下划线，并且改变颜色
                                   ds.setColor(0xFFFF9300);
                                   //去掉下划线
                                   ds.setUnderlineText(false);
                               }
                           }, 0,
                    string.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Handled like the service-agreement link, but this one passes the privacy-policy
            // address.
            string2.setSpan(new ClickableSpan() {
                                @Override
                                public void onClick(View view) {
                                    if (mAvatarDialog != null) {
                                        Intent intent = new Intent(GuidePageActivity.this, HtmlActivity.class);
                                        intent.putExtra("url", "http://app.example/index/agreement/privacyagreement");
                                        startActivity(intent);
                                        mAvatarDialog.dismiss();
                                    }
                                }

                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    super.updateDrawState(ds);
                                    //不显示下划线，并且改变颜色
                                    ds.setColor(0xFFFF9300);
                                    //去掉下划线
                                    ds.setUnderlineText(false);
                                }
                            }, 0,
                    string2.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableString string3 = new SpannableString("各条款，包括但不限于；为了向您提供更好的服务，我们会收集、使用必要的信息。您可以在“设置”中查看、变更、删除个人信息并管理你的授权。如果您同意，请点击“同意”开始接受我们的服务。");
            textView.append(spannableString);
            textView.append(string);
            textView.append(string1);
            textView.append(string2);
            textView.append(string3);
            // Without LinkMovementMethod the TextView does not route taps to the ClickableSpans,
            // so both links would do nothing.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            TextView tvOrdinary = linearLayout.findViewById(R.id.tv_ordinary);
            // Declining sends the user to the launcher with a HOME intent but leaves this activity
            // alive and consent unset, so the dialog appears again the next time it resumes.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addCategory(Intent.CATEGORY_HOME);
                    startActivity(intent);
                    mAvatarDialog.dismiss();
                }
            });
            tvOrdinary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saving true here is what stops onResume from calling hint again; push
                    // pre-init, the privacy-agreed flag and push init follow only after it, in
                    // that order.
                    isFirst = true;
                    PrefsHelper.putBoolean2(getApplicationContext(), "yinSiXieYi", isFirst);
                    PushRegister.preInitPush(MyApplication.appContext);
                    PrivacyPrefs.getInstance(getApplicationContext()).setPrivacyAgreed(true);
                    PushRegister.initPush(getApplicationContext());
                    mAvatarDialog.dismiss();
                }
            });
            mAvatarDialog.setContentView(linearLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mAvatarDialog.show();
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    /**
     * Feeds arrayList to the banner, one LocalImageHolderView per page inflated from
     * item_guide_page; looping is off, so paging stops at the last image instead of wrapping to
     * the first.
     */
    private void initGuidePage() {
        cbTest.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new LocalImageHolderView(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_guide_page;
            }
        }, arrayList)
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPointViewVisible(true)
                .setCanLoop(false)
                .setOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                    }

                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                    }

                    @Override
                    public void onPageSelected(int i) {
                        mCircleIndicator.setPosition(i);
                        // Index 2 is the last of the three pages; this test matches
                        // arrayList.size() - 1 only while there are exactly three images.
                        if (i == 2) {
                            imgEnter.setVisibility(View.VISIBLE);
                        } else {
                            imgEnter.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 自定义Holder视图
     */
    public class LocalImageHolderView extends Holder<Integer> {
        private ImageView mImageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        public void initView(View itemView) {
            // The ImageView is looked up once per holder, and updateUI only swaps its image when
            // the holder is bound to another page. CENTER_CROP fills the page and crops the edges
            // when the aspect ratios differ.
            mImageView = itemView.findViewById(R.id.iv_guide_page);
            //调整ImageView的缩放
            mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        @Override
        public void updateUI(Integer data) {
            //在这里可以任意使用imageView以及他的数据。根据具体需求自己处理
            mImageView.setImageResource(data);
        }
    }

    /**
     * Checks only WRITE_EXTERNAL_STORAGE; when it is missing, both storage permissions are
     * requested with request code 1, and the result goes back to the passed activity. Any
     * exception is printed and swallowed, so callers get no signal of failure.
     */
    public static void verifyStoragePermissions(Activity activity) {
        try {
            //检测是否有写的权限
            int permission = ContextCompat.checkSelfPermission(activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有写的权限，去申请写的权限，会弹出对话框
                ActivityCompat.requestPermissions(activity, PERMISSIONS_STORAGE, REQUEST_EXTERNAL_STORAGE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getVisitorData(VisitorBean bean) {
        // Code 1 counts as success: a non-null getData().getJson() leads to MainActivity,
        // otherwise to GetUserMaterialActivity, and the guide finishes either way; any other code
        // only toasts the server message and stays here.
        if (bean.getCode() == 1) {
            if (bean.getData().getJson() != null) {
                startActivity(new Intent(GuidePageActivity.this, MainActivity.class));
            } else {
                startActivity(new Intent(GuidePageActivity.this, GetUserMaterialActivity.class));
            }
            finish();
        } else {
            ToastHelper.showToastCentered(bean.getMsg());
        }
    }

    @Override
    public void toError(String errorMsg) {
        // errorMsg is ignored; every failure shows the same generic network-error toast and keeps
        // the user on the guide.
        ToastHelper.showNetworkError();
    }
}
