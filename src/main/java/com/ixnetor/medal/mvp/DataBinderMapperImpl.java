/*
 * Maps this module's seven data binding layouts to their binding classes. A layout resource id is
 * turned into a local index from 1 to 7 through INTERNAL_LAYOUT_ID_LOOKUP, the root view's tag is
 * compared with the expected "layout/<name>_0" string, and the matching ...BindingImpl is
 * constructed. getLayoutId runs the reverse path from tag to resource id, convertBrIdToString
 * turns variable ids into names, and collectDependencies lists the mappers of other modules. All
 * lookup tables are static and are filled once, in static initializers.
 */
package com.ixnetor.medal.mvp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixnetor.medal.mvp.databinding.FragmentMedalDetailSonBindingImpl;
import com.ixnetor.medal.mvp.databinding.FragmentMedalDetailsBindingImpl;
import com.ixnetor.medal.mvp.databinding.FragmentMedalGloryBindingImpl;
import com.ixnetor.medal.mvp.databinding.FragmentMedalListBindingImpl;
import com.ixnetor.medal.mvp.databinding.FragmentMedalWallBindingImpl;
import com.ixnetor.medal.mvp.databinding.FragmentMedalWearBindingImpl;
import com.ixnetor.medal.mvp.databinding.LayoutShowGetMedalBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean "not a layout of this module".
     */
    private static final int LAYOUT_FRAGMENTMEDALDETAILSON = 1;

    private static final int LAYOUT_FRAGMENTMEDALDETAILS = 2;

    private static final int LAYOUT_FRAGMENTMEDALGLORY = 3;

    private static final int LAYOUT_FRAGMENTMEDALLIST = 4;

    private static final int LAYOUT_FRAGMENTMEDALWALL = 5;

    private static final int LAYOUT_FRAGMENTMEDALWEAR = 6;

    private static final int LAYOUT_LAYOUTSHOWGETMEDAL = 7;

    /**
     * Its capacity of 7 matches the seven entries put into it in the static block below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.medal.mvp.R.layout.fragment_medal_detail_son, LAYOUT_FRAGMENTMEDALDETAILSON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.medal.mvp.R.layout.fragment_medal_details, LAYOUT_FRAGMENTMEDALDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.medal.mvp.R.layout.fragment_medal_glory, LAYOUT_FRAGMENTMEDALGLORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.medal.mvp.R.layout.fragment_medal_list, LAYOUT_FRAGMENTMEDALLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.medal.mvp.R.layout.fragment_medal_wall, LAYOUT_FRAGMENTMEDALWALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.medal.mvp.R.layout.fragment_medal_wear, LAYOUT_FRAGMENTMEDALWEAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixnetor.medal.mvp.R.layout.layout_show_get_medal, LAYOUT_LAYOUTSHOWGETMEDAL);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Example: the resource id of fragment_medal_wall gives 5; an id from any other module
        // gives the default 0, which skips the block and returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root has no tag cannot be matched to a variant, so it throws
            // rather than returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_FRAGMENTMEDALDETAILSON: {
                    // Only the exact tag with the _0 suffix is accepted; any other tag on a known
                    // layout throws IllegalArgumentException that quotes the tag it received.
                    if ("layout/fragment_medal_detail_son_0".equals(tag)) {
                        return new FragmentMedalDetailSonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medal_detail_son is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDALDETAILS: {
                    if ("layout/fragment_medal_details_0".equals(tag)) {
                        return new FragmentMedalDetailsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medal_details is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDALGLORY: {
                    if ("layout/fragment_medal_glory_0".equals(tag)) {
                        return new FragmentMedalGloryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medal_glory is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDALLIST: {
                    if ("layout/fragment_medal_list_0".equals(tag)) {
                        return new FragmentMedalListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medal_list is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDALWALL: {
                    if ("layout/fragment_medal_wall_0".equals(tag)) {
                        return new FragmentMedalWallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medal_wall is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMEDALWEAR: {
                    if ("layout/fragment_medal_wear_0".equals(tag)) {
                        return new FragmentMedalWearBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_medal_wear is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSHOWGETMEDAL: {
                    if ("layout/layout_show_get_medal_0".equals(tag)) {
                        return new LayoutShowGetMedalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_show_get_medal is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for a layout id missing from INTERNAL_LAYOUT_ID_LOOKUP; every known index
        // either returns or throws inside the switch.
        return null;
    }

    /**
     * Returns null for a null or empty array and for an unknown layout id; for a known layout it
     * checks only that the first view has a tag, throwing if it does not.
     */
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
        }
        // A known layout whose first view is tagged also ends here, so this overload builds no
        // binding for any of this module's layouts.
        return null;
    }

    /**
     * Reverse of the resource-to-index path: "layout/fragment_medal_list_0" gives
     * R.layout.fragment_medal_list, while a null or unknown tag gives 0, the same not-found value
     * the sparse lookup uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map returns a boxed Integer that is null for an unknown tag, so it is checked before
        // unboxing to avoid a NullPointerException.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Ids outside 0 to 6 have no entry in InnerBrLookup and give null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Builds a new list of six freshly constructed mappers of other modules on every call, with
     * the library's base adapters mapper first.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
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
     * As a nested static holder, it is loaded only when convertBrIdToString first reads sKeys; it
     * holds seven names keyed 0 to 6.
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
     * Its keys are the same "layout/<name>_0" strings that getDataBinder checks, so any tag
     * accepted there also resolves here; it is loaded on the first call to getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/fragment_medal_detail_son_0", com.ixnetor.medal.mvp.R.layout.fragment_medal_detail_son);
            sKeys.put("layout/fragment_medal_details_0", com.ixnetor.medal.mvp.R.layout.fragment_medal_details);
            sKeys.put("layout/fragment_medal_glory_0", com.ixnetor.medal.mvp.R.layout.fragment_medal_glory);
            sKeys.put("layout/fragment_medal_list_0", com.ixnetor.medal.mvp.R.layout.fragment_medal_list);
            sKeys.put("layout/fragment_medal_wall_0", com.ixnetor.medal.mvp.R.layout.fragment_medal_wall);
            sKeys.put("layout/fragment_medal_wear_0", com.ixnetor.medal.mvp.R.layout.fragment_medal_wear);
            sKeys.put("layout/layout_show_get_medal_0", com.ixnetor.medal.mvp.R.layout.layout_show_get_medal);
        }
    }
}
