/*
 * Wires a plus button and a minus button to step an integer shown in a TextView by inc. Each click
 * reads the current value from the text and writes the result back.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class PlusMinusButtons {


    public static void addButtons(final View count, View plus_button, View min_button, final Integer inc, final Integer min, final Integer max) {
        Button addButton = (Button) plus_button;
        addButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {

                TextView sets = (TextView) count;

                Integer noSets = Integer.parseInt(sets.getText().toString());

                // With inc 1 and max 10, a value of 10 stays 10. A step landing exactly on 0 is
                // also refused.
                if (noSets+inc != 0 && noSets+inc < max+1 ) {
                    noSets += inc;
                }
                sets.setText(noSets.toString());
            }
        });
        Button minusButton = (Button) min_button;
        minusButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View V) {

                TextView sets = (TextView) count;

                Integer noSets = Integer.parseInt(sets.getText().toString());

                // With min 1 and inc 1, a value of 1 stays 1. The text must parse as an integer,
                // or parseInt throws.
                if (noSets-inc > min-1 && noSets+inc < 999) {
                    noSets -= inc;
                }
                sets.setText(noSets.toString());
            }
        });
    }
}
