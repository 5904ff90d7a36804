package com.live.naicha;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.live.naicha.databinding.LayoutAnchorBottomBindingImpl;
import com.live.naicha.databinding.LayoutViewerBottomBindingImpl;
import com.live.naicha.databinding.ViewSpecailGiftBindingImpl;
import com.live.naicha.databinding.ViewStartBroadcastLiveShareBindingImpl;
import com.live.naicha.databinding.ViewTaskLayoutBindingImpl;
import com.live.naicha.databinding.ViewUpdateLevelLayoutBindingImpl;
import com.live.naicha.databinding.ViewUserInfomationCardBindingImpl;
import com.live.naicha.databinding.ViewUserInformationCardHideBindingImpl;
import com.live.naicha.databinding.ViewVipPowerDescBindingImpl;
import com.live.naicha.databinding.ViewZuojiaWarehouseItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout ids to their binding classes, checking each root view's tag against the expected
 * "layout/<name>_0" value before building a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so internal ids start at 1 and 0 means the
   * layout is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(207);

  /**
   * Covers group 4 (internal ids 201 to 250); an id in that range with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
        View view, int internalId, Object tag) {
    switch(internalId) {
      case  201: {
        if ("layout/view_start_broadcast_live_share_0".equals(tag)) {
          return new ViewStartBroadcastLiveShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_start_broadcast_live_share is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/view_task_layout_0".equals(tag)) {
          return new ViewTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_task_layout is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/view_update_level_layout_0".equals(tag)) {
          return new ViewUpdateLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_update_level_layout is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/view_user_infomation_card_0".equals(tag)) {
          // This binding's constructor takes a view array, so the single root is wrapped in a
          // one-element array; the same id also appears in the multi-view method.
          return new ViewUserInfomationCardBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/view_user_information_card_hide_0".equals(tag)) {
          return new ViewUserInformationCardHideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_user_information_card_hide is invalid. Received: " + tag);
      }
      case  206: {
        if ("layout/view_vip_power_desc_0".equals(tag)) {
          return new ViewVipPowerDescBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vip_power_desc is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/view_zuojia_warehouse_item_0".equals(tag)) {
          return new ViewZuojiaWarehouseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_zuojia_warehouse_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any id not in the lookup skips the tag check and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tag is required before dispatch; a tag that does not match the case throws
      // IllegalArgumentException instead.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are split into groups of 50, one lookup method per group
      switch((localizedLayoutId - 1) / 50) {
        // For example, id 163 gives (163 - 1) / 50 = 3, and id 201 gives 200 / 50 = 4; ids 50 and
        // 51 land in groups 0 and 1.
        case (0) : {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case (1) : {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case (2) : {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case (3) : {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case (4) : {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, but the whole array goes to the binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only these four ids accept an array of roots; any other known id returns null here.
      switch(localizedLayoutId) {
        case  163: {
          if ("layout/layout_anchor_bottom_0".equals(tag)) {
            return new LayoutAnchorBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_anchor_bottom is invalid. Received: " + tag);
        }
        case  180: {
          if ("layout/layout_viewer_bottom_0".equals(tag)) {
            return new LayoutViewerBottomBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_viewer_bottom is invalid. Received: " + tag);
        }
        case  200: {
          if ("layout/view_specail_gift_0".equals(tag)) {
            return new ViewSpecailGiftBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_specail_gift is invalid. Received: " + tag);
        }
        case  204: {
          if ("layout/view_user_infomation_card_0".equals(tag)) {
            return new ViewUserInfomationCardBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_user_infomation_card is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Guarding null before unboxing avoids a NullPointerException for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the twenty mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(20);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.base.lib_check_email.DataBinderMapperImpl());
    result.add(new com.chat.recyclerview.DataBinderMapperImpl());
    result.add(new com.ixtevo.biz_turntable.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.ixtevo.main.DataBinderMapperImpl());
    result.add(new com.ixtevo.notification.DataBinderMapperImpl());
    result.add(new com.ixtevo.post.DataBinderMapperImpl());
    result.add(new com.ixtevo.ticket.live.DataBinderMapperImpl());
    result.add(new com.ixtevo.web.thrid.party.DataBinderMapperImpl());
    result.add(new com.ixtevo.webview.DataBinderMapperImpl());
    result.add(new com.ixtevo.zone.DataBinderMapperImpl());
    result.add(new com.norrazo.tag.DataBinderMapperImpl());
    result.add(new com.lanlavia.lib_fix_vip_model.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.live.naicha.biz_rank_list.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    result.add(new com.ixnetor.medal.mvp.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps a layout tag string to its layout id for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(207);
  }
}
