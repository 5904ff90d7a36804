/*
 * Checks the numbers TurnTableCountDownView shows and its finish callback, on a bare Robolectric
 * activity. A TextWatcher on the view's first child records every number shown, and the finish
 * listener records the number on screen when it fires. The main looper's fake clock is advanced
 * five seconds so the whole run plays out. A second run checks that reset keeps the finish
 * callback from arriving.
 */
package com.ixtevo.biz_turntable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The countdown shown before a turntable round runs. */
@RunWith(RobolectricTestRunner.class)
public class TurnTableCountDownViewTest {

    @Test
    public void showsEachNumberThenHidesAndFinishesOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TurnTableCountDownView view = new TurnTableCountDownView(activity);
        // The view's first child is cast to TextView; the test fails there if the layout changes.
        TextView number = (TextView) view.getChildAt(0);
        List<String> finished = new ArrayList<>();
        view.setCountdownFinishListener(() -> finished.add(number.getText().toString()));
        assertEquals(View.GONE, view.getVisibility());

        List<CharSequence> shown = new ArrayList<>();
        number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        view.startAnimation();
        assertEquals(View.VISIBLE, view.getVisibility());
        // idleFor runs every delayed step posted within five seconds of fake time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("[3, 2, 1]", shown.toString());
        assertEquals(View.GONE, view.getVisibility());
        // The listener fired exactly once, with 1 still on screen.
        assertEquals("[1]", finished.toString());

        // after reset a new countdown runs out without telling anyone
        finished.clear();
        // A count of 2 is set, then reset follows start at once: only the first number 2 is
        // appended after 3, 2, 1, and no finish arrives.
        view.setCount(2);
        view.startAnimation();
        view.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, finished.size());
        assertEquals("[3, 2, 1, 2]", shown.toString());
    }
}
