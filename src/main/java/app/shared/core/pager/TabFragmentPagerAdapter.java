/*
 * Supplies a list of fragments to a ViewPager, with tab titles given as a list. The page count
 * comes from the fragments only, and a page that has no title at its index shows an empty one.
 */
package app.shared.core.pager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of fragments with their tab titles, for a ViewPager with a tab bar.
 */
public class TabFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        // Both lists are kept by reference, so the caller's later edits change what the pager
        // sees.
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
        // For example, with four fragments and three titles, page 3 gets "".
        return position < titles.size() ? titles.get(position) : "";
    }
}
