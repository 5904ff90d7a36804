/*
 * Lets a user who arrived through a third-party login set a password for the current account.
 * start() packs a ThirdUserInfoBean into a FragmentIntent, and initView reads it back, wires the
 * two password fields and hands the bean to the presenter. Two text watchers cap each field's
 * length and switch the confirm button on or off, and the confirm click checks that both entries
 * match before calling presenter.bindingAccount. The title bar click, the back press and the
 * onBindingAccountResult callback all end in startApp, which opens the main screen on a cleared
 * task.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.ThirdUserInfoBean;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.DialogBindingAccountOfNomalBinding;
import com.live.naicha.helper.BindingAccountHelper;
import com.live.naicha.ui.biz.login.adapter.BindingAccountContact;
import com.live.naicha.ui.biz.login.model.BindingAccountModel;
import com.live.naicha.ui.biz.login.presenter.BindingAccountPresenter;
import com.live.naicha.ui.widget.CenterEditText;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.ui.widget.YzTextView;
import com.ixnetor.common.util.ResourceUtils;

public class BindingAccountFragment extends YzBaseFragment<DialogBindingAccountOfNomalBinding, BindingAccountModel, BindingAccountPresenter> implements BindingAccountContact.View, View.OnClickListener {

    /**
     * Key shared by start(), which writes the bean, and initView, which reads it back; both must
     * use the same string.
     */
    private static final String EXTRA_THIRD_USER_INFO = "extra_third_user_info";
    private YZTitleBar yzTitleBar;
    private YzTextView tv_user_id;
    private CenterEditText edt_pwd;
    private CenterEditText edt_sure_pwd;
    private YzTextView tv_sure;


    private ThirdUserInfoBean thirdUserInfoBean;

    /**
     * The bean goes in as a Serializable so it can travel inside the FragmentIntent to the new
     * fragment.
     */
    public static void start(BaseView baseView, ThirdUserInfoBean thirdUserInfoBean) {
        FragmentIntent intent = new FragmentIntent(BindingAccountFragment.class);
        intent.putSerializable(EXTRA_THIRD_USER_INFO, thirdUserInfoBean);
        baseView.startFragment(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_binding_account_of_nomal;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pan mode shifts the window so the focused password field stays visible above the soft
        // keyboard.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Runs before the bean check, so it happens even when the screen leaves at once.
        BindingAccountHelper.newInstance(getContext()).insertTime();
        FragmentIntent bundle = getIntent();

        if (bundle != null) {
            thirdUserInfoBean = (ThirdUserInfoBean) bundle.getSerializable(EXTRA_THIRD_USER_INFO);
        }
        // With no bean there is nothing to bind, so the screen goes straight to the main screen
        // and returns before any view field is assigned.
        if (thirdUserInfoBean == null) {
          onBindingAccountResult(true);
            return;
        }

        yzTitleBar = binding.yzTitleBar;
        tv_user_id = binding.tvUserId;
        edt_pwd = binding.edtPwd;
        edt_sure_pwd = binding.edtSurePwd;
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // initData, called further down, sets both fields back to the masked password type after
        // these settings.
        edt_sure_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        binding.ivSeePwd2.setSelected(true);
        // The confirm button is the tv_score view, which is the id onClick matches for submitting.
        tv_sure = binding.tvScore;




       yzTitleBar.setOnTitlebarClickListener(new YZTitleBar.OnTitlebarClickListener() {
           @Override
           public void onTitlebarClick(View v, int actionId) {
                onBindingAccountResult(true);
           }
       });

        tv_sure.setOnClickListener(this);
        binding.ivSeePwd.setOnClickListener(this);
        binding.ivSeePwd2.setOnClickListener(this);

        // initData uses the view fields, so it must run after they are assigned above.
        initData();
        presenter.init(thirdUserInfoBean);
    }

    @Override
    public void onBindingAccountResult(boolean isSuccess) {
        startApp();
    }

    @Override
    public void onClick(View v) {
        // Each eye icon flips its selected state: selected shows the text as plain visible input,
        // unselected masks it with TYPE_CLASS_TEXT plus the password variation.
        switch (v.getId()) {
            case R.id.iv_see_pwd:
                binding.ivSeePwd.setSelected(!binding.ivSeePwd.isSelected());
                if (binding.ivSeePwd.isSelected()) {
                    edt_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.iv_see_pwd_2:
                binding.ivSeePwd2.setSelected(!binding.ivSeePwd2.isSelected());
                if (binding.ivSeePwd2.isSelected()) {
                    edt_sure_pwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    edt_sure_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
                break;
            case R.id.tv_score:
                // Both entries are trimmed before comparing, so "abc123 " and "abc123" count as
                // equal, and the trimmed value is what gets sent.
                if (!edt_pwd.getText().toString().trim().equals(edt_sure_pwd.getText().toString().trim())) {
                    YzToastUtils.show(R.string.twice_input_not_the_same);
                    return;
                }
                presenter.bindingAccount(edt_pwd.getText().toString().trim());
                break;
            default:
                break;
        }
    }



    protected void initData() {
        initEvent();
        // The shown id comes from AccountInfoUtils, not from the third-party bean; appending ""
        // turns it into a string.
        tv_user_id.setText(AccountInfoUtils.getCurrentUid() + "");
        edt_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        edt_sure_pwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    private void initEvent() {
        edt_pwd.addTextChangedListener(new EdtPwdListener());
        edt_sure_pwd.addTextChangedListener(new EdtSurePwdListener());
    }

    /**
     * Past the max length the text is replaced by a cut-down substring and the cursor moves to its
     * end; that setText fires this watcher again with the shorter text. The min check reads
     * tempSTring, the text from before the cut. The button is enabled only when this field reaches
     * the min and the other field is not empty, without checking the other field's length; with a
     * min of 6, six characters here and one in the other field enable it.
     */
    class EdtSurePwdListener extends TextWatcherAdapter {
        @Override
        public void afterTextChanged(Editable s) {
            String tempSTring = s.toString();
            if (StringUtils.getStringLength(tempSTring) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                edt_sure_pwd.setText(StringUtils.getLimitSubString(tempSTring, ResourceUtils.getInteger(R.integer.length_password_max)));
                edt_sure_pwd.setSelection(edt_sure_pwd.getText().toString().length());
            }

            if (StringUtils.getStringLength(tempSTring) < ResourceUtils.getInteger(R.integer.length_password_min)) {
                tv_sure.setEnabled(false);
            } else {
                if (!TextUtils.isEmpty(edt_pwd.getText().toString().trim())) {
                    tv_sure.setEnabled(true);
                }
            }
        }
    }

    /**
     * Same rules as EdtSurePwdListener, with the roles of the two fields swapped.
     */
    class EdtPwdListener extends TextWatcherAdapter {

        @Override
        public void afterTextChanged(Editable s) {
            String tempSTring = s.toString();
            if (StringUtils.getStringLength(tempSTring) > ResourceUtils.getInteger(R.integer.length_password_max)) {
                edt_pwd.setText(StringUtils.getLimitSubString(tempSTring, ResourceUtils.getInteger(R.integer.length_password_max)));
                edt_pwd.setSelection(edt_pwd.getText().toString().length());
            }

            if (StringUtils.getStringLength(tempSTring) < ResourceUtils.getInteger(R.integer.length_password_min)) {
                tv_sure.setEnabled(false);
            } else {
                if (!TextUtils.isEmpty(edt_sure_pwd.getText().toString().trim())) {
                    tv_sure.setEnabled(true);
                }
            }
        }
    }

    @Override
    public boolean onBackPressed() {
        startApp();
        return super.onBackPressed();
    }

    /**
     * Gets the main screen's intent through the IProviderMain singleton; the clear-task and
     * single-task flags are set so that this screen is removed from the stack when the main screen
     * opens.
     */
    private void startApp() {
        FragmentIntent intent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
        intent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
        startFragment(intent);
    }
}
