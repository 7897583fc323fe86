/*
 * Announces who plays next. It reads the player index and team number from the whosTurn pair and
 * shows that player's name with the team number. The begin button starts the game screen with the
 * same game state and closes this screen. No state is changed here; the results screen rotates the
 * turn before it opens this one.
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

public class A7_A_NextTurn extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next_turn);



        Bundle extras = getIntent().getExtras();




        final String[] names = extras.getStringArray("name_array");
        final int[] whos = extras.getIntArray("whosTurn");
        // whos[0] indexes name_array directly, so names are stored 1-based and slot 0 is never
        // displayed here.
        Integer n = whos[0];
        Integer team = whos[1];

        TextView whoBegins = (TextView) findViewById(R.id.who_begins);
        whoBegins.setText(names[n]+" (Team Nr. "+team.toString()+")");

        Button begin = (Button) findViewById(R.id.begin_game);
        begin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Passes every extra it received under the same keys, with names and whos taken
                // from the local finals. finish() keeps this screen off the back stack on each
                // turn.
                Intent newInt = new Intent(A7_A_NextTurn.this,A4_GameScreen.class);
                newInt.putExtra("teamNr",extras.getInt("teamNr"));
                newInt.putExtra("name_array",names);
                newInt.putExtra("total_score",extras.getIntArray("total_score"));
                newInt.putExtra("whosTurn",whos);
                newInt.putExtra("teams",extras.getStringArray("teams"));
                newInt.putExtra("playScore",extras.getInt("playScore"));
                newInt.putExtra("playTime",extras.getInt("playTime"));
                startActivity(newInt);
                finish();
            }
        });

    }




    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_begins_game, menu);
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
