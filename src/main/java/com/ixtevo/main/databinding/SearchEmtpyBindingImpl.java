/*
 * Drives the search empty-state screen from a SearchContract.SearchView. It takes the recommend
 * and history adapters and four LiveData values from that view: show results, show recommends
 * title, show empty view and search history. Each LiveData is registered in local slots 0 to 3,
 * and the values set the visibility of the empty text, both lists, the history title and the clear
 * button. setView, invalidateAll and onFieldChange record changes as bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits, clears them and adds bits for intermediate
 * results, so each view is updated only when one of its inputs changed. A click on the clear
 * button calls clearSearchKeyWord on the bound view.
 */
package com.ixtevo.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.entity.main.list.Room;
import com.ixtevo.main.BR;
import com.ixtevo.main.generated.callback.OnClickListener;
import com.ixtevo.main.search.adapter.SearchHistoryAdapter;
import com.ixtevo.main.search.adapter.SearchUserAdapter;
import com.ixtevo.main.search.entity.Keyword;
import com.ixtevo.main.search.entity.SearchHistory;
import com.ixtevo.main.search.vmp.SearchContract;
import com.kelin.mvvmlight.bindingadapter.view.ViewBindingAdapter;
import com.ixnetor.common.ui.bindingadapter.RecyclerViewBindingAdapter;

import java.util.List;

public class SearchEmtpyBindingImpl extends SearchEmtpyBinding implements OnClickListener.Listener{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RecyclerView mboundView4;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback5;

