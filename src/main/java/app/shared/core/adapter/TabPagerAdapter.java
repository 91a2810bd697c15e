/*
 * Supplies a fixed list of fragments to a ViewPager, along with tab titles given as an array. The
 * page count follows the fragment list alone, and a page without a matching title gets an empty
 * one.
 */
package app.shared.core.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pages of fragments with their tab titles, for a ViewPager with a tab bar.
 */
public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        // Arrays.asList wraps the array without copying, so later writes to its elements show up
        // as titles; a null array throws here.
        this.titles = Arrays.asList(titles);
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
        // For example, with three fragments and two titles, page 2 gets "".
        return position < titles.size() ? titles.get(position) : "";
    }
}
