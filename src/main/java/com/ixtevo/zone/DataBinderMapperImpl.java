/*
 * Maps this module's six data-binding layouts to their binding classes. A layout resource id is
 * first turned into a small local number. The root view's tag is then checked against the one
 * string expected for that layout, and the matching binding is built. Reverse lookups turn a tag
 * string back into a layout id and a local property number back into its name. collectDependencies
 * lists the mappers of other packages whose layouts this module also relies on.
 */
package com.ixtevo.zone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.zone.databinding.DialogViewZoneTranBindingImpl;
import com.ixtevo.zone.databinding.FragmentZoneBindingImpl;
import com.ixtevo.zone.databinding.FragmentZoneVoiceRecordBindingImpl;
import com.ixtevo.zone.databinding.ViewZoneBottomOperateBindingImpl;
import com.ixtevo.zone.databinding.ViewZoneCenterInfoBindingImpl;
import com.ixtevo.zone.databinding.ViewZoneTopOperateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
   * kept to mean that the layout is not one of these.
   */
  private static final int LAYOUT_DIALOGVIEWZONETRAN = 1;

  private static final int LAYOUT_FRAGMENTZONE = 2;

  private static final int LAYOUT_FRAGMENTZONEVOICERECORD = 3;

  private static final int LAYOUT_VIEWZONEBOTTOMOPERATE = 4;

  private static final int LAYOUT_VIEWZONECENTERINFO = 5;

  private static final int LAYOUT_VIEWZONETOPOPERATE = 6;

  /**
   * Holds six entries, one for each layout, keyed by resource id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_view_zone_tran, LAYOUT_DIALOGVIEWZONETRAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone, LAYOUT_FRAGMENTZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zone_voice_record, LAYOUT_FRAGMENTZONEVOICERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zone_bottom_operate, LAYOUT_VIEWZONEBOTTOMOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zone_center_info, LAYOUT_VIEWZONECENTERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_zone_top_operate, LAYOUT_VIEWZONETOPOPERATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // If layoutId is not in the table this gives 0, the test below fails, and the method returns
    // null so that another mapper can be tried.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null tag throws a RuntimeException before the switch. A tag that is present but differs
      // from the expected string throws an IllegalArgumentException inside the matching case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A case exists for every local number stored in the table, so each known layout either
      // returns a binding or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGVIEWZONETRAN: {
          // Only the exact string ending in "_0" is accepted. For example, a tag of
          // "layout/dialog_view_zone_tran_1" falls through to the throw.
          if("layout/dialog_view_zone_tran_0".equals(tag)) {
            return new DialogViewZoneTranBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_view_zone_tran is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONE: {
          if("layout/fragment_zone_0".equals(tag)) {
            return new FragmentZoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTZONEVOICERECORD: {
          if("layout/fragment_zone_voice_record_0".equals(tag)) {
            return new FragmentZoneVoiceRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_zone_voice_record is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONEBOTTOMOPERATE: {
          if("layout/view_zone_bottom_operate_0".equals(tag)) {
            return new ViewZoneBottomOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_bottom_operate is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONECENTERINFO: {
          if("layout/view_zone_center_info_0".equals(tag)) {
            // This layout's binding is built from a View array, so the single root view is wrapped
            // as a one-element array.
            return new ViewZoneCenterInfoBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_zone_center_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWZONETOPOPERATE: {
          if("layout/view_zone_top_operate_0".equals(tag)) {
            return new ViewZoneTopOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_zone_top_operate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are passed on
      // untouched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only view_zone_center_info has a case here. The other five known layouts skip the switch
      // and return null from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWZONECENTERINFO: {
          if("layout/view_zone_center_info_0".equals(tag)) {
            return new ViewZoneCenterInfoBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_zone_center_info is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, and so does any tag that is not among the six
    // keys.
    if (tag == null) {
      return 0;
    }
    // The keys are the same six tag strings that getDataBinder compares, so a tag accepted there
    // maps back to its R.layout id here.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 6. The keys are this mapper's own local numbers: here 1
    // is "bean", while BR.bean is 10.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 matches the six mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is filled only when convertBrIdToString first touches it, not when
   * the outer class loads.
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
   * Reverse table of INTERNAL_LAYOUT_ID_LOOKUP's keys: from a tag string to a layout resource id.
   * Like InnerBrLookup, it is filled on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_view_zone_tran_0", R.layout.dialog_view_zone_tran);
      sKeys.put("layout/fragment_zone_0", R.layout.fragment_zone);
      sKeys.put("layout/fragment_zone_voice_record_0", R.layout.fragment_zone_voice_record);
      sKeys.put("layout/view_zone_bottom_operate_0", R.layout.view_zone_bottom_operate);
      sKeys.put("layout/view_zone_center_info_0", R.layout.view_zone_center_info);
      sKeys.put("layout/view_zone_top_operate_0", R.layout.view_zone_top_operate);
    }
  }
}
