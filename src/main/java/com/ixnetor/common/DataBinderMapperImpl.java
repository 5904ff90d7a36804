/*
 * Maps this module's layout resources to their binding classes for the data binding library. A
 * layout resource id is first turned into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * The root view's tag is then checked against the expected "layout/<name>_0" string before the
 * matching BindingImpl is built. getLayoutId works the other way, from a tag string to a resource
 * id, and convertBrIdToString turns a local variable id into its name. collectDependencies returns
 * the mappers of the library and the other modules.
 */
package com.ixnetor.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnetor.common.databinding.DialogLiveTermBindingImpl;
import com.ixnetor.common.databinding.DialogModifyNicknameBindingImpl;
import com.ixnetor.common.databinding.FragmentChatExpressionEmojBindingImpl;
import com.ixnetor.common.databinding.ItemDewExchangedBindingImpl;
import com.ixnetor.common.databinding.ItemDewExchangedPopupBindingImpl;
import com.ixnetor.common.databinding.ItemDialogLiveTermBindingImpl;
import com.ixnetor.common.databinding.ItemExchangeBindingImpl;
import com.ixnetor.common.databinding.ViewCommonRefreshFooterBindingImpl;
import com.ixnetor.common.databinding.ViewDewExchangedPopupBindingImpl;
import com.ixnetor.common.databinding.ViewMessageAnimBindingImpl;
import com.ixnetor.common.databinding.ViewSexLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local indexes start at 1 because SparseIntArray.get returns 0 for a missing key. That
   * makes 0 mean "not one of this module's layouts".
   */
  private static final int LAYOUT_DIALOGLIVETERM = 1;

  private static final int LAYOUT_DIALOGMODIFYNICKNAME = 2;

  private static final int LAYOUT_FRAGMENTCHATEXPRESSIONEMOJ = 3;

  private static final int LAYOUT_ITEMDEWEXCHANGED = 4;

  private static final int LAYOUT_ITEMDEWEXCHANGEDPOPUP = 5;

  private static final int LAYOUT_ITEMDIALOGLIVETERM = 6;

  private static final int LAYOUT_ITEMEXCHANGE = 7;

  private static final int LAYOUT_VIEWCOMMONREFRESHFOOTER = 8;

  private static final int LAYOUT_VIEWDEWEXCHANGEDPOPUP = 9;

  private static final int LAYOUT_VIEWMESSAGEANIM = 10;

  private static final int LAYOUT_VIEWSEXLAYOUT = 11;

  /**
   * The capacity of 11 matches the eleven layouts put in below. It is only an initial size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_term, LAYOUT_DIALOGLIVETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_nickname, LAYOUT_DIALOGMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_expression_emoj, LAYOUT_FRAGMENTCHATEXPRESSIONEMOJ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dew_exchanged, LAYOUT_ITEMDEWEXCHANGED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dew_exchanged_popup, LAYOUT_ITEMDEWEXCHANGEDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_live_term, LAYOUT_ITEMDIALOGLIVETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exchange, LAYOUT_ITEMEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_common_refresh_footer, LAYOUT_VIEWCOMMONREFRESHFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_dew_exchanged_popup, LAYOUT_VIEWDEWEXCHANGEDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_message_anim, LAYOUT_VIEWMESSAGEANIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_sex_layout, LAYOUT_VIEWSEXLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from outside this module comes back as 0. It then skips the switch and reaches
    // the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view. A null tag throws RuntimeException instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGLIVETERM: {
          // The tag must match exactly, including the _0 suffix. Any other tag on a known layout
          // throws IllegalArgumentException.
          if("layout/dialog_live_term_0".equals(tag)) {
            return new DialogLiveTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_live_term is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYNICKNAME: {
          if("layout/dialog_modify_nickname_0".equals(tag)) {
            return new DialogModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_nickname is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATEXPRESSIONEMOJ: {
          if("layout/fragment_chat_expression_emoj_0".equals(tag)) {
            return new FragmentChatExpressionEmojBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_expression_emoj is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEWEXCHANGED: {
          if("layout/item_dew_exchanged_0".equals(tag)) {
            return new ItemDewExchangedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dew_exchanged is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEWEXCHANGEDPOPUP: {
          if("layout/item_dew_exchanged_popup_0".equals(tag)) {
            return new ItemDewExchangedPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dew_exchanged_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGLIVETERM: {
          if("layout/item_dialog_live_term_0".equals(tag)) {
            return new ItemDialogLiveTermBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_live_term is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXCHANGE: {
          if("layout/item_exchange_0".equals(tag)) {
            return new ItemExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exchange is invalid. Received: " + tag);
        }
        // view_common_refresh_footer and view_message_anim are always built from a View array.
        // Here the single root is wrapped in a one-element array.
        case  LAYOUT_VIEWCOMMONREFRESHFOOTER: {
          if("layout/view_common_refresh_footer_0".equals(tag)) {
            return new ViewCommonRefreshFooterBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_common_refresh_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDEWEXCHANGEDPOPUP: {
          if("layout/view_dew_exchanged_popup_0".equals(tag)) {
            return new ViewDewExchangedPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_dew_exchanged_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEANIM: {
          if("layout/view_message_anim_0".equals(tag)) {
            return new ViewMessageAnimBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for view_message_anim is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWSEXLAYOUT: {
          if("layout/view_sex_layout_0".equals(tag)) {
            return new ViewSexLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_sex_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * This is the variant for layouts bound from several root views. Only the two array-based
   * bindings are handled here, so any other known layout falls out of the switch and returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, because the tag is read from views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views in the array are passed on
      // untouched.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_VIEWCOMMONREFRESHFOOTER: {
          if("layout/view_common_refresh_footer_0".equals(tag)) {
            return new ViewCommonRefreshFooterBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_common_refresh_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWMESSAGEANIM: {
          if("layout/view_message_anim_0".equals(tag)) {
            return new ViewMessageAnimBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for view_message_anim is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. A null tag or an unknown tag gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap. That null is mapped to 0 before unboxing, so no
    // NullPointerException occurs.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns null for any id outside 0 to 6, because SparseArray.get returns null for a missing
   * key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 matches the four mappers added below, and they are returned in this order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixtevo.lib.ui.DataBinderMapperImpl());
    result.add(new com.ixtevo.log.DataBinderMapperImpl());
    result.add(new com.kelin.mvvmlight.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Local ids 0 to 6 name the seven variables used by this module's layouts. These are not BR's
     * numbers: bean is 1 here and 10 in BR.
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
     * The keys are the same tag strings that getDataBinder checks. Each entry must stay in step
     * with its case there and with INTERNAL_LAYOUT_ID_LOOKUP, or lookups in the two directions
     * will disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/dialog_live_term_0", R.layout.dialog_live_term);
      sKeys.put("layout/dialog_modify_nickname_0", R.layout.dialog_modify_nickname);
      sKeys.put("layout/fragment_chat_expression_emoj_0", R.layout.fragment_chat_expression_emoj);
      sKeys.put("layout/item_dew_exchanged_0", R.layout.item_dew_exchanged);
      sKeys.put("layout/item_dew_exchanged_popup_0", R.layout.item_dew_exchanged_popup);
      sKeys.put("layout/item_dialog_live_term_0", R.layout.item_dialog_live_term);
      sKeys.put("layout/item_exchange_0", R.layout.item_exchange);
      sKeys.put("layout/view_common_refresh_footer_0", R.layout.view_common_refresh_footer);
      sKeys.put("layout/view_dew_exchanged_popup_0", R.layout.view_dew_exchanged_popup);
      sKeys.put("layout/view_message_anim_0", R.layout.view_message_anim);
      sKeys.put("layout/view_sex_layout_0", R.layout.view_sex_layout);
    }
  }
}
