/*
 * Picks at random which player starts, plays a short name-shuffling animation, then lets the
 * players move on to the game screen. A random position n in the player order from A2_Names is
 * drawn and mapped to its team. A three-second CountDownTimer cycles random names with growing
 * gaps, and only its onFinish shows the result and attaches the begin button's listener. The start
 * position, its team and a zeroed score table are passed on with the earlier extras.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

public class A3_BeginsGame extends ActionBarActivity {

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_begins_game);
            final Bundle extras = getIntent().getExtras();
            final Integer number = extras.getInt("teamNr");
            final String[] names = extras.getStringArray("name_array");
            // All zeros, with one slot more than the highest team number, so teams 1 to 4 can use
            // their own number as an index.
            final int[] total_score = {0, 0, 0, 0, 0};

            Random r = new Random();
            // Position from 1 to twice the team count, matching the filled entries of names, whose
            // index 0 is unused.
            final Integer n = r.nextInt(number * 2) + 1;

            final Integer team;

            // The tables repeat 1 to teamCount because names lists all first players before all
            // second players. With three teams, n = 5 is the second player of team 2.
            if (number==4){
                int[] teamNr = { 1, 2, 3, 4, 1, 2, 3, 4 };
                team  = teamNr[n-1];
            } else if (number==3) {
                int[] teamNr = { 1, 2, 3, 1, 2, 3 };
                team  = teamNr[n-1];
            } else {
                int[] teamNr = { 1, 2, 1, 2 };
                team  = teamNr[n-1];
            }
            final TextView who_begins = (TextView) findViewById(R.id.who_begins);

            // Shuffle through the player names, slowing down, before showing who begins
            CountDownTimer time  = new CountDownTimer(3000, 10) {
                // Total distance the threshold has moved. A name changes on a tick only once the
                // remaining time drops below 3001 minus stop.
                long stop = 0;
                public void onTick(long millisUntilFinished) {
                    // The threshold moves 10 ms at a time during the first half second, 50 ms
                    // until 1.5 s remain, and 200 ms after that. Names therefore change roughly
                    // every tick at first, then about every 50 ms, then about every 200 ms.
                    if(millisUntilFinished < 3001 - stop && millisUntilFinished > 2500){

                        Random r = new Random();
                        Integer z = r.nextInt(number * 2) + 1;
                        who_begins.setText(names[z]);
                        stop = stop + 10;
                    } else if (millisUntilFinished < 3001 - stop && millisUntilFinished > 1500){

                        Random r = new Random();
                        Integer z = r.nextInt(number * 2) + 1;
                        who_begins.setText(names[z]);
                        stop = stop + 50;
                    } else if (millisUntilFinished < 3001 - stop) {

                        Random r = new Random();
                        Integer z = r.nextInt(number * 2) + 1;
                        who_begins.setText(names[z]);
                        stop = stop + 200;
                    }

                }
                public void onFinish() {
                    // Only now is the drawn position revealed. The shuffled names above are
                    // independent draws.
                    who_begins.setText(names[n] + " (Team Nr. " + team.toString() + ")");
                    // whosTurn carries the position in names of the player whose turn it is, and
                    // that player's team.
                    final int[] who = {n, team};
                    Button begin = (Button) findViewById(R.id.begin_game);
                    begin.setOnClickListener(new View.OnClickListener() {

                                                 @Override
                                                 public void onClick(View v) {

                                                     Intent newInt = new Intent(A3_BeginsGame.this, A4_GameScreen.class);
                                                     newInt.putExtra("teamNr", number);
                                                     newInt.putExtra("name_array", names);
                                                     newInt.putExtra("total_score", total_score);
                                                     newInt.putExtra("whosTurn", who);
                                                     newInt.putExtra("teams", extras.getStringArray("teams"));
                                                     newInt.putExtra("playScore", extras.getInt("playScore"));
                                                     newInt.putExtra("playTime", extras.getInt("playTime"));
                                                     startActivity(newInt);

                                                     finish();
                                                 }

                                             });
                }

            }.start();

        }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_begins_game, menu);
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
    /**
     * Returning without calling super disables the back button on this screen.
     */
    @Override
    public void onBackPressed() {
        return;
    }

}
