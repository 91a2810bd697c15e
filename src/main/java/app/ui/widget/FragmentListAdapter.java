/*
 * Feeds a list of fragments to a ViewPager through FragmentStatePagerAdapter. The pager reads its
 * page count and page content from getCount and getItem, and both come straight from the list.
 * addFragment appends a page and then tells the pager to refresh.
 */
package app.ui.widget;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
    }

    public FragmentListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is stored by reference, so later changes the caller makes to it show
        // up in the pager.
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        if (fragment == null)
            return;
        fragments.add(fragment);
        // Without this call the pager would keep its old page count and never show the new
        // fragment.
        notifyDataSetChanged();
    }

    public void clearFragments() {
        fragments.clear();
    }
}
