/*
 * Pages through course steps in a ViewPager, one page per step, each showing the step's image,
 * title, description and an optional hint. Each page is inflated fresh in instantiateItem and
 * added to the container. The page view itself is the key object, which isViewFromObject checks by
 * identity and destroyItem removes.
 */
package app.comment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.selvivan.fanwan.R;
import com.selvivan.fanwan.base.MyApplication;
import com.selvivan.fanwan.model.HourDetailsBean;

import java.util.List;

public class ImagePagerAdapter extends PagerAdapter {

    /**
     * Held by reference. getCount reads its current size, so after changing it the caller needs
     * notifyDataSetChanged for the pager to see the change.
     */
    private List<HourDetailsBean.DataBean.CourseListBean> courses;

    private Context context;

    public ImagePagerAdapter(Context mContext,List<HourDetailsBean.DataBean.CourseListBean> courseList) {
        this.courses = courseList;
        this.context = mContext;
    }

    @Override
    public int getCount() {
        return courses.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //给view绑定数据
        View view = View.inflate(context, R.layout.item_image_text, null);
        HourDetailsBean.DataBean.CourseListBean courseDetail = courses.get(position);

        // This image view id comes from the com.necer library's R class, not from the app's.
        RoundedImageView imageView = view.findViewById(com.necer.R.id.image);
        TextView tvStep = view.findViewById(R.id.tv_step);
        TextView tvDesc = view.findViewById(R.id.tv_step_content);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        LinearLayout hintLayout = view.findViewById(R.id.layout_hint);
        // Every image path is prefixed with the app's fixed host. Glide shows the default picture
        // until the image loads.
        Glide.with(MyApplication.appContext).load("http://app.example" + courseDetail.getImage()).placeholder(R.mipmap.ic_default_pic).into(imageView);
        tvStep.setText(courseDetail.getTitle());
        tvDesc.setText(courseDetail.getDesc());
        // A null or empty remark hides the whole hint block, and the hint text is set either way.
        if (TextUtils.isEmpty(courseDetail.getRemark())){
            hintLayout.setVisibility(View.GONE);
        }else {
            hintLayout.setVisibility(View.VISIBLE);
        }
        tvHint.setText(courseDetail.getRemark());
        //view添加到container中去
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
