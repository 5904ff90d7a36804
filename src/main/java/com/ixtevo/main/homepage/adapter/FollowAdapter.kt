/*
 * Follow list where FollowUser rows and any non-Item object use the follow layout, and an Item
 * with itemType 3 becomes the header row. After the base binding, header rows also get a people
 * count read from the Item.
 */
package com.ixtevo.main.homepage.adapter

import androidx.databinding.ViewDataBinding

import com.ixtevo.entity.main.list.FollowUser
import com.ixtevo.entity.main.list.Item
import com.ixtevo.main.databinding.ItemFollowAdapterHeadBinding
import com.ixtevo.main.homepage.contract.HomepageListContract

class FollowAdapter(view: HomepageListContract.View ) :
    BaseHomepageListAdapter(view) {
  override fun onBindView(binding: ViewDataBinding, position: Int) {
    super.onBindView(binding, position)
    (binding as? ItemFollowAdapterHeadBinding)?.apply {
      // A header row must carry an Int in Item.any; any other value throws ClassCastException
      // here.
      setPeopleCount((mData[position] as Item).any as Int)
    }
  }


  override fun itemLayout(item: Any): Int {
    return when (item) {
      is FollowUser -> getFollowLayoutId()
      is Item -> {
        when (item.itemType){
          // Any other itemType throws, so the only Item this list accepts is the header.
          3 -> getFollowLayoutHeaderId()
          else -> throw IllegalArgumentException("這裡的itemType錯誤")
        }
      }
      else -> getFollowLayoutId()
    }
  }
}
