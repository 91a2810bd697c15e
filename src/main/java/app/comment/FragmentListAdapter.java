package app.comment;

import androidx.fragment.app.Fragment;

import g.m.a.h_2;
import g.m.a.l_2;

import java.util.List;

/**
 * Serves fragments straight from the given list, so the page count always equals its size.
 */
public class FragmentListAdapter extends l_2 {
    private List<Fragment> fragments;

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
}
