/*
 * Launches the app with AppStart.backend and prints the class of the top fragment and the visible
 * text under its view. If the latest dialog is showing, its text is printed too. stop runs in
 * finally, so the app is torn down even when launch or printing throws.
 */
package com.live.naicha;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command (`mvn -B -o verify -Dtest=Start`): starts the app as the launcher does,
 * with the backend stand-in behind it, and prints what its first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppStart app = AppStart.backend();
        try {
            app.launch();
            Fragment screen = app.top();
            System.out.println("First screen: " + screen.getClass().getName());
            print(screen.getView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // getLatestDialog can return null or a dialog that has already been dismissed, so both
            // cases are checked.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("Over it, a dialog:");
                print(dialog.getWindow().getDecorView());
            }
        } finally {
            app.stop();
        }
    }

    /** Prints the visible texts (or the hints of empty fields) under view. */
    private static void print(View view) {
        // An invisible or gone view ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text takes priority over hint. An empty field with a hint prints the hint in
            // brackets, for example "[hint]", and a field with neither prints nothing.
            if (text.length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null) {
                System.out.println("  [" + text.getHint() + "]");
            }
        }
        // Recurses depth-first in child order, so the output follows layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
