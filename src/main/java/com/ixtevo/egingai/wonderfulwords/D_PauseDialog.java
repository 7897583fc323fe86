/*
 * Shows a blocking pause dialog whose two buttons are its only exits. One restarts the timer
 * through the static A4_GameScreen.setTimer(); the other calls finish() on A4_GameScreen.fa. Both
 * then dismiss the dialog.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

public class D_PauseDialog {


    public static void Create(final Context context) {

            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.pause);

            final AlertDialog dialog = builder.create();
            dialog.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialog.show();
            // Neither a tap outside nor the back key may close the dialog, because then neither
            // button would run and the timer would not be restarted.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.pause_dialog);

            // go_back is bound to yes_button and main_menu to no_button, so the variable names
            // differ from the layout ids.
            Button yes_button = (Button) dialog.findViewById(R.id.go_back);
            Button no_button = (Button) dialog.findViewById(R.id.main_menu);

        yes_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The timer restarts before the dismiss. Both calls go through statics on
                // A4_GameScreen rather than through the passed context.
                A4_GameScreen.setTimer();
                dialog.dismiss();

            }
        });
        no_button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                A4_GameScreen.fa.finish();
                dialog.dismiss();

            }
        });
    }
}
