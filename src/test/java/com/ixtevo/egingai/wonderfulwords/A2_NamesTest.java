/*
 * Checks the names screen, which reads the team count from the set-up's intent, keeps its rows in
 * a database and sends the draw its names only once every played row holds a real name. Rows are
 * filled directly or through the dialog a tap opens, and the checkbox decides whether the names
 * come back next time.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class A2_NamesTest extends GameTest {

    /**
     * Placeholders the rows show before a name is set: odd rows, the first player of each team,
     * get EMPTY_1 and even rows get EMPTY_2.
     */
    static final String EMPTY_1 = "1. _______________", EMPTY_2 = "2. _______________";

    /**
     * Builds the set-up screen's extras directly, so a test can open the names screen with any
     * team count.
     */
    Intent fromSetUp(int teamNr) {
        return new Intent().putExtra("teamNr", teamNr).putExtra("playScore", 30).putExtra("playTime", 60);
    }

    @Test
    public void allNamesOpenTheDrawWithFirstPlayersFirst() {
        Intent draw = names(setUp());

        assertEquals(A3_BeginsGame.class.getName(), draw.getComponent().getClassName());
        // Slots 1 to 4 take rows 1, 3, 5 and 7 and slots 5 to 8 take the even rows, so team t
        // pairs slots t and t + 4, and teams[t] joins rows 2t - 1 and 2t; slot 0 stays null.
        assertArrayEquals(new String[] {null, "P1", "P3", "P5", "P7", "P2", "P4", "P6", "P8"},
                draw.getStringArrayExtra("name_array"));
        assertArrayEquals(new String[] {null, "P1-P2", "P3-P4", "P5-P6", "P7-P8"},
                draw.getStringArrayExtra("teams"));
        assertEquals(4, draw.getIntExtra("teamNr", 0));
        assertEquals(30, draw.getIntExtra("playTime", 0));
    }

    @Test
    public void firstOpenSeedsPlaceholdersAndUnusedRowsAreNotPlaying() {
        A2_Names names = start(A2_Names.class, fromSetUp(2));
        assertMenu(names);

        MySQLiteHelper db = new MySQLiteHelper(names);
        // With two teams only four rows are played, yet all eight database ids hold a placeholder,
        // odd ids the first and even ids the second.
        for (int id = 1; id <= 8; id++) assertEquals(id % 2 == 1 ? EMPTY_1 : EMPTY_2, db.getName(id));
        assertEquals(EMPTY_1, text(names, R.id.name_3));
        for (int row = 4; row < 8; row++) assertEquals("Not playing", text(names, NAME_ROWS[row]));
    }

    @Test
    public void aPlaceholderOrEmptyRowShowsTheToastAndStays() {
        A2_Names names = start(A2_Names.class, fromSetUp(2));
        setText(names, R.id.name_1, "Ann");
        setText(names, R.id.name_2, "Bob");
        setText(names, R.id.name_3, "Cid");
        // Row 4 still holds its placeholder, which counts as unfilled just as the empty row below
        // does.
        click(names, R.id.testi);
        assertEquals(names.getString(R.string.check_names), ShadowToast.getTextOfLatestToast());
        assertNull(next(names));

        setText(names, R.id.name_4, "");
        click(names, R.id.testi);
        assertNull(next(names));
        assertFalse(names.isFinishing());
    }

    @Test
    public void tickedNamesComeBackAndUntickedOnesAreCleared() {
        A2_Names names = start(A2_Names.class, fromSetUp(2));
        for (int row = 0; row < 4; row++) setText(names, NAME_ROWS[row], "P" + (row + 1));
        ((CheckBox) names.findViewById(R.id.checkBox)).setChecked(true);
        click(names, R.id.testi);

        // Ticking the box before testi keeps the four names, and the next opening shows them with
        // a placeholder in the newly played fifth row.
        A2_Names again = start(A2_Names.class, fromSetUp(3));
        assertEquals("P1", text(again, R.id.name_1));
        assertEquals("P4", text(again, R.id.name_4));
        assertEquals(EMPTY_1, text(again, R.id.name_5));
        for (int row = 4; row < 6; row++) setText(again, NAME_ROWS[row], "Q" + row);
        // This press goes without touching the box on the new screen, and afterwards every row,
        // including those saved by the first pass, is back to its placeholder.
        click(again, R.id.testi);

        A2_Names third = start(A2_Names.class, fromSetUp(4));
        for (int row = 0; row < 8; row++) assertEquals(row % 2 == 0 ? EMPTY_1 : EMPTY_2, text(third, NAME_ROWS[row]));
    }

    @Test
    public void tappingARowOpensTheNameDialog() {
        A2_Names names = start(A2_Names.class, fromSetUp(2));

        click(names, R.id.name_1);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("", input(dialog).getText().toString());
        input(dialog).setText("Ann");
        dialog.findViewById(R.id.yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ann", text(names, R.id.name_1));

        click(names, R.id.name_1);
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Ann", input(dialog).getText().toString());
        input(dialog).setText("Zed");
        // Cancelling with no leaves the row unchanged even though the input was edited.
        dialog.findViewById(R.id.no).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("Ann", text(names, R.id.name_1));
    }

    static EditText input(AlertDialog dialog) {
        return (EditText) dialog.findViewById(R.id.input);
    }
}
