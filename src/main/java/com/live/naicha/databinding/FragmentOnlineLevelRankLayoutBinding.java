/*
 * Holds typed references to the eleven views of the fragment_online_level_rank_layout layout, and
 * gives static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory passes the layout id to ViewDataBinding.inflateInternal or the inherited bind and
 * casts the result, which is a concrete subclass that fills the final view fields through the
 * protected constructor. No binding variables are declared, so after creation callers only read
 * the view fields.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;
import com.live.naicha.ui.widget.LevelIconView;
import com.live.naicha.ui.widget.IxneTorLevelProgressBar;
import com.ixnetor.common.ui.widget.CommonEmptyView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

public abstract class FragmentOnlineLevelRankLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CommonEmptyView emptyLayout;
    @NonNull
    public final YzTextView levelTips;
    @NonNull
    public final LevelIconView levelUserIcon;
    @NonNull
    public final LinearLayout myRankLayout;
    @NonNull
    public final IxneTorLevelProgressBar progressBar;
    @NonNull
    public final YzTextView rankContent;
    @NonNull
    public final YzTextView rankCountTv;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final TwinklingRefreshLayout refreshLayout;
    @NonNull
    public final YzTextView updateLevelView;
    @NonNull
    public final YZTitleBar yzTitleBar;

    /**
     * Arguments come in alphabetical field order, not layout order, so a subclass must pass each
     * view into the slot of the matching type and name; _localFieldCount goes straight to
     * ViewDataBinding unchanged.
     */
    protected FragmentOnlineLevelRankLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonEmptyView emptyLayout, YzTextView levelTips, LevelIconView levelUserIcon,
        LinearLayout myRankLayout, IxneTorLevelProgressBar progressBar, YzTextView rankContent,
        YzTextView rankCountTv, RecyclerView recyclerview, TwinklingRefreshLayout refreshLayout,
        YzTextView updateLevelView, YZTitleBar yzTitleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyLayout = emptyLayout;
        this.levelTips = levelTips;
        this.levelUserIcon = levelUserIcon;
        this.myRankLayout = myRankLayout;
        this.progressBar = progressBar;
        this.rankContent = rankContent;
        this.rankCountTv = rankCountTv;
        this.recyclerview = recyclerview;
        this.refreshLayout = refreshLayout;
        this.updateLevelView = updateLevelView;
        this.yzTitleBar = yzTitleBar;
    }

    /**
     * Uses the process-wide default DataBindingComponent; with attachToRoot true the inflated tree
     * is added to root, with false root only supplies layout parameters.
     */
    public static FragmentOnlineLevelRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineLevelRankLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // The cast holds because inflateInternal returns the binding type registered for this
        // layout id.
        return (FragmentOnlineLevelRankLayoutBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_online_level_rank_layout, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the returned root view is detached and has no parent layout
     * parameters.
     */
    public static FragmentOnlineLevelRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineLevelRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passing null and false here is what makes the inflated root come back detached.
        return (FragmentOnlineLevelRankLayoutBinding) ViewDataBinding.inflateInternal(
            inflater, R.layout.fragment_online_level_rank_layout, null, false, component);
    }

    /**
     * For a view that was already inflated from this same layout, for example one a caller
     * inflated itself; no new views are created.
     */
    public static FragmentOnlineLevelRankLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineLevelRankLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding for the given layout id against the view, so a
        // view from another layout does not yield this type.
        return (FragmentOnlineLevelRankLayoutBinding) bind(component, view, R.layout.fragment_online_level_rank_layout);
    }
}
