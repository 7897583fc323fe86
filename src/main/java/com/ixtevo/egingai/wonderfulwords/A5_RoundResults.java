/*
 * Shows the words of the last round, lets players correct each guessed or skipped mark, and passes
 * the corrected round score on. The score starts as the sum of the per-word +1 and -1 values. Each
 * word becomes a coloured row that flips its mark and the score when tapped. The button reads the
 * final score from the score view and starts A6_Results with the earlier extras.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class A5_RoundResults extends ActionBarActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_round_results);

        final TextView score_view = (TextView) findViewById(R.id.score);
        final Bundle extras = getIntent().getExtras();
        int[] score_array = extras.getIntArray("score");
        String[] words_of_last_round = extras.getStringArray("words");
        int[] n = extras.getIntArray("nr_of_words");
        Integer score = 0, i;
        // Only the first n[0] entries were filled on the game screen, so later entries of the
        // 1000-slot arrays are left out.
        String[] words_only = new String[n[0]];

        // With 5 guessed and 2 skipped words, the sum is 5 - 2 = 3.
        for (i = 0; i  <=  n[0] - 1; i++) {
            score = score + score_array[i];
            words_only[i] = words_of_last_round[i];
        }
        score_view.setText(score.toString());

        TextView[] myTextViews = new TextView[n[0]];

        LinearLayout myLinearLayout = (LinearLayout) findViewById(R.id.word_space);

        for(i = 0; i < n[0]; i++)
        {
            // A new row view is created for each recorded word and added to word_space in order.
            final TextView rowTextView = new TextView(this);
            rowTextView.setText(words_only[i]);
            rowTextView.setTextSize(25);
            // The colour follows the leading mark. 0xFF00E04D is an opaque green.
            if (words_only[i].startsWith(getString(R.string.check_mark))) rowTextView.setTextColor(0xFF00E04D);
            else                                                          rowTextView.setTextColor(Color.RED);
            myLinearLayout.addView(rowTextView);
            // Tapping a word toggles it between guessed and skipped and adjusts the score
            rowTextView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The current score is read back from the view, so every correction builds on
                    // the previous ones.
                    int score = Integer.parseInt(score_view.getText().toString());
                    if (rowTextView.getText().toString().startsWith(getString(R.string.check_mark))) {
                        // substring(1) removes exactly one leading character before the new mark
                        // is put in front.
                        rowTextView.setText(getString(R.string.x_mark) + rowTextView.getText().toString().substring(1));
                        rowTextView.setTextColor(Color.RED);
                        // Flipping a word from +1 to -1 changes the total by 2, and flipping it
                        // back adds 2.
                        score = score - 2;
                    } else {
                        rowTextView.setText(getString(R.string.check_mark) + rowTextView.getText().toString().substring(1));
                        rowTextView.setTextColor(0xFF00E04D);
                        score = score + 2;
                    }
                    score_view.setText(Integer.toString(score));
                }

            });
            myTextViews[i] = rowTextView;
        }

        Button testi = (Button) findViewById(R.id.testi);
        testi.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent newInt = new Intent(A5_RoundResults.this, A6_Results.class);
                // The possibly corrected score shown on screen, not the original sum, is sent on.
                newInt.putExtra("last_round_score", Integer.parseInt(score_view.getText().toString()));
                newInt.putExtra("whosTurn", extras.getIntArray("whosTurn"));
                newInt.putExtra("teamNr", extras.getInt("teamNr"));
                newInt.putExtra("teams", extras.getStringArray("teams"));
                newInt.putExtra("total_score", extras.getIntArray("total_score"));
                newInt.putExtra("name_array", extras.getStringArray("name_array"));
                newInt.putExtra("playScore", extras.getInt("playScore"));
                newInt.putExtra("playTime", extras.getInt("playTime"));
                startActivity(newInt);
                finish();
            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_round_results, menu);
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
     * Back does nothing here, so the round can only be left through the button.
     */
    @Override
    public void onBackPressed() {
        return;
    }

}
