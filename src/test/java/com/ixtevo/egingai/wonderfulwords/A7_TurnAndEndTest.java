/*
 * Covers the last two screens: the next-turn screen, reached through the standings' testi, and the
 * end of the game, reached when a total passes playScore.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class A7_TurnAndEndTest extends GameTest {

    @Test
    public void theNextTurnNamesThePlayerAndOpensTheRound() {
        Intent fromStandings = A6_ResultsTest.nextTurn(
                A6_ResultsTest.fromRound(4, new int[] {2, 2}, new int[] {0, 1, 2, 3, 4}, 1));
        A7_A_NextTurn turn = start(A7_A_NextTurn.class, fromStandings);
        assertMenu(turn);
        // The standings moved the turn from {2, 2} to {3, 3}, and slot 3 of the names is Cid.
        assertEquals("Cid (Team Nr. 3)", text(turn, R.id.who_begins));

        click(turn, R.id.begin_game);
        Intent round = next(turn);
        assertEquals(A4_GameScreen.class.getName(), round.getComponent().getClassName());
        // The turn screen passes the turn and the totals, including team 2's 2 + 1 = 3, on to the
        // round unchanged.
        assertArrayEquals(new int[] {3, 3}, round.getIntArrayExtra("whosTurn"));
        assertArrayEquals(new int[] {0, 1, 3, 3, 4}, round.getIntArrayExtra("total_score"));
        assertArrayEquals(A6_ResultsTest.TEAMS, round.getStringArrayExtra("teams"));
        assertEquals(4, round.getIntExtra("teamNr", 0));
        assertEquals(20, round.getIntExtra("playScore", 0));
        assertTrue(turn.isFinishing());
    }

    @Test
    public void theEndShowsTheWinnerAndTheRanksThenCloses() {
        Intent fromStandings = next(start(A6_Results.class,
                A6_ResultsTest.fromRound(3, new int[] {1, 1}, new int[] {0, 15, 9, 12, 0}, 6)));
        A7_B_EndOfGame end = start(A7_B_EndOfGame.class, fromStandings);
        assertMenu(end);

        assertEquals("Ann-Eve", text(end, R.id.wins_game));
        assertEquals("1. Ann-Eve", text(end, R.id.names_team_1));
        assertEquals("21", text(end, R.id.points_team_1));
        assertEquals("2. Cid-Gus", text(end, R.id.names_team_2));
        assertEquals("3. Bob-Fay", text(end, R.id.names_team_3));
        assertEquals("9", text(end, R.id.points_team_3));
        // Only three teams played, so the fourth rank stays hidden.
        assertEquals(View.INVISIBLE, end.findViewById(R.id.names_team_4).getVisibility());

        click(end, R.id.begin_again);
        assertTrue(end.isFinishing());
    }
}
