/*
 * Pages a given list of fragments through FragmentPagerAdapter, like AdapterViewPager but with no
 * page titles.
 */
package com.ixtevo.medal.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MedalLevelVPAdapter<T extends Fragment> extends FragmentPagerAdapter {

  private List<T> mFragmentList = new ArrayList<>();

  public MedalLevelVPAdapter(FragmentManager fm, List<T> fragmentList) {
    super(fm);
    this.mFragmentList = fragmentList;
  }

  @Override
  public int getCount() {
    // A null list reports zero pages, so the pager never calls getItem.
    return mFragmentList == null ? 0 : mFragmentList.size();
  }

  @Override
  public Fragment getItem(int position) {
    return mFragmentList == null ? null : mFragmentList.get(position);
  }

  @Override
  public Fragment instantiateItem(ViewGroup container, int position) {
    return (Fragment) super.instantiateItem(container, position);
  }

}
