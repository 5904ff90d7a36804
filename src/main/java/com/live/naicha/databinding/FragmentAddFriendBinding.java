package com.live.naicha.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.live.naicha.R;
import com.live.naicha.ui.widget.ContactSearchView;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;

/**
 * This class holds all View Bindings to views that have IDs. It will also
 * hold the View Bindings to views that have ID whose binding is onto a @{code <merge>} tag.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentAddFriendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final FrameLayout flGroup;
    @NonNull
    public final GridView gvShareView;
    @NonNull
    public final RelativeLayout pagedLayout;
    @NonNull
    public final ContactSearchView popupSearchView;
    @NonNull
    public final RelativeLayout rlParent;
    @NonNull
    public final RelativeLayout searchView;
    @NonNull
    public final YzTextView tvIxnetorId;
    @NonNull
    public final YZTitleBar yzTitleBar;
    /**
     * If you would like to have an instance of this class, use one of the
     * {@code inflate} methods of this class or a child of this class.
     *
     * @param bindingComponent  The binding component to be used to create the View Bindings.
     * @param root  The View tagged by ID as a binding root.
     * @param localFieldCount  The number of fields that have binding expressions.
     */
    @SuppressWarnings({"unchecked", "deprecation"})
    protected FragmentAddFriendBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount,
        @NonNull FrameLayout flGroup,
        @NonNull GridView gvShareView,
        @NonNull RelativeLayout pagedLayout,
        @NonNull ContactSearchView popupSearchView,
        @NonNull RelativeLayout rlParent,
        @NonNull RelativeLayout searchView,
        @NonNull YzTextView tvIxnetorId,
        @NonNull YZTitleBar yzTitleBar
    ) {
        // localFieldCount is the number of observable fields this binding watches; the subclass
        // passes 0.
        super(bindingComponent, root, localFieldCount);
        this.flGroup = flGroup;
        this.gvShareView = gvShareView;
        this.pagedLayout = pagedLayout;
        this.popupSearchView = popupSearchView;
        this.rlParent = rlParent;
        this.searchView = searchView;
        this.tvIxnetorId = tvIxnetorId;
        this.yzTitleBar = yzTitleBar;
    }

    // Inflate
    public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToRoot) {
        // Uses the default DataBindingComponent; the overloads below that take an explicit
        // component are deprecated.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToRoot, @Nullable java.lang.Object component) {
        return (FragmentAddFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend, parent, attachToRoot, component);
    }
    public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (FragmentAddFriendBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_friend, null, false, component);
    }
    public static FragmentAddFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAddFriendBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds an already inflated view; the view must come from fragment_add_friend, or the cast
        // to this type will not hold.
        return (FragmentAddFriendBinding)bind(component, view, R.layout.fragment_add_friend);
    }
}
