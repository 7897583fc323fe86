/*
 * Opens the standings screen with hand-built round results and checks how it adds the last round
 * to the playing team and ranks the teams. It then either opens the next turn on testi or, once a
 * total reaches playScore, goes straight to the end of the game.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

public class A6_ResultsTest extends GameTest {

    /**
     * Index 0 stays null as in the names screen's intent; team t pairs names t and t + 4, so Ann
     * and Eve form team 1.
     */
    static final String[] NAMES = {null, "Ann", "Bob", "Cid", "Dan", "Eve", "Fay", "Gus", "Hal"};
    static final String[] TEAMS = {null, "Ann-Eve", "Bob-Fay", "Cid-Gus", "Dan-Hal"};

    /** The intent that A5_RoundResults sends, with a playScore of 20. */
    static Intent fromRound(int teamNr, int[] whosTurn, int[] total_score, int last_round_score) {
        return new Intent().putExtra("last_round_score", last_round_score).putExtra("whosTurn", whosTurn)
                .putExtra("teamNr", teamNr).putExtra("teams", TEAMS).putExtra("total_score", total_score)
                .putExtra("name_array", NAMES).putExtra("playScore", 20).putExtra("playTime", 30);
    }

    /**
     * Plays the standings through testi and returns the next-turn intent they send.
     */
    static Intent nextTurn(Intent fromRound) {
        A6_Results standings = start(A6_Results.class, fromRound);
        click(standings, R.id.testi);
        return next(standings);
    }

    @Test
    public void theRoundIsAddedTeamsAreRankedAndTestiOpensTheNextTurn() {
        // Team 2 was playing, so its 3 becomes 3 + 4 = 7, between Cid-Gus on 8 and Ann-Eve on 5.
        A6_Results standings = start(A6_Results.class, fromRound(3, new int[] {2, 2}, new int[] {0, 5, 3, 8, 0}, 4));
        assertMenu(standings);

        assertEquals("1. Cid-Gus", text(standings, R.id.names_team_1));
        assertEquals("8", text(standings, R.id.points_team_1));
        assertEquals("2. Bob-Fay", text(standings, R.id.names_team_2));
        assertEquals("7", text(standings, R.id.points_team_2));
        assertEquals("3. Ann-Eve", text(standings, R.id.names_team_3));
        assertEquals("5", text(standings, R.id.points_team_3));
        assertEquals(View.VISIBLE, standings.findViewById(R.id.names_team_3).getVisibility());
        assertEquals(View.INVISIBLE, standings.findViewById(R.id.names_team_4).getVisibility());
        assertEquals(View.INVISIBLE, standings.findViewById(R.id.points_team_4).getVisibility());

        click(standings, R.id.testi);
        Intent nextTurn = next(standings);
        assertEquals(A7_A_NextTurn.class.getName(), nextTurn.getComponent().getClassName());
        // Player 2 of team 2 hands on to player 3 of team 3.
        assertArrayEquals(new int[] {3, 3}, nextTurn.getIntArrayExtra("whosTurn"));
        assertArrayEquals(new int[] {0, 5, 7, 8, 0}, nextTurn.getIntArrayExtra("total_score"));
        assertArrayEquals(NAMES, nextTurn.getStringArrayExtra("name_array"));
        assertEquals(30, nextTurn.getIntExtra("playTime", 0));
        assertTrue(standings.isFinishing());
    }

    @Test
    public void aTotalNeverDropsBelowZero() {
        // Team 1's 3 - 5 = -2 is shown as 0, behind Bob-Fay's 1.
        A6_Results standings = start(A6_Results.class, fromRound(2, new int[] {1, 1}, new int[] {0, 3, 1, 0, 0}, -5));
        assertEquals("2. Ann-Eve", text(standings, R.id.names_team_2));
        assertEquals("0", text(standings, R.id.points_team_2));
        assertEquals(View.INVISIBLE, standings.findViewById(R.id.names_team_3).getVisibility());
    }

    @Test
    public void aLeaderAtPlayScoreEndsTheGame() {
        // 17 + 3 = 20 reaches the playScore of 20, so the end screen opens without any press.
        A6_Results standings = start(A6_Results.class, fromRound(2, new int[] {2, 2}, new int[] {0, 3, 17, 0, 0}, 3));
        Intent end = next(standings);
        assertEquals(A7_B_EndOfGame.class.getName(), end.getComponent().getClassName());
        // The end intent carries the totals already ranked from index 1, leader first: 20 then 3,
        // with the team names in the same order.
        assertArrayEquals(new int[] {0, 20, 3, 0, 0}, end.getIntArrayExtra("temp_total_score_int"));
        assertEquals("Bob-Fay", end.getStringArrayExtra("temp_total_score_str")[1]);
        assertEquals(2, end.getIntExtra("teamNr", 0));
        assertTrue(standings.isFinishing());
    }

    @Test
    public void turnsGoThroughEveryPlayerAndTeamThenStartOver() {
        // With two teams there are four players and player k is in team (k - 1) % 2 + 1, so player
        // 2 is followed by player 3 of team 1, and player 4 wraps to player 1.
        assertArrayEquals(new int[] {2, 2}, nextTurn(fromRound(2, new int[] {1, 1}, new int[5], 0)).getIntArrayExtra("whosTurn"));
        assertArrayEquals(new int[] {3, 1}, nextTurn(fromRound(2, new int[] {2, 2}, new int[5], 0)).getIntArrayExtra("whosTurn"));
        assertArrayEquals(new int[] {1, 1}, nextTurn(fromRound(2, new int[] {4, 2}, new int[5], 0)).getIntArrayExtra("whosTurn"));
    }
}
