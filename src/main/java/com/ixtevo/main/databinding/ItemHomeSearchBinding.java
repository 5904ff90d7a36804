/*
 * Holds the typed views of the item_home_search layout (a background view, a text view, an icon
 * and the container) and the HomepageContract.View variable. Static factories inflate or bind that
 * layout and cast the result to this type. The concrete subclass supplies the views and implements
 * setView, and a click on the background is routed to the stored view.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.main.R;

public abstract class ItemHomeSearchBinding extends ViewDataBinding {

    /**
     * bgSearch is the only view given a click listener; edittext and iconSearch are found by id
     * and carry no binding tags.
     */
    @NonNull
    public final View bgSearch;

    @NonNull
    public final TextView edittext;

    @NonNull
    public final YzImageView iconSearch;

    /**
     * searchContainer is the layout root itself, slot 0 of the mapped array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout searchContainer;

    /**
     * Read at click time by the subclass; it may be null until setView is called, and clicks then
     * do nothing.
     */
    @Bindable
    protected com.ixtevo.main.homepage.contract.HomepageContract.View mView;

    protected ItemHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View bgSearch, TextView edittext, YzImageView iconSearch, androidx.constraintlayout.widget.ConstraintLayout searchContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgSearch = bgSearch;
        this.edittext = edittext;
        this.iconSearch = iconSearch;
        this.searchContainer = searchContainer;
    }

    public abstract void setView( com.ixtevo.main.homepage.contract.HomepageContract.View view);

    @Nullable
    public com.ixtevo.main.homepage.contract.HomepageContract.View getView() {
        return mView;
    }

    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument overload with DataBindingUtil's default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeSearchBinding)inflateInternal(inflater, R.layout.item_home_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the caller must add the returned root to a view group.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeSearchBinding)inflateInternal(inflater, R.layout.item_home_search, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeSearchBinding bind(@NonNull View view) {
        // Wraps an already-inflated view of this layout instead of creating one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeSearchBinding)bind(bindingComponent, view, R.layout.item_home_search);
    }
}
