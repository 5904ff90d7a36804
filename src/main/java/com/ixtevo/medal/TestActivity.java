/*
 * Standalone host for the medal module. onCreate sets up the shared context, the HTTP client,
 * account data and the host list, then opens the medal wall and starts the image pipeline. The
 * network callback returns null for every value it is asked for.
 */
package com.ixtevo.medal;

import android.os.Bundle;

import com.allen.fragmentstack.FragmentIntent;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.entity.http.BaseNetParamCallback;
import com.ixtevo.http.connection.YzHttpConnection;
import com.ixtevo.http.connection.hostmanager.HostBean;
import com.ixtevo.http.connection.hostmanager.HostManager;
import com.ixtevo.image.ImageLoaderHelper;
import com.ixtevo.medal.ui.fragment.MedalWallFragment;
import com.ixnetor.common.base.BaseActivity;
import com.ixnetor.common.base.BaseApplication;
import com.ixnetor.common.util.DirManager;
import com.ixnetor.medal.mvp.R;

public class TestActivity extends BaseActivity {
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
        // Stores this activity as the app-wide context before any of the setup calls below run.
        BaseApplication.setContext(this);
        // The HTTP client is given a cache directory named http_cache from DirManager and a size
        // argument of 10240L, and every getter of the callback returns null.
        YzHttpConnection.getInstance().init(this, DirManager.getCacheFile("","http_cache").getPath(),10240L,"", new BaseNetParamCallback() {
            @Override
            public String getCert() {
                return null;
            }

            @Override
            public String getPkg() {
                return null;
            }

            @Override
            public String getAppversion() {
                return null;
            }

            @Override
            public String getToken() {
                return null;
            }

            @Override
            public String getModel() {
                return null;
            }

            @Override
            public String getCid() {
                return null;
            }

            @Override
            public String getUid() {
                return null;
            }

            @Override
            public String getPrchannel() {
                return null;
            }

            @Override
            public String getOs() {
                return null;
            }

            @Override
            public String getCurrentLarea() {
                return null;
            }

            @Override
            public String getBrand() {
                return null;
            }

            @Override
            public String getAdvertisingId() {
                return null;
            }

            @Override
            public String getBootloader() {
                return null;
            }

            @Override
            public String getDevice() {
                return null;
            }

            @Override
            public String getDriverid() {
                return null;
            }

            @Override
            public String getManufactruer() {
                return null;
            }

            @Override
            public String currentLanguage() {
                return null;
            }

            @Override
            public String localecode() {
                return null;
            }
        });

        AccountInfoUtils.initApplication(this);

        HostManager.getInstance().initHostManager(this); //初始化host
        // setHostOnly receives the single test host built by HostBean.buildTest after
        // initHostManager has run, so the test setting is applied last.
        HostManager.getInstance().setHostOnly(HostBean.buildTest()); // 设置为测试 Host

        // The medal wall opens with no arguments, unlike MedalProviderImpl, which passes UID,
        // IS_OTHER_ZONE, USER_FACE and SKIP_TYPE.
        startFragment(new FragmentIntent(MedalWallFragment.class));

        intImageLoad();
    }

    private void intImageLoad() {
        // Fresco is initialised first, then ImageLoaderHelper with a default Config and this
        // activity's context.
        Fresco.initialize(this);
        ImageLoaderHelper.init(new ImageLoaderHelper.Config(), getContext());
    }
}
