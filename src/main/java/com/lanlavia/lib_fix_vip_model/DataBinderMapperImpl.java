/*
 * Maps this module's layout resource ids and root-view tags to concrete binding classes for the
 * data binding runtime. getDataBinder translates a resource id into a private layout code through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching binding.
 * getLayoutId and convertBrIdToString answer the reverse lookups from two nested tables, and
 * collectDependencies lists other modules' mappers so that layouts and ids unknown here can be
 * resolved by them.
 */
package com.lanlavia.lib_fix_vip_model;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlavia.lib_fix_vip_model.databinding.LayoutCountdownTimeNeedVipBindingImpl;
import com.lanlavia.lib_fix_vip_model.databinding.LayoutWatchVipBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean a layout this mapper does not own.
   */
  private static final int LAYOUT_LAYOUTCOUNTDOWNTIMENEEDVIP = 1;

  private static final int LAYOUT_LAYOUTWATCHVIP = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlavia.lib_fix_vip_model.R.layout.layout_countdown_time_need_vip, LAYOUT_LAYOUTCOUNTDOWNTIMENEEDVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.lanlavia.lib_fix_vip_model.R.layout.layout_watch_vip, LAYOUT_LAYOUTWATCHVIP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module yields 0, skips the switch and ends in the null return,
    // leaving the runtime to try the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout plus a variant suffix; an untagged view cannot be matched, so it
      // fails with an exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCOUNTDOWNTIMENEEDVIP: {
          // Only the _0 variant is registered, so any other tag for this resource is rejected,
          // with the received tag quoted in the message.
          if("layout/layout_countdown_time_need_vip_0".equals(tag)) {
            return new LayoutCountdownTimeNeedVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_countdown_time_need_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTWATCHVIP: {
          if("layout/layout_watch_vip_0".equals(tag)) {
            return new LayoutWatchVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_watch_vip is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case for several root views, so even a known layout with a valid tag
      // reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id missing from the table, so unknown ids come back as
    // null rather than as a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Being a nested holder, this table is built only when convertBrIdToString first touches it, per
   * Java class initialisation.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "isSelect");
      sKeys.put(4, "position");
      sKeys.put(5, "text");
      sKeys.put(6, "view");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder: each accepted tag string maps back to its
   * resource id.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/layout_countdown_time_need_vip_0", com.lanlavia.lib_fix_vip_model.R.layout.layout_countdown_time_need_vip);
      sKeys.put("layout/layout_watch_vip_0", com.lanlavia.lib_fix_vip_model.R.layout.layout_watch_vip);
    }
  }
}
