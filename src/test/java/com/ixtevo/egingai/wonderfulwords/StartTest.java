/*
 * Finds the launcher activity through the package's launch intent instead of naming it, then
 * checks that it is the set-up screen showing its default counts.
 */
package com.ixtevo.egingai.wonderfulwords;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher does: through the manifest's launch intent. */
public class StartTest extends GameTest {

    @Test
    public void launcherOpensTheSetUpScreenWithItsStartingValues() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixtevo.egingai.wonderfulwords");
        // asSubclass throws ClassCastException if the launch class is not an Activity.
        Activity screen = start(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch);

        assertEquals(A1_GameSetUp.class, screen.getClass());
        assertMenu(screen);
        // These defaults are the values the A1 tests start from.
        assertEquals("2", text(screen, R.id.number_teams));
        assertEquals("50", text(screen, R.id.number_points));
        assertEquals("60", text(screen, R.id.number_time));
    }
}
