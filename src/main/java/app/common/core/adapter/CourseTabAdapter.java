/*
 * Supplies one fragment page per course system to a FragmentPagerAdapter. Page titles are the
 * systems' names, matched to pages by index. The page count comes from the fragment list alone.
 */
package app.common.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvivan.fanwan.model.PostTreeDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The course systems as vertical tabs: one page per system, titled with the system's name.
 */
public class CourseTabAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public CourseTabAdapter(FragmentManager fm, List<PostTreeDataBean.DataBean> systems, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        for (PostTreeDataBean.DataBean system : systems) {
            titles.add(system.getName());
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If there are more fragments than systems, the extra pages get an empty title instead of
        // an index error.
        return position < titles.size() ? titles.get(position) : "";
    }
}
