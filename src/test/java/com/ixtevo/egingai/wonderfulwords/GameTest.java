/*
 * Chains the screens for the tests: each helper starts one screen from the intent the previous
 * helper returned and hands back the intent that screen sends, so a test reaches any screen with
 * real extras. Timed events run only when idle moves the main looper's clock forward.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Helpers shared by the screen tests: each screen is started from the intent the one before sends. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views can be found and clicked at once.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static Intent next(Activity activity) {
        // Returns and removes the oldest intent the activity started that has not been read yet,
        // or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void setText(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void idle(long millis) {
        // Runs every main-thread task that falls due within that span, such as timer ticks and
        // delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static final int[] NAME_ROWS = {R.id.name_1, R.id.name_2, R.id.name_3, R.id.name_4,
            R.id.name_5, R.id.name_6, R.id.name_7, R.id.name_8};

    /** A1 with two plus clicks on the teams (4 teams) and 30 seconds, sending the names screen's intent. */
    static Intent setUp() {
        A1_GameSetUp setUp = start(A1_GameSetUp.class, new Intent());
        click(setUp, R.id.plus);
        click(setUp, R.id.plus);
        // The points stay at 50, which later screens pass on as playScore.
        click(setUp, R.id.minus_time);
        click(setUp, R.id.go_to_names);
        return next(setUp);
    }

    /** The names screen with rows "P1" to "P8" filled in, sending the draw's intent. */
    static Intent names(Intent fromSetUp) {
        A2_Names names = start(A2_Names.class, fromSetUp);
        // Writing the rows directly skips the name dialog; with four teams all eight rows are
        // played.
        for (int row = 0; row < 8; row++) setText(names, NAME_ROWS[row], "P" + (row + 1));
        click(names, R.id.testi);
        return next(names);
    }

    /** The draw after its shuffle, sending the game screen's intent. */
    static Intent draw(Intent fromNames) {
        A3_BeginsGame draw = start(A3_BeginsGame.class, fromNames);
        // Waits out the shuffle first, since a press before it ends starts nothing.
        idle(3100);
        click(draw, R.id.begin_game);
        return next(draw);
    }

    /** A round with the given presses (true: guessed, false: skip), sending the round results' intent. */
    static Intent round(Intent fromDraw, boolean... guessed) {
        A4_GameScreen round = start(A4_GameScreen.class, fromDraw);
        for (boolean word : guessed) click(round, word ? R.id.guessed : R.id.skip);
        // Waits 100 ms past the round's end: 30 100 ms for 30 seconds.
        idle(fromDraw.getIntExtra("playTime", 0) * 1000L + 100);
        return next(round);
    }

    /** The screen's options menu holds action_settings, and choosing it is handled. */
    static void assertMenu(Activity screen) {
        // The PopupMenu only supplies an empty Menu; onCreateOptionsMenu must add action_settings
        // for findItem to find it.
        Menu menu = new PopupMenu(screen, screen.getWindow().getDecorView()).getMenu();
        assertTrue(screen.onCreateOptionsMenu(menu));
        assertTrue(screen.onOptionsItemSelected(menu.findItem(R.id.action_settings)));
    }
}
