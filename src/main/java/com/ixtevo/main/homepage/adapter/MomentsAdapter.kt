/*
 * Lists only moments: every item is cast to Moment, so any other type throws ClassCastException,
 * and its type picks the html, picture or video layout.
 */
package com.ixtevo.main.homepage.adapter

import com.ixtevo.entity.main.list.Moment
import com.ixtevo.main.homepage.contract.HomepageListContract

class MomentsAdapter(view: HomepageListContract.View) : BaseHomepageListAdapter(view) {
  override fun itemLayout(item: Any) = getMomentLayoutId(item as Moment)
}
