/*
 * Tests the user profile (ZoneFragment) under Robolectric. One test adds a photo on Mine → Photos
 * by answering the gallery pick with a real JPEG file, then follows the photo to the profile strip
 * and the preview. The other test has another user post two moments and like one, then checks what
 * each of her profile's moment tabs lists. content encodes a moment's JSON for the send endpoint.
 * tab clicks a tab and polls its list until it fills, and text reads a TextView in the top
 * fragment.
 */
package com.ixtevo.zone.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.base.BaseView;
import com.ixnetor.common.ui.adapter.FragmentVpAdapter;
import com.ixtevo.ObfuseTableBase64;
import com.ixtevo.center.data.AccountInfoUtils;
import com.ixtevo.center.data.UserConfigHelper;
import com.ixtevo.entity.main.RespDynamicBean;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.zone.fragment.ZonePhotoFragment;
import com.live.naicha.util.BusinessHelper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        // Granted before the photo chooser opens, so the app's permission checks pass instead of
        // asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        app.runServices();
        AppStart.waitUntil(() -> UserConfigHelper.config != null);
        app.click(R.id.btn_mine);
        // Mine shows "ID:" followed by the uid once the account has loaded.
        AppStart.waitUntil(() -> ("ID:" + uid).equals(text(R.id.norrazo_number_tv)));
        app.click(R.id.item_photo);
        AppStart.waitUntil(() -> app.top() instanceof ZonePhotoFragment);
        RecyclerView photos = app.top().getView().findViewById(R.id.photo_recyclerview);
        // The first cell is always the owner's add tile.
        photos.getChildAt(0).performClick(); // add
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_photo_album).performClick();
        AppStart.idle();
        // The app may have started other activities for a result first. The loop skips them until
        // it finds the ACTION_PICK gallery request.
        ShadowActivity.IntentForResult pick = shadowOf(app.main).getNextStartedActivityForResult();
        while (!Intent.ACTION_PICK.equals(pick.intent.getAction())) {
            pick = shadowOf(app.main).getNextStartedActivityForResult();
        }
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "sea.jpg");
        // Writes a real 400×300 JPEG so the app has an actual image to read from the returned URI.
        ImageIO.write(new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB), "jpg", picture);
        // Answers the pick request as a gallery would, with RESULT_OK and the file's URI.
        shadowOf(app.main).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A count of 2 means the add tile plus the one new photo.
        AppStart.waitUntil(() -> photos.getAdapter().getItemCount() == 2);

        // Goes back from Photos to Mine, where the profile icon sits.
        app.main.onBackPressed();
        app.click(R.id.right_icon_to_zone);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && uid.equals(text(R.id.tv_center_nick_name)));
        RecyclerView strip = app.top().getView().findViewById(R.id.recycler_photo);
        AppStart.waitUntil(() -> strip.getChildCount() == 2); // add, the photo
        // Index 0 is the add tile, so index 1 is the photo.
        strip.getChildAt(1).performClick();
        AppStart.waitUntil(() -> app.top() instanceof ZoneMediaPreviewFragment);
        // "(1/1)" means the first of one item in the preview.
        assertEquals("(1/1)", text(R.id.tv_zone_preview_num));
    }

    /** Her profile's moment tabs: her moments, the one with pictures, the one she liked. */
    @Test
    public void herProfileTabsListHerMomentsHerPicturesAndHerLikes() throws Exception {
        OtherUser her = OtherUser.register(app.server, "13900000071");
        // A type 1 moment with a title only, then a type 2 moment that carries an images array.
        her.call("/dynamic/topic/send.html", "type=1&content=" + content("{\"title\":\"Morning\"}"));
        her.call("/dynamic/topic/send.html", "type=2&content="
                + content("{\"title\":\"Sea\",\"images\":[{\"url\":\"sea.jpg\",\"wide\":400,\"high\":300}]}"));
        // The feed lists the newest first, so Sea comes before Morning.
        JsonArray feed = her.call("/home/dynamic/foot/list", "").getAsJsonArray("dataList");
        her.call("/dynamic/topic/up", "topicId=" + feed.get(1).getAsJsonObject().get("topicId").getAsString()); // Morning
        app.login();
        BusinessHelper.getInstance().goZonePage((BaseView) app.top(), her.uid);
        AppStart.waitUntil(() -> app.top() instanceof ZoneFragment && her.uid.equals(text(R.id.tv_center_nick_name)));
        // The share tab lists both moments, newest first. The photo tab lists only the one with
        // images, and show_thumb lists only the liked one.
        assertEquals(Arrays.asList("Sea", "Morning"), tab(R.string.zone_share));
        assertEquals(Arrays.asList("Sea"), tab(R.string.photo));
        assertEquals(Arrays.asList("Morning"), tab(R.string.show_thumb));
    }

    private static String content(String json) {
        // The JSON is encoded with ObfuseTableBase64, then URL-encoded because it travels in a
        // form body. The Charset overload of encode needs Java 10 or later.
        return URLEncoder.encode(ObfuseTableBase64.encode(json), StandardCharsets.UTF_8);
    }

    /** The titles of the moments the profile's tab with this title lists, once it lists some. */
    private List<String> tab(int title) {
        // The tab is found by the title it shows, read from the string resource.
        AppStart.viewWithText(app.top().getView().findViewById(R.id.scroll_tab_id), app.main.getString(title)).performClick();
        ViewPager pager = app.top().getView().findViewById(R.id.vp_dynamic_zone);
        // Takes the fragment behind the current page from the adapter. requireView throws if that
        // page's view has not been created.
        RecyclerView list = ((FragmentVpAdapter<?>) pager.getAdapter()).getItem(pager.getCurrentItem())
                .requireView().findViewById(R.id.recycle_dynamic);
        List<String> titles = new ArrayList<>();
        AppStart.waitUntil(() -> {
            // The list is cleared on every poll so that titles are not collected twice.
            titles.clear();
            for (Object item : ((BaseRecyclerAdapter<?>) list.getAdapter()).getmData()) {
                // Placeholder items flagged emptyItem have no moment, so they are skipped.
                if (!((RespDynamicBean) item).emptyItem) {
                    titles.add(((RespDynamicBean) item).parserMomentContent().getTitle());
                }
            }
            // Keeps polling until at least one title is present. A tab that stays empty fails
            // after 20 s.
            return !titles.isEmpty();
        });
        return titles;
    }

    private String text(int id) {
        return ((TextView) app.top().getView().findViewById(id)).getText().toString();
    }
}
