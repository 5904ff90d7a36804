package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.live.naicha.R;
import com.live.naicha.ui.widget.YzLengthLimitEditText;

/**
 * This class holds all View Bindings to views that have IDs. It will also
 * hold the View Bindings to views that have ID whose binding is onto a @{code <merge>} tag.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAfterRegisterBinding extends androidx.databinding.ViewDataBinding {
    /**
     * A layout with no binding variables; the fields are only typed references to views with ids.
     */
    @NonNull
    public final YzLengthLimitEditText etAfterRegisterNickname;
    @NonNull
    public final YzImageView imgAfterRegisterAvatar;
    @NonNull
    public final ImageView lineAfterRegisterNickname;
    @NonNull
    public final TextView tvAfterRegisterAvatar;
    @NonNull
    public final TextView tvAfterRegisterCongratulation;
    @NonNull
    public final TextView tvAfterRegisterNext;
    @NonNull
    public final TextView tvAfterRegisterNicknameAvatar;
    @NonNull
    public final TextView tvAfterRegisterSkip;
    /**
     * If you would like to have an instance of this class, use one of the
     * {@code inflate} methods of this class or a child of this class.
     *
     * @param bindingComponent  The binding component to be used to create the View Bindings.
     * @param root  The View tagged by ID as a binding root.
     * @param localFieldCount  The number of fields that have binding expressions.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected FragmentAfterRegisterBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull YzLengthLimitEditText etAfterRegisterNickname,
        @NonNull YzImageView imgAfterRegisterAvatar,
        @NonNull ImageView lineAfterRegisterNickname,
        @NonNull TextView tvAfterRegisterAvatar,
        @NonNull TextView tvAfterRegisterCongratulation,
        @NonNull TextView tvAfterRegisterNext,
        @NonNull TextView tvAfterRegisterNicknameAvatar,
        @NonNull TextView tvAfterRegisterSkip
    ) {
        // The order of these stores matches the parameter list; subclasses must pass the views in
        // that same order.
        super(bindingComponent, root, localFieldCount);
        this.etAfterRegisterNickname = etAfterRegisterNickname;
        this.imgAfterRegisterAvatar = imgAfterRegisterAvatar;
        this.lineAfterRegisterNickname = lineAfterRegisterNickname;
        this.tvAfterRegisterAvatar = tvAfterRegisterAvatar;
        this.tvAfterRegisterCongratulation = tvAfterRegisterCongratulation;
        this.tvAfterRegisterNext = tvAfterRegisterNext;
        this.tvAfterRegisterNicknameAvatar = tvAfterRegisterNicknameAvatar;
        this.tvAfterRegisterSkip = tvAfterRegisterSkip;
    }

    // Inflate
    public static FragmentAfterRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToRoot) {
        // The overloads that take no component use the default DataBindingComponent; the ones that
        // take a component are deprecated.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAfterRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentAfterRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_register, parent, attachToRoot, component);
    }
    public static FragmentAfterRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAfterRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates detached from any parent; the caller is responsible for adding the root to a
        // container.
        return (FragmentAfterRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_register, null, false, component);
    }
    public static FragmentAfterRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAfterRegisterBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Works only on a view inflated from fragment_after_register; any other view fails the
        // cast.
        return (FragmentAfterRegisterBinding)bind(component, view, R.layout.fragment_after_register);
    }
}
