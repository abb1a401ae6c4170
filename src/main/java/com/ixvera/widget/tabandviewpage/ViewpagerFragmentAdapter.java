/*
 * Serves fragments by index from its own copy of the list; the page count is that copy's size,
 * fixed for the adapter's life.
 */
package com.ixvera.widget.tabandviewpage;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager from a fixed list of fragments. The non-current pages get
 * setUserVisibleHint(false), which the lazy BaseBindingFragment relies on. The list is copied, so
 * the caller may refill its own list for a new adapter.
 */
public class ViewpagerFragmentAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public ViewpagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = new ArrayList<>(fragments);
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same stored instance on each call; an index outside 0 to size-1 throws
        // IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
