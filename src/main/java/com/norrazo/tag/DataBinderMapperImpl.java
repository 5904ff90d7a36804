/*
 * Maps layout resource ids and root view tags to this module's generated binding classes, and
 * lists the mappers of the modules it depends on. getDataBinder first turns a global R.layout id
 * into a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's
 * tag to equal the expected layout tag string before it constructs the binding. getLayoutId does
 * the reverse lookup from tag to layout id. All lookup tables are filled once, in static
 * initializers.
 */
package com.norrazo.tag;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norrazo.tag.databinding.FragmentSelectMainBindingImpl;
import com.norrazo.tag.databinding.ItemBaseSelectTagBindingImpl;
import com.norrazo.tag.databinding.ItemHomeSelectTagBindingImpl;
import com.norrazo.tag.databinding.ViewItemTagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout does not belong to this module.
   */
  private static final int LAYOUT_FRAGMENTSELECTMAIN = 1;

  private static final int LAYOUT_ITEMBASESELECTTAG = 2;

  private static final int LAYOUT_ITEMHOMESELECTTAG = 3;

  private static final int LAYOUT_VIEWITEMTAG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrazo.tag.R.layout.fragment_select_main, LAYOUT_FRAGMENTSELECTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrazo.tag.R.layout.item_base_select_tag, LAYOUT_ITEMBASESELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrazo.tag.R.layout.item_home_select_tag, LAYOUT_ITEMHOMESELECTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.norrazo.tag.R.layout.view_item_tag, LAYOUT_VIEWITEMTAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids not in the table yield 0 and fall through to return null.
    if(localizedLayoutId > 0) {
      // A root without a tag is rejected outright. A tag from another layout throws
      // IllegalArgumentException: for example, a root tagged layout/view_item_tag_0 passed with
      // fragment_select_main's id.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTSELECTMAIN: {
          if ("layout/fragment_select_main_0".equals(tag)) {
            return new FragmentSelectMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASESELECTTAG: {
          if ("layout/item_base_select_tag_0".equals(tag)) {
            return new ItemBaseSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESELECTTAG: {
          if ("layout/item_home_select_tag_0".equals(tag)) {
            return new ItemHomeSelectTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_select_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMTAG: {
          if ("layout/view_item_tag_0".equals(tag)) {
            return new ViewItemTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_item_tag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root overload. Empty or null input returns null, and for known layouts it checks only
    // the first view's tag and still returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    if (tag == null) {
      return 0;
    }
    // Unknown tags map to 0, the same not-found value that the layout id lookup uses.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0–6, the only keys in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each dependent module contributes its own mapper, so layouts from those modules can be
    // resolved as well; the list is built anew on every call.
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
     * Local property ids 0 to 6 for this module's layout variables, mapped back to their names for
     * convertBrIdToString.
     */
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

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the switch in getDataBinder: each root tag string yields the layout resource
     * it belongs to.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/fragment_select_main_0", com.norrazo.tag.R.layout.fragment_select_main);
      sKeys.put("layout/item_base_select_tag_0", com.norrazo.tag.R.layout.item_base_select_tag);
      sKeys.put("layout/item_home_select_tag_0", com.norrazo.tag.R.layout.item_home_select_tag);
      sKeys.put("layout/view_item_tag_0", com.norrazo.tag.R.layout.view_item_tag);
    }
  }
}
