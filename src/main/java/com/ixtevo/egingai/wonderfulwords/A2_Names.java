/*
 * Lets players enter two names per team, stored in eight fixed slots, then hands the teams on to
 * the game. Names are loaded from MySQLiteHelper into eight fields. Fields for absent teams are
 * hidden and filled with "Not playing". The button checks that no field is empty or still holds
 * its placeholder text. On success it builds team labels and a player order, saves or clears the
 * stored names depending on the checkbox, and starts A3_BeginsGame with the settings from the
 * previous screen.
 */
package com.ixtevo.egingai.wonderfulwords;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

public class A2_Names extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.names);

        final MySQLiteHelper db = new MySQLiteHelper(this);
        // Adds eight entries that alternate the two numbered prefixes, one pair per team, in the
        // same order as name fields 1 to 8.
        if (db.getName(1) == "suds"){
            db.addName("1. _______________"); db.addName("2. _______________");
            db.addName("1. _______________"); db.addName("2. _______________");
            db.addName("1. _______________"); db.addName("2. _______________");
            db.addName("1. _______________"); db.addName("2. _______________");
        }

        final Bundle extras = getIntent().getExtras();
        // Team count from the setup screen. The save and order branches below treat every value
        // other than 4 and 3 the same way as 2.
        final Integer number = extras.getInt("teamNr");
        // Index 0 stays null. teams[k] holds team k's two names joined by a hyphen, for k from 1
        // to 4.
        final String[] teams = new String[5];

        final TextView n8 = (TextView) findViewById(R.id.name_8), n7 = (TextView) findViewById(R.id.name_7), n6 = (TextView) findViewById(R.id.name_6),
                n5 = (TextView) findViewById(R.id.name_5), n4 = (TextView) findViewById(R.id.name_4), n3 = (TextView) findViewById(R.id.name_3),
                n2 = (TextView) findViewById(R.id.name_2), n1 = (TextView) findViewById(R.id.name_1), l2 = (TextView) findViewById(R.id.line2),
                l3 = (TextView) findViewById(R.id.line3), t3 = (TextView) findViewById(R.id.team3), t4 = (TextView) findViewById(R.id.team4);

        // Field k shows stored slot k. Fields 1 and 2 form team 1, fields 3 and 4 form team 2, and
        // so on.
        n1.setText(db.getName(1)); n2.setText(db.getName(2)); n3.setText(db.getName(3)); n4.setText(db.getName(4));
        n5.setText(db.getName(5)); n6.setText(db.getName(6)); n7.setText(db.getName(7)); n8.setText(db.getName(8));

        // Placeholder texts for the odd and even fields. A field still equal to its placeholder
        // counts as not filled in.
        final String check1 = getString(R.string.name_field_1);
        final String check2 = getString(R.string.name_field_2);

        // Hidden fields get zero height and the text "Not playing". That text is neither empty nor
        // a placeholder, so the validation below passes for teams that do not play.
        if (number  <  4) {
            n7.setHeight(0); n8.setHeight(0);
            n7.setText("Not playing"); n8.setText("Not playing");
            l3.setVisibility(View.INVISIBLE);
            t4.setHeight(0);
        }

        // With two teams both this block and the one above run, hiding fields 5 to 8 and the
        // labels of teams 3 and 4.
        if (number  < 3 ) {
            n6.setHeight(0); n5.setHeight(0);
            n6.setText("Not playing"); n5.setText("Not playing");
            l2.setVisibility(View.INVISIBLE);
            t3.setHeight(0);
        }

        // Every field, hidden or not, gets the dialog helper with both placeholder texts.
        D_NameDialog.Create(this,findViewById(R.id.name_1), check1, check2); D_NameDialog.Create(this,findViewById(R.id.name_2), check1, check2);
        D_NameDialog.Create(this,findViewById(R.id.name_3), check1, check2); D_NameDialog.Create(this,findViewById(R.id.name_4), check1, check2);
        D_NameDialog.Create(this,findViewById(R.id.name_5), check1, check2); D_NameDialog.Create(this,findViewById(R.id.name_6), check1, check2);
        D_NameDialog.Create(this, findViewById(R.id.name_7), check1, check2); D_NameDialog.Create(this,findViewById(R.id.name_8), check1, check2);

        final CheckBox saugok = (CheckBox) findViewById(R.id.checkBox);
        Button testi = (Button) findViewById(R.id.testi);
        testi.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    // Odd fields are compared with the first placeholder and even fields with the
                    // second, matching the pattern of the stored slots.
                    if(!n1.getText().toString().equals(check1) && !n1.getText().toString().isEmpty() &&
                            !n2.getText().toString().equals(check2) && !n2.getText().toString().isEmpty() &&
                            !n3.getText().toString().equals(check1) && !n3.getText().toString().isEmpty() &&
                            !n4.getText().toString().equals(check2) && !n4.getText().toString().isEmpty() &&
                            !n5.getText().toString().equals(check1) && !n5.getText().toString().isEmpty() &&
                            !n6.getText().toString().equals(check2) && !n6.getText().toString().isEmpty() &&
                            !n7.getText().toString().equals(check1) && !n7.getText().toString().isEmpty() &&
                            !n8.getText().toString().equals(check2) && !n8.getText().toString().isEmpty())
                    {

                        // With fewer than four teams, the entries for absent teams read "Not
                        // playing-Not playing".
                        teams[1] = (n1.getText().toString() + "-" + n2.getText().toString());
                        teams[2] = (n3.getText().toString() + "-" + n4.getText().toString());
                        teams[3] = (n5.getText().toString() + "-" + n6.getText().toString());
                        teams[4] = (n7.getText().toString() + "-" + n8.getText().toString());

                        // Player order with index 0 unused: first the first player of each team,
                        // then the second players, so names[k] and names[k + teamCount] share a
                        // team. With three teams the order is n1, n3, n5, n2, n4, n6.
                        final String[] names = new String[9];
                        names[1] = n1.getText().toString();
                        names[2] = n3.getText().toString();

                        // When checked, the playing names are saved to their slots and the slots
                        // of absent teams are reset to placeholders. When unchecked, all eight
                        // slots are reset further below.
                        Boolean ar = saugok.isChecked();
                        if (number==4){
                            if (ar){
                                db.updateName(n1.getText().toString(),1);
                                db.updateName(n2.getText().toString(),2);
                                db.updateName(n3.getText().toString(),3);
                                db.updateName(n4.getText().toString(),4);
                                db.updateName(n5.getText().toString(),5);
                                db.updateName(n6.getText().toString(),6);
                                db.updateName(n7.getText().toString(),7);
                                db.updateName(n8.getText().toString(),8);
                            }
                            names[3] = n5.getText().toString();
                            names[4] = n7.getText().toString();
                            names[5] = n2.getText().toString();
                            names[6] = n4.getText().toString();
                            names[7] = n6.getText().toString();
                            names[8] = n8.getText().toString();
                        } else if (number==3){
                            if (ar){
                                db.updateName(n1.getText().toString(),1);
                                db.updateName(n2.getText().toString(),2);
                                db.updateName(n3.getText().toString(),3);
                                db.updateName(n4.getText().toString(),4);
                                db.updateName(n5.getText().toString(),5);
                                db.updateName(n6.getText().toString(),6);
                                db.updateName(check1,7);
                                db.updateName(check2,8);
                            }
                            names[3] = n5.getText().toString();
                            names[4] = n2.getText().toString();
                            names[5] = n4.getText().toString();
                            names[6] = n6.getText().toString();
                        } else {
                            if (ar){
                                db.updateName(n1.getText().toString(),1);
                                db.updateName(n2.getText().toString(),2);
                                db.updateName(n3.getText().toString(),3);
                                db.updateName(n4.getText().toString(),4);
                                db.updateName(check1,5);
                                db.updateName(check2,6);
                                db.updateName(check1,7);
                                db.updateName(check2,8);
                            }
                            names[3] = n2.getText().toString();
                            names[4] = n4.getText().toString();
                        }

                        // Without the checkbox nothing typed here is kept. Every slot goes back to
                        // its placeholder, so the next visit starts with blank-looking fields.
                        if (!ar){
                            db.updateName(check1,1);
                            db.updateName(check2,2);
                            db.updateName(check1,3);
                            db.updateName(check2,4);
                            db.updateName(check1,5);
                            db.updateName(check2,6);
                            db.updateName(check1,7);
                            db.updateName(check2,8);
                        }

                        // Points and time are copied through unchanged from the setup screen.
                        Intent newInt = new Intent(A2_Names.this, A3_BeginsGame.class);
                        newInt.putExtra("teamNr", number);
                        newInt.putExtra("name_array", names);
                        newInt.putExtra("teams", teams);
                        newInt.putExtra("playScore", extras.getInt("playScore"));
                        newInt.putExtra("playTime", extras.getInt("playTime"));
                        startActivity(newInt);

                        finish();
                    }
                    else
                    {
                        // Shown when any field is empty or unchanged. The screen stays open with
                        // the entered names.
                        Toast toastMessage = Toast.makeText(getApplicationContext(),
                                R.string.check_names,
                                Toast.LENGTH_SHORT);
                        // Display the toast message
                        toastMessage.show();
                    }
                }

            });
    }

        @Override
        public boolean onCreateOptionsMenu(Menu menu) {
            // Inflate the menu; this adds items to the action bar if it is present.
            getMenuInflater().inflate(R.menu.menu_names, menu);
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
