/*
 * Runs the draw screen on the helpers' four-team names, waits out its shuffle, and checks that the
 * starter it shows and their team go on to the game screen with fresh scores.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.Arrays;

import org.junit.Test;

public class A3_BeginsGameTest extends GameTest {

    @Test
    public void theDrawNamesTheStarterWithTheirTeamAndOpensTheRound() {
        Intent fromNames = names(setUp());
        A3_BeginsGame draw = start(A3_BeginsGame.class, fromNames);
        click(draw, R.id.begin_game);
        // A press before any time has passed starts nothing, so the draw must finish before it can
        // be left.
        assertNull(next(draw));
        assertMenu(draw);

        idle(3100);
        String[] names = fromNames.getStringArrayExtra("name_array");
        String shown = text(draw, R.id.who_begins);
        int k = Arrays.asList(names).indexOf(shown.substring(0, shown.indexOf(" (")));
        // The team follows the names screen's layout: with four teams, k = 6 (P4) gives (6 - 1) %
        // 4 + 1 = 2, the team P3-P4.
        int team = (k - 1) % 4 + 1;
        assertEquals(names[k] + " (Team Nr. " + team + ")", shown);

        click(draw, R.id.begin_game);
        Intent round = next(draw);
        assertEquals(A4_GameScreen.class.getName(), round.getComponent().getClassName());
        assertArrayEquals(new int[] {k, team}, round.getIntArrayExtra("whosTurn"));
        // Five zeros: index 0 is unused and indexes 1 to 4 hold the four teams' totals.
        assertArrayEquals(new int[5], round.getIntArrayExtra("total_score"));
        assertArrayEquals(names, round.getStringArrayExtra("name_array"));
        assertArrayEquals(fromNames.getStringArrayExtra("teams"), round.getStringArrayExtra("teams"));
        assertEquals(4, round.getIntExtra("teamNr", 0));
        assertEquals(30, round.getIntExtra("playTime", 0));
        assertEquals(50, round.getIntExtra("playScore", 0));
        assertTrue(draw.isFinishing());
    }
}
