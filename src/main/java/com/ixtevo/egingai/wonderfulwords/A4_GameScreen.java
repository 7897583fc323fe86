/*
 * Runs one timed round. A word is shown, and each tap on guessed or skip records it with a mark
 * and a score of +1 or -1, then shows another word. State lives in static fields so that the
 * static setTimer and its timer callbacks can reach the activity, the time display and the round's
 * arrays. When the timer ends, the recorded words, scores and count are added to the earlier
 * extras and A5_RoundResults is started.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class A4_GameScreen extends ActionBarActivity {

    /**
     * words and score are parallel per-word records of the current round, filled from index 0.
     * i[0] counts them.
     */
    public static String[] words;
    public static int[] score;
    public static CountDownTimer timer;
    public static Activity fa;
    public static Context context;
    public static TextView timeLeft;
    public static ProgressBar progress;
    public static View decorView;
    public static Intent newInt;
    public static Bundle extras;
    /**
     * One-element array, so the click listeners can increment it and it can be sent whole as
     * nr_of_words.
     */
    public static int[] i;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_screen);

        context = this;
        fa = this;
        decorView = getWindow().getDecorView();
        extras = getIntent().getExtras();
        // Each round can record at most 1000 words.
        score = new int[1000];
        words = new String[1000];
        A4_GameScreen.i = new int[1];
        i[0] = 0;
        // Every word shown so far this round, handed to Words.provideRandom each time a new word
        // is drawn.
        final String[] used_words = new String[1000];
        Words.provideRandom(findViewById(R.id.word), used_words);

        newInt = new Intent(A4_GameScreen.this, A5_RoundResults.class);
        timeLeft = (TextView) findViewById(R.id.time_left);
        final TextView word_on_display = (TextView) findViewById(R.id.word);
        // Must match the min:sec:hundredths form that setTimer parses. A playTime of 30 gives
        // "00:30:00", which is read as 30000 ms.
        timeLeft.setText("00:" + Integer.toString(extras.getInt("playTime")) + ":00");
        progress = (ProgressBar)findViewById(R.id.progressBar);
        // setTimer needs decorView, timeLeft, progress, extras and newInt, so it runs only after
        // they are set above.
        setTimer();
        final Vibrator vibe = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        Button guessed = (Button) findViewById(R.id.guessed);
        // Vibration pattern: wait 20 ms, then vibrate 100 ms. The -1 below plays it once.
        final long[] yes_vibe = {20, 100};
        guessed.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Order matters: the word is recorded at the current count before i[0] is
                // increased and a new word replaces the one displayed.
                used_words[i[0]] = word_on_display.getText().toString();
                score[i[0]] = 1;
                // The mark at the start of the text is how A5_RoundResults tells guessed words
                // from skipped ones.
                words[i[0]] = getString(R.string.check_mark) + " " + word_on_display.getText().toString();
                i[0]++;
                Words.provideRandom(findViewById(R.id.word), used_words);
                vibe.vibrate(yes_vibe, -1);
            }

        });

        Button skip = (Button) findViewById(R.id.skip);
        skip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                used_words[i[0]] = word_on_display.getText().toString();
                score[i[0]] = -1;
                words[i[0]] = getString(R.string.x_mark) + " " + word_on_display.getText().toString();
                i[0]++;
                Words.provideRandom(findViewById(R.id.word), used_words);
                vibe.vibrate(400);
            }

        });
    }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_game_screen, menu);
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
    @Override
    public void onBackPressed() {
        return;
    }

    // Starts the round timer from the value currently shown in timeLeft (min:sec:hundredths)
    public static void setTimer(){
        int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        // The timer restarts from whatever timeLeft shows, which is how a paused round resumes
        // where it stopped. For example, "0:45:20" is 0*60000 + 45*1000 + 20*10 = 45200 ms.
        final String[] timer_value = timeLeft.getText().toString().split(":");
        Integer timeAtStart = Integer.parseInt(timer_value[0]) * 60000 + Integer.parseInt(timer_value[1]) * 1000 + Integer.parseInt(timer_value[2]) * 10;
        timer  = new CountDownTimer(timeAtStart, 10) {
            private String time_left = "1:00:00";

            public void onTick(long millisUntilFinished) {
                // Only seconds below a minute are shown. For 45230 ms, secs is 45 and mils 23,
                // giving "0:45:23". For 5070 ms the result is "0:05:07".
                long secs = (millisUntilFinished / 1000)%60;
                long mils = (millisUntilFinished % 1000)/10;
                if (secs > 9) time_left = "0:" + secs + ":";
                else          time_left = "0:0" + secs + ":";
                if (mils > 9) time_left = time_left + mils;
                else
                    if (mils > 0) time_left = time_left + "0" + mils;
                    else          time_left = time_left + "00";
                // Percentage of the full round time, even after a resume: 15000 ms left of 30 s
                // sets the bar to 50.
                progress.setProgress((int) millisUntilFinished*100/(extras.getInt("playTime")*1000));
                timeLeft.setText(time_left);
            }
            public void onFinish() {
                timeLeft.setText("0:00:00");
                progress.setProgress(0);
                // The per-round arrays are added to the shared Intent built in onCreate. fa is
                // used because this code has no activity instance of its own.
                newInt.putExtra("score", score);
                newInt.putExtra("words", words);
                newInt.putExtra("nr_of_words", i);
                newInt.putExtra("teamNr", extras.getInt("teamNr"));
                newInt.putExtra("whosTurn", extras.getIntArray("whosTurn"));
                newInt.putExtra("total_score", extras.getIntArray("total_score"));
                newInt.putExtra("name_array", extras.getStringArray("name_array"));
                newInt.putExtra("teams", extras.getStringArray("teams"));
                newInt.putExtra("playScore", extras.getInt("playScore"));
                newInt.putExtra("playTime", extras.getInt("playTime"));
                fa.startActivity(newInt);
                fa.finish();
            }
        }.start();
        Button pause = (Button) fa.findViewById(R.id.pause);
        pause.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling stops both the ticks and onFinish, so the round does not end while
                // paused. timeLeft keeps the last shown value for the next setTimer call.
                D_PauseDialog.Create(context);
                timer.cancel();
            }

        });
    }

}
