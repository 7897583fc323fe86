/*
 * Plays the game screen with the helpers' four teams and 30-second rounds: guessed and skip draw
 * new words, idle runs the clock, and at zero the screen sends the answered words and their scores
 * to the round results. Pausing freezes the clock behind a dialog that leads back into the round
 * or out of the screen.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class A4_GameScreenTest extends GameTest {

    /**
     * Reads the middle field as seconds and the last as hundredths and ignores the first:
     * "0:20:05" gives 20 050 ms.
     */
    static int millis(String shown) {
        String[] parts = shown.split(":");
        return Integer.parseInt(parts[1]) * 1000 + Integer.parseInt(parts[2]) * 10;
    }

    @Test
    public void aRoundScoresItsWordsAndEndsInTheRoundResults() {
        Intent fromDraw = draw(names(setUp()));
        A4_GameScreen round = start(A4_GameScreen.class, fromDraw);
        List<String> list = Arrays.asList(round.getResources().getStringArray(R.array.words));
        Vibrator vibrator = (Vibrator) round.getSystemService(Context.VIBRATOR_SERVICE);
        assertMenu(round);

        String first = text(round, R.id.word);
        assertTrue(list.contains(first));
        click(round, R.id.guessed);
        assertTrue(shadowOf(vibrator).isVibrating());
        String second = text(round, R.id.word);
        assertNotEquals(first, second);
        click(round, R.id.skip);
        String third = text(round, R.id.word);
        assertTrue(list.contains(third));
        assertNotEquals(first, third);
        assertNotEquals(second, third);

        idle(10_000);
        // After 10 of the 30 seconds, 20 000 ms remain, and 20 / 30 of the bar is about 66.
        assertEquals(20_000, millis(text(round, R.id.time_left)), 50);
        assertEquals(66, ((ProgressBar) round.findViewById(R.id.progressBar)).getProgress(), 1);
        assertNull(next(round));

        // Another 20 100 ms passes the 30-second end by 100 ms, which lets the results intent be
        // sent.
        idle(20_100);
        assertEquals("0:00:00", text(round, R.id.time_left));
        Intent results = next(round);
        assertEquals(A5_RoundResults.class.getName(), results.getComponent().getClassName());
        // Only the two answered words count, not the third still on screen when time ran out; a
        // guess scores 1 and a skip -1.
        assertEquals(2, results.getIntArrayExtra("nr_of_words")[0]);
        assertEquals(1, results.getIntArrayExtra("score")[0]);
        assertEquals(-1, results.getIntArrayExtra("score")[1]);
        assertEquals("✓ " + first, results.getStringArrayExtra("words")[0]);
        assertEquals("✗ " + second, results.getStringArrayExtra("words")[1]);
        for (String key : new String[] {"teamNr", "playScore", "playTime"}) {
            assertEquals(fromDraw.getIntExtra(key, 0), results.getIntExtra(key, -1));
        }
        assertArrayEquals(fromDraw.getIntArrayExtra("whosTurn"), results.getIntArrayExtra("whosTurn"));
        assertArrayEquals(fromDraw.getIntArrayExtra("total_score"), results.getIntArrayExtra("total_score"));
        assertArrayEquals(fromDraw.getStringArrayExtra("name_array"), results.getStringArrayExtra("name_array"));
        assertArrayEquals(fromDraw.getStringArrayExtra("teams"), results.getStringArrayExtra("teams"));
        assertTrue(round.isFinishing());
    }

    @Test
    public void everyWordOfTheListComesOnceBeforeAnyComesAgain() {
        A4_GameScreen round = start(A4_GameScreen.class, draw(names(setUp())));
        List<String> list = Arrays.asList(round.getResources().getStringArray(R.array.words));
        Set<String> shown = new HashSet<String>();
        for (int i = 0; i < list.size(); i++) {
            // HashSet.add returns false on a repeat, so every press must bring an unseen word;
            // this also needs R.array.words to hold no duplicates.
            assertTrue(shown.add(text(round, R.id.word)));
            click(round, R.id.guessed);
        }
        assertEquals(new HashSet<String>(list), shown);
        // Past the end of the list the draw starts over from the whole list instead of failing.
        assertTrue(list.contains(text(round, R.id.word)));
    }

    @Test
    public void pauseStopsTheClockAndGoBackResumesFromTheTimeShown() {
        A4_GameScreen round = start(A4_GameScreen.class, draw(names(setUp())));
        idle(4_500);
        click(round, R.id.pause);
        Dialog pause = ShadowDialog.getLatestDialog();
        // Back on the pause dialog leaves it open.
        pause.onBackPressed();
        assertTrue(pause.isShowing());
        String shown = text(round, R.id.time_left);

        // 40 seconds outlasts the whole round, so an unchanged time and no results show the clock
        // is stopped.
        idle(40_000);
        assertEquals(shown, text(round, R.id.time_left));
        assertNull(next(round));

        pause.findViewById(R.id.go_back).performClick();
        assertFalse(pause.isShowing());
        idle(20);
        // After 20 ms the time reads about 20 ms less than the time shown at the pause, within 20
        // ms.
        assertEquals(millis(shown) - 20, millis(text(round, R.id.time_left)), 20);
        // Waiting the whole shown time, 20 ms more than remains, ends the round.
        idle(millis(shown));
        assertEquals(A5_RoundResults.class.getName(), next(round).getComponent().getClassName());
    }

    @Test
    public void mainMenuClosesTheGameScreen() {
        A4_GameScreen round = start(A4_GameScreen.class, draw(names(setUp())));
        click(round, R.id.pause);
        Dialog pause = ShadowDialog.getLatestDialog();
        pause.findViewById(R.id.main_menu).performClick();
        assertFalse(pause.isShowing());
        assertTrue(round.isFinishing());
    }
}
