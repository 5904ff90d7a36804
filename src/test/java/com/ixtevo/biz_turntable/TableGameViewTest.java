/*
 * Drives the lucky roulette table end to end against a backend started by AppStart. The anchor
 * opens, runs and closes games over HTTP while the viewer's TableGameView inside the live room is
 * watched and clicked. setUp logs in and enters room 55701, and tearDown leaves it and stops the
 * app, so each test sets its own chip balances. The helpers open a game at the first listed price,
 * join through the wheel's button and its confirmation dialog, and advance the main looper's clock
 * so countdowns and spin animations can finish.
 */
package com.ixtevo.biz_turntable;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixtevo.center.data.AccountInfoUtils;
import com.live.naicha.AppStart;
import com.live.naicha.LiveRoom;

import java.io.IOException;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The lucky roulette (turntable) game an anchor opens in the live room the user watches. */
@RunWith(RobolectricTestRunner.class)
public class TableGameViewTest {
    private AppStart app;
    private LiveRoom live;
    private String uid;
    private int roomId;

    @Before
    public void setUp() throws Exception {
        app = AppStart.backend();
        app.login();
        uid = AccountInfoUtils.getCurrentUid();
        live = new LiveRoom(app, "55701");
        // The anchor's uid also serves as the room id sent as fid in every game call, so it must
        // parse as an int.
        roomId = Integer.parseInt(live.anchor.uid);
    }

    @After
    public void tearDown() {
        live.leave();
        app.stop();
    }

    private TableGameView table() {
        // Looked up on every call instead of stored, so assertions always read the view currently
        // in the room's layout.
        return live.room.getView().findViewById(com.live.naicha.R.id.live_turntable_view);
    }

    private String text(int id) {
        return ((TextView) table().findViewById(id)).getText().toString();
    }

    /** The anchor (over HTTP: its own screen stops at the licence check) opens a game at the first price, playing too. */
    private String open() throws IOException {
        JsonObject prices = live.anchor.call("/game/luckyRoulette/betTypeList", "fid=" + roomId);
        // Takes the pid of the first dataList entry. With selfJoin=1 the anchor plays too, which
        // is why the join counter starts at 1/10.
        String pid = prices.getAsJsonArray("dataList").get(0).getAsJsonObject().get("pid").getAsString();
        return live.anchor.call("/game/luckyRoulette/startBet", "fid=" + roomId + "&pid=" + pid + "&selfJoin=1")
                .get("gameId").getAsString();
    }

    /** The wheel's join button, then yes in the confirmation. */
    private void join() {
        table().findViewById(R.id.btm_join_game).performClick();
        // Idling between the two clicks lets the confirmation dialog appear before getLatestDialog
        // reads it.
        AppStart.idle();
        ShadowDialog.getLatestDialog().findViewById(com.live.naicha.R.id.tv_right_button).performClick();
        AppStart.idle();
    }

    /** Lets ms of the looper's clock pass (animations, timers). */
    private static boolean pass(long ms) {
        // Advances the main looper's fake clock by ms and runs every delayed task that falls due.
        // It returns true so it can be chained with && inside waitUntil conditions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        return true;
    }

    @Test
    public void theViewerJoinsTheAnchorsGameAndTheLastOneLeftWinsThePool() throws Exception {
        // creditChips adds the amount and returns the balance, so calls with 0 below only read it.
        // Both players start at 100.
        app.server.creditChips(live.anchor.uid, 100);
        app.server.creditChips(uid, 100);
        assertEquals(View.GONE, table().getVisibility()); // no game yet
        String gameId = open();
        AppStart.waitUntil(() -> table().getVisibility() == View.VISIBLE && "1/10".equals(text(R.id.join_user)));
        join();
        AppStart.waitUntil(() -> "2/10".equals(text(R.id.join_user)));
        // The viewer went from 100 to 90, so the price is 10. Two joined players put 2 × 10 = 20
        // in the pool.
        assertEquals("20", text(R.id.game_award));
        assertEquals(90, app.server.creditChips(uid, 0));

        live.anchor.call("/game/luckyRoulette/startRun", "fid=" + roomId + "&gameId=" + gameId);
        // The winner is read from the server's stage sync right after the run starts, before the
        // client animation ends, so the screen can be compared with it.
        JsonObject winner = live.anchor.call("/live/game/syncStage", "fid=" + roomId).getAsJsonObject("luckRoulette")
                .getAsJsonObject("stageData").getAsJsonObject("stageWinnerInfo");
        // the 3-2-1 countdown, a spin that drops one player, a spin that lands on the other: the winner
        AppStart.waitUntil(() -> pass(200) && table().findViewById(R.id.win_nickName).getVisibility() == View.VISIBLE);
        assertEquals(winner.get("nickName").getAsString(), text(R.id.win_nickName));
        assertEquals("20", text(R.id.win_reward_big));
        // Winner: 100 − 10 stake + 20 pool = 110.
        assertEquals(110, app.server.creditChips(winner.get("userId").getAsString(), 0));
        // The loser ends at 90, so the two balances still sum to 200 whichever of them won.
        assertEquals(200, app.server.creditChips(uid, 0) + app.server.creditChips(live.anchor.uid, 0));
    }

