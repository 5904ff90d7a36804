/*
 * Maps this module's six data-binding layouts to their binding classes and back. getDataBinder
 * converts a layout resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local constant, then
 * checks that the root view's tag is the expected "layout/<name>_0" string before constructing the
 * binding. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup,
 * and convertBrIdToString reads names from InnerBrLookup. collectDependencies returns the mappers
 * of the libraries this module depends on, for the data binding library to consult as well.
 */
package com.ixtevo.notification;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.notification.databinding.AppNotificationHeaderBindingImpl;
import com.ixtevo.notification.databinding.DialogAppNotificationBindingImpl;
import com.ixtevo.notification.databinding.DialogAppNotificationLeaveRoomBindingImpl;
import com.ixtevo.notification.databinding.DialogGuideAppNotificationBindingImpl;
import com.ixtevo.notification.databinding.LayoutAppNotificationItemBindingImpl;
import com.ixtevo.notification.databinding.ViewNotificationBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this module.
   */
  private static final int LAYOUT_APPNOTIFICATIONHEADER = 1;

  private static final int LAYOUT_DIALOGAPPNOTIFICATION = 2;

  private static final int LAYOUT_DIALOGAPPNOTIFICATIONLEAVEROOM = 3;

  private static final int LAYOUT_DIALOGGUIDEAPPNOTIFICATION = 4;

  private static final int LAYOUT_LAYOUTAPPNOTIFICATIONITEM = 5;

  private static final int LAYOUT_VIEWNOTIFICATIONBANNER = 6;

  /**
   * The capacity of 6 matches the six entries put below, which pair each resource id with its
   * local constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_notification_header, LAYOUT_APPNOTIFICATIONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_notification, LAYOUT_DIALOGAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_notification_leave_room, LAYOUT_DIALOGAPPNOTIFICATIONLEAVEROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_app_notification, LAYOUT_DIALOGGUIDEAPPNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_app_notification_item, LAYOUT_LAYOUTAPPNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_notification_banner, LAYOUT_VIEWNOTIFICATIONBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A resource id from another module looks up as 0, skips the switch and returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with an exception instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPNOTIFICATIONHEADER: {
          // Only the "_0" tag is accepted for each layout; any other tag raises
          // IllegalArgumentException showing the received value.
          if ("layout/app_notification_header_0".equals(tag)) {
            return new AppNotificationHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_notification_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPNOTIFICATION: {
          if ("layout/dialog_app_notification_0".equals(tag)) {
            return new DialogAppNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAPPNOTIFICATIONLEAVEROOM: {
          if ("layout/dialog_app_notification_leave_room_0".equals(tag)) {
            return new DialogAppNotificationLeaveRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_notification_leave_room is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDEAPPNOTIFICATION: {
          if ("layout/dialog_guide_app_notification_0".equals(tag)) {
            return new DialogGuideAppNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide_app_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPNOTIFICATIONITEM: {
          if ("layout/layout_app_notification_item_0".equals(tag)) {
            return new LayoutAppNotificationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_app_notification_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWNOTIFICATIONBANNER: {
          if ("layout/view_notification_banner_0".equals(tag)) {
            return new ViewNotificationBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_notification_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks the first view's tag; none of the six layouts is built
    // here, so the method either throws or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag at the next line.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for any id outside 0 to 16.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds six mappers, in the order they are added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds 17 names under ids 0 to 16 in alphabetical order, with _all at 0.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "avatar");
      sKeys.put(2, "bean");
      sKeys.put(3, "check");
      sKeys.put(4, "content");
      sKeys.put(5, "dialog");
      sKeys.put(6, "doClick");
      sKeys.put(7, "isSelect");
      sKeys.put(8, "name");
      sKeys.put(9, "position");
      sKeys.put(10, "showAvatar");
      sKeys.put(11, "showSlideBar");
      sKeys.put(12, "subTitleText");
      sKeys.put(13, "text");
      sKeys.put(14, "title");
      sKeys.put(15, "titleText");
      sKeys.put(16, "view");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys are the same tag strings getDataBinder checks, so adding a layout means updating
     * this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/app_notification_header_0", R.layout.app_notification_header);
      sKeys.put("layout/dialog_app_notification_0", R.layout.dialog_app_notification);
      sKeys.put("layout/dialog_app_notification_leave_room_0", R.layout.dialog_app_notification_leave_room);
      sKeys.put("layout/dialog_guide_app_notification_0", R.layout.dialog_guide_app_notification);
      sKeys.put("layout/layout_app_notification_item_0", R.layout.layout_app_notification_item);
      sKeys.put("layout/view_notification_banner_0", R.layout.view_notification_banner);
    }
  }
}
