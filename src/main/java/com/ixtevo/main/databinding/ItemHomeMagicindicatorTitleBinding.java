/*
 * Declares the typed view handles and the HomepageContract.View variable for the
 * item_home_magicindicator_title layout. Static factories inflate or bind that layout and cast the
 * result to this type. The concrete subclass receives the views from the mapped binding array,
 * implements setView and wires the click handling. Callers get an instance only through inflate or
 * bind.
 */
package com.ixtevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.main.R;
import com.ixtevo.main.homepage.contract.HomepageContract;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ItemHomeMagicindicatorTitleBinding extends ViewDataBinding {

    /**
     * The five view fields are final and set once in the constructor, so they stay valid for the
     * binding's lifetime; tagView and magicIndicator are found by view id rather than by binding
     * tag.
     */
    @NonNull
    public final ImageView dewIcon;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final ImageView selectIcon;

    @NonNull
    public final ImageView tagIcon;

    @NonNull
    public final View tagView;

    @Bindable
    protected HomepageContract.View mView;

    /**
     * The subclass passes a _localFieldCount of 0, so no observable fields are tracked.
     */
    protected ItemHomeMagicindicatorTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dewIcon, MagicIndicator magicIndicator, ImageView selectIcon, ImageView tagIcon,
        View tagView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dewIcon = dewIcon;
        this.magicIndicator = magicIndicator;
        this.selectIcon = selectIcon;
        this.tagIcon = tagIcon;
        this.tagView = tagView;
    }

    /**
     * Implementations store the view and request a rebind; the click callbacks read the stored
     * value at click time.
     */
    public abstract void setView( HomepageContract.View view);

    @Nullable
    public HomepageContract.View getView() {
        return mView;
    }

    @NonNull
    public static ItemHomeMagicindicatorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default binding component to the deprecated overload, which
        // does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMagicindicatorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemHomeMagicindicatorTitleBinding)inflateInternal(inflater, R.layout.item_home_magicindicator_title, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHomeMagicindicatorTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMagicindicatorTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ItemHomeMagicindicatorTitleBinding)inflateInternal(inflater, R.layout.item_home_magicindicator_title, null, false, bindingComponent);
    }
    @NonNull
    public static ItemHomeMagicindicatorTitleBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemHomeMagicindicatorTitleBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ItemHomeMagicindicatorTitleBinding)bind(bindingComponent, view, R.layout.item_home_magicindicator_title);
    }
}