    /**
     * A join costs the game's price in chips: short of it, the server refuses (-116) and the app
     * offers the chip exchange; paid once, the wheel's button refuses a second join.
     */
    @Test
    public void aJoinNeedsThePriceInChipsAndIsPaidOnce() throws Exception {
        // The anchor holds exactly the price of 10, enough to open and self-join. The viewer's 5
        // falls short of it.
        app.server.creditChips(live.anchor.uid, 10);
        app.server.creditChips(uid, 5);
        open();
        AppStart.waitUntil(() -> "1/10".equals(text(R.id.join_user)));
        join();
        AppStart.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && AppStart.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.main.getString(R.string.chip_no_enough)) != null);
        // The refused join leaves the counter and the viewer's 5 chips untouched.
        assertEquals("1/10", text(R.id.join_user));
        assertEquals(5, app.server.creditChips(uid, 0));

        // 5 + 15 = 20. Paying the 10 price leaves 10.
        app.server.creditChips(uid, 15);
        join();
        AppStart.waitUntil(() -> "2/10".equals(text(R.id.join_user)));
        assertEquals(10, app.server.creditChips(uid, 0));
        // A second tap after joining is stopped in the app with a toast, and no chips move.
        table().findViewById(R.id.btm_join_game).performClick();
        AppStart.idle();
        assertEquals(app.main.getString(R.string.has_joined_game), ShadowToast.getTextOfLatestToast());
        assertEquals(10, app.server.creditChips(uid, 0));
    }

    /**
     * A game ends unrun when its anchor closes it (the room is told, the stakes go back) or when
     * its betting countdown, shown in seconds, runs out.
     */
    @Test
    public void anUnrunGameEndsWhenClosedOrWhenItsCountdownRunsOut() throws Exception {
        app.server.creditChips(live.anchor.uid, 100);
        app.server.creditChips(uid, 100);
        String gameId = open();
        AppStart.waitUntil(() -> "1/10".equals(text(R.id.join_user)));
        join();
        AppStart.waitUntil(() -> "2/10".equals(text(R.id.join_user)));
        // overRun closes the game before any spin. Each player's 10 is refunded, so both read 100
        // again.
        live.anchor.call("/game/luckyRoulette/overRun", "fid=" + roomId + "&gameId=" + gameId);
        AppStart.waitUntil(() -> pass(100) && table().getVisibility() == View.GONE);
        assertEquals(100, app.server.creditChips(uid, 0));
        assertEquals(100, app.server.creditChips(live.anchor.uid, 0));

        open(); // betting is open for a minute
        // A fresh game's countdown label starts at 60s.
        AppStart.waitUntil(() -> table().getVisibility() == View.VISIBLE && "60s".equals(text(R.id.game_count_down)));
        pass(30000);
        // Half the minute has passed on the fake clock.
        assertEquals("30s", text(R.id.game_count_down));
        pass(30000);
        assertEquals(View.VISIBLE, table().getVisibility());
        pass(2500); // the last second, then the table closes
        // Once the countdown runs out, the label is emptied and the table hides.
        assertEquals("", text(R.id.game_count_down));
        assertEquals(View.GONE, table().getVisibility());
    }
}

