/*
 * Declares the data-binding contract for the item_settings2 row layout. It holds seven bindable
 * values: three text strings and four Boolean switches. Each value has a getter that returns the
 * stored field and an abstract setter, which a subclass must implement to store the value and
 * schedule a rebind. The static inflate and bind factories create or attach an instance for that
 * layout, and the overloads without a component pass DataBindingUtil's default component on.
 */
package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;

public abstract class ItemSettings2Binding extends ViewDataBinding {
    @Bindable
    protected Boolean mBackground;
    @Bindable
    protected Boolean mBottomLine;
    @Bindable
    protected Boolean mDisableRightArrow;
    @Bindable
    protected String mEndText;
    @Bindable
    protected Boolean mSetAlpha;
    @Bindable
    protected String mSubTitle;
    @Bindable
    protected String mTitle;

    /**
     * Each setter is implemented in ItemSettings2BindingImpl, which stores the value, marks its
     * dirty bit and requests a rebind, so the views change on the next binding pass rather than at
     * once.
     */
    public abstract void setBackground(Boolean background);

    public abstract void setBottomLine(Boolean bottomLine);

    public abstract void setDisableRightArrow(Boolean disableRightArrow);

    public abstract void setEndText(String endText);

    public abstract void setSetAlpha(Boolean setAlpha);

    public abstract void setSubTitle(String subTitle);

    public abstract void setTitle(String title);

    public String getTitle() {
        return this.mTitle;
    }

    public String getSubTitle() {
        return this.mSubTitle;
    }

    public String getEndText() {
        return this.mEndText;
    }

    public Boolean getBottomLine() {
        return this.mBottomLine;
    }

    public Boolean getSetAlpha() {
        return this.mSetAlpha;
    }

    public Boolean getBackground() {
        return this.mBackground;
    }

    public Boolean getDisableRightArrow() {
        return this.mDisableRightArrow;
    }

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to watch;
     * ItemSettings2BindingImpl passes zero.
     */
    protected ItemSettings2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemSettings2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettings2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates item_settings2 under root, adding the result to it only when attachToRoot is
        // true.
        return (ItemSettings2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_settings2, root, attachToRoot, component);
    }

    public static ItemSettings2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettings2Binding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root view is inflated unattached, so no parent layout params are
        // applied to it.
        return (ItemSettings2Binding) ViewDataBinding.inflateInternal(inflater, R.layout.item_settings2, (ViewGroup) null, false, component);
    }

    public static ItemSettings2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSettings2Binding bind(View view, Object component) {
        // Attaches to a view that was already inflated from item_settings2; the cast assumes that
        // layout produces this binding type.
        return (ItemSettings2Binding) ViewDataBinding.bind(component, view, R.layout.item_settings2);
    }
}
