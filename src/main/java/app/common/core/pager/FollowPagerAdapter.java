/*
 * Feeds a FragmentPagerAdapter from a fragment list that grows through addFragment, with titles
 * taken from the list given at construction. clear() advances baseId by the number of fragments it
 * drops. Pages added after that get item ids not used before, so the pager creates new fragments
 * instead of reusing ones cached under the old ids.
 */
package app.common.core.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages added one by one under the given titles; clear() empties them before a reload.
 */
public class FollowPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private long baseId = 0;

    public FollowPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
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
    public long getItemId(int position) {
        // For example, after clearing three pages, baseId is 3 and the new first page gets id 3
        // instead of 0.
        return baseId + position;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position < titles.size() ? titles.get(position) : "";
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
    }

    public void clear() {
        baseId += fragments.size();
        fragments.clear();
        notifyDataSetChanged();
    }
}
