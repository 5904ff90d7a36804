/*
 * Handles login with an ID and password. initView prefills the ID from the default account and
 * moves focus to the password field, and a shared text watcher enables Next only for plausible
 * input. Next sends both trimmed values to the presenter, which answers through loginResult: on
 * success the main fragment opens with the clear-task and single-task flags, and on failure the
 * returned text is toasted. Two links open the forgot-password and register screens.
 */
package com.live.naicha.ui.biz.login.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.WindowManager;

import com.allen.fragmentstack.FragmentIntent;
import com.ixtevo.utils.StringUtils;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentUserIdLoginBinding;
import com.live.naicha.ui.biz.login.contract.UserIDLoginContract;
import com.live.naicha.ui.biz.login.model.UserIdLoginModel;
import com.live.naicha.ui.biz.login.presenter.UserIDLoginPresenter;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.ui.adapter.TextWatcherAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixnetor.common.util.DefaultAccountUtils;
import com.ixnetor.common.util.ToastUtils;

public class UserIDLoginFragment extends YzBaseFragment<FragmentUserIdLoginBinding, UserIdLoginModel, UserIDLoginPresenter> implements UserIDLoginContract.View, YZTitleBar.OnTitlebarClickListener, View.OnClickListener {
	private String id;

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_id_login;
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		binding.etPassword.addTextChangedListener(watcherAdapter);
		binding.etYaboid.addTextChangedListener(watcherAdapter);
		binding.yzTitleBar.setOnTitlebarClickListener(this);
		binding.btnNext.setOnClickListener(this);
		// Stores the default ID in the field as it tests it; the form is prefilled and focus moves
		// to the password field only when that ID is non-empty.
		if (StringUtils.isNotEmpty(id = DefaultAccountUtils.getDefaultID())) {
			binding.etYaboid.setText(id);
			binding.etPassword.requestFocus();
		}

		//找回密码
		binding.textView2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentIntent intent = new FragmentIntent(ForgetPasswordFragment.class);
				startFragment(intent);
			}
		});

		//还未注册
		binding.yztvRegister.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				FragmentIntent intent = new FragmentIntent(RegisterInputPhoneFragment.class);
				startFragment(intent);
			}
		});


	}


	@Override
	public void loginResult(boolean isSuccess, String responseType) {
		if (isSuccess) {
			FragmentIntent mainFragmentIntent = SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent();
			mainFragmentIntent.setLaunchFlag(FragmentIntent.LAUNCH_CLEAR_TASK | FragmentIntent.LAUNCH_SINGLE_TASK);
			startFragment(mainFragmentIntent);
		} else {
			// The responseType string is what the user sees as the toast text.
			ToastUtils.show(responseType);
		}
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_next:
				// Both values are trimmed before sending, so surrounding spaces never reach the
				// presenter.
				presenter.login(binding.etYaboid.getText().toString().trim(), binding.etPassword.getText().toString().trim());
				break;
		}
	}

	@Override
	public void onTitlebarClick(View titlebar, int action) {
	}

	/**
	 * Attached to both fields. Next is enabled only when the ID is non-empty and the password has
	 * at least 6 characters, counted before trimming: a 5-character password keeps it disabled,
	 * while " abcd " (6 characters) enables it but sends "abcd".
	 */
	private TextWatcherAdapter watcherAdapter = new TextWatcherAdapter() {
		@Override
		public void afterTextChanged(Editable s) {
			if (binding.etYaboid.getText().length() > 0 && binding.etPassword.length() >= 6) {
				binding.btnNext.setEnabled(true);
			} else {
				binding.btnNext.setEnabled(false);
			}
		}
	};
}
