/*
 * Connects the diet-record screen's fields to views in its layout and later releases them. The
 * constructor finds each view by resource id under a root view, casts it to the field's declared
 * type and assigns it straight into the activity's fields. The activity must therefore have set
 * its content view before binding. unbind reverses this by nulling the same fields, and it can run
 * only once per binding, because it clears the stored activity reference before anything else.
 */
package com.selvivan.fanwan.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.necer.calendar.MonthCalendar;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.ui.view.CircularProgressView;
import com.selvivan.fanwan.widget.MyScrollview;

public class NewDietRecordsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is set in the constructor and cleared in unbind, where
     * null marks a binding that has already been released.
     */
    private NewDietRecordsActivity target;

    @UiThread
    public NewDietRecordsActivity_ViewBinding(NewDietRecordsActivity target) {
        // With no explicit root, views are searched under the window's decor view, which holds the
        // whole content layout. This form only works after the activity's content view is in
        // place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewDietRecordsActivity_ViewBinding(NewDietRecordsActivity target, View source) {
        // Keeps the activity so that unbind can reach the same fields later.
        this.target = target;

        // Each lookup throws IllegalStateException, with the quoted field description in its
        // message, when the id is absent under source or the view is not of the requested class. A
        // layout change that drops or retypes any of these views therefore fails at bind time
        // rather than later as a null field.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rvBrekker = Utils.findRequiredViewAsType(source, R.id.rv_brekker, "field 'rvBrekker'", RecyclerView.class);
        target.rvNooning = Utils.findRequiredViewAsType(source, R.id.rv_nooning, "field 'rvNooning'", RecyclerView.class);
        target.rvdinner = Utils.findRequiredViewAsType(source, R.id.rv_dinner, "field 'rvdinner'", RecyclerView.class);
        target.rvExtraMeal = Utils.findRequiredViewAsType(source, R.id.rv_extra_meal, "field 'rvExtraMeal'", RecyclerView.class);
        target.rvYunDong = Utils.findRequiredViewAsType(source, R.id.rv_yundong, "field 'rvYunDong'", RecyclerView.class);
        target.layoutZao = Utils.findRequiredViewAsType(source, R.id.layout_zao, "field 'layoutZao'", LinearLayout.class);
        target.layoutZhong = Utils.findRequiredViewAsType(source, R.id.layout_zhong, "field 'layoutZhong'", LinearLayout.class);
        target.layoutWan = Utils.findRequiredViewAsType(source, R.id.layout_wan, "field 'layoutWan'", LinearLayout.class);
        target.layoutJia = Utils.findRequiredViewAsType(source, R.id.layout_jia, "field 'layoutJia'", LinearLayout.class);
        target.layoutYunDong = Utils.findRequiredViewAsType(source, R.id.layout_yundong, "field 'layoutYunDong'", LinearLayout.class);
        target.tvZao = Utils.findRequiredViewAsType(source, R.id.tv_zao, "field 'tvZao'", TextView.class);
        target.tvZhong = Utils.findRequiredViewAsType(source, R.id.tv_zhong, "field 'tvZhong'", TextView.class);
        target.tvWan = Utils.findRequiredViewAsType(source, R.id.tv_wan, "field 'tvWan'", TextView.class);
        target.tvJia = Utils.findRequiredViewAsType(source, R.id.tv_jia, "field 'tvJia'", TextView.class);
        target.tvDong = Utils.findRequiredViewAsType(source, R.id.tv_dong, "field 'tvDong'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.monthCalendar = Utils.findRequiredViewAsType(source, R.id.MonthCalendar, "field 'monthCalendar'", MonthCalendar.class);
        target.tvSelDate = Utils.findRequiredViewAsType(source, R.id.tv_sel_date, "field 'tvSelDate'", TextView.class);
        target.layoutCalendar = Utils.findRequiredViewAsType(source, R.id.layout_calendar, "field 'layoutCalendar'", LinearLayout.class);
        target.imgLastYear = Utils.findRequiredViewAsType(source, R.id.img_last_year, "field 'imgLastYear'", ImageView.class);
        target.imgNextYear = Utils.findRequiredViewAsType(source, R.id.img_next_year, "field 'imgNextYear'", ImageView.class);
        target.imgLastMonth = Utils.findRequiredViewAsType(source, R.id.img_last_month, "field 'imgLastMonth'", ImageView.class);
        target.imgNextMonth = Utils.findRequiredViewAsType(source, R.id.img_next_month, "field 'imgNextMonth'", ImageView.class);
        target.rvAnalyse = Utils.findRequiredViewAsType(source, R.id.rv_analyse, "field 'rvAnalyse'", RecyclerView.class);
        target.tvIntakeAlready = Utils.findRequiredViewAsType(source, R.id.tv_intake_already, "field 'tvIntakeAlready'", TextView.class);
        target.tvIntakeYet = Utils.findRequiredViewAsType(source, R.id.tv_intake_yet, "field 'tvIntakeYet'", TextView.class);
        target.tvConsume = Utils.findRequiredViewAsType(source, R.id.tv_consume, "field 'tvConsume'", TextView.class);
        target.tvSchedule = Utils.findRequiredViewAsType(source, R.id.tv_schedule, "field 'tvSchedule'", TextView.class);
        // Custom widgets such as this progress view and the scroll view further down are cast to
        // their own classes, so the layout must declare exactly these types under these ids.
        target.cpv = Utils.findRequiredViewAsType(source, R.id.cpv, "field 'cpv'", CircularProgressView.class);
        target.imgBall = Utils.findRequiredViewAsType(source, R.id.img_ball, "field 'imgBall'", ImageView.class);
        target.layoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layoutTop'", RelativeLayout.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.myScrollview = Utils.findRequiredViewAsType(source, R.id.myscrollview, "field 'myScrollview'", MyScrollview.class);
        target.layoutNutrition = Utils.findRequiredViewAsType(source, R.id.layout_nutrition, "field 'layoutNutrition'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NewDietRecordsActivity target = this.target;
        // Guards against releasing twice: once target is cleared, any further call throws instead
        // of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so this binding stops holding the activity and a repeated call hits the
        // check above.
        this.target = null;

        // Nulling every bound field drops the activity's references to its view hierarchy. Any
        // activity code that touches these fields after unbind will see null.
        target.imgBack = null;
        target.rvBrekker = null;
        target.rvNooning = null;
        target.rvdinner = null;
        target.rvExtraMeal = null;
        target.rvYunDong = null;
        target.layoutZao = null;
        target.layoutZhong = null;
        target.layoutWan = null;
        target.layoutJia = null;
        target.layoutYunDong = null;
        target.tvZao = null;
        target.tvZhong = null;
        target.tvWan = null;
        target.tvJia = null;
        target.tvDong = null;
        target.tvDate = null;
        target.monthCalendar = null;
        target.tvSelDate = null;
        target.layoutCalendar = null;
        target.imgLastYear = null;
        target.imgNextYear = null;
        target.imgLastMonth = null;
        target.imgNextMonth = null;
        target.rvAnalyse = null;
        target.tvIntakeAlready = null;
        target.tvIntakeYet = null;
        target.tvConsume = null;
        target.tvSchedule = null;
        target.cpv = null;
        target.imgBall = null;
        target.layoutTop = null;
        target.layout = null;
        target.tvLeft = null;
        target.tvRight = null;
        target.myScrollview = null;
        target.layoutNutrition = null;
    }
}
