/*
 * Shows course images in a full-screen, swipeable pager popup that opens at a given index and
 * shows a "current/total" counter. The constructor dims the host activity's window, makes the
 * popup focusable and touchable outside its content, inflates the layout and then wires the views.
 * The dismiss listener sets the window alpha back to 1, so the dimming lasts until the popup
 * closes.
 */
package app.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.comment.ImagePagerAdapter;

import com.selvivan.fanwan.R;
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.List;

public class ImagePagerPopup extends PopupWindow {

    private Activity activity;
    private View contentView;
    private List<HourDetailsBean.DataBean.CourseListBean> courseList;
    private int position;

    public ImagePagerPopup(Activity activity,
                               List<HourDetailsBean.DataBean.CourseListBean> courseList,  int position) {
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        this.activity = activity;
        this.courseList = courseList;
        this.position = position;
        // The window is dimmed here at construction time; only the dismiss listener below restores
        // it.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);

        // A background drawable is set so that the outside-touchable setting can dismiss the popup
        // when the user taps outside it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setTouchable(true);
        setFocusable(true);

        contentView = LayoutInflater.from(activity).inflate(R.layout.layout_image_text, null);
        setContentView(contentView);

        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });

        // initViews reads position and courseList, so it must run after those fields are assigned
        // above.
        initViews();
    }

    private void initViews() {
        ViewPager viewPager = contentView.findViewById(R.id.viewpager);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        ImageView imgClose = contentView.findViewById(R.id.img_close);

        // The counter is one-based: position 0 in a list of 5 reads "1/5".
        tvTitle.setText((position + 1) + "/" + courseList.size());

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ImagePagerAdapter adapter = new ImagePagerAdapter(activity, courseList);
        viewPager.setAdapter(adapter);

        // setCurrentItem comes after setAdapter so the pager has pages to move to. The listener is
        // added afterwards and does not fire for this jump, which is why the title was set above.
        viewPager.setCurrentItem(position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tvTitle.setText((i + 1) + "/" + courseList.size());
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }
}
