/*
 * Declares the typed handle for the view_home_language_popup layout: the RecyclerView that lists
 * languages, plus two bindable variables, the popup view and the RespHomeLanguage bean, whose
 * setters the concrete subclass supplies. The static inflate and bind methods are the entry
 * points. Each one without a component argument passes DataBindingUtil.getDefaultComponent() to
 * its deprecated twin, which does the real work, so callers get a binding whose views are already
 * found.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for view_home_language_popup, the home language list.
 */
public abstract class ViewHomeLanguagePopupBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor from the mapped view tree.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView languageRecyclerview;

    /**
     * Protected so the subclass setter can write it; the getter returns whatever was last set, and
     * null before any setView call.
     */
    @Bindable
    protected com.ixtevo.main.homepage.widget.HomeLanguagePopupView mView;

    @Nullable
    public com.ixtevo.main.homepage.widget.HomeLanguagePopupView getView() {
        return mView;
    }

    /**
     * Source of the list rows; the subclass reads its dataList on each rebind.
     */
    @Bindable
    protected com.ixtevo.entity.main.RespHomeLanguage mBean;

    @Nullable
    public com.ixtevo.entity.main.RespHomeLanguage getBean() {
        return mBean;
    }

    /**
     * localFieldCount is the number of observable fields the subclass watches; the Impl passes 0.
     */
    protected ViewHomeLanguagePopupBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
            , @NonNull androidx.recyclerview.widget.RecyclerView languageRecyclerview) {
        super(bindingComponent, root, localFieldCount);
        this.languageRecyclerview = languageRecyclerview;
    }

    public abstract void setView(@Nullable com.ixtevo.main.homepage.widget.HomeLanguagePopupView view);

    public abstract void setBean(@Nullable com.ixtevo.entity.main.RespHomeLanguage bean);

    @NonNull
    public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root is used only for layout parameters and the new tree is not
        // added to it.
        return (ViewHomeLanguagePopupBinding)androidx.databinding.ViewDataBinding.<ViewHomeLanguagePopupBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_home_language_popup, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeLanguagePopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // There is no parent here, so the layout's root-level layout_ attributes are not turned
        // into parameters.
        return (ViewHomeLanguagePopupBinding)androidx.databinding.ViewDataBinding.<ViewHomeLanguagePopupBinding>inflateInternal(inflater, com.ixtevo.main.R.layout.view_home_language_popup, null, false, bindingComponent);
    }
    @NonNull
    public static ViewHomeLanguagePopupBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHomeLanguagePopupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // For a view already inflated from this layout; the layout id lets the base class pick the
        // matching binding class.
        return (ViewHomeLanguagePopupBinding)bind(bindingComponent, view, com.ixtevo.main.R.layout.view_home_language_popup);
    }
}
