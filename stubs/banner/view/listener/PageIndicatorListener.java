// Stand-in for WenldBanner's page-indicator listener (relocated as banner.view.listener): an
// indicator follows the banner's pager and is given the banner's data.
package banner.view.listener;

import androidx.viewpager.widget.ViewPager;

import java.util.List;

public interface PageIndicatorListener<T> extends ViewPager.OnPageChangeListener {

    List<T> getmDatas();

    void setmDatas(List<T> mDatas);
}
