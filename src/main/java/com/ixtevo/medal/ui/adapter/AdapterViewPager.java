/*
 * Pages a given list of fragments through FragmentPagerAdapter. An optional title array is indexed
 * by the same positions as the fragments.
 */
package com.ixtevo.medal.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: ViewPager的适配器
 */
public class AdapterViewPager<T extends Fragment> extends FragmentPagerAdapter {

  private List<T> mFragmentList = new ArrayList<>();
  /**
   * Optional; getPageTitle indexes it directly, so when it is given it needs at least as many
   * entries as there are fragments.
   */
  private String[] mTitle;

  public AdapterViewPager(FragmentManager fm, List<T> fragmentList) {
    super(fm);
    this.mFragmentList = fragmentList;
  }

  /**
   * @param title 设置标题
   */
  public AdapterViewPager(FragmentManager fm, List<T> fragmentList, String[] title) {
    super(fm);
    this.mFragmentList = fragmentList;
    this.mTitle = title;
  }

  @Override
  public int getCount() {
    // A null fragment list reports zero pages, so the pager asks for no items at all.
    return mFragmentList == null ? 0 : mFragmentList.size();
  }

  @Override
  public Fragment getItem(int position) {
    return mFragmentList == null ? null : mFragmentList.get(position);
  }

  @Override
  public Fragment instantiateItem(ViewGroup container, int position) {
    // The superclass reuses a fragment already attached to the FragmentManager before it falls
    // back to getItem; the cast only narrows the return type.
    return (Fragment) super.instantiateItem(container, position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    if (mTitle == null) {
      return null;
    }
    return mTitle[position];
  }
}
