/*
 * Robolectric tests for RootActivity's fragment stack. Host gives the stack a bare FrameLayout as
 * its container, and Page records what the stack hands it: new extras, results, and whether to
 * swallow back. The first test sends a FragmentIntent through a Parcel, then drives the launch
 * flags and checks which pages remain. The second test covers results and back handling. Every
 * start is followed by idling the main looper, because the fragment transactions run there.
 */
package com.allen.fragmentstack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RootActivityTest {
    /**
     * Host both sets this id on its container and returns it from getContainerId, so the two name
     * the same view.
     */
    private static final int CONTAINER = 0x0f000001;

    public static class Host extends RootActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate, so it is in place when the base class
            // creates the window.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(CONTAINER);
            setContentView(container);
        }

        @Override
        protected int getContainerId() {
            return CONTAINER;
        }
    }

    public static class Page extends RootFragment {
        Bundle newExtras;
        /**
         * Stays -1 until onFragmentResult runs, so a result with request code 0 still shows up.
         */
        int resultRequest = -1;
        int resultCode;
        FragmentIntent resultData;
        boolean keepOnBack;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(inflater.getContext());
        }

        @Override
        public void onNewIntent(Bundle extras) {
            newExtras = extras;
        }

        @Override
        public void onFragmentResult(int requestCode, int resultCode, FragmentIntent data) {
            resultRequest = requestCode;
            this.resultCode = resultCode;
            resultData = data;
        }

        @Override
        public boolean onBackPressed() {
            // The second test flips this flag to check both paths: true keeps the page on top,
            // false lets it close.
            return keepOnBack;
        }
    }

    /**
     * Separate classes let the stack tell pages apart by type.
     */
    public static class OtherPage extends Page {
    }

    public static class ThirdPage extends Page {
    }

    @Test
    public void aParcelledIntentOpensItsPageAndTheLaunchFlagsShapeTheStack() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // as the notifications hand it to MainActivity: an Intent extra
        Intent carrier = new Intent().putExtra("extra_fragment_intent",
                new FragmentIntent(Page.class, FragmentIntent.LAUNCH_SINGLE_TASK).putString("roomId", "42"));
        Parcel parcel = Parcel.obtain();
        // The round trip through a Parcel checks that FragmentIntent keeps its launch flag and
        // extras inside an Intent.
        carrier.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        FragmentIntent received = Intent.CREATOR.createFromParcel(parcel).getParcelableExtra("extra_fragment_intent");
        parcel.recycle();
        assertEquals(FragmentIntent.LAUNCH_SINGLE_TASK, received.getLaunchFlag());

        start(host, received);
        Page first = (Page) onlyVisible(host);
        // The page's view sits directly in Host's container.
        assertSame(host.findViewById(CONTAINER), first.getView().getParent());
        assertEquals("42", first.getArguments().getString("roomId"));

        // 2: the page already on the stack comes back with the new extras, the pages above it close
        start(host, new FragmentIntent(OtherPage.class));
        start(host, new FragmentIntent(ThirdPage.class));
        // The stack before is Page, OtherPage, ThirdPage. Afterwards only Page remains, and it
        // gets roomId 43 through onNewIntent instead of being created again.
        start(host, new FragmentIntent(Page.class, 2).putString("roomId", "43"));
        assertEquals(List.of(first), pages(host));
        assertSame(first, onlyVisible(host));
        assertEquals("43", first.newExtras.getString("roomId"));

        // 4: the page and the ones above it close, a new one opens on top of those below
        start(host, new FragmentIntent(OtherPage.class));
        Fragment other = onlyVisible(host);
        start(host, new FragmentIntent(ThirdPage.class));
        // The stack before is Page, OtherPage, ThirdPage. Afterwards OtherPage and ThirdPage are
        // gone, and a new OtherPage sits above Page.
        start(host, new FragmentIntent(OtherPage.class, 4));
        Fragment renewed = onlyVisible(host);
        assertTrue(renewed instanceof OtherPage);
        assertNotSame(other, renewed);
        assertEquals(List.of(first, renewed), pages(host));
        // 4 for the root page (the main page, a push's extras): the ones above close, it gets the extras
        start(host, new FragmentIntent(Page.class, 4).putString("roomId", "44"));
        assertEquals(List.of(first), pages(host));
        assertEquals("44", first.newExtras.getString("roomId"));

        // 34 (after login): every other page closes
        start(host, new FragmentIntent(ThirdPage.class, 34));
        Fragment main = onlyVisible(host);
        assertTrue(main instanceof ThirdPage);
        assertEquals(List.of(main), pages(host));
    }

    @Test
    public void backAndFinishCloseTheTopPageAndHandTheResultToTheOpener() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        start(host, new FragmentIntent(Page.class));
        Page opener = (Page) onlyVisible(host);

        // Request code 7 must come back unchanged in onFragmentResult.
        opener.startFragmentForResult(new FragmentIntent(OtherPage.class), 7);
        idle();
        Page picker = (Page) onlyVisible(host);
        // The result is checked only after finish and an idle, once the picker has gone.
        picker.setResult(Activity.RESULT_OK, new FragmentIntent(Page.class).putString("path", "/a.mp4"));
        picker.finish();
        idle();
        assertSame(opener, onlyVisible(host));
        assertEquals(7, opener.resultRequest);
        assertEquals(Activity.RESULT_OK, opener.resultCode);
        assertEquals("/a.mp4", opener.resultData.getString("path"));

        start(host, new FragmentIntent(OtherPage.class));
        Page top = (Page) onlyVisible(host);
        top.keepOnBack = true;
        // The top page swallows this press because keepOnBack is true.
        host.onBackPressed();
        idle();
        assertSame(top, onlyVisible(host));
        top.keepOnBack = false;
        host.onBackPressed();
        idle();
        assertSame(opener, onlyVisible(host));
        // Two pages were open, so back closed only one and the activity stays.
        assertFalse(host.isFinishing());

        opener.finish();
        // Finishing the last page finishes the host itself; isFinishing is true without idling.
        assertTrue(host.isFinishing());
    }

    private static void start(Host host, FragmentIntent intent) {
        host.startFragment(intent);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<Fragment> pages(Host host) {
        // Copied so the list stays fixed while the manager changes.
        return new ArrayList<>(host.getSupportFragmentManager().getFragments());
    }

    private static Fragment onlyVisible(Host host) {
        Fragment visible = null;
        for (Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                // Fails the test if more than one fragment is visible. The method returns null if
                // none is.
                assertEquals("more than one page shown", null, visible);
                visible = f;
            }
        }
        return visible;
    }
}
