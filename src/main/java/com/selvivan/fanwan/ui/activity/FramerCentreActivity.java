/*
 * Shows a creator service-centre screen that loads a user's browse, like, comment and follower
 * counts and opens certification and draft screens. Two codes held in rb_top and rb_bot are shared
 * by both radio-group listeners; each listener updates its own code and then calls
 * presenter.requestData with both. Results come back through getData, and failures come back
 * through toError. initView must run after the views are bound, because it attaches the listeners
 * and creates the presenter they call. The lifecycle overrides wrap each super call in tracing
 * hooks.
 */
package com.selvivan.fanwan.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.FramerCentreBean;

import app.base.BaseActivity;
import app.shared.core.presenter.FramerCentrePresenter;
import app.util.ToastHelper;
import app.shared.core.view.FramerCentreView;

/**
 * 创作者服务中心
 */
@NBSInstrumented
public class FramerCentreActivity extends BaseActivity implements FramerCentreView, View.OnClickListener {

    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.img_back)
    public ImageView imgBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rb_top_1)
    public RadioButton rbTop1;
    @BindView(R.id.rb_top_2)
    public RadioButton rbTop2;
    @BindView(R.id.rb_top_3)
    public RadioButton rbTop3;
    @BindView(R.id.rb_top_4)
    public RadioButton rbTop4;
    @BindView(R.id.rg_top)
    public RadioGroup rgTop;
    @BindView(R.id.rb_bot_1)
    public RadioButton rbBot1;
    @BindView(R.id.rb_bot_2)
    public RadioButton rbBot2;
    @BindView(R.id.rb_bot_3)
    public RadioButton rbBot3;
    @BindView(R.id.rg_bottom)
    public RadioGroup rgBottom;
    @BindView(R.id.tv_browse_num)
    public TextView tvBrowseNum;
    @BindView(R.id.tv_praise_num)
    public TextView tvPraiseNum;
    @BindView(R.id.tv_comment_num)
    public TextView tvCommentNum;
    @BindView(R.id.tv_fans_num)
    public TextView tvFansNum;
    @BindView(R.id.tv_kol)
    public TextView tvKol;
    @BindView(R.id.tv_star)
    public TextView tvStar;
    @BindView(R.id.tv_video)
    public TextView tvVideo;
    @BindView(R.id.tv_article)
    public TextView tvArticle;

    /**
     * Created in initView before either radio-group listener is attached; both listeners rely on
     * it being non-null.
     */
    private FramerCentrePresenter presenter;
    /**
     * First argument to requestData. It starts at 1 to match rb_top_1, and the top listener sets
     * it to 1, 11, 2 or 3 for rb_top_1 to rb_top_4.
     */
    private int rb_top = 1;
    /**
     * Second argument to requestData: 1, 2 or 3 for rb_bot_1 to rb_bot_3, starting at 1.
     */
    private int rb_bot = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_framer_centre;
    }

    @Override
    public void initData() {

    }

    /**
     * Presenter callback: code 1 fills the four counters, and any other code shows the bean's
     * message as a toast. Appending "" turns each count into a String, so setText shows the number
     * itself; a bare int would be read as a string resource id.
     */
    @Override
    public void getData(FramerCentreBean bean) {
        if (bean.getCode() == 1) {
            FramerCentreBean.DataBean data = bean.getData();
            tvBrowseNum.setText(data.getBrowse() + "");//浏览数
            tvPraiseNum.setText(data.getLike() + "");//点赞数
            tvCommentNum.setText(data.getComment() + "");//评论数
            tvFansNum.setText(data.getFollow() + "");//粉丝数
            // Identity 2 disables the KOL entry and 3 disables the 达人 entry, so a disabled view no
            // longer fires onClick. Any other value changes neither, and nothing here re-enables a
            // view once a response has disabled it.
            if (data.getIdentity() == 2) {//KOL
                tvKol.setEnabled(false);
            } else if (data.getIdentity() == 3) {//达人
                tvStar.setEnabled(false);
            }
        } else {
            ToastHelper.show(bean.getMsg());
        }
    }

    /**
     * Sets the title, registers this activity as click handler for five views, creates the
     * presenter and issues the first request. After that, every check change in either group sends
     * a new request, and each response calls getData again.
     */
    @Override
    public void initView() {
        tvTitle.setText("创作者服务中心");

        imgBack.setOnClickListener(this);
        tvKol.setOnClickListener(this);
        tvStar.setOnClickListener(this);
        tvVideo.setOnClickListener(this);
        tvArticle.setOnClickListener(this);

        presenter = new FramerCentrePresenter(this);
        // First load uses the defaults, so it sends "1" and "1".
        presenter.requestData(rb_top + "", rb_bot + "");

        // Moves the underline drawable to the checked top button, clears it from the other three,
        // then reloads. For example, checking rb_top_3 while rb_bot is 2 requests ("2", "2").
        rgTop.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Looked up on every change and placed in the bottom compound slot at its
                // intrinsic size.
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ic_bottom_line);
                switch (checkedId) {
                    case R.id.rb_top_1:
                        rb_top = 1;
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    case R.id.rb_top_2:
                        rb_top = 11;
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    case R.id.rb_top_3:
                        rb_top = 2;
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    case R.id.rb_top_4:
                        rb_top = 3;
                        rbTop4.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                        rbTop3.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        rbTop1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                        break;
                    default:
                        break;
                }
                // Runs even for an unmatched id, in which case it resends the unchanged codes.
                presenter.requestData(rb_top + "", rb_bot + "");
            }
        });

        // Highlights the checked bottom button with the yellow background, white text and 15sp,
        // then reloads. For example, checking rb_bot_2 while rb_top is 11 requests ("11", "2").
        rgBottom.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Resets all three first, so only the newly checked button keeps the highlight.
                initRbBot();
                switch (checkedId) {
                    case R.id.rb_bot_1:
                        rb_bot = 1;
                        rbBot1.setBackgroundResource(R.drawable.background_release_yellow);
                        rbBot1.setTextColor(getResources().getColor(R.color.white));
                        // setTextSize with a bare number uses sp units, so 15 here against 14 in
                        // initRbBot is the size change.
                        rbBot1.setTextSize(15);
                        break;
                    case R.id.rb_bot_2:
                        rb_bot = 2;
                        rbBot2.setBackgroundResource(R.drawable.background_release_yellow);
                        rbBot2.setTextColor(getResources().getColor(R.color.white));
                        rbBot2.setTextSize(15);
                        break;
                    case R.id.rb_bot_3:
                        rb_bot = 3;
                        rbBot3.setBackgroundResource(R.drawable.background_release_yellow);
                        rbBot3.setTextColor(getResources().getColor(R.color.white));
                        rbBot3.setTextSize(15);
                        break;
                    default:
                        break;
                }
                presenter.requestData(rb_top + "", rb_bot + "");
            }
        });
    }

    /**
     * Returns all three bottom buttons to 14sp, text_color666 and no background; resource id 0
     * removes the background.
     */
    private void initRbBot() {//重置底部按钮样式
        rbBot1.setTextSize(14);
        rbBot2.setTextSize(14);
        rbBot3.setTextSize(14);

        rbBot1.setTextColor(getResources().getColor(R.color.text_color666));
        rbBot2.setTextColor(getResources().getColor(R.color.text_color666));
        rbBot3.setTextColor(getResources().getColor(R.color.text_color666));

        rbBot1.setBackgroundResource(0);
        rbBot2.setBackgroundResource(0);
        rbBot3.setBackgroundResource(0);
    }

    /**
     * Back closes this screen. Both certification entries open KOLActivity, told apart only by
     * activityType 1 or 2, and the two draft entries open their own screens. The enter and exit
     * calls wrap the whole switch, so every branch, default included, is reported between them.
     */
    @Override
    public void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        Intent intent;
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_kol://kol认证
                intent = new Intent(this, KOLActivity.class);
                intent.putExtra("activityType", 1);//跳转kol认证申请页
                startActivity(intent);
                break;
            case R.id.tv_star://达人认证
                intent = new Intent(this, KOLActivity.class);
                intent.putExtra("activityType", 2);//跳转达人认证申请页
                startActivity(intent);
                break;
            case R.id.tv_video://视频草稿箱
                startActivity(new Intent(this, MyVideoDraftActivity.class));
                break;
            case R.id.tv_article://文章草稿箱
                startActivity(new Intent(this, MyArticleDraftActivity.class));
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Ignores the error text and always shows the same network-error toast.
     */
    @Override
    public void toError(String error) {
        ToastHelper.show("网络错误，请稍后再试");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the work done there falls inside the trace, and
        // its end is marked right after.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press, then returns the default handling's result unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Begin and end hooks bracket super.onRestart; onResume below follows the same pattern.
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        // The state monitor is told about the start before super.onStart runs, and the end marker
        // comes after.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // The stop is reported before super.onStop, and there is no end marker here.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
