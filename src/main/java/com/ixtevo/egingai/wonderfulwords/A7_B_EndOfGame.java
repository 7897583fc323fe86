/*
 * Shows the final ranking. It receives score and team-name arrays already sorted in descending
 * order and aligned by index, shows the team in slot 1 as the winner, and lists every slot with
 * its rank. The restart button only finishes this screen, which returns to whatever activity lies
 * below it in the back stack.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class A7_B_EndOfGame extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_end_of_game);

        Bundle extras = getIntent().getExtras();
        // Both arrays use slots 1 to 4 with slot 0 unused, as the results screen built them; an
        // array shorter than five throws when slot 4 is read.
        int temp_total_score_int[] = extras.getIntArray("temp_total_score_int");
        String temp_total_score_str[]= extras.getStringArray("temp_total_score_str");
        int teamNr = extras.getInt("teamNr");


        TextView score_1 = (TextView) findViewById(R.id.points_team_1);
        TextView score_2 = (TextView) findViewById(R.id.points_team_2);
        TextView score_3 = (TextView) findViewById(R.id.points_team_3);
        TextView score_4 = (TextView) findViewById(R.id.points_team_4);
        TextView wins_game = (TextView) findViewById(R.id.wins_game);
        TextView names_1 = (TextView) findViewById(R.id.names_team_1);
        TextView names_2 = (TextView) findViewById(R.id.names_team_2);
        TextView names_3 = (TextView) findViewById(R.id.names_team_3);
        TextView names_4 = (TextView) findViewById(R.id.names_team_4);


        // Same visibility rule as on the results screen: 3 teams hide row 4, and 2 teams hide rows
        // 3 and 4. The hidden rows are still filled with text.
        if (teamNr < 4) {
            score_4.setVisibility(View.INVISIBLE);
            names_4.setVisibility(View.INVISIBLE);
        }
        if (teamNr == 2) {
            score_3.setVisibility(View.INVISIBLE);
            names_3.setVisibility(View.INVISIBLE);
        }

        // Slot 1 holds the top score after sorting. If teams tie at the top, whichever one the
        // sort placed first is shown as the winner.
        wins_game.setText(temp_total_score_str[1]);
        score_1.setText(Integer.toString(temp_total_score_int[1]));
        score_2.setText(Integer.toString(temp_total_score_int[2]));
        score_3.setText(Integer.toString(temp_total_score_int[3]));
        score_4.setText(Integer.toString(temp_total_score_int[4]));
        names_1.setText("1. "+temp_total_score_str[1]);
        names_2.setText("2. "+temp_total_score_str[2]);
        names_3.setText("3. "+temp_total_score_str[3]);
        names_4.setText("4. "+temp_total_score_str[4]);

        Button begin = (Button) findViewById(R.id.begin_again);
        // No new intent is started here, so a new game relies on the activity below in the back
        // stack.
        begin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });


    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_end_of_game, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        //stops the back button
    }

}
