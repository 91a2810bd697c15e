/*
 * Feeds a ViewPager with fragments appended through addFragment, each paired by position with a
 * title from a list given up front; the page count follows the fragments alone, so titles and
 * pages may differ in number.
 */
package shared.app.core.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages added one by one under the given titles.
 */
public class TitleFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TitleFragmentAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        // The caller's list is kept as given, not copied, so later changes to it show up in
        // getPageTitle.
        this.titles = titles;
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
        // Positions past the titles get an empty title: two titles and three pages give position 2
        // the title "".
        return position < titles.size() ? titles.get(position) : "";
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }
}
