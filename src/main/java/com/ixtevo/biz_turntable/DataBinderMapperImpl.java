/*
 * Creates the binding objects for three turntable layouts and checks each inflated root view's tag
 * before building one. getDataBinder turns the public R.layout id into a small local case number
 * through INTERNAL_LAYOUT_ID_LOOKUP, then requires the exact tag string for that layout.
 * getLayoutId does the same pairing in reverse, from tag to layout id. Layouts and tags this
 * module does not know give null or 0, and collectDependencies returns the mappers of the other
 * modules.
 */
package com.ixtevo.biz_turntable;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.biz_turntable.databinding.DialogTurntableSetPriceBindingImpl;
import com.ixtevo.biz_turntable.databinding.LayoutTurntableDialogBindingImpl;
import com.ixtevo.biz_turntable.databinding.LayoutTurntableItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGTURNTABLESETPRICE = 1;

  private static final int LAYOUT_LAYOUTTURNTABLEDIALOG = 2;

  private static final int LAYOUT_LAYOUTTURNTABLEITEM = 3;

  /**
   * SparseIntArray.get returns 0 for an absent key. That is why the local codes start at 1, and 0
   * means the layout is not one of these three.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_turntable_set_price_, LAYOUT_DIALOGTURNTABLESETPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_turntable_dialog, LAYOUT_LAYOUTTURNTABLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_turntable_item, LAYOUT_LAYOUTTURNTABLEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For example, an R.layout id from another module is absent from the table, so get gives 0,
    // this branch is skipped, and the method returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        // A matched layout with a null tag throws here instead of returning null, so a root view
        // inflated without its binding tag fails loudly.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGTURNTABLESETPRICE:
          // The tag must name this same layout with the _0 suffix. A root whose tag belongs to
          // another layout reaches the IllegalArgumentException below.
          if ("layout/dialog_turntable_set_price__0".equals(tag)) {
            return new DialogTurntableSetPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_turntable_set_price_ is invalid. Received: " + tag);
        case  LAYOUT_LAYOUTTURNTABLEDIALOG:
          if ("layout/layout_turntable_dialog_0".equals(tag)) {
            return new LayoutTurntableDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_turntable_dialog is invalid. Received: " + tag);
        case  LAYOUT_LAYOUTTURNTABLEITEM:
          if ("layout/layout_turntable_item_0".equals(tag)) {
            return new LayoutTurntableItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_turntable_item is invalid. Received: " + tag);
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of the three layouts is handled for multiple roots. Even for a matching id, the tag
    // check passes, the empty switch falls through, and null is returned.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // The tag maps back to its R.layout id. An unknown tag gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any local id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, one per module whose bindings this module can reach. A new list is built on
    // each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.hot.data.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.ixtevo.webview.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    result.add(new com.ixnetor.common.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 9 name only the ten properties these layouts bind, in alphabetical order.
     * They are not the BR constants: bean is 1 here but 10 in BR.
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
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/dialog_turntable_set_price__0", R.layout.dialog_turntable_set_price_);
      sKeys.put("layout/layout_turntable_dialog_0", R.layout.layout_turntable_dialog);
      sKeys.put("layout/layout_turntable_item_0", R.layout.layout_turntable_item);
    }
  }
}
