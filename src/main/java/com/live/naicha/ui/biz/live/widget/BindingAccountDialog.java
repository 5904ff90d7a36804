/*
 * Shows a dialog where the current account sets a password. It has two password fields, each with
 * an eye toggle, and text watchers that cap their length and enable the confirm button. Pressing
 * confirm checks that both entries match, then sends the password through
 * HttpUtils.requestBindAccount. The inner subscriber handles the reply: on success it notifies the
 * optional BindingSuccessCallBack, shows a toast and dismisses. Views, listeners and watchers are
 * only wired in onCreate, so they exist once the dialog has been created.
 */
package com.live.naicha.ui.biz.live.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.http.connection.HttpRxCallbackSubscriber;
import com.ixtevo.rx.ErrorConsumer;
import com.ixtevo.utils.StringUtils;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.widget.CenterEditText;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

public class BindingAccountDialog extends CustomDialog implements View.OnClickListener {

    /**
     * Notified only after the server reports success. It may stay null, in which case success just
     * toasts and dismisses.
     */
    private BindingSuccessCallBack mCallBack;

    private ImageView iv_see;
    private YzTextView tv_sure;
    private YZTitleBar yzTitleBar;
    private YzTextView tv_user_id;
    private ImageView iv_see_sure;
    private CenterEditText edt_pwd;
    private CenterEditText edt_sure_pwd;

    /**
     * A null callback leaves mCallBack unset, and every use of it checks for null.
     */
    public BindingAccountDialog(int layoutRes, Context context, int themeResId, BindingSuccessCallBack callback) {
        super(layoutRes, context, themeResId);
        if (callback != null) {
            this.mCallBack = callback;
        }
    }

    /**
     * Both convenience constructors share the default layout and translucent style; this one has
     * no success callback.
     */
    public BindingAccountDialog(Context context) {
        this(R.layout.dialog_binding_account_of_nomal, context, R.style.translucent_dialog, null);
    }

