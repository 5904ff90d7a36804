/*
 * Declares the views and the dialog variable for the dialog_modify_nickname layout, plus static
 * factories that inflate that layout or bind an existing view to it. A subclass supplies setDialog
 * and the binding logic. This class only stores the view references given to its constructor and
 * exposes the current dialog.
 */
package com.ixnetor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixtevo.image.YzImageView;
import com.ixtevo.span.widget.Html2TextView;
import com.ixnetor.common.R;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.ui.widget.dialog.ModifyNickNameDialog;

import io.github.rockerhieu.emojicon.EmojiconEditText;

public abstract class DialogModifyNicknameBinding extends ViewDataBinding {
  @NonNull
  public final YzImageView bg;

  @NonNull
  public final YzTextView confirm;

  @NonNull
  public final YzImageView editBg;

  @NonNull
  public final EmojiconEditText etEdit;

  @NonNull
  public final ScrollView svInput;

  @NonNull
  public final Html2TextView tvDesc;

  @NonNull
  public final YzTextView tvName;

  /**
   * Assigned through the subclass's setDialog and read back by getDialog; it stays null until a
   * dialog is set.
   */
  @Bindable
  protected ModifyNickNameDialog mDialog;

  /**
   * _localFieldCount is the number of observed slots the subclass uses. The view arguments are
   * stored as given in the public fields.
   */
  protected DialogModifyNicknameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YzImageView bg, YzTextView confirm, YzImageView editBg, EmojiconEditText etEdit,
      ScrollView svInput, Html2TextView tvDesc, YzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.confirm = confirm;
    this.editBg = editBg;
    this.etEdit = etEdit;
    this.svInput = svInput;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public abstract void setDialog(@Nullable ModifyNickNameDialog dialog);

  @Nullable
  public ModifyNickNameDialog getDialog() {
    return mDialog;
  }

  /**
   * Uses the default data binding component. The layout is inflated against root and added to it
   * only when attachToRoot is true.
   */
  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogModifyNicknameBinding>inflateInternal(inflater, R.layout.dialog_modify_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogModifyNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogModifyNicknameBinding>inflateInternal(inflater, R.layout.dialog_modify_nickname, null, false, component);
  }

  /**
   * The view must be the root of a dialog_modify_nickname layout for the returned binding to have
   * the expected views.
   */
  public static DialogModifyNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogModifyNicknameBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogModifyNicknameBinding)bind(component, view, R.layout.dialog_modify_nickname);
  }
}
