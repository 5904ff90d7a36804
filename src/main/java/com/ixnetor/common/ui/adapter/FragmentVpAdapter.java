/*
 * Supplies a fixed list of fragments, with optional tab titles, to a ViewPager.
 * FragmentPagerAdapter keeps created fragments in the FragmentManager and calls getItem only for
 * positions it has not yet added.
 */
package com.ixnetor.common.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentVpAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private List<T> mFragmentList;
    private String[] mTitle;

    public FragmentVpAdapter(FragmentManager fm, List<T> data) {
        super(fm);
        this.mFragmentList = data;
    }
    public FragmentVpAdapter(FragmentManager fm, List<T> data, String[] title) {
        super(fm);
        this.mFragmentList = data;
        this.mTitle = title;
    }

    @Override
    public int getCount() {
        return mFragmentList == null ? 0 : mFragmentList.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList == null ? null : mFragmentList.get(position);
    }

    @Override
    public Fragment instantiateItem(ViewGroup container, int position) {
        // Casts the base result so callers get the fragment actually shown at a position, which
        // may be one already held by the FragmentManager.
        return (Fragment) super.instantiateItem(container, position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed by position, so a given array needs at least getCount entries.
        return mTitle == null ? null : mTitle[position];
    }
}
