/*
 * Drives the set-up screen through its plus and minus buttons and checks both the values it shows
 * and the extras it sends to the names screen. Each test starts from the screen's defaults of 2
 * teams, 50 points and 60 seconds, the values StartTest reads.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;

public class A1_GameSetUpTest extends GameTest {

    @Test
    public void goToNamesSendsTheChosenSettingsAndCloses() {
        A1_GameSetUp setUp = start(A1_GameSetUp.class, new Intent());
        click(setUp, R.id.plus);
        click(setUp, R.id.plus_points);
        click(setUp, R.id.minus_time);
        click(setUp, R.id.go_to_names);

        Intent names = next(setUp);
        assertEquals(A2_Names.class.getName(), names.getComponent().getClassName());
        // One click each moves 2 teams to 3, 50 points to 60 and 60 seconds to 30.
        assertEquals(3, names.getIntExtra("teamNr", 0));
        assertEquals(60, names.getIntExtra("playScore", 0));
        assertEquals(30, names.getIntExtra("playTime", 0));
        assertTrue(setUp.isFinishing());
    }

    @Test
    public void plusAndMinusStayWithinTheirBounds() {
        A1_GameSetUp setUp = start(A1_GameSetUp.class, new Intent());
        // Twelve clicks outrun every range: points climb from 50 to the 100 cap in five steps of
        // 10 and need eight steps to fall back to 20.
        for (int i = 0; i < 12; i++) {
            click(setUp, R.id.plus);
            click(setUp, R.id.plus_points);
            click(setUp, R.id.plus_time);
        }
        assertEquals("4", text(setUp, R.id.number_teams));
        assertEquals("100", text(setUp, R.id.number_points));
        assertEquals("60", text(setUp, R.id.number_time));
        for (int i = 0; i < 12; i++) {
            click(setUp, R.id.minus);
            click(setUp, R.id.minus_points);
            click(setUp, R.id.minus_time);
        }
        assertEquals("2", text(setUp, R.id.number_teams));
        assertEquals("20", text(setUp, R.id.number_points));
        assertEquals("30", text(setUp, R.id.number_time));
    }
}
