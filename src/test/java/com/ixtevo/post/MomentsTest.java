/*
 * Robolectric tests that drive the app from its main screen against the local backend from
 * AppStart: posting text and picture moments, then commenting, liking and deleting them from a
 * moment's detail. post opens the post menu through openPostMenuItem, submits, and returns the
 * list from feed. openDetail and hasComment then read the detail screen. For the picture test,
 * Gallery answers MediaStore queries from the static pictures list, which picture fills with JPEG
 * files. Each test starts logged in on the main screen, and most later checks wait until app.top()
 * is a given fragment again.
 */
package com.ixtevo.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.common.keyboard.PanelLayout;
import com.ixnetor.common.base.BaseRecyclerAdapter;
import com.ixnetor.common.ui.widget.YZTitleBar;
import com.ixtevo.entity.moments.Photo;
import com.ixtevo.entity.moments.Comment;

import com.ixtevo.entity.main.RespDynamicBean;
import com.ixtevo.http.connection.hostmanager.ResourceUrlGetter;
import com.ixtevo.lib.ui.dialog.ListPopDialog;
import com.ixtevo.main.homepage.fragment.HomePagePictFragment;
import com.ixtevo.main.homepage.fragment.LiveHomeFragment;
import com.ixtevo.post.fragment.MomentDetailFragment;
import com.ixtevo.post.fragment.PostDynamicsFragment;
import com.ixtevo.post.fragment.PostPhotosOrVideosFragment;
import com.ixtevo.post.helper.MomentHelper;
import com.ixtevo.post.helper.RichEditor;
import com.live.naicha.AppStart;
import com.live.naicha.OtherUser;
import com.live.naicha.R;
import com.live.naicha.ui.biz.album.fragment.AlbumSelectActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MomentsTest {
    private AppStart app;

    @Before
    public void setUp() throws Exception {
        // A new backend and login for every test, so each one starts on the main screen with no
        // moments.
        app = AppStart.backend();
        app.login();
    }

    @After
    public void tearDown() {
        app.stop();
    }

    @Test
    public void aPostedMomentIsInTheFeedAndItsDetailKeepsACommentAndALike() {
        // The main fragment is kept so that later waits can compare app.top() with it by identity
        // to tell when a pushed screen has closed.
        Fragment main = app.top();
        RecyclerView list = post(main, "Morning");
        // Only one moment has been posted, so adapter item 0 is that moment, and
        // parserMomentContent reads its title back out of the stored content.
        RespDynamicBean moment = (RespDynamicBean) ((BaseRecyclerAdapter<?>) list.getAdapter()).getItem(0);
        assertEquals("Morning", moment.parserMomentContent().getTitle());

        // its detail: a comment, then a like
        openDetail(list);
        app.type(R.id.edt_comment, "lovely");
        app.click(R.id.tv_send);
        // the detail adds the sent comment to its list 200 ms later
        AppStart.waitUntil(() -> {
            // waitUntil runs this lambda again and again, so the main looper's clock moves 200 ms
            // on each try until the delayed add has run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return hasComment((MomentDetailFragment) app.top(), "lovely");
        });
        app.click(R.id.like_dew_view);
        // the first like asks once whether to spend dew on it
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick();
        // getUp counts the moment's likes; it becomes 1 only after the confirmed like has gone
        // through.
        AppStart.waitUntil(() -> ((MomentDetailFragment) app.top()).getMomentDetail().getTopic().getUp() == 1);

        // opened again, the detail reads them back
        app.main.onBackPressed();
        AppStart.waitUntil(() -> app.top() == main);
        // The detail is opened a second time, so these values come back from the server and not
        // from the first screen's state.
        MomentDetailFragment detail = openDetail(list);
        AppStart.waitUntil(() -> hasComment(detail, "lovely")); // the comments come after the moment
        // getSelfUp of 1 marks this user's own like, and getComment of 1 counts the single comment
        // sent above.
        assertEquals(1, detail.getMomentDetail().getTopic().getSelfUp());
        assertEquals(1, detail.getMomentDetail().getTopic().getComment());
    }

    @Test
    public void itsAuthorDeletesAMomentFromItsDetail() throws Exception {
        Fragment main = app.top();
        openDetail(post(main, "Evening"));
        app.click(R.id.iv_share); // the detail's more menu: Delete, the moment being the user's own
        // The first item of the more menu, Delete in this case.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_op).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_end).performClick(); // confirm
        AppStart.waitUntil(() -> app.top() == main);
        // The server is asked through a separate request from OtherUser; an empty dataList shows
        // that the moment is gone there too, not just on screen.
        assertEquals(0, OtherUser.post(app.server, "/home/dynamic/foot/list", "type=2").getAsJsonArray("dataList").size());
    }

    /** The keyboard opens over a moment's detail (the window shrinks by 250dp): the panel under the comment box takes its height. */
    @Test
    public void theKeyboardGivesTheCommentPanelItsHeight() {
        openDetail(post(app.top(), "Noon"));
        View root = app.top().requireView().findViewById(R.id.cl_root);
        // The keyboard height in pixels is 250 dp times the density; at a density of 2.0 this is
        // 500 px.
        int keyboard = (int) (250 * root.getResources().getDisplayMetrics().density);
        // Shrinking the root's layout height by that amount stands in for the window resize;
        // requestLayout and idle let a layout pass run before the panel's height is read.
        root.getLayoutParams().height = root.getHeight() - keyboard;
        root.requestLayout();
        AppStart.idle();
        // The panel below the comment box must take exactly the pixel height the root lost.
        assertEquals(keyboard, AppStart.viewOfType(root, PanelLayout.class).getLayoutParams().height);
    }

    @Test
    public void aMomentWithTwoPicturesShowsThemInTheFeedAndItsDetail() throws Exception {
        // The two files go into the static list that Gallery.query turns into cursor rows, in the
        // order they are added.
        Gallery.pictures.add(picture("sea", 0x1E3CC8));
        Gallery.pictures.add(picture("sun", 0xC81E1E));
        // "media" is the MediaStore authority, so MediaStore queries made by the app reach
        // Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        // Grants the camera, audio and media read permissions on the application up front, so
        // permission checks find them granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_AUDIO, android.Manifest.permission.READ_MEDIA_VIDEO);
        Fragment main = app.top();
        openPostMenuItem(main, 1); // "pictures"
        AppStart.waitUntil(() -> app.top() instanceof PostPhotosOrVideosFragment);

        // the post page opens the album: both pictures ticked (the first cell takes a photo), then Finish
        ShadowActivity.IntentForResult albumIntent = shadowOf(app.main).getNextStartedActivityForResult();
        while (!albumIntent.intent.getComponent().getClassName().equals(AlbumSelectActivity.class.getName())) {
            albumIntent = shadowOf(app.main).getNextStartedActivityForResult();
        }
        // Robolectric does not launch a started activity by itself, so the album is built from the
        // captured intent and taken through its lifecycle here.
        Activity album = Robolectric.buildActivity(AlbumSelectActivity.class, albumIntent.intent).setup().get();
        RecyclerView grid = album.findViewById(R.id.recycle_picture);
        // Three cells: the photo cell first, then the two Gallery pictures at positions 1 and 2.
        AppStart.waitUntil(() -> grid.getChildCount() == 3);
        grid.getChildAt(1).findViewById(R.id.rl_select).performClick();
        grid.getChildAt(2).findViewById(R.id.rl_select).performClick();
        ((YZTitleBar) album.findViewById(R.id.yzTitleBar)).getRightView().performClick();
        // The album's result code and intent are handed back to the main activity as if the album
        // had finished, and idle lets the post page process them.
        shadowOf(app.main).receiveResult(albumIntent.intent, shadowOf(album).getResultCode(), shadowOf(album).getResultIntent());
        AppStart.idle();
        app.click(R.id.title_post);
        // the first post asks to agree to the terms (the third is ticked already)
        Dialog terms = ShadowDialog.getLatestDialog();
        // The two unticked terms are ticked, then share accepts the dialog and sends the post.
        terms.findViewById(R.id.item1).performClick();
        terms.findViewById(R.id.item2).performClick();
        terms.findViewById(R.id.share).performClick();
        AppStart.waitUntil(() -> app.top() == main); // the pictures went up first

        // the home screen's picture-and-text feed: the moment, its first picture and "1/2"
        RecyclerView list = feed(main);
        // The feed item's state label reads "1/2": the first of the moment's two pictures.
        assertEquals("1/2", ((TextView) list.getChildAt(0).findViewById(R.id.tv_dynamic_state)).getText().toString());

        // its detail holds both pictures, each an address the stand-in serves the uploaded picture at
        List<Photo> photos = MomentHelper.INSTANCE.parserContent(openDetail(list).getMomentDetail().getTopic().getContent()).getImages();
        assertEquals(2, photos.size());
        for (Photo photo : photos) {
            // Each stored picture url must resolve to an address on the local backend. It is
            // fetched over HTTP and must answer 200 with a non-empty image/jpeg body.
            String address = ResourceUrlGetter.getResourceUrl(photo.getUrl());
            assertTrue(address, address.startsWith(app.server.apiUrl()));
            HttpURLConnection get = (HttpURLConnection) new URL(address).openConnection();
            assertEquals(200, get.getResponseCode());
            assertEquals("image/jpeg", get.getContentType());
            assertTrue(get.getInputStream().readAllBytes().length > 0);
        }
    }

    /** A JPEG of one colour, a picture in the device's gallery. */
    private static File picture(String name, int rgb) throws IOException {
        // Every pixel of a 400 by 300 image is set to the one colour, and the image is written as
        // JPEG into the app's files directory under the given name.
        BufferedImage image = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 400; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".jpg");
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** The device's media store as the album reads it (LocalAlbumHelper): the pictures added, newest first. */
    public static class Gallery extends ContentProvider {
        /**
         * Static, so the test can fill it before the provider exists and query can read it later.
         * Nothing in this class clears it.
         */
        static final List<File> pictures = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor holds exactly the requested columns. For each picture, DATA gets its
            // absolute path, MIME_TYPE gets "image/jpeg" and any other column gets 0. For example,
            // the projection {DATA, MIME_TYPE, _ID} gives the row {path of sea.jpg, "image/jpeg",
            // 0}.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (File picture : pictures) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = projection[c].equals(MediaStore.MediaColumns.DATA) ? picture.getAbsolutePath()
                            : projection[c].equals(MediaStore.MediaColumns.MIME_TYPE) ? "image/jpeg" : 0;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes, deletes and updates change nothing and report no result.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Posts a text moment from the main screen; returns the home screen's picture-and-text feed once it shows it. */
    private RecyclerView post(Fragment main, String title) {
        // Menu item 0 opens the text post page.
        openPostMenuItem(main, 0); // "text"
        AppStart.waitUntil(() -> app.top() instanceof PostDynamicsFragment);
        // nothing to post until the text has content
        assertFalse(app.top().requireView().findViewById(R.id.title_post).isEnabled());
        // The title is typed into its field, and the body is filled through the editor callback
        // below.
        app.type(R.id.post_title, title);
        RichEditor editor = app.top().requireView().findViewById(R.id.post_content);
        // what the editor page reports as the user types
        shadowOf(editor).getWebViewClient().shouldOverrideUrlLoading(editor, "re-callback://" + Uri.encode("first light"));
        // After the post, the test waits for the main fragment to be back on top, then returns its
        // feed.
        app.click(R.id.title_post);
        AppStart.waitUntil(() -> app.top() == main);
        return feed(main);
    }

    /** The main screen's middle button, "share", then this item of the post menu. */
    private void openPostMenuItem(Fragment main, int item) {
        // The middle button shows a dialog, and idle lets it appear before its share entry is
        // clicked.
        main.requireView().findViewById(R.id.iv_start_live).performClick();
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.start_share).performClick();
        // Waiting for the latest dialog to be a ListPopDialog is what tells the test that the post
        // menu, and not the previous dialog, is the one now shown.
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ListPopDialog);
        Dialog menu = ShadowDialog.getLatestDialog();
        ((ViewGroup) menu.findViewById(R.id.ll_item_container)).getChildAt(item).performClick();
    }

    /** The home screen's picture-and-text feed, once it shows a moment. */
    private RecyclerView feed(Fragment main) {
        LiveHomeFragment home = (LiveHomeFragment) main.getChildFragmentManager().findFragmentByTag("homeFragment");
        ((ViewPager) home.requireView().findViewById(R.id.viewPager)).setCurrentItem(2);
        AppStart.idle();
        HomePagePictFragment feed = null;
        // The loop keeps the last HomePagePictFragment among the child fragments. If there is
        // none, feed stays null and the next line throws.
        for (Fragment tab : home.getChildFragmentManager().getFragments()) {
            feed = tab instanceof HomePagePictFragment ? (HomePagePictFragment) tab : feed;
        }
        RecyclerView list = feed.dataRecyclerView();
        // The wait ends once the list has laid out at least one moment.
        AppStart.waitUntil(() -> list.getChildCount() > 0);
        return list;
    }

    private static boolean hasComment(MomentDetailFragment detail, String text) {
        // A match needs a Comment item whose text equals the given one exactly; an empty list
        // gives false.
        for (Object item : ((BaseRecyclerAdapter<?>) detail.getRecyclerView().getAdapter()).getmData()) {
            if (item instanceof Comment && ((Comment) item).getTextContent().getText().equals(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The lambda first checks whether the detail is on top; if not, it clicks the first feed item
     * again. A click whose listener ran returns true, so the condition stays false and the polling
     * goes on until the detail opens.
     */
    private MomentDetailFragment openDetail(RecyclerView list) {
        // a feed item takes no second click within 800 ms of the last (ClickUtil.isFastDoubleClick)
        AppStart.waitUntil(() -> app.top() instanceof MomentDetailFragment
                || !list.getChildAt(0).findViewById(R.id.view_click_item).performClick());
        // The detail screen counts as ready only once its moment data has loaded.
        AppStart.waitUntil(() -> ((MomentDetailFragment) app.top()).getMomentDetail() != null);
        return (MomentDetailFragment) app.top();
    }
}
