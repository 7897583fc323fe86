/*
 * Checks the round results screen: each row shows one answered word with ✓ or ✗, a tap flips the
 * mark, the shown score is the ✓ count minus the ✗ count, and testi sends that score on to the
 * standings.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

public class A5_RoundResultsTest extends GameTest {

    @Test
    public void tappingAWordFlipsItsMarkAndTheScoreGoesOn() {
        // Three guesses and a skip give four rows scoring 3 - 1 = 2.
        Intent fromRound = round(draw(names(setUp())), true, true, true, false);
        A5_RoundResults results = start(A5_RoundResults.class, fromRound);
        assertMenu(results);

        LinearLayout rows = (LinearLayout) results.findViewById(R.id.word_space);
        assertEquals(4, rows.getChildCount());
        assertEquals("2", text(results, R.id.score));
        TextView first = (TextView) rows.getChildAt(0);
        String word = first.getText().toString().substring(1);
        assertTrue(first.getText().toString().startsWith("✓"));

        first.performClick();
        assertEquals("✗" + word, first.getText().toString());
        // Flipping one ✓ to ✗ moves the score by 2: 2 - 2 = 0.
        assertEquals("0", text(results, R.id.score));
        first.performClick();
        first.performClick();
        rows.getChildAt(3).performClick();
        // Three more taps leave the first row at ✗ and turn the skipped fourth row to ✓, so three
        // ✓ and one ✗ make 2 again.
        assertEquals("2", text(results, R.id.score));

        click(results, R.id.testi);
        Intent standings = next(results);
        assertEquals(A6_Results.class.getName(), standings.getComponent().getClassName());
        assertEquals(2, standings.getIntExtra("last_round_score", 0));
        assertArrayEquals(fromRound.getIntArrayExtra("whosTurn"), standings.getIntArrayExtra("whosTurn"));
        assertArrayEquals(fromRound.getStringArrayExtra("name_array"), standings.getStringArrayExtra("name_array"));
        assertEquals(4, standings.getIntExtra("teamNr", 0));
        assertTrue(results.isFinishing());
    }
}
