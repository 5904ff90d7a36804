package com.ixtevo.zone.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.live.naicha.AppStart;
import com.live.naicha.R;
import com.live.naicha.ui.biz.zone.fragment.ZonePhotoFragment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZoneFragmentTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** A photo added on Mine → Photos is on the profile, after the owner's add tile; a tap on it opens it. */
    @Test
    public void aPhotoAddedOnMinePhotosIsOnTheProfileAndOpens() throws Exception {
        app.login();
        String uid = AccountInfoUtils.getCurrentUid();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        app.runServices();
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        AppStart.waitUntil(() -> ("ID:" + uid).equals(text(R.id.norrazo_number_tv)));
        app.click(R.id.item_photo);
        AppStart.waitUntil(() -> app.top() instanceof ZonePhotoFragment);
        RecyclerView photos = app.top().getView().findViewById(R.id.photo_recyclerview);
        photos.getChildAt(0).performClick(); // add
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_photo_album).performClick();
        AppStart.idle();
        ShadowActivity.IntentForResult pick = shadowOf(app.main).getNextStartedActivityForResult();
        while (!Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = shadowOf(app.main).getNextStartedActivityForResult();
        }
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sea.jpg");
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        shadowOf(app.main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        AppStart.waitUntil(() -> photos.getAdapter().getItemCount() == 2);

        app.main.onBackPressed();
        app.click(R.id.right_icon_to_zone);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && uid.equals(text(R.id.tv_center_nick_name)));
        RecyclerView strip = app.top().getView().findViewById(R.id.recycler_photo);
        AppStart.waitUntil(() -> strip.getChildCount() == 2); // add, the photo
        strip.getChildAt(1).performClick();
        AppStart.waitUntil(() -> app.top() instanceof ZoneMediaPreviewFragment);
        assertEquals("(1/1)", text(R.id.tv_zone_preview_num));
    }

    private String text(int id) {
        return ((TextView) app.top().getView().findViewById(id)).getText().toString();
    }
}
