/*
 * Sets up shared services for a standalone activity and then opens the main fragment. onCreate
 * initialises these in order: image loading, permissions, analytics, shared preferences, the
 * BaseApplication context and ARouter. Next it sets up the HTTP client with a callback that
 * supplies request parameters, then account info and the host manager. Only after all of that does
 * it start the fragment from the IProviderMain service's main fragment intent. The three loading
 * hooks inherited from BaseActivity are left empty.
 */
package com.ixnetor.common;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixtevo.analytics.AnalyticsManager;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.http.BaseNetParamCallback;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.http.connection.hostmanager.HostBean;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.permission.manager.PermissionMananger;
import com.ixtevo.utils.SharedPrefUtils;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.helper.SingletonServiceHelper;
import com.ixnetor.common.provider.IProviderMain;
import com.ixnetor.common.util.DirManager;

public class ModuleActivity extends BaseActivity {
    @Override
    protected int getContainerId() {
        return R.id.yy;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The two placeholders passed here become the default images for ordinary and circular
        // image loads.
        ImageLoaderHelper.init(new ImageLoaderHelper.Config()
                .defaultPlaceHolder(R.mipmap.square_holder2_640)
                .defaultCirclePlaceHolder(R.mipmap.icon_module),getContext());
        PermissionMananger.getInstances().init(getContext());
        AnalyticsManager.getInstance().init(getContext(),true);
        SharedPrefUtils.init(getContext());
        BaseApplication.setContext(this);
        ARouter.init(this.getApplication());
        // The HTTP cache is placed in DirManager's http_cache folder. The size argument works out
        // to 1024 * 10L = 10240, passed as a long.
        YzHttpConnection.getInstance().init(this, DirManager.getCacheFile("", "http_cache").getPath(),
                1024 * 10L, "", new BaseNetParamCallback() {
                    @Override
                    public String currentLanguage() {
                        // Appending "" turns the result into a String whatever its type. A null
                        // result becomes the text "null", not an empty string.
                        return AccountInfoUtils.getCurrentLanguage() + "";
                    }

                    @Override
                    public String getCurrentLarea() {
                        return AccountInfoUtils.getLareaForRegisterLanguage() + "";
                    }

                    @Override
                    public String getUid() {
                        return AccountInfoUtils.getCurrentUid();
                    }

                    @Override
                    public String getCid() {
                        return AccountInfoUtils.getCid();
                    }

                    @Override
                    public String getToken() {
                        return AccountInfoUtils.getCurrentToken();
                    }

                    // The fixed parameter values are "android" for the OS and "4400" for the app
                    // version. Parameters with no source in this activity return "" or null.
                    @Override
                    public String getDriverid() {
                        return "";
                    }

                    @Override
                    public String getOs() {
                        return "android";
                    }

                    @Override
                    public String localecode() {
                        return AccountInfoUtils.orinLanguage;
                    }

                    @Override
                    public String getAppversion() {
                        return "4400";
                    }

                    @Override
                    public String getPkg() {
                        return "";
                    }

                    @Override
                    public String getCert() {
                        return "";
                    }

                    @Override
                    public String getPrchannel() {
                        return null;
                    }

                    @Override
                    public String getBrand() {
                        return null;
                    }

                    @Override
                    public String getModel() {
                        return null;
                    }

                    @Override
                    public String getAdvertisingId() {
                        return null;
                    }

                    @Override
                    public String getDevice() {
                        return null;
                    }

                    @Override
                    public String getManufactruer() {
                        return null;
                    }

                    @Override
                    public String getBootloader() {
                        return null;
                    }
                });
        // Account info and the host manager are set up after the HTTP client. setHostOnly is
        // called after initHostManager, with the bean from HostBean.buildTest().
        AccountInfoUtils.initApplication(this);
        HostManager.getInstance().initHostManager(this);
        HostManager.getInstance().setHostOnly(HostBean.buildTest());


        // This runs last, after every initialisation above, including ARouter. The fragment intent
        // is taken from the IProviderMain singleton.
        startFragment(SingletonServiceHelper.getInstance().getSingleton(IProviderMain.class).getMainFragmentIntent());

    }

    /**
     * All three loading hooks are empty, so showLoading2, hideLoading2 and
     * updateLoadingDialog2Text have no effect in this activity.
     */
    @Override
    public void showLoading2() {

    }

    @Override
    public void hideLoading2() {

    }

    @Override
    public void updateLoadingDialog2Text(String text) {

    }
}