    public BindingAccountDialog(Context context, BindingSuccessCallBack callback) {
        this(R.layout.dialog_binding_account_of_nomal, context, R.style.translucent_dialog, callback);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Views must be found before initEvent runs, because it attaches listeners to tv_sure and to
     * both edit fields.
     */
    private void init() {
        tv_user_id = (YzTextView) findViewById(R.id.tv_user_id);
        tv_sure = (YzTextView) findViewById(R.id.tv_score);
        edt_pwd = (CenterEditText) findViewById(R.id.edt_pwd);
        edt_sure_pwd = (CenterEditText) findViewById(R.id.edt_sure_pwd);
        // The first field starts masked while the confirm field starts in the visible variation.
        // iv_see_sure is marked selected to match, so the first tap on either eye flips its field
        // to the other state.
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edt_sure_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        iv_see = (ImageView) findViewById(R.id.iv_see_pwd);
        iv_see_sure = (ImageView) findViewById(R.id.iv_see_pwd_2);
        iv_see_sure.setSelected(true);
        iv_see_sure.setOnClickListener(this);
        iv_see.setOnClickListener(this);
        yzTitleBar = (YZTitleBar) findViewById(R.id.yzTitleBar);
        // Any title-bar button closes the dialog, whatever btnCode it reports.
        yzTitleBar.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
            @Override
            public void onTitlebarClick(View clickView, int btnCode) {
                BindingAccountDialog.this.dismiss();
            }
        });
        initEvent();
    }

    @Override
    public void onClick(View v) {
        // Each eye icon keeps its state in View.isSelected: selected means the visible-password
        // type, unselected means the masked text-password type.
        switch (v.getId()) {
            case R.id.iv_see_pwd:
                iv_see.setSelected(!iv_see.isSelected());
                if (iv_see.isSelected()) {
                    edt_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.iv_see_pwd_2:
                iv_see_sure.setSelected(!iv_see_sure.isSelected());
                if (iv_see_sure.isSelected()) {
                    edt_sure_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edt_sure_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_score:
                // Both entries are compared after trimming, so leading or trailing spaces neither
                // cause a mismatch nor get sent.
                if (!edt_pwd.getText().toString().trim().equals(edt_sure_pwd.getText().toString().trim())) {
                    YzToastUtils.show(R.string.twice_input_not_the_same);
                    return;
                }
                // Only the first field's trimmed text is sent; after the check above it equals the
                // confirm field's text.
                HttpUtils.requestBindAccount(edt_pwd.getText().toString().trim() + "").subscribeUiHttpRequest(new
                        BindPhoneCallbackSubscriber(), new ErrorConsumer<Throwable>() {
                    @Override
                    public void errorDetail(String errorDetail) {
                        // Errors delivered to the ErrorConsumer show a generic network-error
                        // toast, whatever the detail text says.
                        YzToastUtils.showNetWorkError();
                    }
                });
                break;
            default:
                break;
        }
    }

    private void initEvent() {

        tv_sure.setOnClickListener(this);
        // Shows the current uid so the user sees which account the password is for.
        tv_user_id.setText(AccountInfoUtils.getCurrentUid() + "");

        edt_pwd.addTextChangedListener(new EdtPwdListener());
        edt_sure_pwd.addTextChangedListener(new EdtSurePwdListener());
    }

    /**
     * A reply that arrives but reports failure shows the server's own message via toastDetail and
     * leaves the dialog open for another try.
     */
    class BindPhoneCallbackSubscriber extends HttpRxCallbackSubscriber<BaseBean> {

        @Override
        public void onSuccess(BaseBean data) {
            if (data.httpRequestSuccess()) {
                if (mCallBack != null) {
                    mCallBack.success();
                }
                YzToastUtils.show(ResourceUtils.getString(R.string.binding_third_succeed));
                BindingAccountDialog.this.dismiss();
            } else {
                data.toastDetail(BindingAccountDialog.this.getContext());
            }
        }

        @Override
        public void onFailed(Throwable error) {
            YzToastUtils.showNetWorkError();
        }
    }

    /**
     * Applies the same rules as EdtPwdListener with the two fields swapped.
     */
    class EdtSurePwdListener extends TextWatcherAdapter {
        @Override
        public void afterTextChanged(Editable s) {
            String name = s.toString();
            // Text longer than the maximum, as measured by StringUtils.getStringLength, is cut
            // back and the cursor moved to the end. setText fires this watcher again, and that
            // second pass sees the shortened text.
            if (StringUtils.getStringLength(name) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                edt_sure_pwd.setText(StringUtils.getLimitSubString(name, ResourceUtils.getInteger(R.integer
                        .length_password_max)));
                edt_sure_pwd.setSelection(edt_sure_pwd.getText().toString().length());
            }
            // Dropping under the minimum disables confirm at once. Reaching it enables confirm
            // only if the other field is non-empty, and the other field's length is not checked
            // against the minimum here.
            if (StringUtils.getStringLength(name) < ResourceUtils.getInteger(R.integer.length_password_min)) {
                tv_sure.setEnabled(false);
            } else {
                if (!TextUtils.isEmpty(edt_pwd.getText().toString().trim())) {
                    tv_sure.setEnabled(true);
                }
            }
        }
    }

    class EdtPwdListener extends TextWatcherAdapter {
        @Override
        public void afterTextChanged(Editable s) {
            String name = s.toString();
            if (StringUtils.getStringLength(name) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                edt_pwd.setText(StringUtils.getLimitSubString(name, ResourceUtils.getInteger(R.integer
                        .length_password_max)));
                edt_pwd.setSelection(edt_pwd.getText().toString().length());
            }
            if (StringUtils.getStringLength(name) < ResourceUtils.getInteger(R.integer.length_password_min)) {
                tv_sure.setEnabled(false);
            } else {
                if (!TextUtils.isEmpty(edt_sure_pwd.getText().toString().trim())) {
                    tv_sure.setEnabled(true);
                }
            }
        }
    }

    public interface BindingSuccessCallBack {
        void success();
    }
}
