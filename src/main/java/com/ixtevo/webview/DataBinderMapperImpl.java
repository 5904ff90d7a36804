/*
 * Turns an inflated layout of this module into its matching binding class, and maps layout tags
 * and property ids in both directions. getDataBinder converts the Android layout resource id into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view
 * carries the tag expected for that layout, and only then constructs the matching BindingImpl.
 * getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup, whose keys
 * are the same strings the switch compares against. Layouts this class does not know give null or
 * 0.
 */
package com.ixtevo.webview;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.webview.databinding.FragmentBackpackWebviewBindingImpl;
import com.ixtevo.webview.databinding.FragmentDrewGoldBindingImpl;
import com.ixtevo.webview.databinding.FragmentGuardWebBindingImpl;
import com.ixtevo.webview.databinding.FragmentRecorderBindingImpl;
import com.ixtevo.webview.databinding.FragmentWebviewBindingImpl;
import com.ixtevo.webview.databinding.ItemRightPopBindingImpl;
import com.ixtevo.webview.databinding.ViewWebviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. A result of 0
   * therefore means the layout is not one of these seven, and the > 0 checks rely on that.
   */
  private static final int LAYOUT_FRAGMENTBACKPACKWEBVIEW = 1;

  private static final int LAYOUT_FRAGMENTDREWGOLD = 2;

  private static final int LAYOUT_FRAGMENTGUARDWEB = 3;

  private static final int LAYOUT_FRAGMENTRECORDER = 4;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 5;

  private static final int LAYOUT_ITEMRIGHTPOP = 6;

  private static final int LAYOUT_VIEWWEBVIEW = 7;

  /**
   * Keys are layout resource ids and values are the LAYOUT_ constants; capacity 7 matches the
   * seven entries added below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack_webview, LAYOUT_FRAGMENTBACKPACKWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drew_gold, LAYOUT_FRAGMENTDREWGOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guard_web, LAYOUT_FRAGMENTGUARDWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recorder, LAYOUT_FRAGMENTRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_right_pop, LAYOUT_ITEMRIGHTPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_webview, LAYOUT_VIEWWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.fragment_webview gives 5, so the switch accepts only a root tagged
    // layout/fragment_webview_0 and builds a FragmentWebviewBindingImpl; any other tag throws
    // IllegalArgumentException naming the layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag fails with RuntimeException instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTBACKPACKWEBVIEW: {
          if("layout/fragment_backpack_webview_0".equals(tag)) {
            return new FragmentBackpackWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_backpack_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDREWGOLD: {
          if("layout/fragment_drew_gold_0".equals(tag)) {
            return new FragmentDrewGoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_drew_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDWEB: {
          if("layout/fragment_guard_web_0".equals(tag)) {
            return new FragmentGuardWebBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guard_web is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDER: {
          if("layout/fragment_recorder_0".equals(tag)) {
            return new FragmentRecorderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if("layout/fragment_webview_0".equals(tag)) {
            return new FragmentWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRIGHTPOP: {
          if("layout/item_right_pop_0".equals(tag)) {
            return new ItemRightPopBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_right_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWWEBVIEW: {
          if("layout/view_webview_0".equals(tag)) {
            return new ViewWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_webview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the table, since every known case either returns or
    // throws.
    return null;
  }

  /**
   * The multi-root overload builds nothing: for a known layout it only requires that the first
   * view has a tag, and it returns null either way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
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
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored resource id; a null or unknown tag gives 0, while layout/view_webview_0
    // gives R.layout.view_webview.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only ids 0 to 9 have names; any other id, including BR constants above 9, gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six other mappers, matching the initial capacity. Unlike the thrid.party mapper's list, this
    // one includes com.ixtevo.hot.data and not com.ixtevo.webview.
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
     * Keys are local ids, not BR values: bean is 1 here but BR.bean is 10.
     */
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
    /**
     * Every key here equals a tag string tested in getDataBinder, so a tag accepted there resolves
     * here to the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/fragment_backpack_webview_0", R.layout.fragment_backpack_webview);
      sKeys.put("layout/fragment_drew_gold_0", R.layout.fragment_drew_gold);
      sKeys.put("layout/fragment_guard_web_0", R.layout.fragment_guard_web);
      sKeys.put("layout/fragment_recorder_0", R.layout.fragment_recorder);
      sKeys.put("layout/fragment_webview_0", R.layout.fragment_webview);
      sKeys.put("layout/item_right_pop_0", R.layout.item_right_pop);
      sKeys.put("layout/view_webview_0", R.layout.view_webview);
    }
  }
}
