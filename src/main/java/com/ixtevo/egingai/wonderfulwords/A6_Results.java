/*
 * Shows the standings after a round. It adds the round's points to the team whose turn it was,
 * ranks the teams by total, and then does two things: once the leader reaches playScore it hands
 * the ranked arrays to the end-of-game screen, and it advances the turn and offers a button that
 * passes the game state to the next-turn screen. Score and name arrays are 1-based with slot 0
 * unused. whosTurn keeps the player index in slot 0 and the team number in slot 1.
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

public class A6_Results extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_results);


        Bundle extras = getIntent().getExtras();
        int[] whos = extras.getIntArray("whosTurn");
        int[] total_score = extras.getIntArray("total_score");
        String[] name_array = extras.getStringArray("name_array");
        int last_round_score = extras.getInt("last_round_score");
        int teamNr = extras.getInt("teamNr");
        String[] teams = extras.getStringArray("teams");
        int playScore = extras.getInt("playScore");
        TextView score_1 = (TextView) findViewById(R.id.points_team_1);
        TextView score_2 = (TextView) findViewById(R.id.points_team_2);
        TextView score_3 = (TextView) findViewById(R.id.points_team_3);
        TextView score_4 = (TextView) findViewById(R.id.points_team_4);
        TextView names_1 = (TextView) findViewById(R.id.names_team_1);
        TextView names_2 = (TextView) findViewById(R.id.names_team_2);
        TextView names_3 = (TextView) findViewById(R.id.names_team_3);
        TextView names_4 = (TextView) findViewById(R.id.names_team_4);

        // Rows are hidden, not removed, according to the team count: 3 teams hide row 4, and 2
        // teams hide rows 3 and 4. The hidden rows are still filled in below.
        if (teamNr < 4) {
            score_4.setVisibility(View.INVISIBLE);
            names_4.setVisibility(View.INVISIBLE);
        }
        if (teamNr == 2) {
            score_3.setVisibility(View.INVISIBLE);
            names_3.setVisibility(View.INVISIBLE);
        }
        // A round can score negative, but the total never drops below zero: a total of 3 with a
        // round of -5 becomes 0, while 3 with +4 becomes 7.
        if (total_score[whos[1]] + last_round_score < 0) {
            total_score[whos[1]] = 0;
        } else {
            total_score[whos[1]] += last_round_score;
        }
        // Copies the scores and team names into 5-slot arrays so that sorting reorders only the
        // copies and total_score stays in team order.
        int temp_total_score_int[] = new int[5];
        String temp_total_score_str[]= new String[5];
        for ( int i=1 ; i<=4 ; i++) {
            temp_total_score_int[i] = total_score[i];
            temp_total_score_str[i] = teams[i];
        }

        // Descending exchange sort over slots 1 to 4 that swaps each score together with its name
        // so the pairs stay aligned. For example, 5,9,2,0 becomes 9,5,2,0 after the first outer
        // pass. All four slots take part even when fewer teams play.
        for ( int i=1 ; i<=4 ; i++){
            for ( int j=i+1 ; j<=4 ; j++ ) {
                if ( temp_total_score_int[i] < temp_total_score_int[j] ){
                    int temp_int = temp_total_score_int[j];
                    String temp_str = temp_total_score_str[j];
                    temp_total_score_str[j] = temp_total_score_str[i];
                    temp_total_score_str[i] = temp_str;
                    temp_total_score_int[j] = temp_total_score_int[i];
                    temp_total_score_int[i] = temp_int;
                }
            }
        }
        score_1.setText(Integer.toString(temp_total_score_int[1]));
        score_2.setText(Integer.toString(temp_total_score_int[2]));
        score_3.setText(Integer.toString(temp_total_score_int[3]));
        score_4.setText(Integer.toString(temp_total_score_int[4]));
        names_1.setText("1. "+temp_total_score_str[1]);
        names_2.setText("2. "+temp_total_score_str[2]);
        names_3.setText("3. "+temp_total_score_str[3]);
        names_4.setText("4. "+temp_total_score_str[4]);

        // After sorting, slot 1 holds the highest total, so the game ends when the leader reaches
        // playScore. finish() does not stop this method, so the turn rotation and button setup
        // below still run.
        if (temp_total_score_int[1] >= playScore ) {
            Intent newInt = new Intent(this, A7_B_EndOfGame.class);
            newInt.putExtra("temp_total_score_str", temp_total_score_str);
            newInt.putExtra("temp_total_score_int", temp_total_score_int);
            newInt.putExtra("teamNr", extras.getInt("teamNr"));
            startActivity(newInt);
            finish();
        }
        // whos[0] runs from 1 to twice teamNr and whos[1] from 1 to teamNr, and both step once per
        // round. With 2 teams, {2,2} becomes {3,1} and {4,2} wraps to {1,1}.
        if (whos[0] == extras.getInt("teamNr")*2) {
            whos[1] = 1;
            whos[0] = 1;
        } else {
            whos[0]++;
            if (whos[1] == extras.getInt("teamNr")) {
                whos[1] = 1;
            } else {
                whos[1]++;
            }
        }

        Button testi = (Button) findViewById(R.id.testi);
        // The button forwards the rotated whos and the other extras unchanged, including playTime,
        // which this screen never reads itself.
        testi.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent newInt = new Intent(A6_Results.this,A7_A_NextTurn.class);
                newInt.putExtra("whosTurn",whos);
                newInt.putExtra("teamNr",extras.getInt("teamNr"));
                newInt.putExtra("teams",extras.getStringArray("teams"));
                newInt.putExtra("total_score",extras.getIntArray("total_score"));
                newInt.putExtra("name_array",extras.getStringArray("name_array"));
                newInt.putExtra("playScore",extras.getInt("playScore"));
                newInt.putExtra("playTime",extras.getInt("playTime"));
                startActivity(newInt);
                finish();
            }
        });
    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_results, menu);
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