    public SearchEmtpyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout is bound from several root views. roots[0] becomes the root handed to the
        // superclass.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private SearchEmtpyBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order: 0 history title, 1 history list, 2 clear button, 3 recommend title, 4
        // recommend list (kept privately as mboundView4), 5 empty text.
        super(bindingComponent, roots[0], 4
            , (TextView) bindings[5]
            , (RecyclerView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[0]
            , (TextView) bindings[3]
            );
        // Clears the binding tag each mapped view carried once mapBindings has matched it.
        this.emptyView.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewSearchHistory.setTag(null);
        this.searchClear.setTag(null);
        this.searchHistroyTitle.setTag(null);
        this.searchRecommendTitle.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone reaches every branch of executeBindings, because each input mask
                // there includes it. So the first pass applies the layout managers, the click
                // listener, the adapters and all visibility states.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.view == variableId) {
            setView((SearchContract.SearchView) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that nothing was bound.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setView(@Nullable SearchContract.SearchView view) {
        this.mView = view;
        synchronized(this) {
            // 0x10 is in every input mask except the 0x20-only one. A new view therefore fetches
            // and registers all LiveData and adapters again, but leaves the layout managers and
            // listener alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the first argument of updateLiveDataRegistration in
        // executeBindings. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewShowSearchResult((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewShowSearchRecommendsTitle((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewShowSearchEmtpyView((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewDataSearchHistory((MutableLiveData<SearchHistory>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewShowSearchResult(MutableLiveData<Boolean> ViewShowSearchResult, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit. Any other field id is ignored and
        // returns false, the same in all four handlers.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowSearchRecommendsTitle(MutableLiveData<Boolean> ViewShowSearchRecommendsTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewShowSearchEmtpyView(MutableLiveData<Boolean> ViewShowSearchEmtpyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDataSearchHistory(MutableLiveData<SearchHistory> ViewDataSearchHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1 to 0x8 match LiveData slots 0 to 3, 0x10 is the view variable and 0x20 is a
        // full invalidation. The pairs 0x40/0x80 and 0x400/0x800 record notShowSearchResult as
        // false/true, and 0x100/0x200 record hasKeywords as false/true.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SearchContract.SearchView view = mView;
        List<Keyword> viewDataSearchHistoryGetValueGetKeywords = null;
        SearchUserAdapter<Room> viewSearchRecommendsAdapter = null;
        SearchHistoryAdapter viewSearchHistoryAdapter = null;
        boolean notShowSearchResult = false;
        boolean showSearchRecommendsTitle = false;
        MutableLiveData<Boolean> viewShowSearchEmtpyView = null;
        Boolean viewShowSearchEmtpyViewGetValue = null;
        boolean showSearchEmtpyView = false;

        // 0x3f covers all six input bits. Every derived bit is set inside this block or after it.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x30L) != 0) {
                        if (view != null) {
                            viewSearchRecommendsAdapter = view.getSearchRecommendsAdapter();
                            viewSearchHistoryAdapter = view.getSearchHistoryAdapter();
                        }
                }

                // 0x3d leaves out 0x2 because the recommends-title flag plays no part in any
                // result-dependent view.
                if ((dirtyFlags & 0x3dL) != 0) {
                        MutableLiveData<Boolean> viewShowSearchResult = null;
                        if (view != null) {
                            viewShowSearchResult = view.getShowSearchResult();
                        }
                        updateLiveDataRegistration(0, viewShowSearchResult);

                        // safeUnbox turns a null LiveData or a null value into false, so
                        // notShowSearchResult is true until results are shown.
                        notShowSearchResult = !ViewDataBinding.safeUnbox(viewShowSearchResult != null ? viewShowSearchResult.getValue() : null);

                        // 0x80 asks for the empty flag that list visibility needs. 0x40 means the
                        // lists will be hidden without reading it.
                        if((dirtyFlags & 0x35L) != 0) {
                            if(notShowSearchResult) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }

                        // 0x800 asks for the history keywords, which only matter while results are
                        // not shown.
                        if ((dirtyFlags & 0x3dL) != 0) {
                            if(notShowSearchResult) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }
                }

                if ((dirtyFlags & 0x32L) != 0) {
                        MutableLiveData<Boolean> viewShowSearchRecommendsTitle = null;
                        if (view != null) {
                            viewShowSearchRecommendsTitle = view.getShowSearchRecommendsTitle();
                        }
                        updateLiveDataRegistration(1, viewShowSearchRecommendsTitle);

                        showSearchRecommendsTitle = ViewDataBinding.safeUnbox(viewShowSearchRecommendsTitle != null
                                ? viewShowSearchRecommendsTitle.getValue() : null);
                }

                // Reads the empty flag and registers slot 2 when slot 2, the view or a full
                // invalidation is dirty.
                if ((dirtyFlags & 0x34L) != 0) {
                        if (view != null) {
                            viewShowSearchEmtpyView = view.getShowSearchEmtpyView();
                        }
                        updateLiveDataRegistration(2, viewShowSearchEmtpyView);

                        if (viewShowSearchEmtpyView != null) {
                            viewShowSearchEmtpyViewGetValue = viewShowSearchEmtpyView.getValue();
                        }

                        showSearchEmtpyView = ViewDataBinding.safeUnbox(viewShowSearchEmtpyViewGetValue);
                }
        }

        boolean hideSearchEmtpyView = false;
        // Runs when results are hidden and an input of list visibility changed. It reads the empty
        // flag again because the 0x34 block is skipped when only 0x1 is dirty.
        if ((dirtyFlags & 0x80L) != 0) {
                if (view != null) {
                    viewShowSearchEmtpyView = view.getShowSearchEmtpyView();
                }
                updateLiveDataRegistration(2, viewShowSearchEmtpyView);

                if (viewShowSearchEmtpyView != null) {
                    viewShowSearchEmtpyViewGetValue = viewShowSearchEmtpyView.getValue();
                }

                showSearchEmtpyView = ViewDataBinding.safeUnbox(viewShowSearchEmtpyViewGetValue);
                hideSearchEmtpyView = !showSearchEmtpyView;
        }

        boolean hasKeywords = false;
        if ((dirtyFlags & 0x800L) != 0) {
                MutableLiveData<SearchHistory> viewDataSearchHistory = null;
                if (view != null) {
                    viewDataSearchHistory = view.getDataSearchHistory();
                }
                updateLiveDataRegistration(3, viewDataSearchHistory);

                SearchHistory viewDataSearchHistoryGetValue = null;
                if (viewDataSearchHistory != null) {
                    viewDataSearchHistoryGetValue = viewDataSearchHistory.getValue();
                }

                if (viewDataSearchHistoryGetValue != null) {
                    viewDataSearchHistoryGetValueGetKeywords = viewDataSearchHistoryGetValue.getKeywords();
                }

                // True only for a non-null history whose keyword list has at least one entry. A
                // null history or null list counts as zero.
                hasKeywords = (viewDataSearchHistoryGetValueGetKeywords != null
                        ? viewDataSearchHistoryGetValueGetKeywords.size() : 0) > 0;
        }

        // history list and recommend list are shown only outside search results and without the empty view
        boolean showSearchLists = false;
        // Example: with results off and the empty flag false, hideSearchEmtpyView is true, so both
        // lists show. With results on, showSearchLists stays false whatever the empty flag says.
        if ((dirtyFlags & 0x35L) != 0 && notShowSearchResult) {
                showSearchLists = hideSearchEmtpyView;
        }

        if ((dirtyFlags & 0x3dL) != 0) {
            // Keywords only count while results are hidden.
            if (!notShowSearchResult) {
                hasKeywords = false;
            }
            if(hasKeywords) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        else {
            hasKeywords = false;
        }

        // With keywords present, the empty flag is read again, because a dirty 0x8 alone skips
        // both earlier reads.
        if ((dirtyFlags & 0x200L) != 0) {
                if (view != null) {
                    viewShowSearchEmtpyView = view.getShowSearchEmtpyView();
                }
                updateLiveDataRegistration(2, viewShowSearchEmtpyView);

                showSearchEmtpyView = ViewDataBinding.safeUnbox(viewShowSearchEmtpyView != null
                        ? viewShowSearchEmtpyView.getValue() : viewShowSearchEmtpyViewGetValue);
                hideSearchEmtpyView = !showSearchEmtpyView;
        }

        // history title and clear button need search history keywords
        if ((dirtyFlags & 0x3dL) == 0 || !hasKeywords) {
            // Example: results off, two keywords and the empty flag false leave this true, so the
            // title and the clear button show. Zero keywords hides them.
            hideSearchEmtpyView = false;
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // The empty text follows its flag directly and does not depend on the result state.
            ViewBindingAdapter.setViewShowOrGone(this.emptyView, showSearchEmtpyView);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.mboundView4, showSearchLists);
            ViewBindingAdapter.setViewShowOrGone(this.recyclerViewSearchHistory, showSearchLists);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These run only on a full invalidation, not when the view variable changes.
            RecyclerViewBindingAdapter.setRecyclerViewLinearManager(this.mboundView4, "vertical");
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerViewSearchHistory, true, 2);
            this.searchClear.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // A null view leaves both adapters null, and those nulls are what the lists receive.
            RecyclerViewBindingAdapter.setAdapter(this.mboundView4, viewSearchRecommendsAdapter);
            RecyclerViewBindingAdapter.setAdapter(this.recyclerViewSearchHistory, viewSearchHistoryAdapter);
        }
        if ((dirtyFlags & 0x3dL) != 0) {
            ViewBindingAdapter.setViewShowOrGone(this.searchClear, hideSearchEmtpyView);
            ViewBindingAdapter.setViewShowOrGone(this.searchHistroyTitle, hideSearchEmtpyView);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Depends only on slot 1 and the view, with no tie to the result state.
            ViewBindingAdapter.setViewShowOrGone(this.searchRecommendTitle, showSearchRecommendsTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        SearchContract.SearchView mView = this.mView;
        boolean viewNotNull = false;

        viewNotNull = (mView) != (null);
        // Does nothing when no view is set. sourceId is not checked because only one callback
        // exists.
        if (viewNotNull) {
            mView.clearSearchKeyWord();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
