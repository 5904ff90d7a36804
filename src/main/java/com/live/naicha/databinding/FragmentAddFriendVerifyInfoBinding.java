package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.biz.friend.fragment.AddFriendVerifyInfoFragment;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * This class holds all View Bindings to views that have IDs. It will also
 * hold the View Bindings to views that have ID whose binding is onto a @{code <merge>} tag.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAddFriendVerifyInfoBinding extends androidx.databinding.ViewDataBinding {
    /**
     * The root LinearLayout; the constructor fills it from binding slot 0.
     */
    @NonNull
    public final LinearLayout addFriendLayout;
    @NonNull
    public final YzTextView infoCountTv;
    @NonNull
    public final EditText verifyInfoInputEt;
    @NonNull
    public final YZTitleBar yzTitleBar;
    // variables
    @Bindable
    protected AddFriendVerifyInfoFragment mViewModel;
    // getters and abstract setters
    /**
     * Set the variable mViewModel.
     * @param mViewModel the mViewModel to set
     */
    public abstract void setViewModel(@Nullable AddFriendVerifyInfoFragment mViewModel);
    /**
     * Get the variable mViewModel.
     * @return the mViewModel
     */
    public AddFriendVerifyInfoFragment getViewModel() {
        return mViewModel;
    }
    /**
     * If you would like to have an instance of this class, use one of the
     * {@code inflate} methods of this class or a child of this class.
     *
     * @param bindingComponent  The binding component to be used to create the View Bindings.
     * @param root  The View tagged by ID as a binding root.
     * @param localFieldCount  The number of fields that have binding expressions.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected FragmentAddFriendVerifyInfoBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull LinearLayout addFriendLayout,
        @NonNull YzTextView infoCountTv,
        @NonNull EditText verifyInfoInputEt,
        @NonNull YZTitleBar yzTitleBar
    ) {
        // The views come from the bindings array already cast to type; this constructor only
        // stores them.
        super(bindingComponent, root, localFieldCount);
        this.addFriendLayout = addFriendLayout;
        this.infoCountTv = infoCountTv;
        this.verifyInfoInputEt = verifyInfoInputEt;
        this.yzTitleBar = yzTitleBar;
    }

    // Inflate
    public static FragmentAddFriendVerifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddFriendVerifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                             boolean attachToRoot, @Nullable java.lang.Object component) {
        // Layout id fragment_add_friend_verify_info decides which views fill the fields; passing a
        // different layout would break the cast.
        return (FragmentAddFriendVerifyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend_verify_info, parent, attachToRoot, component);
    }
    public static FragmentAddFriendVerifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddFriendVerifyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Does not attach to any parent; the caller adds the root view.
        return (FragmentAddFriendVerifyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend_verify_info, null, false, component);
    }
    public static FragmentAddFriendVerifyInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddFriendVerifyInfoBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // The view must be the root of fragment_add_friend_verify_info for the cast to hold.
        return (FragmentAddFriendVerifyInfoBinding)bind(component, view, R.layout.fragment_add_friend_verify_info);
    }
}
