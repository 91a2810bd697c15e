package app.ui.widget;

import androidx.fragment.app.Fragment;

import g.m.a.h_2;
import g.m.a.m_2;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends m_2 {

    private List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(h_2 fm) {
        super(fm);
    }

    /**
     * Keeps the given list itself, so outside changes to it appear here.
     */
    public FragmentListAdapter(h_2 fm, List<Fragment> fragments) {
        super(fm);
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
        notifyDataSetChanged();
    }

    public void clearFragments() {
        // Unlike addFragment, this does not call notifyDataSetChanged; callers must notify.
        fragments.clear();
    }
}
