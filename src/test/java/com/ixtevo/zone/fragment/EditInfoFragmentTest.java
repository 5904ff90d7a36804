package com.ixtevo.zone.fragment;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.TextView;

import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.live.naicha.AppStart;
import com.live.naicha.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditInfoFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aNicknameChangedInTheEditScreenShowsOnTheProfile() {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        app.runServices(); // the main screen's after-login work: the user config
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        app.click(R.id.right_icon_to_zone);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && uid.equals(text(R.id.tv_center_nick_name)));

        app.click(R.id.webp_operate);
        AppStart.waitUntil(() -> app.top() instanceof EditInfoFragment);
        app.click(R.id.constrain_name);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((TextView) rename.findViewById(R.id.et_edit)).setText("Momo");
        rename.findViewById(R.id.confirm).performClick();
        AppStart.waitUntil(() -> "Momo".equals(AccountInfoUtils.getCurrentUser().nickname));

        // done: the edit screen saves what it holds and closes
        ((YZTitleBar) app.top().getView().findViewById(R.id.title_bar_edit)).getRightView().performClick();
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && "Momo".equals(text(R.id.tv_center_nick_name)));
    }

    private String text(int id) {
        return ((TextView) app.top().getView().findViewById(id)).getText().toString();
    }
}
