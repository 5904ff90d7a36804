/*
 * Privacy settings screen with two sound switches, a location switch and a link to the block list.
 * The sound switches write to SettingManager, and then initUI re-reads every value and refreshes
 * all the icons, so after a tap the icons match what was stored. The location icon is first set
 * from the MY_LOCATION_STATE preference. After that it changes only when the presenter reports
 * back through setLocationStateSuccess, and an open result also shows a dialog that leads to the
 * app's system settings page.
 */
package com.live.naicha.ui.biz.settings.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.ixtevo.base.BaseBean;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.SettingManager;
import com.ixtevo.constants.DialogID;
import com.ixtevo.http.connection.RxCallbackSubscriber;
import com.ixtevo.widget.CustomDialog;
import com.live.naicha.R;
import com.live.naicha.databinding.FragmentPrivacySettingLayoutBinding;
import com.live.naicha.entity.net.UserLocationBean;
import com.live.naicha.net.HttpUtils;
import com.live.naicha.ui.biz.defriend.DefriendFragment;
import com.live.naicha.ui.biz.settings.contract.PrivacySettingContract;
import com.live.naicha.ui.biz.settings.model.PrivacySettingModel;
import com.live.naicha.ui.biz.settings.presenter.PrivacySettingPresenter;
import com.live.naicha.util.YzToastUtils;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.base.YzBaseFragment;
import com.ixnetor.common.helper.YzSharedPreferenceHelper;
import com.ixnetor.common.util.CheckPhoneWindowAuthorityUtils;
import com.ixnetor.common.util.CustomDialogUtils;
import com.ixnetor.common.util.ResourceUtils;

/**
 * 隐私设置
 */
public class PrivacySettingFragment extends YzBaseFragment<FragmentPrivacySettingLayoutBinding, PrivacySettingModel, PrivacySettingPresenter> implements
        View.OnClickListener, PrivacySettingContract.View {
    /** 定位开关 */
    public static final String MY_LOCATION_STATE = "my_location_state";
    /**
     * 0 means location on and 1 means off; setLocationState shows on as a selected icon.
     */
    public static final int LOCATION_OPEN = 0;
    public static final int LOCATION_CLOSE = 1;
    protected ImageView iv_launch_sound;
    protected ImageView iv_homepage_menu_sound;
    protected ImageView iv_location;
    private boolean launchSound;
    private boolean homepageMenuPressSound;
    private boolean nearbyConfig;

    public CustomDialog mOpenLocationDialog;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_privacy_setting_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        initUI();
    }

    private void initUI() {
        iv_launch_sound = binding.ivLaunchSound;
        iv_homepage_menu_sound = binding.ivHomepageMenuSound;
        launchSound = SettingManager.getInstance().isLaunchSoundNotify();
        homepageMenuPressSound = SettingManager.getInstance().isHomePageMenuPressSound();
        nearbyConfig = getNearbyConfig();

        iv_launch_sound.setSelected(launchSound);
        iv_homepage_menu_sound.setSelected(homepageMenuPressSound);


        iv_launch_sound.setOnClickListener(this);
        binding.blackList.setOnClickListener(this);
        iv_homepage_menu_sound.setOnClickListener(this);
        binding.title.setTitleText(ResourceUtils.getString(R.string.privacy_setting));
        iv_location = binding.ivLocation;
        iv_location.setOnClickListener(this);
        // Provisional value; setLocationState below overwrites it from the stored preference.
        iv_location.setSelected(true);
        //读取本地保存的定位开关状态
        int defaultLocationState = YzSharedPreferenceHelper.buildCommonDefault(BaseApplication.getAppContext()).getInt(MY_LOCATION_STATE, LOCATION_OPEN);
        // Any stored value other than 0 counts as closed; for example, 5 becomes LOCATION_CLOSE.
        defaultLocationState = defaultLocationState == LOCATION_OPEN ? LOCATION_OPEN : LOCATION_CLOSE;
        setLocationState(defaultLocationState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_launch_sound:
                // Stores the opposite of the current icon state, then initUI reloads the setting
                // so the icon follows what was saved.
                SettingManager.getInstance().setLaunchSoundNotify(!iv_launch_sound.isSelected());
                initUI();
                break;
            case R.id.iv_homepage_menu_sound:
                SettingManager.getInstance().setHomePageMenuPressSound(!iv_homepage_menu_sound.isSelected());
                initUI();
                break;
            case R.id.black_list:
                startFragment(DefriendFragment.class);
                break;
            case R.id.iv_location:
                //传0 为开
                presenter.setLocationState(iv_location.isSelected() ? 1 : 0);
                break;

        }
    }

    private boolean getNearbyConfig() {
        // True when showNearby is 0; switchNearByConfig writes the same mapping back.
        return AccountInfoUtils.getCurrentUser().showNearby == 0;
    }

    private void setNearbyConfig(final boolean isSelected) {
        HttpUtils.setOutOfNearBy(AccountInfoUtils.getLocationStr(), AccountInfoUtils.getCurrentUid(), isSelected).subscribeUiHttpRequest(new RxCallbackSubscriber<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if (baseBean.httpRequestSuccess()) {
                    // Flips the user's showNearby against the value cached in nearbyConfig, and
                    // initUI then reloads nearbyConfig from it.
                    switchNearByConfig(!nearbyConfig);
                    initUI();
                } else {
                    YzToastUtils.show(baseBean.getMsg());
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                super.onFailed(code, msg);
                // Failure and exception both show the generic set_fail text and leave showNearby
                // unchanged.
                YzToastUtils.show(getString(R.string.set_fail));
            }

            @Override
            public void onException(Throwable throwable) {
                super.onException(throwable);
                YzToastUtils.show(getString(R.string.set_fail));
            }
        });
    }


    private void switchNearByConfig(boolean isSelected) {
        if (isSelected) {
            AccountInfoUtils.getCurrentUser().showNearby = 0;
        } else {
            AccountInfoUtils.getCurrentUser().showNearby = 1;
        }
    }

    @Override
    public void setLocationStateSuccess(UserLocationBean backBean) {
        // Any state other than 0 is shown as closed; only 0 opens the dialog, so a reply of 0
        // selects the icon and then prompts.
        setLocationState(backBean.getLocatstate() == 0 ? 0 : 1);
        if (backBean.getLocatstate() == 0) oPenLocationDialog();
    }

    private void setLocationState(int locationState) {
        //传0 为开
        if (locationState == LOCATION_OPEN) {
            iv_location.setSelected(true);
        } else {
            iv_location.setSelected(false);
        }
    }

    private void oPenLocationDialog() {
        mOpenLocationDialog = CustomDialogUtils.sureAndCancleCommonDialog(getContext(), ResourceUtils.getString(R.string.open_location_tips),
                ResourceUtils.getString(R.string.cancel), ResourceUtils.getString(R.string.go_to_setting),
                view -> {
                    // Dismisses the dialog by the same id that showDialog below registers, then
                    // opens the system settings page.
                    cancelDialog(DialogID.OPEN_LOCATION_SETTING);
                    //打开app权限的设置页
                    CheckPhoneWindowAuthorityUtils.openSetting(this);
                }, -1);

        showDialog(mOpenLocationDialog, DialogID.OPEN_LOCATION_SETTING);
    }
}
