/*
 * Declares the views of fragment_yb_single_live_call_record as public final fields: a
 * RecyclerView, a TwinklingRefreshLayout, a RelativeLayout title bar and a YzImageView. The static
 * inflate overloads create the layout from a LayoutInflater, with or without a parent. The bind
 * overloads wrap a view that already holds this layout. Overloads without a component pass
 * DataBindingUtil's default component on to the deprecated ones that take it.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.image.YzImageView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.live.naicha.R;

public abstract class FragmentYbSingleLiveCallRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerviewCallRecord;
    @NonNull
    public final TwinklingRefreshLayout refreshLayoutCallRecord;
    @NonNull
    public final RelativeLayout rlTitleBar;
    @NonNull
    public final YzImageView yzivBack;

    /**
     * The fields are filled from views the subclass has mapped and cast, and they are never
     * reassigned.
     */
    protected FragmentYbSingleLiveCallRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewCallRecord, TwinklingRefreshLayout refreshLayoutCallRecord, RelativeLayout rlTitleBar, YzImageView yzivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewCallRecord = recyclerviewCallRecord;
        this.refreshLayoutCallRecord = refreshLayoutCallRecord;
        this.rlTitleBar = rlTitleBar;
        this.yzivBack = yzivBack;
    }

    @NonNull
    public static FragmentYbSingleLiveCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYbSingleLiveCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_yb_single_live_call_record. If attachToRoot is true, the inflated view
        // is added to root; if false, it is not.
        return ViewDataBinding.<FragmentYbSingleLiveCallRecordBinding>inflateInternal(inflater, R.layout.fragment_yb_single_live_call_record, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentYbSingleLiveCallRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentYbSingleLiveCallRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the inflated view is attached nowhere, so the caller places the
        // binding's root view itself.
        return ViewDataBinding.<FragmentYbSingleLiveCallRecordBinding>inflateInternal(inflater, R.layout.fragment_yb_single_live_call_record, null, false, component);
    }
    public static FragmentYbSingleLiveCallRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentYbSingleLiveCallRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view holds fragment_yb_single_live_call_record, the layout id
        // passed to bind.
        return (FragmentYbSingleLiveCallRecordBinding)bind(component, view, R.layout.fragment_yb_single_live_call_record);
    }
}
