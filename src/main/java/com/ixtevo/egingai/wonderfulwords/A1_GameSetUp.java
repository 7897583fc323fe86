/*
 * Collects the game settings from three counter fields and starts the names screen with them. The
 * team count, points and round time are read as integers when the button is tapped and sent as the
 * extras "teamNr", "playScore" and "playTime". This screen then closes.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class A1_GameSetUp extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_set_up);

        // Each call wires a plus and a minus button to the counter field before them and hands
        // PlusMinusButtons three numbers per counter. The fields' text is later read as plain
        // integers.
        PlusMinusButtons.addButtons(findViewById(R.id.number_teams), findViewById(R.id.plus), findViewById(R.id.minus), 1, 2, 4);
        PlusMinusButtons.addButtons(findViewById(R.id.number_points), findViewById(R.id.plus_points), findViewById(R.id.minus_points), 10, 20, 100);
        PlusMinusButtons.addButtons(findViewById(R.id.number_time), findViewById(R.id.plus_time), findViewById(R.id.minus_time), 30, 30, 60);


        final TextView number = (TextView) findViewById(R.id.number_teams);
        final TextView playScore = (TextView) findViewById(R.id.number_points);
        final TextView playTime = (TextView) findViewById(R.id.number_time);

        Button goToNames = (Button) findViewById(R.id.go_to_names);
        goToNames.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent newInt = new Intent(A1_GameSetUp.this, A2_Names.class);
                    // parseInt relies on each counter field holding digits only. Any other text
                    // throws NumberFormatException, and the screen stays open.
                    newInt.putExtra("teamNr", Integer.parseInt(number.getText().toString()));
                    newInt.putExtra("playScore", Integer.parseInt(playScore.getText().toString()));
                    newInt.putExtra("playTime", Integer.parseInt(playTime.getText().toString()));
                    startActivity(newInt);
                    // finish() removes this screen from the back stack, so pressing back on the
                    // names screen does not return here.
                    finish();
                }

            });
        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_game_set_up, menu);
            return true;
        }

        @Override
        public boolean onOptionsItemSelected(MenuItem item) {
            // Handle action bar item clicks here. The action bar will
            // automatically handle clicks on the Home/Up button, so long
            // as you specify a parent activity in AndroidManifest.xml.
            int id = item.getItemId();

            //noinspection SimplifiableIfStatement
            if (id == R.id.action_settings) {
                return true;
            }

            return super.onOptionsItemSelected(item);
        }

}
