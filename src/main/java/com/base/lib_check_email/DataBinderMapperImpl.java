/*
 * Maps this module's two data-bound layouts to their generated binding classes, and translates
 * between layout tags, layout ids and variable names for the data binding library. getDataBinder
 * first turns a resource layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the root view's tag before building the binding. getLayoutId and convertBrIdToString read
 * the two static lookup tables. collectDependencies lists the mappers of other modules, so layouts
 * this class does not know can be handled there.
 */
package com.base.lib_check_email;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.base.lib_check_email.databinding.ViewVerificationcodeBindingImpl;
import com.base.lib_check_email.databinding.ViewWebAwwBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_VIEWVERIFICATIONCODE = 1;

  private static final int LAYOUT_VIEWWEBAWW = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local codes start at 1 and a 0 means
   * the layout is not one of this module's two.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_verificationcode, LAYOUT_VIEWVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_web_aww, LAYOUT_VIEWWEBAWW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWVERIFICATIONCODE: {
          // The tag must be exactly "layout/view_verificationcode_0". A view carrying another tag
          // gets an IllegalArgumentException naming the tag it had, instead of a binding cast to
          // the wrong view types.
          if("layout/view_verificationcode_0".equals(tag)) {
            return new ViewVerificationcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_verificationcode is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBAWW: {
          if("layout/view_web_aww_0".equals(tag)) {
            return new ViewWebAwwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_web_aww is invalid. Received: " + tag);
        }
      }
    }
    // This is reached for any layout missing from INTERNAL_LAYOUT_ID_LOOKUP, such as one from the
    // dependency modules.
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
      // With no cases, a known layout only gets its first view's tag checked and then returns
      // null, as an unknown one does.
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
    // This is the reverse of the tag check above: "layout/view_web_aww_0" gives
    // R.layout.view_web_aww, while a null or unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 9, since only those keys are filled.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.ixtevo.webview.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "dialog");
      sKeys.put(3, "icon");
      sKeys.put(4, "isSelect");
      sKeys.put(5, "json");
      sKeys.put(6, "position");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
      sKeys.put(9, "webViewFragment");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/view_verificationcode_0", R.layout.view_verificationcode);
      sKeys.put("layout/view_web_aww_0", R.layout.view_web_aww);
    }
  }
}
